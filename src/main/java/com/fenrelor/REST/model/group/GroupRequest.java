/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.fenrelor.REST.model.group;

public class GroupRequest {

}
