/*
 * Ordered list of multipart parts, each either a file or a text field. Part is an inner class, so
 * it is built through a MultipartBody instance.
 */
package network.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a multipart form: files (name, file name, bytes) and text fields (name, value).
 */
public class MultipartBody {
    public final List<Part> parts = new ArrayList<>();

    public class Part {
        public final String name;
        public final String fileName;
        public final byte[] data;
        /**
         * Each constructor sets exactly one of data and value and leaves the other null, which is
         * what tells the two kinds of part apart.
         */
        public final String value;

        public Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
            this.value = null;
        }

        public Part(String name, String value) {
            this.name = name;
            this.fileName = null;
            this.data = null;
            this.value = value;
        }
    }
}
