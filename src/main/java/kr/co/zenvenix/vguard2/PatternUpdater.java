/*
 * Downloads pattern files for a scanning engine into the app's data directory, checks them against
 * SHA-256 hashes listed in a server manifest, and copies them to or from a cache folder so a
 * failed update can be undone. The entry points preUpdate and update first run verifyPrecheck,
 * which fetches a pre-config manifest and makes sure the certificate file it lists is present and
 * matches. That certificate is then installed for HTTPS and also used by verifySignature.
 * performUpdate and performUpdateWithRollback get their manifest through downloadVerified, walk
 * its rows and re-download every missing or mismatched file. The instance fields dataDirPath and
 * packageName, and the static machineId, go into request headers and output paths, so an entry
 * point or the Context constructor must set them before any download method runs.
 */
package kr.co.zenvenix.vguard2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.zip.CRC32;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

class PatternUpdater {
	/**
	 * Base URL for unsigned downloads, built from a decrypted prefix and suffix around
	 * VGuard.encryptedLicenseToken and VGuard.port. It is computed when the class loads, so those
	 * VGuard values must already be set by then. Because it is static, the constructors' swap to
	 * defaultPublicServerUrl applies to every instance.
	 */
	private static String publicServerUrl = CryptoHelper.decryptPrimary("d90b3d20881dd8e4b10ff3a51846a63d") + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.port) + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6bea009d1fa1ef37da87d9e67773c626b67e");
	/**
	 * Second static URL built the same way as publicServerUrl. The constructors swap it together
	 * with publicServerUrl, but no method shown here reads it.
	 */
	private static String alternateServerUrl = CryptoHelper.decryptPrimary("d90b3d20881dd8e4b10ff3a51846a63d") + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.port) + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6bea061fdfb36db3ab6115d879965139825a8c709d68e083112ce2de31f1ac30a650");
	/**
	 * Shared by all instances and filled lazily from DeviceUtils.getDeviceFingerprint by the first
	 * entry method that sees it empty. Each download sends it encrypted, both as the MID header
	 * and as the POST body.
	 */
	private static String machineId = null;
	/**
	 * Local file names under dataDirPath. The manifest rows are matched against these names, so
	 * renaming one changes which rows count as core files, the certificate or the pre-config
	 * manifest.
	 */
	public static String symZipName = "dexsym.zip";
	public static String cfgZipName = "dexcfg.zip";
	public static String skyDbxName = "dexsky.dbx";
	public static String skyIniName = "dexsky.ini";
	public static String verZipName = "dexver.zip";
	public static String skyDbaName = "dexsky.dba";
	public static String edexLibName = "libedex.so";
	public static String preCfgZipName = "dexprecfg.zip";
	public static String pubZipName = "dexpub.zip";
	private static String smsZipName = "dexsms.zip";
	/**
	 * Byte chunks that CryptoHelper.concatChunks joins into the check-file name used in mode
	 * 88455. rollback also copies this same name along with the pattern files.
	 */
	private static final byte[][] encodedFileNameA = {{100, 101}, {120, 99}, {102, 103}, {72, 97}, {115, 104}};
	/**
	 * Chunks for the check-file name used in modes 88456 and 88457. When this name is requested,
	 * both download methods put the chunkA name in the FILE header instead.
	 */
	private static final byte[][] encodedFileNameB = {{100, 101}, {120, 112}, {99, 102}, {103, 72}, {97, 115}, {104}};
	/**
	 * Algorithm name passed to Signature.getInstance in verifySignature. It must match how the
	 * server signs the files sent through downloadWithSignature.
	 */
	private static final String signatureAlgorithm = CryptoHelper.decryptPrimary("6d5106697158d59827399f18444c7f5b");
	private static final String defaultPublicServerUrl = CryptoHelper.decryptPrimary("9c4d966ecd267ab445736fa36fc8a245617bb6aa69f685c96ba5dd02848a873882eba862e1d7d7c9a6860920e335ab4b3a9c27618d8d3065e58d3a11cfadd074");
	private static final String defaultAlternateServerUrl = CryptoHelper.decryptPrimary("9c4d966ecd267ab445736fa36fc8a245617bb6aa69f685c96ba5dd02848a873882eba862e1d7d7c9a6860920e335ab4b16bb4b72d4147581cf0a7104032e77d1188c228f9458891f3093101b0b995a64");
	/**
	 * HTTPS endpoint on VGuard.securePort used by downloadWithSignature. That method casts the
	 * connection to HttpsURLConnection, so this URL must use the https scheme.
	 */
	private String signatureUrl = CryptoHelper.decryptPrimary("38176073ec4d43432d79e47479bd6b32") + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.securePort) + CryptoHelper.decryptPrimary("e3e2cf67e574bdba0a75c2a2dbb282ba38b2da41ac6fd6a4cee3a8da67a406cc4633ab86d51c618af289b5293f6a5ab3e7a30423c29f5a51cb0ac21ad24ef7b8");
	/**
	 * Endpoint that downloadFile uses when useSignature is true. download chooses it only when
	 * SettingsStore.isUpdateChecked() and the allowed flag are both true.
	 */
	private String signedServerUrl = CryptoHelper.decryptPrimary("d90b3d20881dd8e4b10ff3a51846a63d") + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.port) + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6beaad622ca2879f0f060ea3ce662533c4d715305f3457d250845ac374627b4ce471");
	/**
	 * Always ends with "/", because every path is built by plain string concatenation, as in
	 * dataDirPath + cfgZipName.
	 */
	private String dataDirPath;
	private String packageName;
	private Context appContext;
	/**
	 * Loaded once per instance from the certificate in pubZipName on the first verifySignature
	 * call, then reused for every later file.
	 */
	private PublicKey publicKey = null;
	
	/**
	 * Only decides the static server URLs. dataDirPath, packageName and appContext stay null until
	 * preUpdate, update or verifyPrecheck fills in the first two.
	 */
	public PatternUpdater(){
		// When the token equals the decrypted constant, both static URLs are replaced with the
		// fixed defaults. Being static, the change holds for every instance created afterwards.
		if(VGuard.encryptedLicenseToken.equals(CryptoHelper.decryptPrimary("9e006f59fb8ae2cb92cfe189de02d5f7b06ebee6dfa9e7a61904b40e5170aa64"))){
			publicServerUrl = defaultPublicServerUrl;
			alternateServerUrl = defaultAlternateServerUrl;
		}
	}
	
	/**
	 * Returns the CRC-32 of a whole file, read in 32 KiB chunks. writeVersionFile uses it to
	 * record the checksum of the cfg manifest.
	 */
	public static long fileCrc32(String filename) {

		CRC32 crc = new CRC32();

		try  {
            BufferedInputStream bi = new BufferedInputStream(
            		new FileInputStream(filename));
            byte[] buf = new byte[32768];
            while (true) {
                int nread = bi.read(buf);
                if (nread < 0) break;
                crc.update(buf, 0, nread);
            }
            bi.close();
        } catch (IOException e) {
            System.err.println(e);
            // Any read failure ends the whole process with exit status 2 instead of returning a
            // value.
            System.exit(2);
        }
		return crc.getValue();
	}
		
	/**
	 * Returns the file's digest as lowercase hex. It returns "" for a null or empty name, a
	 * missing file or an unknown algorithm, so a missing file never equals a manifest hash and is
	 * treated like a mismatch.
	 */
	public static String fileDigestHex(String fname, String algo)  
	{  
	    String base16 = "";  
	    FileInputStream msgInputStream = null;  
	    if((fname == null) || (fname.equals(""))) return base16;
	    try {  
	        MessageDigest msgDigest = MessageDigest.getInstance(algo);  
	        msgInputStream = new FileInputStream(fname);  
	        byte[] buffer = new byte[1024];  
	        while(true) { 
	            int bytesRead = msgInputStream.read(buffer);  
	            if (bytesRead == -1) break;  
	            msgDigest.update(buffer, 0, bytesRead);  
	        }  
	              
	        byte[] resultByte =  msgDigest.digest();  
	        StringBuffer resultHex = new StringBuffer();  
	        for (int i=0; i<resultByte.length; i++ ) {  
	            // Adding 0x100 forces three hex digits and substring(1) keeps the last two, giving
	            // zero padding: byte 0x0A becomes 0x10A, then "10a", then "0a".
	            resultHex.append( Integer.toString(0x100 + (resultByte[i] & 0x00FF), 16).substring(1) );  
	        }  
	        base16 = resultHex.toString();  
	    } catch(Exception e) {  
	        e.printStackTrace();  
	    }  
	    finally {  
	        if (msgInputStream != null) {  
	            try {  
	            	msgInputStream.close();  
	            } catch(IOException e) {  
	                e.printStackTrace();  
	            }  
	        }  
	    }  
	      
	    return base16;  
	}  
	
	/**
	 * Parses the certificate file into publicKey. Every line is re-joined with "\n" so PEM
	 * boundary lines stay separate before CertificateFactory reads the text as X.509. A parse
	 * failure throws CertificateException and leaves publicKey null.
	 */
	private void loadPublicKey(File licenseKeyFile) throws IOException, CertificateException {
        String publicKeyText;
        BufferedReader keyReader = null;
        String tempLine;
        StringBuilder publicKeyBuilder;
        publicKeyBuilder = new StringBuilder();
        keyReader = new BufferedReader(new FileReader(licenseKeyFile));
        ByteArrayInputStream inputStream = null;
        while ((tempLine=keyReader.readLine()) != null) {
            publicKeyBuilder.append(new StringBuilder(tempLine).append("\n").toString());
        }
        keyReader.close();
        publicKeyText = publicKeyBuilder.toString();
        try {
            inputStream = new ByteArrayInputStream(publicKeyText.getBytes());
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cer = (X509Certificate) certFactory.generateCertificate(inputStream);
            publicKey = cer.getPublicKey();
        }finally {
            inputStream.close();
        }
    }
	
	/**
	 * Writes the decoded manifest over cfgZipName in mode 88455, or over preCfgZipName in modes
	 * 88456 and 88457. These are the files performUpdate, verifyPrecheck and rollback read
	 * afterwards. It returns true only when both the write and the close succeed.
	 */
	private boolean writeCheckFile(int updateMode, String checkedResult, String dataDirPath){
		boolean returnCode = false;
		String fname = "";
		
		if(updateMode == 88455) fname = cfgZipName;
		else if((updateMode == 88456) || (updateMode == 88457)) fname = preCfgZipName;
		else return false;
		if((checkedResult == null) || (checkedResult.equals(""))) {
			System.out.println("[VGuard-MFCheck] CheckPhase 3-0 error");
			return false;
		}
		if((dataDirPath == null) || (dataDirPath.equals(""))) {
			System.out.println("[VGuard-MFCheck] CheckPhase 3-0 error");
			return false;
		}
		BufferedWriter bufWriter = null;
		try {
			bufWriter = new BufferedWriter(
				    new FileWriter(dataDirPath + fname));
				bufWriter.write(checkedResult);
				bufWriter.flush();
			returnCode = true;
		} catch(IOException e){
			System.out.println("[VGuard-MFCheck] CheckPhase 3-1 error");
		} finally {
			if(bufWriter != null)	{
				try { bufWriter.close(); } 
				catch(IOException e) {
					System.out.println("[VGuard-MFCheck] CheckPhase 3-2 error");
					// A failed close may have lost buffered text, so the result is reset to
					// failure even though the write call returned.
					returnCode = false;
				}
			}
		}
		return returnCode;
	}
	
	/**
	 * Filters manifest rows by mode. Mode 88453 keeps only engine DB files. Mode 88454 with the
	 * update-check flag set keeps everything except engine DB files. Without the flag, isPreUpdate
	 * true skips only "dexsms.zip" and false skips every "dexsms*" name. Any other mode keeps
	 * every row.
	 */
	private boolean shouldProcessFile(int updateMode, String filename, boolean isPreUpdate) {
		if ((filename == null) || (filename.equals(""))) {
			return false;
		}
		if (updateMode == 88453) {
			if (EngineInstaller.isEngineDbFile(filename)) {
				return true;
			}
			return false;
		} else if (updateMode == 88454) {
			if (SettingsStore.isUpdateChecked()) {
				if (filename.equals("")) {
					return false;
				}
				if (updateMode == 88454) {
					return !EngineInstaller.isEngineDbFile(filename);
				}
				return true;
			} else {
				// performUpdateWithRollback passes allowedDownloadSmsBool here. With SMS allowed,
				// "dexsms.zip" is still skipped but a row such as "dexsmsx.zip" is processed; with
				// SMS off, both are skipped.
				if (isPreUpdate) {
					return !filename.equals(smsZipName);
				}
				if (filename.startsWith("dexsms")) {
					return false;
				}
				return true;
			}
		}
		return true;
	}
	
	/**
	 * Checks signatureData against the whole content of targetFilePath using publicKey, which it
	 * loads from pubZipName on first use. Any algorithm, key, I/O or certificate error gives
	 * false, and only a successful verify gives true.
	 */
	private boolean verifySignature(String targetFilePath, byte[] signatureData) {
        boolean returnCode = false;
        FileInputStream fileInput = null;
        try {
            if (publicKey == null) {
                loadPublicKey(new File(dataDirPath + PatternUpdater.pubZipName));
                if (publicKey == null) {
                    System.out.println("[VG VerifyFile] Error Pos 1");
                    return false;
                }
            }
            fileInput = new FileInputStream(new File(targetFilePath));
            byte[] buffer = new byte[1024];
            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(publicKey);
            while (true) {
                int readLength = fileInput.read(buffer);
                if (readLength == -1) {
                    // verify runs only after read returns -1, so the signature always covers the
                    // complete file.
                    if (sig.verify(signatureData)) {
                        System.out.println("[VG VerifyFile] Verify Result Success");
                        returnCode = true;
                    } else {
                        System.out.println("[VG VerifyFile] Verify Result Invalid");
                    }
                    break;
                } else {
                    sig.update(buffer, 0, readLength);
                }
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException | IOException e) {
            System.out.println("[VG VerifyFile] Error Pos 2");
        } catch (CertificateException e) {
            System.out.println("[VG VerifyFile] Error Pos 3");
        } finally {
            if (fileInput != null) {
                try {
                    fileInput.close();
                } catch (IOException e) {
                }
            }
        }
        return returnCode;
    }
	
	/**
	 * Copies srcFileNm over destFileNm, replacing any existing content because append is false. It
	 * returns 1 on success, and 0 on a bad name, a copy error or a failed close.
	 */
	private int copyFile(String srcFileNm, String destFileNm) {
		if ((srcFileNm == null) || (srcFileNm.equals(""))) {
			System.err.println("File name is not Available, return error");
			return 0;
		} else if ((destFileNm == null) || (destFileNm.equals(""))) {
			System.err.println("File name is not Available, return error");
			return 0;
		} else {
			int result = 0;
			InputStream inputStream = null;
			OutputStream outputStream = null;
			try {
				File srcFileObj = new File(srcFileNm);
				File desFileObj = new File(destFileNm);
				inputStream = new FileInputStream(srcFileObj);
				outputStream = new FileOutputStream(desFileObj, false);
				byte[] buf = new byte[1024];
				int bytesRead;
				while((bytesRead=inputStream.read(buf)) > 0){
					outputStream.write(buf, 0, bytesRead);
				}
				outputStream.flush();
				result = 1;
			} catch(Exception e) {
				System.out.println("Exception - filecopy error position 1");
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						System.out.println("Exception - filecopy error position 2");
						result = 0;
					}
				}
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						System.out.println("Exception - filecopy error position 3");
						result = 0;
					}
				}
			}
			return result;
		}
	}
	
	/**
	 * Reads the check file chosen by updateMode from the given directory, joins its lines with no
	 * separator and decrypts the result with decryptPrimary. It returns null for an empty
	 * directory, an unknown mode, a read error or empty content.
	 */
	private String readCheckFile(int updateMode, String dataDirPath) {	
		BufferedReader bufReader = null;
		boolean errorOccur = false;
		String strLine;
		StringBuilder checkSource = new StringBuilder("");
		if((dataDirPath == null) || (dataDirPath.equals(""))) return null; 
		try {
			if(updateMode == 88455) {
				bufReader = new BufferedReader(
						new FileReader(dataDirPath +
								CryptoHelper.concatChunks(encodedFileNameA)));
			}
			else if((updateMode == 88456) || (updateMode == 88457)) {
				bufReader = new BufferedReader(
						new FileReader(dataDirPath +
								CryptoHelper.concatChunks(encodedFileNameB)));
			}
			else return null;
			while((strLine = bufReader.readLine()) != null) {
				checkSource.append(strLine);
			}
		} catch (FileNotFoundException e) {
			System.out.println("[VGuard-MFCheck] CheckPhase 1-0 error");
			errorOccur = true;
		} catch (IOException e){
			System.out.println("[VGuard-MFCheck] CheckPhase 1-1 error");
			errorOccur = true;
		} finally {
			if(bufReader != null) {
				try {bufReader.close();} 
				catch (IOException e) 
				{ System.out.println("[VGuard-MFCheck] CheckPhase 1-2 error"); }
			}
		}
		
		if(errorOccur) return null;
		
		String checkSourceStr = checkSource.toString();
		if((checkSourceStr == null) ||(checkSourceStr.equals("")))	{
			System.out.println("[VGuard-MFCheck] CheckPhase 1-3 error");
			return null;
		}
			
		return CryptoHelper.decryptPrimary(checkSourceStr);
	}
	
	/**
	 * Writes verZipName as three lines: the trimmed server status, the CRC-32 of cfgZipName in hex
	 * (0x1F is written as "1f"), and the current time in milliseconds. The cfg manifest must
	 * already be in place, or the CRC describes the wrong file.
	 */
	private void writeVersionFile(String serverStatus){
	    try {
	    	String verFile = dataDirPath + verZipName;
			BufferedWriter bufWrite = new BufferedWriter(new FileWriter(verFile));
			bufWrite.write(serverStatus.trim());
		    Long crc = Long.valueOf(fileCrc32(dataDirPath + cfgZipName));
			bufWrite.write("\n");
			bufWrite.write(Long.toHexString(crc.longValue()));
			bufWrite.write("\n"+Calendar.getInstance().getTimeInMillis());
			bufWrite.close();
	    } catch(IOException e) {
	      e.printStackTrace();
	    } catch(Exception e) {
		  e.printStackTrace();
	    }
	}

	/**
	 * The decrypted check text is a 64-character SHA-256 hex digest followed by a payload. The
	 * payload is accepted only if its digest matches. It is then decrypted with decryptSecondary
	 * and checked by validateManifest. The method returns null on a hash mismatch and "" when the
	 * manifest fails validation, and callers treat both as failure.
	 */
	private static String parseCheckData(String rawCheckText){
		if((rawCheckText == null) || (rawCheckText.equals(""))) {
			System.out.println("[VGuard-MFCheck] CheckPhase 2-0 error");
			return null;
		}
		int textSeperateIndex = 64;
		// 64 characters is the length of a SHA-256 hex digest, so this test demands at least two
		// payload characters: a 66-character text passes, a 65-character one is rejected.
		if(rawCheckText.length() <= 65){
			System.out.println("[VGuard-MFCheck] CheckPhase 2-1 error");
			return null;
		}
		String checkResultStr = rawCheckText.substring(0, textSeperateIndex);
		String plainDatasStr = rawCheckText.substring(textSeperateIndex, 
				rawCheckText.length());
		if(checkResultStr.equals(sha256Hex(plainDatasStr))){
			String encryptedStr = CryptoHelper.decryptSecondary(plainDatasStr);
			if((encryptedStr == null) || (encryptedStr.equals(""))) return null;
			if(!validateManifest(encryptedStr)){
				System.out.println("[VGuard-MFCheck] CheckPhase 2-4 error");
				encryptedStr = "";
			}
			return encryptedStr;
		}else {
			System.out.println("[VGuard-MFCheck] CheckPhase 2-2 error");
			return null;
		}
	}
	
	private static boolean validateManifest(String manifestText) {
		String[] lines = manifestText.split("\r\n");
		String[] headerParts;
		boolean result = false;

		if (lines.length <= 7) return false;
		if (EngineInstaller.checkPatternHeader(lines[0]) == false) {
			return false;
		}

		int matchCount = 0;
		for (int index = 4; index < lines.length; index++) {
			headerParts = lines[index].split(",");
			if (headerParts.length >= 4) {
				if (headerParts[0].startsWith("dex")) {
					if (headerParts[0].equals("dexsym.zip")) {
						matchCount++;
					} else if (headerParts[0].equals("dexsky.dba")) {
						matchCount++;
					}
					continue;
				} else {
					matchCount = -1;
					break;
				}
			} else {
				matchCount = -1;
				break;
			}
		}

		if (matchCount == 2) {
			return true;
		}
		return result;
	}
	
	/**
	 * Returns 1 only when the pre-config manifest downloads and verifies, has a valid header,
	 * lists exactly two core rows, and its certificate row ends with a local file whose SHA-256
	 * matches. Otherwise it returns 0. It also fills machineId, dataDirPath and packageName for
	 * later calls.
	 */
	public int verifyPrecheck(Context context, String licenseToken) {
		if (context == null) return 0;
		if ((licenseToken == null) || (licenseToken.equals(""))) return 0;

		if ((machineId == null) || (machineId.length() == 0)) {
			machineId = DeviceUtils.getDeviceFingerprint(context);
		}

		dataDirPath = context.getApplicationInfo().dataDir + "/";
		// In "SDK" mode the host app's package name is sent in the PKG header; in any other mode
		// the packageMode value itself is sent.
		if (VGuard.packageMode.equals("SDK")) {
			packageName = context.getApplicationContext().getPackageName();
		} else {
			packageName = VGuard.packageMode;
		}

		BufferedReader fileReader = null;
		boolean validationSuccess = true;
		int headerCount = 0;
		int coreFileCount = 0;

		try {
			System.err.println("[VGuard-MFCheck] CheckingPhase - Check For SSL");
			// Mode 88456 calls download with allowed true, fetches the check file and writes the
			// decoded manifest into preCfgZipName, which is read next.
			if (!downloadVerified(88456, licenseToken)) {
				return 0;
			}
			Log.d("Precfg for Pubkey\ud30c\uc77c \ub2e4\uc6b4\ub85c\ub4dc", "\uc644\ub8cc");

			String filePath = dataDirPath + preCfgZipName;
			fileReader = new BufferedReader(new FileReader(filePath));
			String row;

			// Exactly four header lines are consumed, and only the first is checked, so data rows
			// start at the fifth line.
			for (int i = 0; i < 4; i++) {
				row = fileReader.readLine();
				if (i == 0 && EngineInstaller.checkPatternHeader(row)) {
					headerCount++;
				}
			}

			while ((row = fileReader.readLine()) != null) {
				String[] rowElements = row.split(",");
				if ((rowElements.length < 4) || !rowElements[0].startsWith("dex")) {
					validationSuccess = false;
					break;
				}
				if ((rowElements.length >= 4)
						&& ((rowElements[0].equals("dexsym.zip")) || (rowElements[0].equals(PatternUpdater.skyDbaName)))) {
					coreFileCount++;
				}
				// The certificate row is the only one acted on here. The file is fetched at most
				// twice when absent and at most twice more when its hash differs, and the &&
				// short-circuit stops at the first download that succeeds.
				if (rowElements[0].equals(PatternUpdater.pubZipName)) {
					if (!new File(dataDirPath + rowElements[0]).exists()
							&& !download(rowElements[0], licenseToken, true)
							&& !download(rowElements[0], licenseToken, true)) {
						validationSuccess = false;
					}
					String fileSha256 = PatternUpdater.fileDigestHex(dataDirPath + rowElements[0], "SHA-256");
					if ((rowElements[3] != null) && !rowElements[3].equals(fileSha256)
							&& !download(rowElements[0], licenseToken, true)
							&& !download(rowElements[0], licenseToken, true)) {
						validationSuccess = false;
					}
					// The final hash check decides the result, even after a download reported
					// success.
					fileSha256 = PatternUpdater.fileDigestHex(dataDirPath + rowElements[0], "SHA-256");
					if ((rowElements[3] != null) && !rowElements[3].equals(fileSha256)) {
						validationSuccess = false;
					}
				}
			}
		} catch (Exception e) {
			// an interrupted check leaves the listed files unconfirmed
			validationSuccess = false;
		} finally {
			if (fileReader != null) {
				try {
					fileReader.close();
				} catch (IOException e) {
				}
			}
		}

		// The pre-config manifest is deleted on every path that reaches here, so it never stays
		// behind for the next run.
		File testFile = new File(dataDirPath + PatternUpdater.preCfgZipName);
		if (testFile.exists()) {
			testFile.delete();
		}
		if ((headerCount == 1) && (coreFileCount == 2)) {
			return validationSuccess ? 1 : 0;
		}
		return 0;
	}

	/**
	 * Runs the pre-update in mode 88453 over HTTPS trusting the certificate checked by
	 * verifyPrecheck. It returns -1 on a precheck, certificate or SSL setup failure. It returns 0
	 * or a negative code from performUpdate unchanged, and 1 when performUpdate reports 1
	 * (updated) or 2 (already current).
	 */
	public int preUpdate(Context context, String licenseToken) {
		int i = 0;
		SSLSocketFactory localHttpsURLConnection;
		if (context == null) return 0;
		if ((licenseToken == null) || (licenseToken.equals(""))) {
			return i;
		}
		if ((machineId == null) || (machineId.length() == 0)) {
			machineId = DeviceUtils.getDeviceFingerprint(context);
		}
		dataDirPath = context.getApplicationInfo().dataDir + "/";
		if (VGuard.packageMode.equals("SDK")) {
			packageName = context.getApplicationContext().getPackageName();
		} else {
			packageName = VGuard.packageMode;
		}

		int verifyResult = verifyPrecheck(context, licenseToken);
		if (verifyResult == 0) {
			System.out.println("[VG PreUpdate] Error pos1");
			Toast.makeText(context.getApplicationContext(), "[VG PreUpdate] Error pos1", 0).show();
			return  -1;
		}

		String cert = DeviceUtils.readFileText(dataDirPath + PatternUpdater.pubZipName);
		if (cert == null) {
			System.out.println("[VG PreUpdate] Error pos2");
			Toast.makeText(context.getApplicationContext(), "[VG PreUpdate] Error pos2", 0).show();
			return  -1;
		}
		localHttpsURLConnection = null;
		try {
			// The current default socket factory is saved so the finally block can put it back
			// after installCertificate, leaving later HTTPS traffic in the process unchanged.
			localHttpsURLConnection = HttpsURLConnection.getDefaultSSLSocketFactory();
			LicenseAuthTask.installCertificate(cert);
			System.out.println("[VG PreUpdate] SSL for PreUpdate Setting Complete.");
			verifyResult = performUpdate(context, licenseToken, 88453);
			if (verifyResult < 0) {
				System.out.println("[VG PreUpdate] Error pos3 by " + verifyResult);
				return verifyResult;
			} else if (verifyResult == 0) {
				System.out.println("[VG PreUpdate] Error pos3 by " + verifyResult);
				return i;
			} else if (verifyResult == 1) {
				System.out.println("[VG PreUpdate] Pre-Update Success");
			} else {
				System.out.println("[VG PreUpdate] Pre-Update Last Version");
			}
			// Both performUpdate results 1 and 2 map to 1 here, so the caller cannot tell an
			// update from an already-current set.
			i = 1;
		} catch(KeyManagementException e) {
			System.out.println("[VG PreUpdate] Error pos4 by " + e.getMessage());
			Toast.makeText(context.getApplicationContext(), "[VG PreUpdate] Error pos4", 0).show();
			i = -1;
		} catch(NoSuchAlgorithmException e) {
			System.out.println("[VG PreUpdate] Error pos4 by " + e.getMessage());
			Toast.makeText(context.getApplicationContext(), "[VG PreUpdate] Error pos4", 0).show();
			i = -1;
		} catch(KeyStoreException e) {
			System.out.println("[VG PreUpdate] Error pos4 by " + e.getMessage());
			Toast.makeText(context.getApplicationContext(), "[VG PreUpdate] Error pos4", 0).show();
			i = -1;
		} catch(CertificateException e) {
			System.out.println("[VG PreUpdate] Error pos4 by " + e.getMessage());
			Toast.makeText(context.getApplicationContext(), "[VG PreUpdate] Error pos4", 0).show();
			i = -1;
		} catch(IOException e) {
			System.out.println("[VG PreUpdate] Error pos4 by " + e.getMessage());
			Toast.makeText(context.getApplicationContext(), "[VG PreUpdate] Error pos4", 0).show();
			i = -1;
		} finally {
			if (localHttpsURLConnection != null) {
				HttpsURLConnection.setDefaultSSLSocketFactory(localHttpsURLConnection);
			}
		}
		return i;
	}
	
	/**
	 * Runs the regular update in mode 88454 and then reconciles the data directory with its cache/
	 * backup. The update-check flag selects the signed path, which uses the installed certificate,
	 * or the unsigned performUpdateWithRollback path. The SMS flag is saved first, because
	 * rollback later reads it through SettingsStore.isDownloadSms.
	 */
	public int update(Context context, String licenseToken, boolean allowedDownloadSmsBool) {
		int result = 0;
		SSLSocketFactory localHttpsURLConnection;
		if (context == null) return 0;
		if ((licenseToken == null) || (licenseToken.equals(""))) {
			return result;
		}
		if ((machineId == null) || (machineId.length() == 0)) {
			machineId = DeviceUtils.getDeviceFingerprint(context);
		}
		dataDirPath = context.getApplicationInfo().dataDir + "/";
		if (VGuard.packageMode.equals("SDK")) {
			this.packageName = context.getApplicationContext().getPackageName();
		} else {
			this.packageName = VGuard.packageMode;
		}
		SettingsStore.setDownloadSmsEnabled(allowedDownloadSmsBool);
		SettingsStore.save(context);
		if (SettingsStore.isUpdateChecked()) {
			int verifyResult = verifyPrecheck(context, licenseToken);
			if (verifyResult == 0) {
				System.out.println("[VG Update] Error pos1");
				return result;
			}

			String certificate = DeviceUtils.readFileText(dataDirPath + pubZipName);
			if (certificate == null) {
				System.out.println("[VG Update] Error pos2");
				return result;
			}

			localHttpsURLConnection = null;
			try {
				localHttpsURLConnection = HttpsURLConnection.getDefaultSSLSocketFactory();
				LicenseAuthTask.installCertificate(certificate);
				System.out.println("[VG Update] SSL for Update Setting Complete.");
			} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException e) {
				e.printStackTrace();
				HttpsURLConnection.setDefaultSSLSocketFactory(localHttpsURLConnection);
				System.out.println("[VG Update] SSL Setting Failed by Certificate, Restoring Default SSL");
				return result;
			}

			// The socket factory is restored right after the update, so only performUpdate's
			// connections trust the installed certificate.
			result = performUpdate(context, licenseToken, 88454);
			if (localHttpsURLConnection != null) {
				HttpsURLConnection.setDefaultSSLSocketFactory(localHttpsURLConnection);
				System.out.println("[VG Update] Restoring Default SSL");
			}
		} else {
			result = performUpdateWithRollback(context, licenseToken, 88454, allowedDownloadSmsBool);
		}

		// A result of 0 or less restores the last backup from cache/ into the data directory. If
		// that restore fails, the engine is reinstalled with mode 2.
		if (result <= 0) {
			int tempResult = rollback(dataDirPath + "cache/", dataDirPath, context, 1);
			if (tempResult == 0) {
				if (EngineInstaller.installEngine(context, 2) == 0) {
					System.err.println("VGuard2-Pattern file set are invalid");
				}
			}
		} else if (result == 1) {
			// A result of 1 means new files were fetched, so the fresh set is copied into cache/
			// as the next backup. If the copy fails, the engine is reinstalled and 0 is returned.
			// A result of 2 changes neither folder.
			int tempResult = rollback(dataDirPath, dataDirPath + "cache/", context, 1);
			if (tempResult == 0) {
				if (EngineInstaller.installEngine(context, 2) == 0) {
					System.err.println("VGuard2-Pattern file set are invalid");
				}
				return 0;
			}
		}

		return result;
	}

	/**
	 * Picks the transport. With the update-check flag set, allowed true fetches from
	 * signedServerUrl without a signature and allowed false uses downloadWithSignature. Without
	 * the flag, every call fetches from publicServerUrl.
	 */
	public boolean download(String filename, String licenseToken, boolean allowed) throws IOException {
		if (SettingsStore.isUpdateChecked()) {
			if (allowed) {
				return downloadFile(filename, licenseToken, true);
			}
			return downloadWithSignature(filename, licenseToken);
		}
		return downloadFile(filename, licenseToken, false);
	}

	/**
	 * Same URL choice as the no-argument constructor, and it also stores appContext, which
	 * downloadWithSignature uses to show its failure toast.
	 */
	public PatternUpdater(Context context) {
		if (VGuard.encryptedLicenseToken.equals(CryptoHelper
				.decryptPrimary("9e006f59fb8ae2cb92cfe189de02d5f7b06ebee6dfa9e7a61904b40e5170aa64"))) {
			publicServerUrl = defaultPublicServerUrl;
			alternateServerUrl = defaultAlternateServerUrl;
		}

		if (context != null) {
			appContext = context;
			dataDirPath = (context.getApplicationInfo().dataDir + "/");
			if ((machineId == null) || (machineId.length() == 0)) {
				machineId = DeviceUtils.getDeviceFingerprint(context);
			}
			dataDirPath = (context.getApplicationInfo().dataDir + "/");
			if (VGuard.packageMode.equals("SDK")) {
				packageName = context.getApplicationContext().getPackageName();
			} else {
				packageName = VGuard.packageMode;
			}
		}
	}

	/**
	 * Returns -1 when the pre-update check file cannot be fetched, 0 on failure or a bad mode, 1
	 * when files were downloaded, 2 when every file already matched, and -2 on an exception. Mode
	 * 88453 uses the pre-config manifest and handles only engine DB files; mode 88454 uses the cfg
	 * manifest and handles the rest.
	 */
	private int performUpdate(Context context, String licenseToken, int updateMode) {
		if (context == null) return 0;
		if ((licenseToken == null) || (licenseToken.equals(""))) return 0;

		int updateResult = 1;
		byte fileCount = 0;
		String errorMessage = "";
		ReportClient report = new ReportClient(context);
		BufferedReader r = null;
		try {
			if (updateMode == 88453) { // PRE_UPDATE_MODE
				System.err.println("[VGuard-MFCheck] CheckingPhase - PreUpdate");
				if (!downloadVerified(88457, licenseToken)) {
					System.out.println("[ERROR] POS 10, Download with Signature to dexpcfg failed");
					Toast.makeText(context.getApplicationContext(), "[ERROR] POS 10, Download with Signature to dexpcfg failed", Toast.LENGTH_SHORT).show();
					return -1;
				}
				Log.d("Precfg\ud30c\uc77c \ub2e4\uc6b4\ub85c\ub4dc", "\uc644\ub8cc");
				r = new BufferedReader(new FileReader(dataDirPath + preCfgZipName));
			} else if (updateMode == 88454) { // CFG_UPDATE_MODE
				System.err.println("[VGuard-MFCheck] CheckingPhase - Update");
				if (!downloadVerified(88455, licenseToken)) {
					return 0;
				}
				Log.d("cfg\ud30c\uc77c \ub2e4\uc6b4\ub85c\ub4dc", "\uc644\ub8cc");
				r = new BufferedReader(new FileReader(dataDirPath + cfgZipName));
			} else {
				System.out.println("Update Mode value is invalid");
				return 0;
			}

			String row;
			boolean isPatternFile = true;
			boolean containsPrecfgData = false;
			for (int i=0; i < 4; i++) {
				row = r.readLine();
				if ((i == 0) && (EngineInstaller.checkPatternHeader(row) == true)) {
					isPatternFile = true;
				} else {
					isPatternFile = true;
				}
			}

			while ((row = r.readLine()) != null) {
				String[] rowData = row.split(",");
				if ((rowData.length < 4) || !rowData[0].startsWith("dex")) {
					updateResult = 0;
					break;
				}
				// Only the core-row test sets this flag; the result is not used afterwards.
				if ((rowData.length >= 4) && (rowData[0].equals(PatternUpdater.symZipName) || rowData[0].equals(PatternUpdater.skyDbaName))) {
					containsPrecfgData = true;
				} else {
					containsPrecfgData = false;
				}
				if (!shouldProcessFile(updateMode, rowData[0], false)) {
					continue;
				}
				String originalDb = rowData[0];
				// An engine DB row is handled only when it belongs to the running engine. Its
				// local check then uses the engine's own name, but downloadWithSignature still
				// saves the file under the manifest name in rowData[0].
				if (EngineInstaller.isEngineDbFile(originalDb)) {
					if (!EngineInstaller.isRunningEngineFile(originalDb)) {
						continue;
					}
					String printableDbName = EngineInstaller.mapToEngineName(rowData[0]);
					originalDb = printableDbName;
				}
				File dbFile = new File(dataDirPath + originalDb);
				// A missing file counts as a change and gets one retry. The hash check below is
				// skipped, because the signature check inside downloadWithSignature already
				// vouches for the file.
				if ((dbFile.exists() == false)) {
					fileCount++;
					if (!downloadWithSignature(rowData[0], licenseToken)) {
						if (!downloadWithSignature(rowData[0], licenseToken)) {
							errorMessage = ("Download " + rowData[0] + " Error!");
							updateResult = 0;
						}
					}
					continue;
				}
				String digest = PatternUpdater.fileDigestHex(dataDirPath + originalDb, "SHA-256");
				if ((rowData[3] == null) || rowData[3].equals(digest)) {
					continue;
				}
				// The hash differs, so the file counts as a change and up to two signed downloads
				// are tried before the row is marked as failed.
				fileCount++;
				if (downloadWithSignature(rowData[0], licenseToken)) {
					continue;
				}
				if (downloadWithSignature(rowData[0], licenseToken)) {
					continue;
				}
				errorMessage = ("Different" + rowData[0] + "SHA Error!");
				updateResult = 0;
			}
			dataDirPath = context.getApplicationInfo().dataDir + "/";
			// In mode 88454 a report is sent only when something failed or changed, with "SUCC" as
			// the message on success. An update with nothing to fetch sends nothing.
			if ((updateMode == 88454) && ((updateResult == 0) || (fileCount != 0))) {
				report.reportOverHttp(updateResult, licenseToken, machineId, packageName, (updateResult == 0) ? errorMessage : "SUCC");
			}
		} catch (MalformedURLException e) {
			System.out.println("update err 1");
			updateResult = -2;
			if (updateMode == 88454) {
				report.reportOverHttp(-2, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
		} catch (FileNotFoundException e) {
			System.out.println("update err 2");
			updateResult = -2;
			if (updateMode == 88454) {
			    report.reportOverHttp(-2, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
		} catch (IOException e) {
			System.out.println("update err 3");
			updateResult = -2;
			if (updateMode == 88454) {
			    report.reportOverHttp(-2, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("update err 4");
			if (updateMode == 88454) {
                // This report sends the value updateResult had before the failure, and -2 is
                // assigned only afterwards.
                report.reportOverHttp(updateResult, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
			updateResult = -2;
		} finally {
			if (r != null) {
				try {
					r.close();
				} catch (IOException e) {
					System.out.println("update err 5");
					e.printStackTrace();
				}
			}
		}
		// The pre-config manifest is removed after a pre-update, except when the early return -1
		// above was taken.
		if (updateMode == 88453) {
			File f = new File(dataDirPath + preCfgZipName);
			if (f.exists()) {
				f.delete();
			}
		}

		if (updateMode == 88454 && updateResult == 1) {
			try {
				// The version file is written only after a fully successful mode 88454 run, and
				// skipped when the status text starts with "*".
				String version = new ServerStatusClient(context).fetchStatus(false);
				if (!version.startsWith("*")) {
					writeVersionFile(version);
				}
			} catch (Exception e) {
                System.out.println("Version Write error");
			}
		}

		String engineDbxFile;
		String engineDbaFile;
		String versionDbxFile;
		String versionDbaFile;
		int result1 = -1;
		int result2 = -1;
		// After any download, the running engine's dba and dbx files are copied to the fixed
		// skyDbaName and skyDbxName. result1 and result2 stay -1 when a copy is not needed, so
		// only a copy that actually failed (0) turns the whole result into 0.
		if ((updateResult != 0) && (fileCount != 0)) {
			engineDbaFile = dataDirPath + EngineInstaller.getRunningDbaFile();
			engineDbxFile = dataDirPath + EngineInstaller.getRunningDbxFile();
			versionDbaFile = dataDirPath + skyDbaName;
			versionDbxFile = dataDirPath + skyDbxName;
			if ((new File(engineDbaFile).exists()) && (!engineDbaFile.equals(versionDbaFile))) {
				result1 = copyFile(engineDbaFile, versionDbaFile);
			}
			if ((new File(engineDbxFile).exists()) && (!engineDbxFile.equals(versionDbxFile))) {
				result2 = copyFile(engineDbxFile, versionDbxFile);
			}
			System.err.println("Filecopy Engine1 result " + Integer.toString(result1));
			System.err.println("Filecopy Engine2 result " + Integer.toString(result2));
			if (result1 == 0 || result2 == 0) {
				return 0;
			}
		}
		// Success with no files fetched becomes 2. preUpdate logs this case as already being the
		// last version.
		if ((updateResult == 1) && (fileCount == 0)) {
			updateResult = 2;
		}
		return updateResult;
	}
	
	/**
	 * Unsigned counterpart of performUpdate used by update when the update-check flag is off.
	 * Files come through download with allowed false, and each one is re-hashed after fetching.
	 * The result counts only when the manifest header is valid and exactly two core rows appear;
	 * otherwise it returns 0. Exceptions give 0 instead of -2.
	 */
	private int performUpdateWithRollback(Context context, String licenseToken, int updateMode, boolean allowedDownloadSmsBool) {
		if (context == null) return 0;
		if ((licenseToken == null) || (licenseToken.equals(""))) return 0;
		
		int updateResult = 1;
		byte fileCount = 0;
		int headerCount = 0;
		int containsPrecfgData = 0;
		String errorMessage = "";
		ReportClient report = new ReportClient(context);
		BufferedReader r = null;
		try {
			if (updateMode == 88453) { // PRE_UPDATE_MODE
				if (!downloadVerified(88457, licenseToken)) {
					return 0;
				}
				Log.d("Precfg\ud30c\uc77c \ub2e4\uc6b4\ub85c\ub4dc", "\uc644\ub8cc");
				r = new BufferedReader(new FileReader(dataDirPath + preCfgZipName));
			} else if (updateMode == 88454) { // CFG_UPDATE_MODE
				System.err.println("[VGuard-MFCheck] CheckingPhase - Update");

				if (!downloadVerified(88455, licenseToken)) {
					return 0;
				}
				Log.d("cfg\ud30c\uc77c \ub2e4\uc6b4\ub85c\ub4dc", "\uc644\ub8cc");
				r = new BufferedReader(new FileReader(dataDirPath + cfgZipName));
			} else {
				System.out.println("Update Mode value is invalid");
				return 0;
			}

			String row;
			for (int i=0; i < 4; i++) {
				row = r.readLine();
				if ((i == 0) && (EngineInstaller.checkPatternHeader(row) == true)) {
					headerCount++;
				}
			}

			while ((row = r.readLine()) != null) {
				String[] rowData = row.split(",");
				if ((rowData.length < 4) || !rowData[0].startsWith("dex")) {
					updateResult = 0;
					break;
				}
				if ((rowData.length >= 4) &&
						((rowData[0].equals("dexsym.zip")) ||
						(rowData[0].equals(PatternUpdater.skyDbaName)))){
					containsPrecfgData++;
				}
				if (!shouldProcessFile(updateMode, rowData[0], allowedDownloadSmsBool)) {
					continue;
				}
				// Rows whose names contain "dexsky.db" or "dexsky.eb" are never fetched on this
				// path; their local copies come from the running-engine copy step below.
				if (rowData[0].contains("dexsky.db") || rowData[0].contains("dexsky.eb")) {
					continue;
				}
				File file = new File(dataDirPath + rowData[0]);
				if (!file.exists()) {
					fileCount++;
					// After a download for a missing file, control still falls into the hash
					// check. For example, a missing file that arrives intact leaves fileCount at
					// 1, while one that arrives with a wrong hash raises it to 2 and is fetched
					// again.
					if (!download(rowData[0], licenseToken, false) && !download(rowData[0], licenseToken, false)) {
						errorMessage = ("Download " + rowData[0] + " Error!");
						updateResult = 0;
					}
				}
				String digest = PatternUpdater.fileDigestHex(dataDirPath + rowData[0], "SHA-256");
				if ((rowData[3] != null) && (rowData[3].equals(digest) == false)) {
					fileCount++;
					if (!download(rowData[0], licenseToken, false) && !download(rowData[0], licenseToken, false)) {
						errorMessage = ("Different" + rowData[0] + "SHA Error!");
						updateResult = 0;
					}
				}
				// Final check after up to four attempts: any remaining mismatch fails the whole
				// update, even if some download reported success.
				digest = PatternUpdater.fileDigestHex(dataDirPath + rowData[0], "SHA-256");
				if ((rowData[3] != null) && (rowData[3].equals(digest) == false)) {
					errorMessage = ("Different "+ rowData[0] + "SHA-256 Error!");
					updateResult = 0;
				}
			}
			dataDirPath = context.getApplicationInfo().dataDir + "/";
			if ((updateMode == 88454) && ((updateResult == 0) || (fileCount != 0))) {
				report.reportOverHttp(updateResult, licenseToken, machineId, packageName, (updateResult != 0) ? "SUCC" : errorMessage);
			}
		} catch (MalformedURLException e) {
			System.out.println("update err 1");
			updateResult = 0;
			if (updateMode == 88454) {
				report.reportOverHttp(0, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
		} catch (FileNotFoundException e) {
			System.out.println("update err 2");
			updateResult = 0;
			if (updateMode == 88454) {
			    report.reportOverHttp(0, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
		} catch (IOException e) {
			System.out.println("update err 3");
			e.printStackTrace();
			updateResult = 0;
			if (updateMode == 88454) {
			    report.reportOverHttp(0, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("update err 4");
			if (updateMode == 88454) {
                report.reportOverHttp(updateResult, licenseToken, machineId, packageName, (":" + e.getMessage()));
			}
			updateResult = 0;
		} finally {
			if (r != null) {
				try {
					r.close();
				} catch (IOException e) {
					System.out.println("update err 5");
					e.printStackTrace();
				}
			}
		}

		// Without a valid header and exactly two core rows, every result collapses to 0, even
		// after successful downloads.
		if ((headerCount == 1) && (containsPrecfgData == 2)) {
			// Unlike performUpdate, the version file is rewritten only when at least one file was
			// fetched.
			if (updateMode == 88454 && updateResult == 1 && fileCount > 0) {
				try {
					String version = new ServerStatusClient(context).fetchStatus(false);
					if (!version.startsWith("*")) {
						writeVersionFile(version);
					}
				} catch (Exception e) {
	                System.out.println("Version Write error");
				}
			}
			
			String engineDbxFile;
			String engineDbaFile;
			String versionDbxFile;
			String versionDbaFile;
			int result1 = -1;
			int result2 = -1;
			if ((updateResult != 0) && (fileCount != 0)) {
				engineDbaFile = dataDirPath + EngineInstaller.getRunningDbaFile();
				engineDbxFile = dataDirPath + EngineInstaller.getRunningDbxFile();
				versionDbaFile = dataDirPath + skyDbaName;
				versionDbxFile = dataDirPath + skyDbxName;
				if ((new File(engineDbaFile).exists()) && (!engineDbaFile.equals(versionDbaFile))) {
					result1 = copyFile(engineDbaFile, versionDbaFile);
				}
				if ((new File(engineDbxFile).exists()) && (!engineDbxFile.equals(versionDbxFile))) {
					result2 = copyFile(engineDbxFile, versionDbxFile);
				}
				System.err.println("Filecopy Engine1 result " + Integer.toString(result1));
				System.err.println("Filecopy Engine2 result " + Integer.toString(result2));
				if (result1 == 0 || result2 == 0) {
					return 0;
				}
			}
			if ((updateResult != 0) && (fileCount == 0)) {
				return 2;
			}
			return updateResult;
		}
		// Only reached when the header and core-row check fails; then any pre-config manifest left
		// from mode 88453 is removed.
		if (updateMode == 88453) {
			File tempFile = new File(dataDirPath + preCfgZipName);
			if (tempFile.exists()) {
				tempFile.delete();
			}
		}
		return 0;
	}
	
	
	/**
	 * Copies the pattern files listed in fromPath's cfg manifest into toPath, after checking
	 * fromPath's check file. Each copied file must exist and match its hash, or the rollback
	 * stops. Returns 1 on success and 0 otherwise. When restoring from dataDirPath + "cache/" with
	 * beforeEngineUpdateFlag 1, the engine is reinstalled as well.
	 */
	public int rollback(String fromPath, String toPath, Context context, int beforeEngineUpdateFlag) {
		if (context == null) return 0;
		if ((fromPath == null) || (fromPath.equals("")) || (toPath == null) || (toPath.equals(""))) return 0;
		
		File f = new File(fromPath);
		if (f.exists() == false) {
			System.err.println("cache folder is not exist");
			return 0;
		}

		String[] list = f.list();
		if (list == null) return 0;
		if (list.length == 0) {
			System.err.println("cache folder is empty");
			return 0;
		}

		System.err.println("[VGuard-MFCheck] CheckingPhase - Rollback");

		// The check file in fromPath is decoded and rewritten over fromPath's cfgZipName, so the
		// manifest read below is the verified one.
		if (!verifyCheckFile(88455, fromPath)) {
			return 0;
		}

		BufferedReader r = null;
		boolean smsAllowed = SettingsStore.isDownloadSms();
		int patternFileHeaderCheck = 0;
		int fileCount = 0;
		try {
			r = new BufferedReader(new FileReader(fromPath + cfgZipName));
			for (int i=0; i < 4; i++) {
				String row = r .readLine();
				if ((i == 0) && (EngineInstaller.checkPatternHeader(row) == true)) {
					patternFileHeaderCheck++;
				}
			}
			boolean isSuccess = true;
			while (true) {
				String row = r .readLine();
				if (row == null) {
					break;
				}
				// Rows without "dex" or with fewer than four fields are skipped here, whereas
				// performUpdate stops the update on such rows.
				if (!row.contains("dex")) {
					continue;
				}
				if (row.split(",").length < 4) {
					continue;
				}
				if (((row.split(",")[0] == null) && (row.split(",")[0].equals("")))
						|| (((row.split(",")[3] == null) && (row.split(",")[3].equals(""))) || (row.split(",").length < 4))) {
					continue;
				}
				String rowData[] = row.split(",");
				if ((rowData[0].equals("dexsym.zip")) || (rowData[0].equals("dexsky.dba"))) {
					fileCount++;
				}
				// SMS rows are skipped when SMS downloads are off, and "dexsms.zip" is always
				// skipped. With SMS on, a row like "dexsmsx.zip" is still copied.
				if (rowData[0].startsWith("dexsms")
						&& ((smsAllowed == false) || rowData[0].equals(smsZipName))) {
					continue;
				} else if (EngineInstaller.isEngineDbFile(rowData[0])) { // engine DB files are not rolled back
					continue;
				} else if (!new File(fromPath + rowData[0]).exists()) {
				    isSuccess = false;
				    break;
				} else {
					String digest = PatternUpdater.fileDigestHex(fromPath + rowData[0], "SHA-256");
					if (rowData[3].equals(digest)) {
						int result = copyFile(fromPath + rowData[0], toPath + rowData[0]);
						if (result == 0) {
							isSuccess = false;
					    	break;
						}
					} else {
						isSuccess = false;
						break;
					}
				}
			}
			r.close();
			// As in validateManifest, success requires the header plus exactly two core rows,
			// counted even when those rows were not copied.
			if (patternFileHeaderCheck == 1 && fileCount == 2) {
				// copy the check file as well
				String checkFileName = CryptoHelper.concatChunks(encodedFileNameA);
				// The check file is copied with the pattern files, so a later rollback from toPath
				// can verify them again.
				if (!(copyFile(fromPath + checkFileName, toPath + checkFileName) != 0)) {
					isSuccess = false;
				}
				// This compares against the instance field dataDirPath, so the engine reinstall
				// happens only when restoring from that cache folder into the live directory, as
				// update's failure branch does.
				if (fromPath.equals((dataDirPath + "cache/"))) {
					if (beforeEngineUpdateFlag == 1) {
						int result = EngineInstaller.installEngine(context, 0);
				    	if (result == 0) {
				        	return 0;
				        }
					}
				}
				return isSuccess ? 1 : 0;
			} else {
				return 0;
			}
		} catch (FileNotFoundException e) {
			System.err.println("Rollback Pattern files Error : " + e);
		} catch (IOException e) {
			System.err.println("Rollback Pattern files Error : " + e);
		} finally {
			if (r != null) {
				try {
					r.close();
				} catch (IOException e) {
				}
			}
		}
		return 0;
	}
	
	/**
	 * Runs readCheckFile, parseCheckData and writeCheckFile in that order on the given directory.
	 * The parameter hides the field, which lets rollback verify the cache folder. On success the
	 * decoded manifest has been written there, and every failure returns false.
	 */
	public boolean verifyCheckFile(int updateMode, String dataDirPath){
		System.err.println("[VGuard-MFCheck] Cheking Start.");
		String checkSource = readCheckFile(updateMode, dataDirPath);
		if((checkSource == null) || (checkSource.equals(""))) {
			System.err.println("[VGuard-MFCheck] Error State 1");
			return false;
		}
		String checkedResult = parseCheckData(checkSource);
		if((checkedResult == null) || (checkedResult.equals(""))) {
			System.err.println("[VGuard-MFCheck] Error State 2.");
			return false;
		}
		if(!writeCheckFile(updateMode, checkedResult, dataDirPath)) {
			System.err.println("[VGuard-MFCheck] Error State 3.");
			return false;
		}
		System.err.println("[VGuard-MFCheck] Normal State.");
		return true;
	}
	
	/**
	 * POSTs the request with encrypted KEY, FILE, MID and PKG headers and an encrypted machine id
	 * as the body. The response is streamed straight into dataDirPath + filename. The method
	 * returns true whenever no exception is thrown and does no content check of its own;
	 * downloadVerified and the hash comparisons supply that.
	 */
	public boolean downloadFile(String filename, String licenseToken, boolean useSignature) throws IOException {
		if (filename == null || filename.equals("")) { 
			System.err.println("[VG Download Public] : Download file failed, filename is null");
			return false; 
		}
		if (licenseToken == null || licenseToken.equals("")) {
			return false;
		}
		
		HttpURLConnection c = null;
	    InputStream is = null;
	    FileOutputStream os = null;
		try {
			if (useSignature) {
				// FirebasePerfUrlConnection.instrument wraps the connection for Firebase
				// Performance Monitoring; requests behave the same apart from being timed.
				c = (HttpURLConnection) ((HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(signedServerUrl + "").openConnection()));
			} else {	
				c = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(publicServerUrl + "").openConnection());
			}
			c.setConnectTimeout(3000);
		    c.setReadTimeout(5000);
		    c.setDoOutput(true);
		    c.setRequestMethod("POST");
		    c.setDefaultUseCaches(false);
		    c.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
		    c.setRequestProperty("Pragma", "no-cache");
		    c.setRequestProperty("Expires", "0");
		    c.setInstanceFollowRedirects(true);
		    c.setRequestProperty("Connection", "close");
		    c.setRequestProperty("KEY", CryptoHelper.encrypt(licenseToken));
		    // A request for the pre-config manifest asks the server for cfgZipName, and a request
		    // for the chunkB check name asks for the chunkA name. The local file keeps the
		    // requested name.
		    if (filename.equals(preCfgZipName)) {
		    	c.setRequestProperty("FILE", CryptoHelper.encrypt(cfgZipName));
		    } else {
		        if ((filename.equals(CryptoHelper.concatChunks(encodedFileNameB)))){
		            c.setRequestProperty("FILE", CryptoHelper.encrypt(CryptoHelper.concatChunks(encodedFileNameA)));
            } else{
		            c.setRequestProperty("FILE", CryptoHelper.encrypt(filename));
            }
        }
		    c.setRequestProperty("MID", CryptoHelper.encrypt(machineId));
		    c.setRequestProperty("PKG", CryptoHelper.encrypt(packageName));
		    OutputStream out = c.getOutputStream();
		    out.write(CryptoHelper.encrypt(machineId).getBytes());
		    out.flush();
		    out.close();
		    // The output file is created before the response is opened, so a failed request can
		    // leave an empty file behind. downloadVerified rejects a zero-length check file for
		    // this reason.
		    os = new FileOutputStream(new File(dataDirPath + filename));
		    is = c.getInputStream();
		    byte[] buffer = new byte[8192];
		    int len1 = 0;
		    while ((len1 = is .read(buffer)) != -1) {
		        os .write(buffer, 0, len1);
		        os .flush();
		    }
		} finally {
			if (c != null) {
			    c.disconnect();
			}
			if (os != null) {
				os .close();
			}
			if (is != null) {
				is .close();
			}
		}
		return true;
	}
	
	/**
	 * Hex SHA-256 of the UTF-8 bytes, always 64 characters, or null if the digest cannot be made.
	 * parseCheckData compares it with the 64-character prefix.
	 */
	public static String sha256Hex(String input) {
        MessageDigest mdSHA256 = null;
        StringBuilder hexRep = new StringBuilder("");
        try {
            mdSHA256 = MessageDigest.getInstance("SHA-256");
            byte[] sha256hash = mdSHA256.digest(input.getBytes("UTF-8"));
            for (int i = 0; i < sha256hash.length; i++) {
                hexRep.append(Integer.toString(0x100 + (sha256hash[i] & 0x00FF), 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return hexRep.toString();
    }
	
	/**
	 * Fetches and verifies the check file for a mode. Mode 88455 uses the chunkA name and modes
	 * 88456 and 88457 use the chunkB name. Only 88456 passes allowed true, which picks the
	 * signed-server URL when the update-check flag is set. Each fetch is tried twice, an empty
	 * file is rejected, and verifyCheckFile then writes the manifest. Any failure or exception
	 * returns false.
	 */
	private boolean downloadVerified(int updateMode, String licenseToken){
		String checkFileName = "";
        boolean isForPreUpdate = false;
		if(updateMode == 88455) checkFileName = CryptoHelper.concatChunks(encodedFileNameA);
        else if(updateMode == 88457){
            checkFileName = CryptoHelper.concatChunks(encodedFileNameB);
            isForPreUpdate = false;
        }
		else if(updateMode == 88456) {
            checkFileName = CryptoHelper.concatChunks(encodedFileNameB);
            isForPreUpdate = true;
        }
		else return false;
	    try{
	    	File checkFile = new File(dataDirPath + checkFileName);
	    	if(!download(checkFileName, licenseToken, isForPreUpdate)){
				if (!download(checkFileName, licenseToken, isForPreUpdate)) {
					return false;
				}
	    	}
	    	// length() is read after the download, so it reflects the freshly written file; 0
	    	// means the response body was empty or never arrived.
	    	if(checkFile.length() == 0L){
				return false;
	    	}
	    	if(verifyCheckFile(updateMode, dataDirPath)){
				return true;
	    	}
	    } catch(MalformedURLException e){
			e.printStackTrace();
		} catch(FileNotFoundException e){
			e.printStackTrace();
		} catch(IOException e){
			e.printStackTrace();
		} catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * The response body is a 256-byte signature followed by the file content. The content is
	 * streamed to filename + ".part", checked with verifySignature, and only then renamed to the
	 * final name. The .part file is deleted on every failure, so a bad download never replaces the
	 * existing file.
	 */
	public boolean downloadWithSignature(String filename, String licenseToken) {
		if (filename == null || filename.equals("")) {
			System.err.println("[VG Download with Signature] : Download file failed, filename is null");
	        return false;
	    }
	    if (licenseToken == null || licenseToken.equals("")) {
            return false;
        }
		byte[] signatureData = new byte[256];
		File tempFile = new File(dataDirPath + filename + ".part");
		HttpsURLConnection connection = null;
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(signatureUrl).openConnection());
			connection.setConnectTimeout(3000);
		    connection.setReadTimeout(5000);
		    connection.setDoOutput(true);
		    connection.setRequestMethod("POST");
		    connection.setDefaultUseCaches(false);
		    connection.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
		    connection.setRequestProperty("Pragma", "no-cache");
		    connection.setRequestProperty("Expires", "0");
		    connection.setInstanceFollowRedirects(true);
		    connection.setRequestProperty("Connection", "close");
		    connection.setRequestProperty("KEY", CryptoHelper.encrypt(licenseToken));
		    if (filename.equals(CryptoHelper.concatChunks(encodedFileNameB))) {
            	connection.setRequestProperty("FILE", CryptoHelper.encrypt(CryptoHelper.concatChunks(encodedFileNameA)));
            } else {
            	connection.setRequestProperty("FILE", CryptoHelper.encrypt(filename));
            }
		    connection.setRequestProperty("MID", CryptoHelper.encrypt(machineId));
		    connection.setRequestProperty("PKG", CryptoHelper.encrypt(packageName));
		    OutputStream out = connection.getOutputStream();
		    out.write(CryptoHelper.encrypt(machineId).getBytes());
		    out.flush();
		    out.close();
		    fileOutputStream = new FileOutputStream(tempFile);
		    inputStream = connection.getInputStream();
		    // the first 256 bytes of the response are the signature
		    int readLength = inputStream.read(signatureData, 0, 256);
		    // A single read can return fewer bytes, so the loop keeps filling. For example, reads
		    // of 100 and then 156 reach 256, while end of stream at 200 leaves readLength at 200
		    // and takes the failure branch.
		    while ((readLength >= 0) && (readLength < 256)) {
		    	int chunkLength = inputStream.read(signatureData, readLength, 256 - readLength);
		    	if (chunkLength == -1) {
		    		break;
		    	}
		    	readLength = readLength + chunkLength;
		    }
		    if (readLength == 256) {
		        System.out.println("[VG Download with Signature] : Signature Checking Success");
		    } else {
			    System.out.println("[VG Download with Signature] : Signature Checking Failed");
				Toast.makeText(
						appContext.getApplicationContext(),
						"[VG Download with Signature] : Signature Checking Failed",
						Toast.LENGTH_SHORT).show();
			    // On a short signature the streams are closed early and signatureData is cleared,
			    // so no content is read and the verify step below is skipped.
			    connection.disconnect();
			    fileOutputStream.close();
			    inputStream.close();
			    signatureData = null;
		    }
		    if (signatureData != null) {	
		    	byte[] buf = new byte[8192];
		        int len1 = 0;
		        while ((len1 = inputStream.read(buf)) != -1) {
		            fileOutputStream.write(buf, 0, len1);
		            fileOutputStream.flush();
	            }
		    }
		} catch (MalformedURLException e) {
			e.printStackTrace();
			signatureData = null;
		} catch (IOException e) {
			e.printStackTrace();
			signatureData = null;
		} finally {
			if (connection != null) {
                connection.disconnect();
            }
	        if (fileOutputStream != null) {
	        	try {
					fileOutputStream.close();
				} 
	        	catch (IOException e) {
				}
	        }
	        if (inputStream != null) {
	        	try {
	        		inputStream.close();
	        	} 
	        	catch (IOException e) {
				}
	        }    
        }
		if (signatureData != null) {
		    // signature verify
			boolean result = false;
			result = verifySignature(tempFile.getPath(), signatureData);
			if (result) {
				// Only a verified file is moved into place. A failed rename also counts as a
				// failure and removes the .part file.
				result = tempFile.renameTo(new File(dataDirPath + filename));
			}
			if (!result) {
				tempFile.delete();
			}
			System.out.println("[VG DOWNLOAD VERIFY RESULT] [" + filename + "] = " + result);
			return result;
		}
		// Reached after a network error or a short signature, and clears any partial temporary
		// file.
		tempFile.delete();
		System.out.println("[VG DOWNLOAD VERIFY RESULT] [" + filename + "] = Signature is Invalid");
		return false;
	}
}
