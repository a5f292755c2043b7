package com.fenrelor.REST.model;

/**
 * Declares no fields or methods, so its instances carry no state.
 */
public class EmptyPayload {
}
