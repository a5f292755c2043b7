/*
 * Shows one kind of profile field, either emails or phones, and lets the user add or delete
 * entries, with each change sent to the SettingsCallback presenter. showFields stores the list and
 * the kind and then hands layoutId to codeHandler. init then sets the input type for that kind and
 * puts the same list object into the adapter. Because the list is shared with the presenter, an
 * addition made there shows up once onFieldAdded refreshes the adapter. A deletion edits the list
 * here first and only then tells the presenter.
 */
package com.fenrelor.profile;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.adapters.ProfileInfoAdapter;
import com.fenrelor.ui.adapter.ProfileFieldCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.presenter.contract.NumbersCallback;
import com.fenrelor.presenter.contract.SettingsCallback;
import com.fenrelor.fenrelor.R;

import java.util.List;

/**
 * Screen showing either the profile's email addresses or its phone numbers, with an input to add
 * one and a delete action per row. showFields must be called before init, because init reads the
 * list and the kind.
 */
public class AddFieldFragment extends BaseFragment implements ProfileFieldCallback, NumbersCallback{

    /**
     * Receives addField and deleteField. It must be set before the add button is pressed or a row
     * is deleted.
     */
    SettingsCallback profilePresenter;

	public void setPresenter(SettingsCallback presenter){
        profilePresenter= presenter;
    }

    /**
     * Set by showFields: true for the email list, false for the phone list. init unboxes it, so a
     * null here fails there.
     */
    Boolean isEmail;

    private RecyclerView fieldList;
    private List<String> fieldValues;
    private ProfileInfoAdapter fieldAdapter;
    AppCompatEditText newFieldInput;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.profile_add_information_view,container,false);
        newFieldInput =(AppCompatEditText) rootView.findViewById(R.id.txtProfileNewField);
        fieldList = (RecyclerView)rootView.findViewById(R.id.lstProfileFields);
        fieldList.setLayoutManager(new LinearLayoutManager(getActivity()));
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getText(R.string.edit_profile_title));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
        rootView.findViewById(R.id.imgProfileAddNewField).setOnClickListener(new AddFieldClickListener(this));
        return rootView;
    }

    @Override
    public void init() {
        // For emails the keyboard is text with the email-address variation. For phones it is the
        // plain number class, so only digits can be typed.
        newFieldInput.setInputType(isEmail?InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:InputType.TYPE_CLASS_NUMBER);
        // The adapter gets the fieldValues list object itself. Later setItems calls hand back that
        // same list after it has been edited.
        fieldAdapter = new ProfileInfoAdapter(fieldValues,this);
        fieldList.setAdapter(fieldAdapter);
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void restoreState(Bundle savedInstanceState) {
		
	}

	@Override
	public void finish(){
		// The typed text is cleared first, and then the back stack is popped to leave this screen.
		newFieldInput.setText("");
		((AppCompatActivity) getActivity()).getSupportFragmentManager().popBackStack();
	}

    @Override
    public void showFields(List<String> values,Boolean isEmail){
        this.isEmail = isEmail;
        this.fieldValues = values;
        // The list and the kind are stored before codeHandler is called, so anything that call
        // triggers already sees the new values.
        codeHandler.handleCode(layoutId);
    }

    @Override
    public void onFieldAdded(boolean added){
        // On success the presenter has already added the value to the shared list, so this only
        // clears the input and re-hands the list to the adapter. On failure the typed text stays,
        // so it can be corrected.
        if(added){
            newFieldInput.setText("");
            fieldAdapter.setItems(fieldValues);
        }else{
            Snackbar.make(rootView, getResources().getString(R.string.error_addFied_using), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onProfileFieldDelete(int position) {
        // At least one entry must remain. With two emails, deleting position 0 leaves one entry
        // and tells the presenter. With a single row, a snackbar is shown and nothing changes.
        if(fieldValues.size()>1){
            // The value is read before removal because remove(int) shifts the later entries down,
            // so position would then point at another value.
            String field = fieldValues.get(position);
            fieldValues.remove(position);
            fieldAdapter.setItems(fieldValues);
            profilePresenter.deleteField(field,isEmail);
        }else{
            Snackbar.make(rootView,getResources().getString(R.string.error_delete_fiend), Snackbar.LENGTH_LONG).show();
        }
    }
}
