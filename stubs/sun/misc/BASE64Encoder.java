// Stand-in for the JDK 8 class sun.misc.BASE64Encoder, which JDK 17 lacks: only the member that
// Base64Codec calls, handing on to java.util.Base64's MIME encoder.
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {

	/**
	 * Lines of 76 characters, each ended by '\n', the last one too.
	 */
	public String encodeBuffer(byte[] buf) {
		return Base64.getMimeEncoder(76, new byte[] { '\n' }).encodeToString(buf) + "\n";
	}
}
