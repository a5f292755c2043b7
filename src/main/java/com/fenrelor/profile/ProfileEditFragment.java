/*
 * Edits the user's name, last name, PIN and profile photo. createView finds the inputs, wires
 * click listeners that go through the PurchaseContract presenter, and asks that presenter to load
 * the profile, which comes back through showProfile. init adds the photo pickers and checks camera
 * permission. A photo taken from the gallery, the camera or the default picture is shown and kept
 * in imageBase64 as base64, and the save listener reads it together with the inputs. The
 * AccountContract methods let the presenter fill the inputs, clear the PIN inputs and move to this
 * page.
 */
package com.fenrelor.profile;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.presenter.contract.AccountContract;
import com.fenrelor.presenter.contract.PurchaseContract;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

import java.io.File;
import java.io.IOException;

public class ProfileEditFragment extends BaseFragment implements ChoiceCallback,AccountContract {

    /**
     * createView calls loadProfile on this presenter, so it must be set before the view is
     * created. Every click listener of this screen also goes through it.
     */
    PurchaseContract profilePresenter;

    public void setPresenter(PurchaseContract presenter){
        profilePresenter = presenter;
    }

    private RoundedImageView profileImage;
    private String savedName;
    private String savedLastName;
	private TextView imageUpdateLabel;
    private Button saveButton;

    /**
     * The two request codes are given to startActivityForResult and matched again in
     * onActivityResult to tell a gallery pick from a camera capture.
     */
    private static int pickRequestCode = 101;
    private static int captureRequestCode = 100;
    /**
     * Set in onChoiceSelected just before the camera is started, and read back in onActivityResult
     * to load the captured photo.
     */
    private Uri photoUri;
    /**
     * Holds the photo-option dialog, which is replaced with a new one after each accepted photo
     * result.
     */
    ChoiceDialog imagePicker;

	AppCompatEditText nameInput;
    AppCompatEditText lastNameInput;
    AppCompatEditText passwordInput;
    AppCompatEditText confirmPasswordInput;

    /**
     * Stays null until a photo choice succeeds. The save listener passes it as it is, so null
     * sends no new image.
     */
    String imageBase64 = null;

    public void setImagePicker(ChoiceDialog imagePicker){this.imagePicker = imagePicker;}

    @Override
	public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.profile_view,container,false);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.edit_profile_title));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        // The back arrow finishes the activity, the same as the cancel button.
        toolbar.setNavigationOnClickListener(new ProfileToolbarBackListener(this));
        profileImage = (RoundedImageView) rootView.findViewById(R.id.imgProfilePictSignUp);
        imageUpdateLabel = (TextView) rootView.findViewById(R.id.lblProfileImageUpdate);
        saveButton = (Button) rootView.findViewById(R.id.btnUpdateAcept);
        passwordInput =(AppCompatEditText)rootView.findViewById(R.id.txtProfileNewPassword);
        confirmPasswordInput =(AppCompatEditText) rootView.findViewById(R.id.txtProfileNewPasswordConfirm);
        nameInput = (AppCompatEditText)rootView.findViewById(R.id.txtProfileName);
        lastNameInput = (AppCompatEditText)rootView.findViewById(R.id.txtProfileLastName);
        saveButton.setOnClickListener(new SaveProfileClickListener(this));
        rootView.findViewById(R.id.btnProfileCancel).setOnClickListener(new CancelProfileClickListener(this));
        // The email section row and the add-email icon both open the email list, and the phone row
        // and the add-phone icon both open the phone list.
        rootView.findViewById(R.id.linearLayout12).setOnClickListener(new EmailSectionClickListener(this));
        rootView.findViewById(R.id.linearLayout11).setOnClickListener(new PhoneSectionClickListener(this));
        rootView.findViewById(R.id.imgAddEmail).setOnClickListener(new AddEmailClickListener(this));
        rootView.findViewById(R.id.imgAddTel).setOnClickListener(new AddPhoneClickListener(this));
        // loadProfile fills the inputs through showProfile, so the inputs must be found above first.
        profilePresenter.loadProfile();
        return rootView;
	}

    @Override
    public void init(){
        imageUpdateLabel.setOnClickListener(new PhotoPickClickListener(this));
        profileImage.setOnClickListener(new PhotoPickButtonClickListener(this));
        // Only when camera permission is missing are camera and storage permission requested
        // together with code 0. The photo label is then disabled until both are granted, while the
        // image itself stays clickable.
        int hasCameraPermission = android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            0);
            imageUpdateLabel.setEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in init. An empty result, as when the request is
        // cancelled, or any single denial leaves the label disabled.
        if(requestCode == 0 && grantResults.length>0){
            for(int result : grantResults){
                if(result != PackageManager.PERMISSION_GRANTED){
                    return;
                }
            }
            imageUpdateLabel.setEnabled(true);
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {}

    @Override
	public void finish() {
        getActivity().finish();
	}

    @Override
    public Boolean showPage() {
        // Moves to this page; the answer is whether the host takes the code.
        codeHandler.handleCode(layoutId);
        return codeHandler.canHandleCode(layoutId);
    }

    @Override
    public void showProfile(String name, String lastname,String imageProfile){
        this.savedName = name;
        this.savedLastName = lastname;
        this.nameInput.setText(this.savedName);
        this.lastNameInput.setText(this.savedLastName);
        // A null URL keeps the current image. Picasso shows user_pic while loading and on error.
        if(imageProfile!=null){
            Picasso.with(getContext()).load(imageProfile)
                    .placeholder(R.drawable.user_pic)
                    .error(R.drawable.user_pic)
                    .into(profileImage);
        }
    }

    @Override
    public void clearPinInputs() {
        passwordInput.setText("");
        confirmPasswordInput.setText("");
    }

    @Override
    public void onChoiceSelected(String value, int position) {
        Intent intent;
        // Case 0 opens the gallery, case 1 the camera and case 2 the default picture. Any other
        // position does nothing.
        switch (position){
            case 0:
                intent =  new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent,pickRequestCode);
                break;
            case 1:
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The capture is written to this Uri, and onActivityResult reads it back from
                // photoUri rather than from the result intent. Without a file the camera is not opened.
                File photoFile = createPhotoFile();
                if (photoFile == null) {
                    break;
                }
                photoUri = Uri.fromFile(photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, captureRequestCode);
                break;
            case 2:
                // The default picture is also encoded, so a later save sends it as the new image
                // rather than null.
                Bitmap drawable = BitmapFactory.decodeResource(getResources(),R.drawable.user_pic);
                this.imageBase64 = AppUtils.encodeBitmap(drawable);
                Picasso.with(getContext()).load(R.drawable.user_pic).placeholder(R.drawable.user_pic)
                        .error(R.drawable.user_pic).into(profileImage);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result must be OK. A gallery pick also needs the data intent, but a capture does
        // not, because its output was written to photoUri.
        if((resultCode==Activity.RESULT_OK)&&((data!=null)||(requestCode==captureRequestCode))) {
            if (requestCode == captureRequestCode) {
                // The image is shown straight from the Uri. If reading the bitmap throws, the
                // photo stays on screen but imageBase64 keeps its earlier value.
                profileImage.setImageURI(photoUri);
                try {
                    Bitmap photo = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), photoUri);
                    imageBase64 = AppUtils.encodeBitmap(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == pickRequestCode) {
                Uri selectedImage = data.getData();
                // The gallery result is turned into a file path through the DATA column of the
                // first row. No cursor, row, column or path leaves the photo as it was.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                String picturePath = null;
                if (cursor != null) {
                    // If the cursor has no first row, or the column is missing, the index is -1
                    // and the path stays null.
                    int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
                    picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                    cursor.close();
                }
                if (picturePath != null) {
                    // The file is decoded twice, once for display and once for the base64 copy.
                    profileImage.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                    imageBase64 = AppUtils.encodeBitmap(BitmapFactory.decodeFile(picturePath));
                }
            }
            // A new choice dialog is set only after an accepted result. A cancelled pick keeps the
            // old one.
            this.setImagePicker(new ChoiceDialog(getContext()));
        }
    }

    /**
     * Builds the path Pictures/Camera/IMG_FENRELOR_PROFILE.jpg in public external storage and
     * creates the folder when it is missing. It returns null only if that folder cannot be made.
     * The fixed name means each capture replaces the last one.
     */
    private File createPhotoFile(){

        File directory= new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"Camera");
        if(!directory.exists()){
            if (!directory.mkdirs()) {
                return null;
            }
        }
        return new File(directory.getPath() + File.separator + "IMG_FENRELOR_PROFILE.jpg");
    }

}
