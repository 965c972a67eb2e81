/*
 * Ordered list of file parts for an upload. FilePart is an inner class, so it is built as
 * params.new FilePart(...).
 */
package lib.http;

import java.util.ArrayList;
import java.util.List;

/**
 * The file parts of a multipart upload (name, file name, bytes).
 */
public class RequestParams {
    public final List<FilePart> parts = new ArrayList<>();

    public class FilePart {
        public final String name;
        public final String fileName;
        public final byte[] data;

        public FilePart(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            // The byte array is stored as given, not copied.
            this.data = data;
        }
    }
}
