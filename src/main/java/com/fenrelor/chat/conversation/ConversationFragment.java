/*
 * Shows one conversation, either a single chat or a group chat, and passes user actions to a
 * ConversationActions presenter. setGroupMode, setMonitor and setDataProvider must be called
 * before createView, because the adapter is chosen and built from them there. setContactId and
 * setGroupInfo supply what the header shows when results arrive. Loads start from init, swipe
 * refresh and conversation notifications, all through loadMessages(monitor). The presenter answers
 * through showMessages or showGroupMessages, which update the header, replace the list and scroll
 * to the newest row.
 */
package com.fenrelor.chat.conversation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.REST.model.chat.ChatGroupMessage;
import com.fenrelor.REST.model.chat.ConversationMessage;
import com.fenrelor.adapters.ConversationAdapter;
import com.fenrelor.adapters.ConversationHistoryAdapter;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.EventDispatcher;
import com.fenrelor.service.EventObserver;

import java.util.ArrayList;

public class ConversationFragment extends BaseFragment implements View.OnClickListener, ConversationView, EventObserver {

    private RecyclerView messageList;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private ConversationAdapter messageAdapter;
    private ConversationHistoryAdapter groupAdapter;
    private DataBaseProvider dataProvider;
    private ArrayList<ChatGroupMessage> groupMessages;
    private ArrayList<ConversationMessage> messages;
    private RoundedImageView profileImage;
    private TextView nameLabel;
    private EditText messageInput;
    private String groupName, picUrl;
    /**
     * Fixes which adapter createView builds and which send call onClick makes, so it must not
     * change after the view exists.
     */
    private boolean groupMode;
    /**
     * Package-private so ConversationRefreshListener can read it; it is also handed to
     * ConversationAdapter when that adapter is constructed.
     */
    boolean monitor;
    /**
     * Package-private so ConversationRefreshListener can start a reload through the same
     * presenter.
     */
    ConversationActions conversationActions;
    private String contactId, lastSentMessage = "";

    public ConversationFragment() {
    }

    public void setDataProvider(DataBaseProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void setPresenter(ConversationActions presenter) {
        this.conversationActions = presenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.conversation_view, container, false);
        messageList = (RecyclerView) rootView.findViewById(R.id.lstConversation);
        layoutManager = new LinearLayoutManager(getContext());
        // Rows are laid out from the bottom, so a short conversation sits next to the input rather
        // than at the top of the screen.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        // Both lists start empty so whichever adapter is built below has a list to show before the
        // first load answers.
        groupMessages = new ArrayList<>();
        messages = new ArrayList<>();

        // Only one adapter is created. showMessages uses messageAdapter and showGroupMessages
        // uses groupAdapter, so calling the one that does not match groupMode throws
        // NullPointerException.
        if (groupMode) {
            groupAdapter = new ConversationHistoryAdapter(groupMessages);
            messageList.setAdapter(groupAdapter);
        } else {
            messageAdapter = new ConversationAdapter(messages, dataProvider, monitor);
            messageList.setAdapter(messageAdapter);
        }

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Chat");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        // Back navigation ends the host activity rather than popping this fragment.
        toolbar.setNavigationOnClickListener(new ConversationBackListener(this));

        profileImage = (RoundedImageView) rootView.findViewById(R.id.imgConversationProfile);
        nameLabel = (TextView) rootView.findViewById(R.id.txtNameChat);
        messageInput = (EditText) rootView.findViewById(R.id.txtMessage);
        rootView.findViewById(R.id.btnSendMessage).setOnClickListener(this);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(new ConversationRefreshListener(this));
        // Each conversation notification triggers a reload through loadMessages(monitor). The
        // observer is removed again in onDestroy().
        EventDispatcher.getInstance().addListener(ApplicationManager.conversationNotification, this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call in createView; without it the dispatcher would keep
        // calling loadMessages on this fragment after it is destroyed.
        EventDispatcher.getInstance().removeListener(ApplicationManager.conversationNotification, this);
    }

    @Override
    public void init() {
        // The first load passes the monitor flag to loadMessages, the same call used by swipe
        // refresh and notifications.
        conversationActions.loadMessages(monitor);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    @Override
    public void finish() {

    }

    @Override
    public void showPage() {
        codeHandler.handleCode(layoutId);
    }

    @Override
    public void showMessages(ArrayList<ConversationMessage> messages) {
        // In monitor mode the header shows the raw id, for example contactId "42" gives "Monitor:
        // 42", and the input's enabled state is left unchanged.
        if (monitor) {
            nameLabel.setText("Monitor: " + contactId);
        } else {
            String chatName = dataProvider.getUserNameById(contactId);
            // The input is disabled only when the name lookup returns "Unknown"; any other name
            // enables it again.
            messageInput.setEnabled(!chatName.equals("Unknown"));
            nameLabel.setText(chatName);
        }

        // The picture is looked up by contactId in both modes; a null URL leaves whatever image is
        // already shown.
        String url = dataProvider.getUserPicById(contactId);
        if (url != null) {
            Picasso.with(getContext())
                    .load(url)
                    .into(profileImage);
        }
        // The spinner is stopped before the null check, so a null result still ends a swipe
        // refresh.
        refreshLayout.setRefreshing(false);

        // Null keeps the list already on screen; only a non-null list replaces it, and scrolls
        // when it has a last row.
        if (messages != null) {
            this.messages = messages;
            messageAdapter.setConversations(messages);

            // The last index is the count minus one, so 5 messages scroll to position 4; an empty
            // list skips the scroll.
            if (messageAdapter.getItemCount() > 0)
                messageList.getLayoutManager().smoothScrollToPosition(messageList, null, messageAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showGroupMessages(ArrayList<ChatGroupMessage> groupMessages) {
        refreshLayout.setRefreshing(false);
        nameLabel.setText(groupName);

        // picUrl comes from setGroupInfo; when it is null the current image is kept.
        if (picUrl != null) {
            Picasso.with(getContext())
                    .load(picUrl)
                    .into(profileImage);
        }

        if (groupMessages != null) {
            this.groupMessages = groupMessages;
            groupAdapter.setConversations(groupMessages);
            if (groupAdapter.getItemCount() > 0)
                messageList.getLayoutManager().smoothScrollToPosition(messageList, null, groupAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendMessage:
                // Whitespace-only input is ignored, but the text that is sent is not trimmed, so "
                // hi " goes out with its spaces.
                if (!messageInput.getText().toString().trim().isEmpty()) {
                    String message = messageInput.getText().toString();
                    // Group mode sends through sendGroupMessage, which uses the group id. A single
                    // chat uses sendMessageWithFlag with the contact id and monitor as the flag.
                    if (groupMode) {
                        conversationActions.sendGroupMessage(message);
                    } else {
                        conversationActions.sendMessageWithFlag(message, monitor);
                    }
                    lastSentMessage = message;

                    // The input is cleared and the keyboard hidden only after the message has been
                    // passed to the presenter.
                    messageInput.setText("");
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                }
                break;
        }
    }

    public void setGroupMode(boolean groupMode) {
        this.groupMode = groupMode;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setGroupInfo(String name, String picUrl) {
        this.groupName = name;
        this.picUrl = picUrl;
    }

    @Override
    public void onEvent(Integer notificationCode, Object... params) {
        // Only conversationNotification triggers a reload; any other code passed in is ignored.
        if (notificationCode.equals(ApplicationManager.conversationNotification)) {
            conversationActions.loadMessages(monitor);
        }
    }

    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }
}
