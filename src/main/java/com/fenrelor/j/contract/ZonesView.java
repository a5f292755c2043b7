package com.fenrelor.j.contract;

/**
 * Shows the sign-up page.
 */
public interface ZonesView {

    void showPage();

}
