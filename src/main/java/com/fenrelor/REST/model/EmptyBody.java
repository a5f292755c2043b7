package com.fenrelor.REST.model;

/**
 * Declares no fields or methods.
 */
public class EmptyBody {
}
