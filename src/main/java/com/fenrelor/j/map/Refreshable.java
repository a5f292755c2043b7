package com.fenrelor.j.map;

/**
 * In MapPresenter, showPage only shows the map page.
 */
public interface Refreshable {
    public void showPage();
}
