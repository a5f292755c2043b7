/*
 * Sign-up screen that gathers name, contact, PIN, gender and a profile photo, then hands them to
 * its SignUpView presenter. Small listener classes keep a reference to the fragment and call back
 * into its package-visible fields and submitForm. A photo is chosen through the choice dialog,
 * arrives in onActivityResult and is kept as the string from AppUtils.encodeBitmap. Social login
 * results arrive in onLoginSuccess, which fills the form and opens a dialog whose
 * SocialDataCallback submits for the user. The presenter, photo dialog and login services must be
 * set through their setters before init and the listeners use them.
 */
package com.fenrelor.signup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.dialog2.SocialDialog;
import com.fenrelor.login2.FacebookLoginService;
import com.fenrelor.login2.LoginResultListener;
import com.fenrelor.login2.TwitterLoginService;
import com.fenrelor.model.UserProfile;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;
import com.fenrelor.j.contract.SignUpView;
import com.fenrelor.j.contract.ZonesView;

import java.io.File;
import java.io.IOException;

public class SignUpFragment extends BaseFragment implements ChoiceCallback, LoginResultListener, ZonesView
{
    /**
     * Receives submitted data and cancel requests; set by setPresenter before any click can reach
     * it.
     */
    SignUpView signUpPresenter;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a gallery pick from a camera capture.
     */
    private static int REQUEST_PICK_IMAGE_CODE = 101;
    private static int REQUEST_IMAGE_CAPTURE_CODE = 100;

    private TextView nameField, lastNameField, emailField, phoneField, pinField;
    private RoundedImageView profileImage;
    private SwitchCompat genderSwitch, termsSwitch;
    /**
     * File URI handed to the camera in onChoiceSelected and read back in onActivityResult, where
     * the capture branch uses it instead of the result intent.
     */
    private Uri photoUri;

    ChoiceDialog photoDialog;
    FacebookLoginService facebookService;
    TwitterLoginService twitterService;

    private SocialDialog socialDialog;
    /**
     * Encoded profile photo sent as the image argument of submitSignUp; stays null until a photo
     * option yields one.
     */
    private String encodedImage = null;
    /**
     * Last social profile from onLoginSuccess, read later by SocialDataCallback when the user
     * completes the social dialog.
     */
    UserProfile profileData;

    public void setFacebookService ( FacebookLoginService facebookService )
    {
        this.facebookService = facebookService;
    }


    public void setTwitterService ( TwitterLoginService twitterService )
    {
        this.twitterService = twitterService;
    }



    public void setPresenter ( SignUpView presenter ){
        signUpPresenter = presenter;
    }

    public void setPhotoDialog ( ChoiceDialog dialog ){
        photoDialog = dialog;
    }

    /**
     * Binds the views and wires every button to a listener that holds this fragment; the photo
     * view is scaled FIT_XY so any chosen image fills it.
     */
    @Override
    public View createView ( LayoutInflater inflater, ViewGroup container )
    {
        rootView =  inflater.inflate( R.layout.sign_up_view, container, false );

        nameField = (TextView) rootView.findViewById( R.id.txtSignUpName );
        lastNameField = (TextView) rootView.findViewById( R.id.txtSignUpLastName );
        emailField = (TextView) rootView.findViewById( R.id.txtSignUpEmail );
        phoneField = (TextView) rootView.findViewById( R.id.txtSignUpPhone );
        pinField = (TextView) rootView.findViewById( R.id.txtSignUpPin );

        rootView.findViewById( R.id.btnSignUpBack ).setOnClickListener( new BackClickListener( this ) );

        profileImage = (RoundedImageView) rootView.findViewById( R.id.imgProfilePictSignUp );
        genderSwitch = (SwitchCompat) rootView.findViewById( R.id.swGenderSignUp );
        termsSwitch = (SwitchCompat) rootView.findViewById( R.id.swConditionsSignUp );

        rootView.findViewById( R.id.tvConditions ).setOnClickListener( new ConditionsClickListener( this ) );

        rootView.findViewById( R.id.btnSignUp ).setOnClickListener( new SubmitClickListener( this ) );
        profileImage.setOnClickListener( new PhotoClickListener( this ) );

        rootView.findViewById( R.id.btnSignUpFacebook ).setOnClickListener( new FacebookClickListener( this ) );

        rootView.findViewById( R.id.btnSignUpTwitter ).setOnClickListener( new TwitterClickListener( this ) );

        socialDialog = new SocialDialog( getActivity() );
        profileImage.setScaleType( ImageView.ScaleType.FIT_XY );
        return rootView;
    }

    /**
     * Submits only when the terms switch is on; otherwise a snackbar asks for acceptance and
     * nothing is sent.
     */
    final void submitForm(){
        if( termsSwitch.isChecked() ){
            // Gender is encoded as 2 when the switch is checked and as 1 otherwise.
            int genderType = genderSwitch.isChecked() ? 2 : 1;

            // The username argument joins first and last name with a space, so "Ana" and "Ruiz"
            // give "Ana Ruiz". Both social token arguments are null on this path, and the
            // presenter validates the values.
            signUpPresenter.submitSignUp(
                    nameField.getText().toString(),
                    lastNameField.getText().toString(),
                    nameField.getText().toString() + " " + lastNameField.getText().toString(),
                    emailField.getText().toString(),
                    phoneField.getText().toString(),
                    pinField.getText().toString(),
                    genderType,
                    encodedImage,
                    null,
                    null
            );
        } else{
            Snackbar.make( rootView, rootView.getResources().getString( R.string.accept_terms ), Snackbar.LENGTH_LONG ).show();
        }
    }

    @Override
    public void init ()
    {
        // Without camera permission the photo view stays disabled until onRequestPermissionsResult
        // sees every requested permission granted; request code 0 links the two.
        if( android.support.v4.content.ContextCompat.checkSelfPermission( getContext(), Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED ){
            requestPermissions( new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},0 );
            profileImage.setEnabled( false );
        }

        // Both login services must already be set, because their results come back through this
        // fragment's onLoginSuccess and onLoginFailure.
        facebookService.setCallback( this );
        twitterService.setCallback( this );
    }

    @Override
    public void onRequestPermissionsResult ( int requestCode, String[] permissions, int[] grantResults )
    {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        // An empty result array leaves the photo view disabled, and so does a single denied entry.
        if ( requestCode == 0 && grantResults.length > 0 ) {
            for (int res : grantResults){
                if ( res != PackageManager.PERMISSION_GRANTED )
                    return;
            }
            profileImage.setEnabled( true );
        }
    }

    @Override
    public void onActivityResultHandled ( int requestCode, int resultCode, Intent data )
    {
        // Facebook login result
        if ( requestCode == 64206 ){
            facebookService.onActivityResult( requestCode, resultCode, data );
        // Twitter login result
        } else if( requestCode == 140 ){
            twitterService.onActivityResult( requestCode, resultCode, data );
        }
    }

    /**
     * Nothing is saved or restored by these two hooks.
     */
    @Override
    public void saveState ( Bundle outState )
    {
    }

    @Override
    public void restoreState ( Bundle state )
    {
    }

    @Override
    public void showPage ()
    {
        codeHandler.handleCode( layoutId );
    }

    @Override
    public void onChoiceSelected ( String choice, int position )
    {
        // Position 0 picks from the gallery, 1 captures with the camera and 2 falls back to the
        // user_pic drawable; any other position does nothing.
        switch ( position ){
            case 0:
                startActivityForResult( new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI ), REQUEST_PICK_IMAGE_CODE );
                break;
            case 1:
                Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
                File photoFile = createPhotoFile();
                // Without a file the camera is not opened.
                if ( photoFile == null )
                    break;
                // photoUri must be set before the camera starts, since onActivityResult shows and
                // encodes that same URI.
                photoUri = Uri.fromFile( photoFile );
                intent.putExtra( MediaStore.EXTRA_OUTPUT, photoUri );
                startActivityForResult( intent, REQUEST_IMAGE_CAPTURE_CODE );
                break;
            case 2:
                // The default picture is both encoded for submission and shown, so the submitted
                // image and the preview agree.
                encodedImage = AppUtils.encodeBitmap( BitmapFactory.decodeResource( getResources(), R.drawable.user_pic ) );
                Picasso.with( getContext() ).load( R.drawable.user_pic ).placeholder( R.drawable.user_pic ).error( R.drawable.user_pic ).into( profileImage );
                break;
        }
    }

    @Override
    public void onActivityResult ( int requestCode, int resultCode, Intent data )
    {
        // Cancelled results change nothing, and a gallery result without data is ignored. A camera
        // result may carry null data because the picture is read from photoUri.
        if( resultCode != Activity.RESULT_OK || ( data == null && requestCode == REQUEST_PICK_IMAGE_CODE ) ) return;

        String path = null;
        if( requestCode == REQUEST_IMAGE_CAPTURE_CODE ){
            profileImage.setImageURI( photoUri );
            try {
                // If decoding throws, the preview already shows the new photo while encodedImage
                // keeps its earlier value.
                encodedImage = AppUtils.encodeBitmap( MediaStore.Images.Media.getBitmap( getContext().getContentResolver(), photoUri ) );
            } catch ( IOException e ) {
                e.printStackTrace();
            }
        } else if( requestCode == REQUEST_PICK_IMAGE_CODE ) {
            Uri imagePath = data.getData();
            // The gallery URI is resolved to a file path through the DATA column, so the image can
            // be decoded with BitmapFactory.decodeFile.
            String[] filePathColumn = { MediaStore.Images.Media.DATA };

            // Get the cursor
            Cursor cursor = getContext().getContentResolver().query( imagePath,
                    filePathColumn, null, null, null );
            // No cursor, row, column or path leaves the photo as it was
            if ( cursor == null ) return;
            // Move to first row
            int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
            // columnIndex is -1 when the cursor has no first row or no DATA column, which gives a
            // null path and an early return.
            path = columnIndex < 0 ? null : cursor.getString(columnIndex);
            // The cursor is closed before the null-path return, so that exit leaves it closed.
            cursor.close();
            if ( path == null ) return;
            profileImage.setImageURI(Uri.parse(path));
            encodedImage = AppUtils.encodeBitmap( BitmapFactory.decodeFile( path ) );
        }

        // A fresh ChoiceDialog replaces the old one after every handled result, so the next photo
        // click opens a new dialog.
        setPhotoDialog( new ChoiceDialog( getContext() ) );
    }



    /**
     * Returns a fixed file name in the public Pictures/Camera folder, so each capture overwrites
     * the previous one. Returns null when the folder is missing and cannot be created, which keeps
     * the camera from opening.
     */
    private File createPhotoFile ()
    {
        File folder = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera" );
        if( !folder.exists() ){
            if ( !folder.mkdirs() )
                return null;
        }

        return new File( folder.getPath()+File.separator+"IMG_FENRELOR_PROFILE.jpg" );
    }

    @Override
    public void onLoginSuccess ( UserProfile profileData, int type )
    {
        // profileData must be stored before the dialog opens, since the callback reads it when the
        // user submits.
        this.profileData = profileData;
        SocialDataCallback callback = new SocialDataCallback( this, type );
        // Opens the social dialog with the getCity value and a callback that knows the login type,
        // which decides where the email is sent.
        socialDialog.open( profileData.getCity(), callback );
        // Loads the picture at the getZipCode location with an oval transformation and shows
        // agregar_foto until it arrives; encodedImage is not changed here.
        Transformation transformation = new com.makeramen.roundedimageview.RoundedTransformationBuilder().cornerRadiusDp( 30.0f ).oval( true ).build();
        Picasso.with( getContext() ).load( profileData.getZipCode() ).transform( transformation ).placeholder( R.mipmap.agregar_foto ).into( profileImage );
        // Fills the name, last-name and email fields from getPhone, getAddress and getCity
        // respectively.
        nameField.setText( profileData.getPhone() );
        lastNameField.setText( profileData.getAddress() );
        emailField.setText( profileData.getCity() );
    }

    @Override
    public void onLoginFailure ()
    {
        Snackbar.make( rootView, getResources().getText( R.string.errorAPI ), Snackbar.LENGTH_LONG ).show();
    }

	/**
	 * Closing the screen is treated as a cancel, the same as the back button.
	 */
	@Override
	public void finish(){
		signUpPresenter.onCancel();
	}
}
