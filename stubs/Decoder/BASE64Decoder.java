// Stand-in for Decoder.BASE64Decoder (a repackaged sun.misc BASE64 decoder, no served artifact):
// only the member the app calls, handing on to java.util.Base64 (MIME flavour: line breaks are skipped).
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String s) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
