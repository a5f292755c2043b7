package com.fenrelor.j.f.callbacks;

/**
 * Storage hooks taking one text, text plus an int, or two texts; refresh takes none.
 */
public interface StorageCallback {
    void handleText(String name);
    void handleTextWithCode(String name, int a);
    void handleTextPair(String name, String email);
    void refresh();
}
