/*
 * Accepts file names whose lowercased form ends with the given extension. Only the name is
 * lowercased, so the extension is compared exactly as passed.
 */
package com.ellaza.util;

import java.io.File;
import java.io.FilenameFilter;

public class MapDataFilenameFilter implements FilenameFilter {
    private String extension;

    public MapDataFilenameFilter(String extension) {
        this.extension = extension;
    }

    public boolean accept(File dir, String name) {
        // A null name is rejected.
        if (name != null && name.toLowerCase().endsWith(extension)) {
            return true;
        } else {
            return false;
        }
    }

    public static void main(String[] args) {}
}
