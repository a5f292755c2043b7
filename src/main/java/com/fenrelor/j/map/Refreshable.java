package com.fenrelor.j.map;

/**
 * In MapPresenter, refreshAll only refreshes the list view.
 */
public interface Refreshable {
    public void refreshAll();
}
