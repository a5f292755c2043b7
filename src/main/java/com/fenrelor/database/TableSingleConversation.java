/*
 * Sugar ORM maps each one-to-one message to a row with numeric ids, text body and date, and a read
 * flag. All fields are boxed, so every column can hold null.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored one-to-one chat message, looked up by MESSAGE_ID.
 */
public class TableSingleConversation extends SugarRecord {

    /**
     * Long here, while TableGroupConversation keeps its message id as text.
     */
    Long messageId;
    Long userIdFrom;
    Long userIdTo;
    String message;
    String sendDate;
    /**
     * Boxed Boolean: null until set, and unboxing that null into a boolean throws
     * NullPointerException, so callers test for null first.
     */
    Boolean isReaded;

    public TableSingleConversation() {
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getUserIdFrom() {
        return userIdFrom;
    }

    public void setUserIdFrom(Long userIdFrom) {
        this.userIdFrom = userIdFrom;
    }

    public Long getUserIdTo() {
        return userIdTo;
    }

    public void setUserIdTo(Long userIdTo) {
        this.userIdTo = userIdTo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public Boolean getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(Boolean isReaded) {
        this.isReaded = isReaded;
    }
}
