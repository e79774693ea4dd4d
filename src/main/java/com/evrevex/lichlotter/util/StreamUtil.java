/*
 * Reads an input stream to its end and decodes the bytes as UTF-8, returning an empty string if
 * reading fails.
 */
package com.evrevex.lichlotter.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamUtil {

    public static String getStringFromStream(InputStream is) {
        String string = "";
        ByteArrayOutputStream os;
        byte[] buffer;
        int len;

        try {
            os = new ByteArrayOutputStream();
            buffer = new byte[1024];
            // Collecting every chunk before decoding keeps multi-byte characters that span two 1
            // KB reads intact.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            string = os.toString("utf-8");
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }
}
