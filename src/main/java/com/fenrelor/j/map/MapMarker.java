/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.fenrelor.j.map;

public interface MapMarker {
}
