/*
 * Builds the screen for creating a chat group or editing one, depending on whether setGroupInfo
 * supplied a group id. createView requests the friend list; showFriends builds the adapter and, in
 * edit mode, asks for the current members, which showSelected marks and passes to the presenter as
 * the baseline. Taps on rows toggle selectedFriends, and the group picture comes from the gallery
 * or camera and is encoded into imageData. CreateGroupClickListener reads these package-private
 * fields when saving, and onGroupSaved broadcasts chatGroupsNotification and closes the activity.
 */
package com.fenrelor.chat.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.REST.model.chat.ChatGroupContact;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.adapters.GroupAdapter;
import com.fenrelor.ui.adapter.GroupMemberCallback;
import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;
import com.fenrelor.service.EventDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class NewGroupFragment extends BaseFragment implements GroupMemberCallback, ChoiceCallback, GroupView {

    private RecyclerView friendsList;
    private GroupAdapter friendsAdapter;
    /**
     * Package-private for CreateGroupClickListener; it is recreated in each createView, which
     * drops any earlier selection.
     */
    ArrayList<ContactUser> selectedFriends;
    GroupEvents events;
    AppCompatEditText groupNameInput;
    private ArrayList<ContactUser> friends;
    private RoundedImageView groupImage;
    /**
     * These codes tell camera results from gallery results in onActivityResult.
     */
    private static int REQUEST_CAPTURE_IMAGE = 100, REQUEST_PICK_IMAGE = 101;
    /**
     * Set just before the camera starts and read back when its result arrives.
     */
    private Uri photoUri;
    /**
     * Must be set before the create button or the picture is tapped; it is replaced after each
     * successful image result.
     */
    ChoiceDialog alerts;
    /**
     * A null value means create mode; a value means edit mode, which changes the toolbar title,
     * triggers loading members and becomes the saveGroup id.
     */
    String groupId;
    private String groupName, groupPicUrl;
    /**
     * Holds the encoded picture; it keeps its initial value until a camera or gallery result
     * arrives.
     */
    String imageData = "";

    public NewGroupFragment() {
    }

    public void setEvents(GroupEvents events) {
        this.events = events;
    }

    public void setAlerts(ChoiceDialog alerts) {
        this.alerts = alerts;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.new_group_view, container, false);

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The title depends on groupId, so setGroupInfo has to be called before the view is
        // created.
        toolbar.setTitle(groupId == null ? getResources().getString(R.string.title_group_toolbat) : getResources().getString(R.string.title_group_toolbatEdit));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        toolbar.setNavigationOnClickListener(new NewGroupBackListener(this));

        friendsList = (RecyclerView) rootView.findViewById(R.id.lstFriends);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        friendsList.setLayoutManager(layoutManager);

        groupImage = (RoundedImageView) rootView.findViewById(R.id.imgProfilePictSignUp);
        groupNameInput = (AppCompatEditText) rootView.findViewById(R.id.txtGroupName);

        rootView.findViewById(R.id.btnCreateNewGroup).setOnClickListener(new CreateGroupClickListener(this));
        groupImage.setOnClickListener(new PhotoPickerClickListener(this));

        // The adapter that is actually shown is built and set later in showFriends, once friends
        // arrive.
        friendsList.setAdapter(friendsAdapter);
        events.loadFriends();

        selectedFriends = new ArrayList<>();
        groupNameInput.setText(groupName);
        if (groupPicUrl != null) {
            Picasso.with(getContext())
                    .load(groupPicUrl)
                    .into(groupImage);
        }

        return rootView;
    }

    @Override
    public void init() {
        // Camera and storage write permission are requested together when the camera is not
        // granted, and the picture is disabled until a result comes back.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

            groupImage.setEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 0 matches the request in init; the picture is enabled again only when every
        // permission was granted, and an empty result array leaves it disabled.
        if (requestCode == 0) {
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                groupImage.setEnabled(true);
            }
        }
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
    public void showFriends(ArrayList<ContactUser> friends) {
        // A new adapter is built for each friend list, so the list shown always matches the
        // friends field.
        this.friends = friends;
        friendsAdapter = new GroupAdapter(this.friends, this);
        friendsList.setAdapter(friendsAdapter);

        // Members are loaded only after friends, because showSelected marks rows by matching
        // against the loaded friends.
        if (groupId != null) {
            events.loadMembers(groupId);
        }
    }

    @Override
    public void onGroupSaved() {
        EventDispatcher.getInstance().notifyListeners(ApplicationManager.chatGroupsNotification);

        getActivity().finish();
    }

    @Override
    public void showSelected(ArrayList<ChatGroupContact> selected) {

        // Matches by user id and stops at the first match: with selected ids [5,9] and friends
        // [3,5,7], only 5 is marked and 9 is skipped.
        for (int i = 0; i < selected.size(); i++) {
            for (int j = 0; j < friends.size(); j++) {
                if (selected.get(i).getUserId().equals(friends.get(j).getUserId())) {
                    friends.get(j).setSelected(true);
                    selectedFriends.add(friends.get(j));
                    break;
                }
            }
        }
        // Passes the preselected members to the presenter as the baseline that a later edit save
        // compares against.
        events.setMembers(selectedFriends);

        friendsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupMemberToggle(int position) {
        ContactUser contact = friends.get(position);

        // indexOf relies on ContactUser equality to decide whether the tapped contact is already
        // selected.
        if (selectedFriends.indexOf(contact) == -1) {
            selectedFriends.add(contact);
        } else {
            selectedFriends.remove(contact);
        }

        // The row's selected flag is flipped as well, so the list shows the new state after the
        // refresh.
        contact.setSelected(!contact.selected);
        friendsAdapter.notifyDataSetChanged();
    }

    /**
     * Must be called before createView, where the id, name and picture URL set the title, the name
     * field and the image.
     */
    public void setGroupInfo(String groupId, String name, String url) {
        this.groupId = groupId;
        this.groupName = name;
        this.groupPicUrl = url;
    }

    @Override
    public void onChoiceSelected(String selectedOption, int position) {
        // Position 0 is the gallery and 1 the camera, matching the order of options built in
        // PhotoPickerClickListener.
        switch (position) {
            case 1:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to photoUri, and the result handler reads the image back from
                // that same URI. Without a file to write to, the camera is not opened.
                File photoFile = createPhotoFile();
                if (photoFile == null) break;
                photoUri = Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
                break;
            case 0:
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing, not even the alerts dialog.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                groupImage.setImageURI(photoUri);
                try {
                    // If reading the bitmap throws IOException, the photo is still shown but
                    // imageData keeps its previous value.
                    Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), photoUri);

                    imageData = AppUtils.encodeBitmap(imageBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                // The picked image's file path is read from the DATA column and used both to show
                // and to decode the image.
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContext().getContentResolver().query(selectedImage, filePath, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePath[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();

                groupImage.setImageURI(Uri.parse(picturePath));

                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                imageData = AppUtils.encodeBitmap(bitmap);
            }
            // After any successful image result the alerts dialog is replaced with a new
            // ChoiceDialog for this context.
            setAlerts(new ChoiceDialog(getContext()));
        }
    }

    /**
     * Returns a file in the public Pictures/Camera folder, or null when that folder is missing and
     * cannot be created.
     */
    private File createPhotoFile() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Camera"
        );

        if (!storageDir.exists() && !storageDir.mkdirs()) return null;

        // The file name is fixed, so each capture overwrites the previous one.
        return new File(storageDir.getPath() + File.separator + "IMG_FENRELOR_PROFILE.jpg");

    }
}
