/*
 * Holds a charset code together with a private copy of the text bytes. Each array-taking
 * constructor, the setter and the getter copy the bytes, so callers never share the stored array.
 * The byte-only and String constructors use charset 106, and the String one encodes its text as
 * UTF-8.
 */
package one.adconnection.sdk.internal;

import java.io.UnsupportedEncodingException;

public class EncodedStringValue implements Cloneable {
	private int charset;
	private byte[] textBytes;

	public EncodedStringValue(int charset, byte[] textBytes) {
		// A null array is rejected before any field is set.
		if (textBytes == null) {
			throw new NullPointerException("EncodedStringValue: Text-string is null.");
		}

		this.charset = charset;
		this.textBytes = new byte[textBytes.length];
		System.arraycopy(textBytes, 0, this.textBytes, 0, textBytes.length);
	}

	public EncodedStringValue(byte[] textBytes) {
		this(106, textBytes);
	}

	public EncodedStringValue(String text) {
		try {
			textBytes = text.getBytes("utf-8");
			this.charset = 106;
		} catch (UnsupportedEncodingException e) {
		}
	}

	public byte[] getTextString() {
		byte[] retVal = new byte[textBytes.length];
		System.arraycopy(textBytes, 0, retVal, 0, textBytes.length);

		return retVal;
	}

	public void setTextString(byte[] textBytes) {
		if (textBytes == null) {
			throw new NullPointerException("EncodedStringValue: Text-string is null.");
		}

		this.textBytes = new byte[textBytes.length];
		System.arraycopy(textBytes, 0, this.textBytes, 0, textBytes.length);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The result of super.clone() is discarded; the returned object comes from the
		// constructor, which copies the bytes once more.
		super.clone();

		int len = textBytes.length;
		byte[] dstBytes = new byte[len];
		System.arraycopy(this.textBytes, 0, dstBytes, 0, len);

		try {
			return new EncodedStringValue(this.charset, dstBytes);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CloneNotSupportedException(e.getMessage());
		}
	}
}
