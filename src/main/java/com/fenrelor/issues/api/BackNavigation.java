/*
 * Lets a screen react to a back request through goBack; IssuesFragment implements it.
 */
package com.fenrelor.issues.api;

public interface BackNavigation {

    void goBack();

}
