/*
 * Connects a ConversationView to a ConversationRepository. The view calls send and load methods
 * here, which turn string ids into repository requests. The repository answers through the
 * ConversationResponseListener callbacks, which turn result codes into showMessages or
 * showGroupMessages calls. A completed send triggers a reload, so the view always shows the list
 * the server returns.
 */
package com.fenrelor.chat.conversation;

import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;
import com.fenrelor.REST.model.chat.ConversationResponse;
import com.fenrelor.REST.model.chat.SendMessageResponse;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;
import com.fenrelor.dialog.ActivityBinder;

/**
 * Presenter for one conversation. A non-null contactId selects the chat path; otherwise groupId is
 * used. Both ids are parsed as long.
 */
public class ConversationPresenter extends ActivityBinder implements ConversationResponseListener, ConversationActions {

    private ConversationRepository repository;
    private ConversationView conversationView;

    private String contactId, groupId;
    /**
     * Last flag passed to loadMessages, reused by onMessageSent to reload the same kind of
     * conversation; it stays false until the first load.
     */
    private boolean monitor;

    public void setRepository(ConversationRepository repository) {
        this.repository = repository;
    }

    public void setView(ConversationView view) {
        this.conversationView = view;
    }

    @Override
    public void onConversationChatGroupResponse(ConversationChatGroupResponse response) {
        if (response != null) {
            // Code 200 shows the returned list and 404 sends null, which keeps the current list;
            // any other code calls the view not at all.
            if (response.getConversationChatGroupResult().getCode() == 200) {
                conversationView.showGroupMessages(response.getConversationChatGroupResult().getMessageChatList());
            } else if (response.getConversationChatGroupResult().getCode() == 404) {
                conversationView.showGroupMessages(null);
            }
        }
    }

    @Override
    public void onMessageSent(SendMessageResponse response) {
        if (response != null) {
            // Any non-null response reloads, whatever its result code, with the monitor flag
            // stored by the last loadMessages call.
            loadMessages(monitor);
        }
    }

    @Override
    public void onGroupMessageSent(SendMessageToChatGroupResponse response) {
        if (response != null) {
            if (response.getSendMessageToChatGroupResult().getCode() == 200) {
                // Reloads by group id only on code 200. groupId must be set to a numeric string
                // here.
                repository.loadGroupConversation(Long.parseLong(groupId));
            }
        }
    }

    @Override
    public void onConversationResponse(ConversationResponse response) {
        if (response != null) {
            // Code 200 shows the returned list and 417 sends null, which only refreshes the header
            // and ends the spinner; other codes are ignored.
            if (response.getConversationResult().getCode() == 200) {
                conversationView.showMessages(response.getConversationResult().getMessageList());
            } else if (response.getConversationResult().getCode() == 417) {
                conversationView.showMessages(null);
            }
        }
    }

    @Override
    public void showPage() {
        conversationView.showPage();
    }

    @Override
    public void sendGroupMessage(String message) {
        // groupId must be a numeric string; null or non-digit text makes parseLong throw
        // NumberFormatException.
        repository.sendGroupMessage(message, Long.parseLong(groupId));
    }

    @Override
    public void sendMessageWithFlag(String message, boolean toMonitor) {
        // The contact id is passed on as a string, unlike loadMessages, which parses it to long.
        repository.sendChatMessage(contactId, message, toMonitor);
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void loadMessages(boolean monitor) {
        this.monitor = monitor;
        // A set contactId always wins over groupId; for example contactId "42" calls
        // loadConversation(42, monitor), and groupId is used only when contactId is null.
        if (contactId != null) {
            repository.loadConversation(Long.parseLong(contactId), monitor);
        } else {
            repository.loadGroupConversation(Long.parseLong(groupId));
        }
    }
}
