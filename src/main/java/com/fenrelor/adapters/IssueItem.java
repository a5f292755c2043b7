/*
 * Immutable pair of a drawable resource id and a title, the data IssuesAdapter shows in each row.
 */
package com.fenrelor.adapters;

public class IssueItem {
	
	private int iconRes;
    private String title;

    public IssueItem(int icon, String title) {
    	this.iconRes = icon;
    	this.title = title;
    }

	public int getIconRes() {
		return iconRes;
	}

	public String getTitle() {
		return title;
	}

}
