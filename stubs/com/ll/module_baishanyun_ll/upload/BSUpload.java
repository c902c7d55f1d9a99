package com.ll.module_baishanyun_ll.upload;

import com.ll.module_baishanyun_ll.listener.UploadListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the cloud-storage upload (no server is reached): copies the file into a local
 * "bsupload" folder under the temporary directory and reports the copy's file URI as its URL.
 */
public class BSUpload {
    public static void upload(File file, UploadListener listener) {
        File folder = new File(System.getProperty("java.io.tmpdir"), "bsupload");
        File copy = new File(folder, file.getName());
        try {
            folder.mkdirs();
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.uploadFailed("-1", e.toString());
            return;
        }
        listener.uploadSuccess(200, "ok", copy.toURI().toString());
    }
}
