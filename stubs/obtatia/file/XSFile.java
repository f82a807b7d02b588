/*
 * Replacement for the maker's library class obtatia.file.XSFile, which cannot be had.
 */
package obtatia.file;

import java.io.File;

public class XSFile {

    /** Makes the folder and any missing parents. */
    public boolean createDir(String path) {
        return new File(path).mkdirs();
    }
}
