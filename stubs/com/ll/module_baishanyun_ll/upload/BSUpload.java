package com.ll.module_baishanyun_ll.upload;

import com.ll.module_baishanyun_ll.listener.UploadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the cloud-storage upload (no server is reached): copies the file into a local
 * "bsupload" folder under the temporary directory and reports the copy's file URI as its URL.
 */
public class BSUpload {
    public static void upload(File file, UploadListener listener) {
        File folder = new File(System.getProperty("java.io.tmpdir"), "bsupload");
        File copy = new File(folder, file.getName());
        folder.mkdirs();
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            listener.uploadFailed("-1", e.toString());
            return;
        }
        listener.uploadSuccess(200, "ok", copy.toURI().toString());
    }
}
