package com.fenrelor.issue.callback;

/**
 * Callbacks for showing text and errors, with hideProgress and dismiss as two separate calls.
 */
public interface ProgressView {
    void showText(String text);

    void showTextWithFlag(String text, boolean flag);

    void hideProgress();

    void showErrorText(String error);

    void dismiss();
}
