/*
 * Produces lowercase hexadecimal MD5 digests of strings, two characters per byte.
 */
package app.ui2;

import app.log.AppLog;

import android.text.TextUtils;

import java.security.MessageDigest;

public class HashUtils {
    public static final String hexDigits[] = {"0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; byte -1 becomes 255,
            // which gives digits 15 and 15 and is written as 'ff'.
            int decimal = bytes[i];
            if (decimal < 0) {
                decimal += 256;
            }
            int d1= decimal/16;
            int d2=decimal%16;
            builder.append(hexDigits[d1] + hexDigits[d2]);
        }
        return builder.toString();
    }
    public static String md5(String text) {
        // Null or empty text returns an empty string rather than a digest.
        if(TextUtils.isEmpty(text)){
            return "";
        }
        // on failure the input is returned unchanged
        String result=text;
        try{
            MessageDigest md= MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that encoding.
            result=toHex(md.digest(text.getBytes()));
        }catch(Exception ex){
            AppLog.error("TangPoetry",ex.toString());
        }
        return result;
    }
}
