package com.ll.module_baishanyun_ll.listener;

/**
 * Stand-in for the cloud-storage upload's result listener.
 */
public interface UploadListener {
    void uploadSuccess(int code, String message, String resURL);

    void uploadFailed(String code, String message);
}
