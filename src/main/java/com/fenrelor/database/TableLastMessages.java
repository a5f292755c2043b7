/*
 * Sugar ORM maps each summary to one row. The ids are boxed Longs, so any of them may be null on a
 * row where it was never set, while the four flags are primitives that start false. Message, date,
 * chat name and image are stored as text exactly as given.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored last message of a conversation, looked up by GROUP_ID, USER_ID_FROM or USER_ID_TO.
 */
public class TableLastMessages extends SugarRecord {

    Long messageId;
    Long userIdFrom;
    Long userIdTo;
    /**
     * A lookup by GROUP_ID, USER_ID_FROM or USER_ID_TO compares against these numbers; a row whose
     * id is null matches no equality test on that column in SQL.
     */
    Long groupId;
    String message;
    String sendDate;
    String chatName;
    String image;
    /**
     * A row saved without setting these stores false for readed, owner, fromMonitor and toMonitor.
     */
    boolean readed;
    boolean owner;
    boolean fromMonitor;
    boolean toMonitor;

    public TableLastMessages() {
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

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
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

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isReaded() {
        return readed;
    }

    /**
     * The setters for readed and owner take the setIs prefix; the monitor flag setters do not.
     */
    public void setIsReaded(boolean readed) {
        this.readed = readed;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setIsOwner(boolean owner) {
        this.owner = owner;
    }

    public boolean isFromMonitor() {
        return fromMonitor;
    }

    public void setFromMonitor(boolean fromMonitor) {
        this.fromMonitor = fromMonitor;
    }

    public boolean isToMonitor() {
        return toMonitor;
    }

    public void setToMonitor(boolean toMonitor) {
        this.toMonitor = toMonitor;
    }
}
