/*
 * Collects form parts in call order, and keeps every part even when a name repeats.
 */
package core.http;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of a search form, in order: text entries (name, value) and the image file written
 * by write (name, file name, bytes).
 */
public class FormWriter {
    public final List<Entry> entries = new ArrayList<>();

    /**
     * A text part has null fileName and data, while a file part has null value, which tells the
     * two apart. As a non-static inner class, an Entry needs its FormWriter, so parts are made
     * through add and write.
     */
    public class Entry {
        public final String name;
        public final String value;
        public final String fileName;
        public final byte[] data;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
            this.fileName = null;
            this.data = null;
        }

        public Entry(String name, String fileName, byte[] data) {
            this.name = name;
            this.value = null;
            this.fileName = fileName;
            this.data = data;
        }
    }

    public void add(String name, String value) {
        entries.add(new Entry(name, value));
    }

    public void write(String name, String fileName, byte[] data) {
        entries.add(new Entry(name, fileName, data));
    }
}
