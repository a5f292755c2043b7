package com.fenrelor.issue.callback;

/**
 * Callbacks for showing progress, messages and errors; the boolean flag's meaning is up to
 * implementers.
 */
public interface MessageView {
    void showProgress();

    void showMessage(String message);

    void showMessageWithFlag(String message, boolean flag);

    void showError(String error);
}
