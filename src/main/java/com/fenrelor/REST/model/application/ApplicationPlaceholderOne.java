package com.fenrelor.REST.model.application;

/**
 * Has no fields or methods; Gson maps an instance to an empty object.
 */
public class ApplicationPlaceholderOne {

}
