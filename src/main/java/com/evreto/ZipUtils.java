package com.evreto;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers to zip a file or folder and to unzip an archive into a folder.
 */
class ZipUtils {

	// 압축 레벨 - 최대 압축률은 9
	private static final int COMPRESSION_LEVEL = 8;

	/**
	 * The same 2 KB size as the unzip buffer.
	 */
	private static final int BUFFER_SIZE = 2 * 1024;

	public static void unzip(String zipFilePath, String destDirectory, boolean bIgnoreFileCase) throws Exception {
		FileInputStream fis = null;
		ZipInputStream zis = null;
		ZipEntry zentry = null;
		try {
			// 파일 스트림
			fis = new FileInputStream(zipFilePath);

			// Zip 파일 스트림
			zis = new ZipInputStream(fis);

			// entry가 없을때까지 뽑기
			while ((zentry = zis.getNextEntry()) != null) {
				String fileNameToUnzip = zentry.getName();
				
				// 대소문자 무시 옵션이 있으면 전부 소문자로 판단.
				if( bIgnoreFileCase )
					fileNameToUnzip = fileNameToUnzip.toLowerCase();
				
				File unzipFile = new File(destDirectory, fileNameToUnzip);
				
				// Check The Path Traversal Vulnerability
				try {
					// 압축을 풀 대상 디렉토리의 정규 경로
					File dir = new File(destDirectory);
					String baseDir = dir.getCanonicalPath();

					// 최종적으로 압축이 해제될 대상의 파일 경로
					String unzipFileAbsolutePath = unzipFile.getCanonicalPath();
					// Both paths are canonical, so ".." and links are resolved before the prefix
					// test. The prefix includes the separator, so a sibling folder whose name
					// starts with the base name does not pass this test.
					if (!unzipFileAbsolutePath.equals(baseDir) && !unzipFileAbsolutePath.startsWith(baseDir + File.separator)) {
						throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", unzipFileAbsolutePath));
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A rejected entry stops the whole unzip and is rethrown to the caller. Files
					// extracted earlier stay on disk.
					throw e;
				}
				
				
				if (zentry.isDirectory()) {
					// Directory
					// mkdir() 함수는 디렉토리의 상위 디렉토리가 없을경우 생성이 안된다. mkdirs()함수 사용.
					File cdir = new File(unzipFile.getCanonicalPath());
					cdir.mkdirs();
				} else {
					// File
					// 상위 디렉토리가 없으면 생성
					File pdir = new File(unzipFile.getParent());
					pdir.mkdirs();

					// 파일 unzip
					unzipEntry(zis, unzipFile);
				}
			}// while
		} finally {
			if (zis != null)
				zis.close();
			if (fis != null)
				fis.close();
		}
	}

	/**
	 * ZipInputStream으로 부터 파일을 풀기
	 */
	protected static File unzipEntry(ZipInputStream zis, File filePath) throws Exception {
		FileOutputStream fout = null;
		try {
			fout = new FileOutputStream(filePath);

			// buffer
			byte[] buffer = new byte[2 * 1024];
			int size = 0;

			// read() on a ZipInputStream ends at the end of the current entry, so only that
			// entry's bytes are copied.
			while ((size = zis.read(buffer)) != -1){
				fout.write(buffer, 0, size); 
			}
			
		} finally {			
			if (fout != null) fout.close();
		}
		return filePath;
	}

	/**
	 * 파일 또는 폴더를 zip파일로 압축한다.
	 * 
	 * @exception Exception
	 * @param targetPath
	 *            - 압축할 대상 파일 또는 폴더
	 * @param zipFilePath
	 *            - 압축해서 나온 zip 파일
	 */
	public static void zip(String targetPath, String zipFilePath) throws Exception {
		// 압축
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		ZipOutputStream zos = null;
		try {
			File targetFile = new File(targetPath);
			// 압축할 파일이 없으면 로그만 남긴다
			if (targetFile.isFile() == false && targetFile.isDirectory() != true)
				Log.i("Tel", "[ZipUtils]File not found for zip." );

			// 출력 스트림
			fos = new FileOutputStream(zipFilePath);
			bos = new BufferedOutputStream(fos);
			zos = new ZipOutputStream(bos);

			// 압축 레벨
			zos.setLevel(COMPRESSION_LEVEL);

			// 타겟 파일을 zip파일에 zip 엔트리로 추가
			zipEntry(targetFile, targetFile.getPath(), zos);

			// 압축 종료
			zos.finish();

		} finally {
			// Closing zos also closes bos and fos; closing those again afterwards has no effect.
			if (zos != null)
				zos.close();
			if (bos != null)
				bos.close();
			if (fos != null)
				fos.close();
		}
	}

	/**
	 * 타겟 파일 또는 디렉토리를 재귀적으로 오픈해서 Zip 엔트리에 추가한다.
	 * 
	 * @param file
	 *            : 타겟 파일(디렉토리)
	 * @param parentPath
	 *            : 압축 대상 경로
	 * @param zos
	 *            : ZipOutPutStream
	 * @exception Exception
	 */
	private static void zipEntry(File file, String parentPath, ZipOutputStream zos) throws Exception {

		// 디렉토리
		if (file.isDirectory()) {

			String fileName = file.getName();

			// Folders named ".metadata" are skipped in any letter case, together with everything
			// inside them.
			if (fileName.equalsIgnoreCase(".metadata")) return;
						
			// 하위 파일들 얻기
			File[] files = file.listFiles();

			for (int i = 0; i < files.length; i++) {
				// 재귀적으로 다시 ..
				zipEntry(files[i], parentPath, zos);
			}
		} else { // 파일
			FileInputStream fis = null;
			BufferedInputStream bis = null;

			try {
				String filePath = file.getPath();
				// Entries keep their path below the zipped folder, which unzip recreates, so files
				// with the same name in different folders stay apart. A file zipped by itself keeps
				// only its own name.
				String entryName = filePath.equals(parentPath) ? file.getName()
						: filePath.substring(parentPath.length() + 1);

				// Zip파일에 엔트리에 추가할 입력 스트림
				fis = new FileInputStream(file);
				bis = new BufferedInputStream(fis);

				ZipEntry zipEntry = new ZipEntry(entryName);
				// Keeps the file's own modified time rather than the time the zip was made.
				zipEntry.setTime(file.lastModified());
				zos.putNextEntry(zipEntry);

				// 버퍼
				byte[] buffer = new byte[BUFFER_SIZE];
				int cnt = 0;

				// 타겟 파일을 Zip으로 복사
				while ((cnt = bis.read(buffer, 0, BUFFER_SIZE)) != -1) {
					zos.write(buffer, 0, cnt);
				}// while

				zos.closeEntry();
			} finally {
				if (bis != null)
					bis.close();
				if (fis != null)
					fis.close();
			}
		}// else
	}
}
