/*
 * Empty interface that declares no methods.
 */
package com.fenrelor.chat.conversation2;

public interface ConversationView {
}
