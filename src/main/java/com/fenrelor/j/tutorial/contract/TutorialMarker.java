/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.fenrelor.j.tutorial.contract;

public interface TutorialMarker {
}
