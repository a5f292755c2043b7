/*
 * Starts the activity for the entry chosen in the form's image-source list. The camera writes to a
 * file from createImageFile, and the gallery is opened for picking. Each result returns under its
 * own request code, which onImageResult matches.
 */
package com.fenrelor.issue.create;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

class ImageSourceListener implements DialogInterface.OnClickListener {

    final IssueFormFragment owner;

    ImageSourceListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface,
                        int item) {
        // Index 0 is the camera entry and 1 the gallery entry; index 2, the "no" entry, matches
        // neither branch and does nothing.
        if (item == 0) {
            // Without a folder for the photo the camera is not started.
            File photoFile = owner.createImageFile();
            if (photoFile == null) {
                return;
            }
            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // photoUri is kept on the form because the camera writes the photo to that file, and
            // onImageResult reads it back from there.
            owner.photoUri = Uri.fromFile(photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    owner.photoUri);
            owner.activity.startActivityForResult(takePictureIntent,
                    IssueFormFragment.REQUEST_CAPTURE_IMAGE);
        } else if (item == 1) {
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            owner.activity.startActivityForResult(pickPhotoIntent,
                    IssueFormFragment.REQUEST_PICK_IMAGE);
        }
    }
}
