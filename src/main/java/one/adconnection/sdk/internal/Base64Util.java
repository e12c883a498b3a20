/*
 * Encodes and decodes base64 over a custom 64-character table without padding, packing each group
 * least significant character first. encode turns each 3 bytes into 4 characters and a trailing 2
 * or 1 bytes into 3 or 2 characters; decode reverses this, so the two are used as a pair.
 */
package one.adconnection.sdk.internal;

public class Base64Util {

	/**
	 * 커스텀 알파벳('./0-9A-Za-z') base64 문자열을 디코딩
	 *
	 * @param str
	 * @return byte 배열
	 */
	public static byte[] decode(String str) {
		byte[] raw = str.getBytes();
		int len = raw.length;
		// Length * 3 / 4 fits exactly: 7 characters give 5 bytes (4 chars to 3 bytes, then 3 chars
		// to 2). A single leftover character, as with length 5, is ignored.
		int convtedSize = len * 3 / 4;
		byte[] content = new byte[convtedSize];
		int arrCnt = 0;
		int idx = 0;
		long rtn = 0;
		long mask = 0x000000FF;
		int shift = 0;

		while (len >= 4) {
			rtn = decodeChunk(raw, idx, 4);
			len = len - 4;
			idx = idx + 4;
			// The lowest byte is written last, so bytes come out in the same high-to-low order
			// encode packed them.
			for (shift = 2; shift >= 0; shift--) {
				content[arrCnt + shift] = (byte) (rtn & mask);
				rtn = rtn >> 8;
			}
			arrCnt = arrCnt + 3;
		}

		if (len == 3) {
			rtn = decodeChunk(raw, idx, 3);
			for (shift = 1; shift >= 0; shift--) {
				content[arrCnt + shift] = (byte) (rtn & mask);
				rtn = rtn >> 8;
			}
		}

		// Two characters carry one byte: "//" gives 1 + (1 << 6) = 65.
		if (len == 2) {
			rtn = decodeChunk(raw, idx, 2);
			content[arrCnt + 0] = (byte) (rtn & mask);
		}

		return content;

	}

	/**
	 * 커스텀 알파벳('./0-9A-Za-z') base64 인코딩
	 *
	 * @param content
	 * @return String encodeData
	 */
	public static String encode(byte[] content) {
		int len = content.length;
		StringBuffer encodedData = new StringBuffer((len + 2) / 3 * 4);
		int idx = 0;
		int val = 0;

		while (len >= 3) {
			// Each byte is masked to 0-255 before shifting so negative bytes do not sign-extend
			// into the higher bits.
			val = ((int) content[idx] & 0x00ff) << 16 | ((int) content[idx + 1] & 0x00ff) << 8 | ((int) content[idx + 2] & 0x000000ff);

			encodedData.append(encodeChunk(val, 4));
			idx = idx + 3;
			len = len - 3;
		}

		if (len == 2) {
			val = ((int) content[idx] & 0x00ff) << 8 | ((int) content[idx + 1] & 0x00ff);
			encodedData.append(encodeChunk(val, 3));
		}
		if (len == 1) {
			val = content[idx] & 0x00ff;
			encodedData.append(encodeChunk(val, 2));
		}

		return encodedData.toString();
	}

	// len개의 문자를 6비트 값으로 바꿔 하위 비트부터 채움 (알 수 없는 문자는 0)
	private static final long decodeChunk(byte[] raw, int index, int len) {
		int shift = 0;
		long rtn = 0;

		while (len > 0) {

			long tmp = 0;

			int cval = raw[index++];

			// '.' has no branch and keeps the default 0, which matches its index 0 in _base64.
			if (cval == '/') {
				tmp = 1;
			}

			if (cval >= '0' && cval <= '9') {
				tmp = cval + 2 - '0';
			}

			if (cval >= 'A' && cval <= 'Z') {
				tmp = cval + 12 - 'A';
			}

			if (cval >= 'a' && cval <= 'z') {

				tmp = cval + 38 - 'a';
			}

			rtn = rtn + (tmp << shift);
			len--;

			shift = shift + 6;
		}

		return rtn;
	}

	private static final char[] _base64 = "./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();

	/**
	 * Encode the low bits of a value into len Base64 characters, least significant first.
	 */

	private static final String encodeChunk(long val, int len) {
		StringBuffer encodedChunk = new StringBuffer(len);
		int nextChar = 0;
		while (len > 0) {
			nextChar = (int) (val & 0x0000003F);
			encodedChunk.append(_base64[nextChar]);
			val = val >> 6;

			len--;
		}
		return encodedChunk.toString();
	}
}
