package com.fenrelor.j.contract;

/**
 * Single callback, with no arguments, for one user action.
 */
public interface ActionListener{

    void onViewReady();

}
