/*
 * Holds an upload's parts in insertion order. Part and FilePart are inner classes, so each one is
 * created through a MultipartBody instance.
 */
package lib.http;

import java.util.ArrayList;
import java.util.List;

/**
 * The file parts of a multipart form (name, file name, bytes).
 */
public class MultipartBody {
    public final List<Part> parts = new ArrayList<>();

    public class Part {
        public final String name;
        public final String fileName;
        public final byte[] data;

        public Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    /**
     * FilePart adds nothing to Part; it only lets callers name a file part by its type.
     */
    public class FilePart extends Part {
        public FilePart(String name, String fileName, byte[] data) {
            super(name, fileName, data);
        }
    }
}
