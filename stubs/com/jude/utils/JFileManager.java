// Stand-in for JFileManager of Jude's JUtils library (com.jude.utils.JFileManager), written for
// this project from its callers: the library is served by no registry. Only the members the app
// calls are here.
package com.jude.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Folders under the app's files dir, one per value of the app's folder enums (APP.BundleModule,
 * APP.CacheType): each folder keeps objects in files by name, with Java serialization. The files
 * dir comes from the Context given to {@link JUtils#initialize}.
 */
public class JFileManager {
    private static final JFileManager INSTANCE = new JFileManager();

    private final Map<String, Folder> folders = new HashMap<>();

    private JFileManager() {
    }

    public static JFileManager getInstance() {
        return INSTANCE;
    }

    /**
     * The folder named after the given value: an enum constant's name(), anything else's
     * toString(). The directory is made on first use.
     */
    public synchronized Folder getFolder(Object dir) {
        String name = dir instanceof Enum ? ((Enum<?>) dir).name() : String.valueOf(dir);
        Folder folder = folders.get(name);
        if (folder == null) {
            folder = new Folder(name);
            folders.put(name, folder);
        }
        return folder;
    }

    /** One folder under the files dir. */
    public static class Folder {
        private final String name;

        Folder(String name) {
            this.name = name;
        }

        private File dir() {
            Context context = JUtils.context();
            File dir = new File(context.getFilesDir(), name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }

        /** The object stored under the name, or null when there is none or it can't be read. */
        public Object readObjectFromFile(String fileName) {
            File file = new File(dir(), fileName);
            if (!file.isFile()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return in.readObject();
            } catch (Exception e) {
                return null;
            }
        }

        /** Stores the (Serializable) object under the name; false when it can't be written. */
        public boolean writeObjectToFile(Object object, String fileName) {
            File file = new File(dir(), fileName);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(object);
                return true;
            } catch (Exception e) {
                file.delete();
                return false;
            }
        }

        /** Deletes the file stored under the name; true when it is gone. */
        public boolean deleteChild(String fileName) {
            File file = new File(dir(), fileName);
            return !file.exists() || file.delete();
        }
    }
}
