package com.fenrelor.REST.model.application;

/**
 * Declares nothing; an instance serializes to an empty JSON object.
 */
public class ApplicationPlaceholderTwo {

}
