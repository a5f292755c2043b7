/*
 * Has no fields, so Gson writes it as an empty JSON object.
 */
package com.fenrelor.REST.model.chat;

public class EmptyData {

}
