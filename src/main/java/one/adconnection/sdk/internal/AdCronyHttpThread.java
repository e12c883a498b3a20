/*
 * Runs one HTTP request on its own thread, sending a cookie header and a body, then reads the
 * response as XML and flattens each leaf element's text into a map keyed by element name. The
 * constructor starts the thread at once. The outcome is posted through a Handler to the listener:
 * onSuccess receives this object so the listener can read values with getInt or getString, while
 * onFailure gets a fixed reason. parsedValues is written on the worker thread and read by the
 * listener after the success post.
 */
package one.adconnection.sdk.internal;

import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class AdCronyHttpThread extends Thread {
	private static final String AD_CRONY_HTTP_TAG = "AdCronyLib";
	protected static final String TAG;
	/**
	 * Created at the start of run, so the getters must not be called before the thread has run; it
	 * is cleared again when a document starts.
	 */
	HashMap parsedValues;
	/**
	 * Parse state shared by the SAX callbacks: the most recently opened element and the text
	 * collected since it opened.
	 */
	String currentElement = "", currentText = "";
	AdCronyResultListener listener;
	String url;
	String body;
	String cookie;
	int requestCode;
	Handler handler;

	static {
		TAG = "g3";
	}

	public AdCronyHttpThread(AdCronyResultListener listener,
			String urlString, String body,
			String cookieString, int requestCode
	) {
		this.parsedValues = null;
		this.listener = listener;
		this.url = urlString;
		this.body = body;
		this.cookie = cookieString;
		this.requestCode = requestCode;

		// Created before start() so that run can use it; it posts to the Looper of the
		// constructing thread, which must have one.
		this.handler = new Handler();
		start();
	}

	/**
	 * Missing or empty values yield 0, and so does text that is not a number: "42" gives 42, "4x"
	 * gives 0.
	 */
	public int getInt(String key) {
		try {
			String rv = (String) parsedValues.get(key);
			if (rv == null || rv == "") {
				return 0;
			}
			return Integer.parseInt(rv);
		} catch (NumberFormatException e) {
			Log.d(AD_CRONY_HTTP_TAG, "GetInt exception " + e.getMessage());
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Returns null for a key that the response did not contain.
	 */
	public String getString(String str) {
		return (String) this.parsedValues.get(str);
	}

	void notifySuccess() {

		class Success implements Runnable {
			@Override
			public void run() {
				listener.onSuccess(AdCronyHttpThread.this, requestCode);
			}
		}

		handler.post(new Success());
	}

	void notifyFailure() {

		class Failure implements Runnable {
			@Override
			public void run() {
				listener.onFailure("Etc");
			}
		}

		handler.post(new Failure());
	}

	@Override
	public void run() {
		if (this.parsedValues == null) {
			this.parsedValues = new HashMap();
		}
		try {
			String newURL = AdCronyClickUtil.urlEncode(url);
			AdLogger.debug(TAG, "newURL: " + newURL);

			final HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection
					.instrument(new URL(newURL).openConnection());
			if (connection != null) {
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.setRequestProperty("Cookie", this.cookie);
				connection.setRequestMethod("GET");
				connection.setDoInput(true);
				connection.setDoOutput(true);
				connection.setUseCaches(false);
				connection.setDefaultUseCaches(false);
				AdLogger.debug(TAG,
						String.format("Http Set Header Cookie[%s]", "***"));

				// The body is written before the response stream is opened, because reading the
				// input completes the request.
				BufferedWriter writer = new BufferedWriter(
						new OutputStreamWriter(connection.getOutputStream()));
				writer.write(this.body);
				writer.flush();
				writer.close();

				BufferedReader bufferedReader = new BufferedReader(
						new InputStreamReader(connection.getInputStream(),
								"UTF-8"), 8192);
				InputSource inputSource = new InputSource(bufferedReader);
				DefaultHandler xmlHandler = new DefaultHandler() {
					@Override
					public void startElement(String namespaceURI,
							String localname, String qualifiedName,
							Attributes attr) {
						// A new element resets the text buffer, so only text after the most
						// recently opened tag is kept.
						currentElement = localname;
						currentText = "";
					}

					@Override
					public void characters(char[] buff, int offset,
							int length) {
						// Characters may arrive in several chunks, so they are appended rather
						// than assigned.
						currentText = (new StringBuilder(
								String.valueOf(currentText)))
								.append(new String(buff, offset,
										length)).toString();
					}

					@Override
					public void endElement(String namespaceURI,
							String localName, String qualifiedName) {
						AdLogger.debug(TAG, String.format(
								"endElement[%s],[%s]", localName,
								currentText));
						// Only leaf elements are stored: in <r><code>1</code></r>, closing r finds
						// currentElement still set to code, so only code=1 is put. A repeated name
						// keeps its last value.
						if (localName != null
								&& localName.equals(currentElement)) {
							parsedValues.put(localName, currentText);
						}
					}

					@Override
					public void endDocument() {
					}

					@Override
					public void startDocument() {
						// Clears values left from an earlier parse before the map is filled.
						parsedValues.clear();
					}
				};
				XMLReader xMLReader = SAXParserFactory.newInstance().newSAXParser()
						.getXMLReader();
				// do not resolve external entities of the server response
				try {
					// A parser that lacks these features throws SAXException, which is ignored so
					// parsing still proceeds.
					xMLReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
					xMLReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (SAXException ignored) {
				}
				xMLReader.setContentHandler(xmlHandler);
				xMLReader.parse(inputSource);
				bufferedReader.close();
				connection.disconnect();
				// Success is posted only after the whole response has been parsed.
				notifySuccess();
				return;
			}
		} catch (Exception e) {
			Log.d(AD_CRONY_HTTP_TAG,
					"AdCronyHttpURL exception " + e.getMessage());
			e.printStackTrace();
		}

		// Reached when an exception was thrown or no connection was made; a listener whose mode is
		// 3 still gets onSuccess, with whatever was parsed, instead of onFailure.
		if (this.listener.mode == 3) {
			notifySuccess();
		} else {
			notifyFailure();
		}
	}
}
