/*
 * Computes the lowercase hexadecimal MD5 digest of a string's UTF-8 bytes, with toHex turning each
 * digest byte into two characters; it returns null for null input or when the algorithm or charset
 * is unavailable.
 */
package app.md5;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    private static char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String md5(String input) {
        if (input == null) {
            return null;
        }
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes("utf-8"));
            byte[] md5Data = md.digest();

            result = toHex(md5Data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String toHex(byte[] md5Data) {
        char[] chars = new char[md5Data.length * 2];
        int i = 0;
        for (byte hex : md5Data) {
            // The byte is promoted to a sign-extended int, so the mask keeps only the high nibble;
            // for example 0xAB yields 'a' and then 'b'.
            chars[i++] = HEX_DIGITS[(hex >>> 4) & 0xf];
            chars[i++] = HEX_DIGITS[hex & 0xf];
        }

        return new String(chars);
    }

}
