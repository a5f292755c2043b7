package com.fenrelor.chat.group;

/**
 * Single completion hook; GroupPresenter handles it by changing the loading state only.
 */
public interface GroupNavigator {

    void onDone();
}
