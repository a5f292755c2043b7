package com.fenrelor.issues.api;

public interface IntProgressListener {
    void onProgress(int progress);
}
