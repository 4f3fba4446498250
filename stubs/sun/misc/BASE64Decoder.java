// Stand-in for the JDK 8 class sun.misc.BASE64Decoder, which JDK 17 lacks: only the member that
// Base64Codec calls, handing on to java.util.Base64's MIME decoder, which skips the line breaks.
package sun.misc;

import java.util.Base64;

public class BASE64Decoder {

	public byte[] decodeBuffer(String str) {
		return Base64.getMimeDecoder().decode(str);
	}
}
