/*
 * Locates a MarrsGreenFilter folder on external storage and deletes file trees recursively.
 */
package cn.base.util.storage;

import android.os.Environment;

import java.io.File;

public class StorageUtil {

    public static String getBasePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "MarrsGreenFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles gives null for a plain file, which skips the loop. Directories are emptied
        // child-first because File.delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
