/*
 * Builds an MD5 request signature: sign joins the qualifying parameters in key order with the key,
 * and toHex renders the 16 digest bytes as 32 lowercase hex characters.
 */
package app.util.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignUtils {
    // Joins the non-empty parameters (except "sign") sorted by key as key=value&..., appends the key and returns the MD5 hex digest.
    public static String sign(Map<String, String> params, String apiKey) {
        // Copying into a TreeMap sorts entries by their untrimmed keys, before any trimming
        // happens.
        Set<Map.Entry<String, String>> entrySet = new TreeMap<>(params).entrySet();
        StringBuilder prestr = new StringBuilder();
        for (Map.Entry<String, String> entry : entrySet) {
            if (entry.getValue() != null && !"".equals(entry.getKey().trim()) && !"sign".equals(entry.getKey().trim()) && !"".equals(entry.getValue().trim())) {
                prestr.append(entry.getKey().trim()).append("=").append(entry.getValue().trim()).append("&");
            }
        }
        // Drops the trailing '&' before appending the key; if no parameter qualified, the key is
        // not appended and the digest covers an empty string.
        if (prestr.length() > 0) {
            prestr = prestr.deleteCharAt(prestr.length() - 1).append(apiKey);
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] b = md.digest(prestr.toString().getBytes(StandardCharsets.UTF_8));
            return new String(toHex(b));
        } catch (Exception ignored) {
        }
        return "";
    }

    private static char[] toHex(byte[] b) {
        int nSize = b.length;
        char[] out = new char[nSize << 1];
        char[] digits = new char[]{'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        for (int i = 0, j = 0; i < nSize; i++) {
            // Masking before the unsigned shift keeps the index in 0..15 for negative bytes; for
            // example, byte 0xA3 gives 'a' here and '3' on the next line.
            out[j++] = digits[(0xF0 & b[i]) >>> 4];
            out[j++] = digits[b[i] & 0x0F];
        }
        return out;
    }
}
