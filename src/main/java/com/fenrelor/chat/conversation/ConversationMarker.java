/*
 * Declares no members; it serves only as a type to implement.
 */
package com.fenrelor.chat.conversation;

public interface ConversationMarker {
}
