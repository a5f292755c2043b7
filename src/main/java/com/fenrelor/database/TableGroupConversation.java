/*
 * Sugar ORM maps the five text fields to columns of the group message table; a row is written with
 * the inherited save() and loaded through the empty constructor.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored group chat message, looked up by MESSAGE_ID.
 */
public class TableGroupConversation extends SugarRecord {

    /**
     * Text here, while TableSingleConversation keeps its message id as a Long, so a MESSAGE_ID
     * lookup on this table compares strings.
     */
    String messageId;
    String userIdFrom;
    String message;
    String email;
    String sendDate;

    public TableGroupConversation() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getUserIdFrom() {
        return userIdFrom;
    }

    public void setUserIdFrom(String userIdFrom) {
        this.userIdFrom = userIdFrom;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }
}
