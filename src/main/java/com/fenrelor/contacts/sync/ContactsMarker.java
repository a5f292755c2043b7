/*
 * Declares an empty interface with no methods or constants.
 */
package com.fenrelor.contacts.sync;

public interface ContactsMarker
{

}
