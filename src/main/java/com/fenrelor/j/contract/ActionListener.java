package com.fenrelor.j.contract;

/**
 * Single callback, with no arguments, that shows the sign-up page.
 */
public interface ActionListener{

    void showPage();

}
