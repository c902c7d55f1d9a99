package com.leo618.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the zip library, written with java.util.zip: zips the files, each under its own
 * name, into the destination and reports start, progress per file and the outcome.
 */
public class ZipManager {
    public static void zip(ArrayList<File> files, String destinationFilePath, IZipCallback callback) {
        callback.onStart();
        File destination = new File(destinationFilePath);
        destination.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destination))) {
            byte[] buffer = new byte[8192];
            for (int i = 0; i < files.size(); i++) {
                out.putNextEntry(new ZipEntry(files.get(i).getName()));
                try (InputStream in = new FileInputStream(files.get(i))) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
                callback.onProgress((i + 1) * 100 / files.size());
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFinish(false);
            return;
        }
        callback.onFinish(true);
    }
}
