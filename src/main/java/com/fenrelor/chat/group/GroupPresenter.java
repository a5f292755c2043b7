/*
 * Sits between the GroupView screen and GroupOperations requests for both creating and editing a
 * chat group. To create, saveGroup stores the selection and requests the group, then
 * onGroupCreated adds the stored members to the new id, and onMembersAdded shows a success dialog
 * whose callback ends in groupView.onGroupSaved. To edit, the view first passes the current
 * members through setMembers; saveGroup then compares them with the new selection and sends
 * remove, update and add requests, and onGroupModified shows the success dialog. The inherited
 * view is started in saveGroup and stopped in the response callbacks.
 */
package com.fenrelor.chat.group;

import android.content.Intent;

import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;
import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.callbacks.ActivityResultListener;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

/**
 * Drives creating and editing a chat group. members holds the selection stored at create time, or
 * a copy of the current members when editing. It must be set before saveGroup with a groupId and
 * before onGroupCreated.
 */
public class GroupPresenter extends ActivityBinder implements ActivityResultListener, GroupListener, GroupEvents, GroupNavigator {

    /**
     * Set to true by saveGroup whenever a selected contact matches an existing member; nothing
     * here resets it.
     */
    boolean membersChanged = false;
    /**
     * Package-private so GroupCreatedCallback and GroupModifiedCallback can reach onGroupSaved.
     */
    GroupView groupView;
    private ArrayList<ContactUser> members;
    private GroupOperations operations;

    public void setOperations(GroupOperations operations) {
        this.operations = operations;
    }

    public void setView(GroupView view) {
        this.groupView = view;
    }

    @Override
    public boolean handleRequest(int requestCode) {
        // Claims no request codes, so onActivityResult below has nothing to handle.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showPage() {
        // Only shows the group page; it does not close the screen.
        groupView.showPage();
    }

    @Override
    public void onGroupCreated(CreateChatGroupResponse response) {
        // Progress is stopped before the code is checked, so it ends whatever the result.
        view.onStop();

        // Codes 200 and 500 both go on to add members; any other code only stops the progress.
        if (response.getCreateChatGroupResult().getCode() == 200 ||
                response.getCreateChatGroupResult().getCode() == 500) {

            ArrayList<Long> toAdd = new ArrayList<>();
            for(ContactUser contact : members) {
                // Each user id is parsed to Long, so a non-numeric id throws NumberFormatException
                // before any request is sent.
                toAdd.add(Long.valueOf(contact.getUserId()));
            }
            operations.addMembers(toAdd, response.getCreateChatGroupResult().getGroupId());
        }
    }

    @Override
    public void onMembersAdded(AddUserToChatGroupResponse response) {
        if (response != null) {
            view.onStop();
            // Only code 200 shows the success dialog; its callback leads to onGroupSaved, which on
            // NewGroupFragment closes the screen.
            if (response.getAddUserToChatGroupResult().getCode() == 200) {
                GroupCreatedCallback alertCallback = new GroupCreatedCallback(this);

                view.onResult(ResultStatus.SUCCESS, "Exito", activity.getResources().getString(R.string.message_chat_group_created), alertCallback);
            }
        }
    }

    @Override
    public void onFriendsLoaded(ArrayList<ContactUser> friends) {
        groupView.showFriends(friends);
    }

    @Override
    public void onMemberRemoved() {

    }

    @Override
    public void onGroupModified(UpdateChatGroupResponse response) {
        if (response != null) {
            view.onStop();
            // Only code 200 shows the success dialog; other codes just stop the progress.
            if (response.getUpdateChatGroupResult().getCode() == 200) {

                GroupModifiedCallback callback = new GroupModifiedCallback(this);
                view.onResult(ResultStatus.SUCCESS, "Exito", activity.getResources().getString(R.string.message_chat_group_modify), callback);

            }
        }
    }

    @Override
    public void onSelectedLoaded(UsersInChatGroupResponse response) {
        // Members are shown only on code 200; other codes leave the friend list unmarked.
        if (response.getUsersInChatGroupResult().getCode() == 200) {
            groupView.showSelected(response.getUsersInChatGroupResult().getContacts());
        }
    }

    @Override
    public void saveGroup(String groupName, String image, ArrayList<ContactUser> selected, String groupId) {
        // Starts the progress that the create, add-member and modify callbacks stop.
        view.onStart();

        // A null groupId means create: the selection is kept for onGroupCreated, and only the
        // group itself is requested now.
        if (groupId == null) {
            members = selected;
            operations.createGroup(groupName, image);
        } else {
            // Compares by user id: with members {1,2,3} and selection {2,3,4}, toAdd becomes [4]
            // and toRemove ["1"].
            ArrayList<String> toRemove = new ArrayList<>();
            ArrayList<Long> toAdd = new ArrayList<>();

            for (ContactUser selectedContact : selected) {
                boolean contains = false;
                for (ContactUser contact : members) {
                    if (selectedContact.getUserId().equals(contact.getUserId())) {
                        contains = true;
                        membersChanged = true;
                        break;
                    }
                }

                if(!contains) {
                    toAdd.add(Long.valueOf(selectedContact.getUserId()));
                }
            }

            for (ContactUser contact : members) {
                boolean contains = false;
                for (ContactUser selectedContact : selected) {
                    if (contact.getUserId().equals(selectedContact.getUserId())) {
                        contains = true;
                        membersChanged = true;
                        break;
                    }
                }

                if(!contains) {
                    toRemove.add(contact.getUserId());
                }
            }
            // The three requests are sent in this order on every edit, even when a list is empty;
            // groupId must parse as long for the add call.
            operations.removeMembers(groupId, toRemove);
            operations.updateGroup(groupName, image, groupId);
            operations.addMembers(toAdd, Long.parseLong(groupId));
        }
    }

    @Override
    public void loadFriends() {
        operations.loadFriends();
    }

    @Override
    public void loadMembers(String groupId) {
        operations.loadGroupMembers(groupId);
    }

    @Override
    public void setMembers(ArrayList<ContactUser> selectedFriends) {
        // ArrayList.clone makes a shallow copy, so later toggles that add to or remove from the
        // fragment's list leave this baseline unchanged, though the ContactUser objects are
        // shared.
        members = (ArrayList<ContactUser>) selectedFriends.clone();
    }

}
