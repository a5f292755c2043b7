/*
 * Connects the conversation list view to its data source. loadConversations starts the progress
 * state and asks for the last messages, and the reply comes back through handleConversationList.
 * Leaving a group also goes to the data source, and a successful reply triggers a full reload. The
 * data source, view and session must be set before these calls, since each is used directly.
 */
package com.fenrelor.chat.conversation2;

import com.fenrelor.REST.model.chat.ChatMessage;
import com.fenrelor.REST.model.chat.LastMessageResponse;
import com.fenrelor.REST.model.chat.LeaveChatGroupResponse;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.service.AppUtils;

import java.util.ArrayList;

public class ConversationPresenter extends ActivityBinder implements ConversationResponseHandler, ConversationCallbacks {
    private ConversationDataSource dataSource;
    private ConversationListView conversationsView;
    private DataBaseProvider database;
    private SettingsStore session;

    public void setDataSource(ConversationDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setView(ConversationListView conversationsView) {
        this.conversationsView = conversationsView;
    }

    public void setDatabase(DataBaseProvider database) {
        this.database = database;
    }

    public void setSession(SettingsStore session) {
        this.session = session;
    }

    @Override
    public void loadConversations() {
        // view is inherited from ActivityBinder. This onStart is paired with the onStop in
        // handleConversationList.
        view.onStart();
        dataSource.loadLastMessages();
    }

    @Override
    public void leaveGroup(Long groupId) {
        // leaveGroup takes a primitive long, so a null id throws when it is unboxed.
        dataSource.leaveGroup(groupId);
    }

    @Override
    public void onGroupLeft(LeaveChatGroupResponse response) {
        // Only a 200 code reloads. A null response or any other code leaves the list as it is.
        if (response != null && response.getLeaveChatGroupResult().getCode() == 200)
            loadConversations();
    }

    @Override
    public void handleConversationList(LastMessageResponse response) {
        // onStop runs first, so the progress state ends on every reply, including null responses
        // and error codes.
        view.onStop();
        ArrayList<ChatMessage> messages = new ArrayList<>();
        if (response != null) {
            // showConversations is called only on 200. Null responses and other codes leave the
            // view's rows and its refresh spinner untouched.
            if (response.getLastMessageResult().getCode() == 200) {
                messages = response.getLastMessageResult().getMessageList();
                conversationsView.showConversations(messages);
            } else if (response.getLastMessageResult().getCode() == 405) {
                // the session is no longer accepted: drop it and log out
                session.clearSession();
                AppUtils.logout();
            }
        }
    }
}
