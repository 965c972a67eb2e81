/*
 * Reads a whole stream into memory and decodes it to text in one step.
 */
package com.common.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtils {

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String readString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bytes are copied in 8 KB chunks and decoded only once at the end, so a multibyte UTF-8
        // character split across two chunks still decodes correctly.
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The stream is closed even when a read throws.
            inputStream.close();
        }
        return out.toString("UTF-8");
    }
}
