/*
 * Empty interface: it declares no methods, so implementing it adds no obligations.
 */
package com.fenrelor.j.zone.callback;

public interface ZoneAdapterCallback {
}
