/*
 * Checks whether the status held on a remote server matches the first field of a status file in
 * the app data directory. compareStatus calls fetchStatus, which POSTs encrypted license and
 * package details over HTTP, or over HTTPS through fetchStatusHttps when
 * SettingsStore.isUpdateChecked() is true, and then reads the local file through readLocalStatus.
 * Failures become marker strings, "*" for errors and "*TimeoutException" for timeouts, which
 * compareStatus maps to result codes. The constructor builds both endpoint URLs and the data
 * directory path from VGuard's static settings, so it must run before any request.
 */
package kr.co.zenvenix.vguard2;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

class ServerStatusClient {
	/**
	 * Fallback endpoint that replaces httpUrl when the license token equals a specific decrypted
	 * value.
	 */
	private final String defaultUrl = CryptoHelper.decryptPrimary(
			  "9c4d966ecd267ab445736fa36fc8a245617bb6aa69f685c96ba5dd02848a873882eba862e1d7d7c9a6860920e335ab4b49c7b70fabcf4678cc2d34969d7dd5dc");
	private String httpUrl = null;
	private String dataDirPath = null;
	private Context context = null;
	private String packageName = "";
	private String httpsUrl = null;

	/**
	 *
	 * @param _context
	 *            used for the app data directory and package name
	 *
	 */
	public ServerStatusClient(Context _context) {
		// Both URLs are built as a decrypted prefix, the license token, ":", the port and a
		// decrypted suffix. The HTTP URL uses VGuard.port and the HTTPS URL uses
		// VGuard.securePort.
		httpUrl = CryptoHelper.decryptPrimary(
				"d90b3d20881dd8e4b10ff3a51846a63d") + VGuard.encryptedLicenseToken + ":"
				+ Integer.toString(VGuard.port) + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6beabe447538656577d30e3d81fbb2786180");
		dataDirPath = _context.getApplicationInfo().dataDir + "/";
		packageName = _context.getApplicationContext().getPackageName();

		httpsUrl = CryptoHelper.decryptPrimary(
				"38176073ec4d43432d79e47479bd6b32") + VGuard.encryptedLicenseToken + ":"
				+ Integer.toString(VGuard.securePort) + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6beadcd1d7391c777bc91fe066232aea529be3c13af0650cb34755288960379eaee0");

		// When the token matches this decrypted value, the HTTP URL is replaced by defaultUrl and
		// the HTTPS URL stays as built.
		if (VGuard.encryptedLicenseToken.equals(
				CryptoHelper.decryptPrimary("9e006f59fb8ae2cb92cfe189de02d5f7b06ebee6dfa9e7a61904b40e5170aa64"))) {
			httpUrl = defaultUrl;
		}
	}

	/**
	 * Returns 0 when either side is "*", -2 on a server timeout, 1 when the values differ and 2
	 * when they match. Only the server reply before its first comma is compared, so "15,abc"
	 * against a local "15" gives 2, and the "*,*" failure from fetchStatusHttps also becomes "*".
	 */
	public int compareStatus(boolean enc) {
		// 서버 상태값 읽어옴
		String serv = fetchStatus(enc).trim().split(",")[0];
		// 로컬 상태값 읽어옴
		String local = readLocalStatus();

		if (serv.equals("*") || local.equals("*")) {
			return 0;
		} else if (serv.endsWith("*TimeoutException")) {
			return -2;
		} else if (!serv.equals(local)) {
			return 1;
		} else if (serv.equals(local)) {
			return 2;
		}
		return 0;
	}

	// 빈 줄은 건너뛰고 첫 번째 값을 파싱
	public String readLocalStatus() {
		// Yields "*" when the version file is missing, can't be read, or has no non-empty line.
		// For example, a first non-empty line of "15,x" gives "15".
		BufferedReader in = null;
		String read = "";
		try {
			in = new BufferedReader(new FileReader(dataDirPath + PatternUpdater.verZipName));
			while ((read = in.readLine()) != null) {
				if (read != null && read.length() > 0)
					break;
			}
			in.close();
		} catch (FileNotFoundException e) {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ee) {
					ee.printStackTrace();
				}
			}
			return "*";
		} catch (IOException e) {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ee) {
					ee.printStackTrace();
				}
			}
			System.err.println(e);
			return "*";
		}

		// read is null here only when the loop reached end of file without finding a non-empty
		// line.
		if (read == null) {
			return "*";
		}
		read = read.split(",")[0];
		return read;
	}

	/**
	 * Uses the HTTPS variant when SettingsStore.isUpdateChecked() is true, and otherwise POSTs to
	 * httpUrl. The license key, license info and package name travel encrypted in the KEY, MID and
	 * PKG headers, and the encrypted license info is also the request body. Returns the first
	 * non-empty reply chunk, "*TimeoutException" on a socket timeout, or "*" on any other error.
	 */
	public String fetchStatus(boolean enc) {
		if(SettingsStore.isUpdateChecked())
			return fetchStatusHttps(enc);

		byte[] buffer = new byte[1024];
		String result = "";
		HttpURLConnection connection = null;
		InputStream is = null;
		String key = null;

		// Without a VGuard instance, an empty key is encrypted and sent.
		if(VGuard.peekInstance() != null){
			key = VGuard.peekInstance().getLicenseInfo();
		} else
		{
			key = "";
		}

		try {
			URL url = new URL(httpUrl);
			// POST방식으로 보내기 위한 색션
			connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			// Timeouts of 3 s to connect and 5 s to read limit how long compareStatus can block.
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(5000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setDefaultUseCaches(false);
			connection.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
			connection.setRequestProperty("Pragma", "no-cache");
			connection.setRequestProperty("Expires", "0");
			connection.setRequestProperty("Connection", "close");
			connection.setRequestProperty("KEY", CryptoHelper.encrypt(VGuard.licenseKey));
			connection.setRequestProperty("MID", CryptoHelper.encrypt(key));
			connection.setRequestProperty("PKG", CryptoHelper.encrypt(packageName));
			
			OutputStream dos = connection.getOutputStream();
			dos.write(CryptoHelper.encrypt(key).getBytes());
			dos.flush();
			dos.close();
			
			is = connection.getInputStream();
			int len = 0;
			// Only one chunk of at most 1024 bytes, decoded as EUC-KR, is kept. The loop stops at
			// the first read that still has text after a leading "\r\n\r\n" is removed, so a chunk
			// holding only "\r\n\r\n" becomes "" and reading continues.
			while ((len = is.read(buffer)) != -1) {
				result = new String(buffer, 0, len, "euc-kr");
				if (result.startsWith("\r\n\r\n")) {
					result = result.substring(4, result.length());
				}

				if (result.length() > 0)
					break;
			}
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			return "*TimeoutException";
		} catch (Exception e) {
			e.printStackTrace();
			return "*";
		} finally {
			// The connection is disconnected and the stream closed on every exit, including the
			// marker returns.
			if (connection != null)
				connection.disconnect();
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
				is = null;
			}
		}
		return result;
	}

	/**
	 * Sends the same request as fetchStatus, but to httpsUrl. When enc is true, it first reads the
	 * certificate file and installs it through LicenseAuthTask.installCertificate, returning "*,*"
	 * if the file can't be read or installation throws.
	 */
	public String fetchStatusHttps(boolean enc) {
		byte[] buffer = new byte[1024];
		String result = "";
		HttpsURLConnection connection = null;
		InputStream is = null;
		SSLSocketFactory defaultSSLSocketFactory = null;
		String key = null;

		if(VGuard.peekInstance() != null){
			key = VGuard.peekInstance().getLicenseInfo();
		} else
		{
			key = "";
		}

		if(enc) {
			String certificate = DeviceUtils.readFileText(dataDirPath + PatternUpdater.pubZipName);
			if (certificate == null)
				return "*,*";

			try {
				// The current default socket factory is saved so that it can be restored when
				// installation fails and again in finally after the request.
				defaultSSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
				LicenseAuthTask.installCertificate(certificate);
			} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException e) {
				HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSocketFactory);
				return "*,*";
			}
		}

		try {
			URL url = new URL(httpsUrl);
			connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(5000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setDefaultUseCaches(false);
			connection.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
			connection.setRequestProperty("Pragma", "no-cache");
			connection.setRequestProperty("Expires", "0");
			connection.setRequestProperty("Connection", "close");
			connection.setRequestProperty("KEY", CryptoHelper.encrypt(VGuard.licenseKey));
			connection.setRequestProperty("MID", CryptoHelper.encrypt(key));
			connection.setRequestProperty("PKG", CryptoHelper.encrypt(packageName));

			OutputStream dos = connection.getOutputStream();
			dos.write(CryptoHelper.encrypt(key).getBytes());
			dos.flush();
			dos.close();

			is = connection.getInputStream();
			int len = 0;
			while ((len = is.read(buffer)) != -1) {
				result = new String(buffer, 0, len, "euc-kr");
				if (result.startsWith("\r\n\r\n")) {
					result = result.substring(4, result.length());
				}

				if (result.length() > 0)
					break;
			}
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			return "*TimeoutException";
		} catch (Exception e) {
			e.printStackTrace();
			return "*";
		} finally {
			if (connection != null)
				connection.disconnect();
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
				is = null;
			}

			// Restores the saved default factory on every exit once it was captured, which happens
			// only when enc was true.
			if(defaultSSLSocketFactory != null)
				HttpsURLConnection.setDefaultSSLSocketFactory(defaultSSLSocketFactory);
		}
		return result;
	}
}
