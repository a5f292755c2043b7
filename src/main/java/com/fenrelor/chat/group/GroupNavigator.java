package com.fenrelor.chat.group;

/**
 * Single hook that shows the group page; GroupPresenter passes it on to the view.
 */
public interface GroupNavigator {

    void showPage();
}
