/*
 * Builds the issue details dialog: the chosen type's icon and name, a description field, an
 * anonymous toggle, date and time boxes preset to now, and a photo button. The date and time
 * pickers are guarded by pickerOpen, and their listener classes write dateText, timeText and the
 * boxes. A photo comes through showImageSourceDialog and ImageSourceListener. The activity result
 * returns through onImageResult, which stores the encoded image. submitForm adds the form's fields
 * to the map from setIssueData and passes it to the callback. So setIssueData and setCallback must
 * come before the dialog is used.
 */
package com.fenrelor.issue.create;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenrelor.dialog.DialogHelper;
import com.fenrelor.issues.api.Retryable;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class IssueFormFragment extends DialogHelper implements View.OnClickListener, Retryable {

    /**
     * Request codes that ImageSourceListener passes to startActivityForResult and that
     * onImageResult matches.
     */
    static int REQUEST_PICK_IMAGE = 101;
    static int REQUEST_CAPTURE_IMAGE = 100;
    /**
     * Kept in step with the toggle by SelectorChangeListener and sent as "selector".
     */
    public boolean anonymous = false;
    /**
     * Captured once when the form is built. The defaults and both pickers start from this instant,
     * and neither listener changes it.
     */
    final Calendar calendar = Calendar.getInstance();
    TextView hourText;
    TextView minuteText;
    TextView dayText;
    TextView monthText;
    TextView yearText;
    TextView creatingLabel;
    private ToggleButton anonymousToggle;
    private LinearLayout hourLayout;
    private LinearLayout dateLayout;
    private EditText descriptionField;
    private Button cancelButton;
    private Button acceptButton;
    private ImageView photoButton;
    private TextView photoLabel;
    private ImageView ocurrenceImage;
    private TextView selectedText;
    private HashMap<String, Object> issueData;
    /**
     * Encoded image set by onImageResult. It stays null when no photo is chosen, and submitForm
     * sends it as "image" either way.
     */
    private String imagePath = null;
    private ResultCallback callback;
    /**
     * File URI set by ImageSourceListener before the camera starts; onImageResult loads the photo
     * from it.
     */
    Uri photoUri;
    /**
     * Date part of the submitted "date", in the pattern dd/MMM/yyyy. It is set in
     * createContentView and replaced by DateSetListener.
     */
    String dateText = "";
    /**
     * True while a date or time picker is open, so a second tap opens nothing. The set and cancel
     * listeners clear it.
     */
    boolean pickerOpen = false;
    /**
     * Hour and minute read from calendar by createContentView and showTimePicker; TimeSetListener
     * writes text, not these fields.
     */
    private int hour;
    private int minute;

    public IssueFormFragment(Activity activity) {
        super(activity);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createContentView() {
        contentView = ApplicationManager.layoutInflater.inflate(R.layout.crear_incidencia, null);
        ocurrenceImage = (ImageView) contentView.findViewById(R.id.ivOcurrenceselected);
        selectedText = (TextView) contentView.findViewById(R.id.tvOcurrenceselected);
        creatingLabel = (TextView) contentView.findViewById(R.id.creatingIncidence);
        cancelButton = (Button) contentView.findViewById(R.id.btnCancelIncidence);
        acceptButton = (Button) contentView.findViewById(R.id.btnAcceptIncidence);
        photoButton = (ImageView) contentView.findViewById(R.id.btnPhotoIncidence);
        photoLabel = (TextView) contentView.findViewById(R.id.tvIncidencePic);
        descriptionField = (EditText) contentView.findViewById(R.id.etOcurrenceDescription);
        anonymousToggle = (ToggleButton) contentView.findViewById(R.id.tbOcurrence);
        // The toggle updates the anonymous flag; the form itself never reads the toggle.
        anonymousToggle.setOnCheckedChangeListener(new SelectorChangeListener(this));
        creatingLabel.setOnClickListener(new EmptyClickListener(this));
        dateLayout = (LinearLayout) contentView.findViewById(R.id.dateIssues);
        hourLayout = (LinearLayout) contentView.findViewById(R.id.lblhrsIssues);
        hourText = (TextView) contentView.findViewById(R.id.txtHrsIssues);
        minuteText = (TextView) contentView.findViewById(R.id.txtMinIssues);
        dayText = (TextView) contentView.findViewById(R.id.txtDayDate);
        monthText = (TextView) contentView.findViewById(R.id.txtMesDate);
        yearText = (TextView) contentView.findViewById(R.id.txtYearDate);
        selectedText.setTextColor(Color.parseColor("#333333"));
        descriptionField.setTextColor(Color.parseColor("#333333"));
        cancelButton.setOnClickListener(new DismissClickListener(this));
        acceptButton.setOnClickListener(new SaveClickListener(this));
        photoButton.setOnClickListener(new PhotoClickListener(this));

        // Zero-pads the day and the one-based month to two digits, so day 7 gives "07"; the +1 is
        // needed because Calendar.MONTH is zero-based.
        String day = "", month = "";
        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
            day = "0" + calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            day = "" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            month = "0" + (calendar.get(Calendar.MONTH) + 1);
        } else {
            month = "" + (calendar.get(Calendar.MONTH) + 1);
        }

        // Same month-first swap as DateSetListener, so the defaults and picked dates use one box
        // order.
        if (AppUtils.isMonthFirst()) {
            dayText.setText(month);
            monthText.setText(day);
            yearText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        } else {
            dayText.setText(day);
            monthText.setText(month);
            yearText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        }

        // Only the day and short month are taken from this Date; the full year is appended from
        // calendar.
        dateText = new SimpleDateFormat("dd/MMM").format(new Date(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        dateText += "/" + calendar.get(Calendar.YEAR);

        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        String paddedMinute = "";
        if (minute < 10) {
            paddedMinute = "0" + minute;
        } else {
            paddedMinute = "" + minute;
        }

        // 12-hour text. For example, 14:07 gives "2:07 pm", 9:30 gives "9:30 am", 12:07 gives
        // "12:07 pm" and 0:07 gives "12:07 am".
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        if (hour >= 12) {
            hourText.setText(String.valueOf(hour12));
            minuteText.setText(paddedMinute + " pm");
            // timeText matches the boxes, as in "2:07 pm", and is the time part of the submitted
            // "date".
            timeText = hour12 + ":" + paddedMinute + " pm";
        } else {
            hourText.setText(String.valueOf(hour12));
            minuteText.setText(paddedMinute + " am");
            timeText = hour12 + ":" + paddedMinute + " am";
        }

        // Both layouts route to onClick, which tells them apart by view id.
        dateLayout.setOnClickListener(this);
        hourLayout.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.dateIssues:
                showDatePicker();
                break;
            case R.id.lblhrsIssues:
                showTimePicker();
                break;
        }
    }

    private void showDatePicker() {
        if (!pickerOpen) {
            pickerOpen = true;
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DateSetListener(this),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Dates after the current moment cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.setOnCancelListener(new DatePickerCancelListener(this));
            datePickerDialog.show();
        }
    }

    private void showTimePicker() {
        if (!pickerOpen) {
            pickerOpen = true;
            // The picker opens at the form's creation time, not at the last time set, because
            // calendar never changes.
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimeSetListener(this),
                    hour, minute, false);
            timePickerDialog.setOnCancelListener(new CancelDialogListener(this));
            timePickerDialog.show();
        }
    }

    /**
     * Writes into the same map given to setIssueData, so the map step's lat, lon, type and icon
     * keys travel on to onResult; its "description" is replaced by the typed text.
     */
    final void submitForm() {
        issueData.put("description", descriptionField.getText().toString());
        issueData.put("selector", anonymous);
        issueData.put("image", imagePath);
        // For example "05/Mar/2024" plus " " plus "2:07 pm"; the month name follows the default
        // locale.
        issueData.put("date", dateText + " " + timeText);
        callback.onResult(issueData);
    }

    /**
     * Time part of "date", as "h:mm am" or "h:mm pm". It is set in createContentView and by
     * TimeSetListener.
     */
    String timeText = "";

    /**
     * The entry order matters: ImageSourceListener treats index 0 as camera, 1 as gallery, and any
     * other index as no action.
     */
    final void showImageSourceDialog() {
        String[] data = {
                activity.getResources().getString(R.string.camara_option),
                activity.getResources().getString(R.string.galery_option),
                activity.getResources().getString(R.string.button_no)
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.select_dialog_item, data);

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        alert.setTitle(activity.getResources().getText(R.string.TituloCambiarFoto));

        alert.setAdapter(adapter, new ImageSourceListener(this));

        AlertDialog dialog = alert.create();
        dialog.show();
    }

    @Override
    public void onDialogShown() {
        // The type defaults to 0 when the map has no "type" key. The cast needs an Integer, which
        // SubmitClickListener stores.
        int type = 0;
        if (issueData.containsKey("type")) {
            type = (int) issueData.get("type");
        }
        int imageResource = AppUtils.getTypeImage(type);
        String typeName = AppUtils.getTypeName(type, activity);
        this.ocurrenceImage.setImageResource(imageResource);
        this.selectedText.setText(typeName);
    }

    public void setIssueData(HashMap<String, Object> issueData) {
        this.issueData = issueData;
    }

    /**
     * Runs when the result is OK or any intent came back. A result with neither, or an unknown
     * request code, changes nothing.
     */
    public void onImageResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK || data != null) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                // The camera wrote to photoUri. An IOException while reading it leaves imagePath
                // as it was.
                photoButton.setImageURI(photoUri);
                try {
                    Bitmap bitmap = MediaStore.Images.Media
                            .getBitmap(activity.getContentResolver(),
                                    photoUri);
                    imagePath = AppUtils.encodeBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                // Finds the picked file's path in the MediaStore DATA column of the cursor's first
                // row. The file is then decoded twice, once for the button and once for imagePath.
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = activity.getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                photoButton.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                imagePath = AppUtils.encodeBitmap(BitmapFactory.decodeFile(picturePath));
            }
        }
    }

    /**
     * Every capture uses the same fixed file name in Pictures/Camera on external storage. The
     * method returns null when that folder is missing and cannot be created, and
     * ImageSourceListener then skips the camera.
     */
    final File createImageFile() {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES),
                "Camera");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        return new File(mediaStorageDir.getPath() + File.separator
                + "IMG_FENRELOR_PROFILE.jpg");
    }
}
