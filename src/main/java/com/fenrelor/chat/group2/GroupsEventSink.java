/*
 * Empty interface that declares no methods.
 */
package com.fenrelor.chat.group2;

public interface GroupsEventSink {
}
