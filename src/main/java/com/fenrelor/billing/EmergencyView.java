/*
 * Shows up to five saved emergency contacts in fixed slots of a layout and passes user input to an
 * EmergencyActions presenter. createView inflates the page and binds toolbar back navigation, the
 * save button, and long-press deletion on slots 2 to 6. The presenter later calls showNumbers with
 * the stored list. reloadNumbers hands this page's layoutId to the base fragment's code handler
 * before asking the presenter to load again. SaveClickListener and BackClickListener read the
 * package-private presenter and input fields, so setPresenter must run before any click.
 */
package com.fenrelor.billing;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelor.database.TableEmergencyNumber;
import com.fenrelor.dial.AppLogger;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.fenrelor.R;

import java.util.List;

/**
 * Clase que gestiona los contactos para eventos de emergencia
 */
public class EmergencyView extends BaseFragment
        implements EmergencyNumbersView, View.OnLongClickListener {

    /**
     * Six icon and label pairs form the contact slots. Slots 2 to 6 show contacts at list indices
     * 0 to 4, while phone1Label is never written in this class.
     */
    private ImageView phone1Icon;
    private TextView phone1Label;
    private ImageView phone2Icon;
    private TextView phone2Label;
    private ImageView phone3Icon;
    private TextView phone3Label;
    private ImageView phone4Icon;
    private TextView phone4Label;
    private ImageView phone5Icon;
    private TextView phone5Label;
    private ImageView phone6Icon;
    private TextView phone6Label;

    /**
     * These are package-private so SaveClickListener can read the typed name and number when the
     * button is clicked.
     */
    EditText nameInput;
    EditText numberInput;


    private Button saveButton;

    /**
     * Stays null until setPresenter runs; the click listeners and every callback below dereference
     * it.
     */
    EmergencyActions presenter;


    /**
     * Inyeccion
     * @param presenter Instancia a EmergencyActions
     */
    public void setPresenter(EmergencyActions presenter) {
        this.presenter = presenter;
    }


    /**
     * Infla la vista
     * @param inflater Instancia de inflater
     * @param container vista
     * @return vista
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        // Inflated without attaching to the container; every findViewById below searches this
        // rootView.
        rootView = inflater.inflate(R.layout.emergency_view, container, false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("Numeros de emergencias");
        ((android.support.v7.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // A tap on the navigation icon reaches presenter.onBack through BackClickListener.
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        nameInput = (EditText) rootView.findViewById(R.id.nameEmergency);
        numberInput = (EditText) rootView.findViewById(R.id.numberEmergency);
        phone1Label = (TextView) rootView.findViewById(R.id.txtPhone1);
        phone2Label = (TextView) rootView.findViewById(R.id.txtPhone2);
        phone3Label = (TextView) rootView.findViewById(R.id.txtPhone3);
        phone4Label = (TextView) rootView.findViewById(R.id.txtPhone4);
        phone5Label = (TextView) rootView.findViewById(R.id.txtPhone5);
        phone6Label = (TextView) rootView.findViewById(R.id.txtPhone6);
        phone1Icon = (ImageView) rootView.findViewById(R.id.imgPhone1);
        phone2Icon = (ImageView) rootView.findViewById(R.id.imgPhone2);
        phone3Icon = (ImageView) rootView.findViewById(R.id.imgPhone3);
        phone4Icon = (ImageView) rootView.findViewById(R.id.imgPhone4);
        phone5Icon = (ImageView) rootView.findViewById(R.id.imgPhone5);
        phone6Icon = (ImageView) rootView.findViewById(R.id.imgPhone6);
        saveButton = (Button) rootView.findViewById(R.id.btnSaveNumber);
        // The listener reads both inputs at click time. EmergencyPresenter.saveNumber rejects
        // blank fields and refuses once six contacts are stored.
        saveButton.setOnClickListener(new SaveClickListener(this));

        // Only icons 2 to 6 get long-press deletion; icon 1 has none.
        phone2Icon.setOnLongClickListener(this);
        phone3Icon.setOnLongClickListener(this);
        phone4Icon.setOnLongClickListener(this);
        phone5Icon.setOnLongClickListener(this);
        phone6Icon.setOnLongClickListener(this);
        return rootView;
    }

    /**
     * Borra el contacto al mantener presionado su icono
     * @param v icono presionado
     * @return true
     */
    @Override
    public boolean onLongClick(View v) {
        // Each case deletes by the name shown in that slot's label. For example, long-pressing
        // imgPhone4 while it shows "Home" calls deleteNumber("Home", activity). An empty label
        // passes "", which EmergencyPresenter ignores because of its length check.
        switch (v.getId()) {
            case R.id.imgPhone2:
                presenter.deleteNumber(phone2Label.getText().toString(),
                        getActivity());
                break;
            case R.id.imgPhone3:
                presenter.deleteNumber(phone3Label.getText().toString(),
                        getActivity());
                break;
            case R.id.imgPhone4:
                presenter.deleteNumber(phone4Label.getText().toString(),
                        getActivity());
                break;
            case R.id.imgPhone5:
                presenter.deleteNumber(phone5Label.getText().toString(),
                        getActivity());
                break;
            case R.id.imgPhone6:
                presenter.deleteNumber(phone6Label.getText().toString(),
                        getActivity());
                break;
            default:
                break;
        }
        // Returning true consumes the long press, so the icon's click listener does not also fire
        // for the same gesture.
        return true;
    }

    /**
     * Inicializador
     */
    @Override
    public void init() {
    }

    /**
     * Guarda el estado
     * @param instanceState Instancia de savedInstanceBundle
     */
    @Override
    public void saveState(Bundle instanceState) {

    }

    /**
     * Restaura el estado
     * @param savedState Instancia de savedInstanceBundle
     */
    @Override
    public void restoreState(Bundle savedState) {

    }

    /**
     * Cierra la actividad
     */
    @Override
    public void finish() {
        getActivity().finish();
    }


    /**
     * Carga la vista
     */
    @Override
    public void reloadNumbers() {
        // Any code-handler work finishes before the reload. loadNumbers in EmergencyPresenter ends
        // by calling showNumbers on this view.
        Log.d("EmergencyView--->", "Aqui!");
        super.codeHandler.handleCode(this.layoutId);
        presenter.loadNumbers();
    }

    /**
     * Lleno la vista con los contactos
     * @param contacts Lista de contactos
     */
    @Override
    public void showNumbers(List<TableEmergencyNumber> contacts) {
        // The outer try logs any other exception, such as a null list. Slots not yet reached then
        // keep their previous state.
        try {
            // Clearing the inputs and labels 2 to 6 first means slots left over from a longer
            // previous list show empty.
            nameInput.setText("");
            numberInput.setText("");
            phone2Label.setText("");
            phone3Label.setText("");
            phone4Label.setText("");
            phone5Label.setText("");
            phone6Label.setText("");
            // Labels are filled in order until the first missing index. With three contacts,
            // get(3) throws, labels 2 to 4 show names, labels 5 and 6 stay empty, and control
            // continues to the icon binding below.
            try {
                phone2Label.setText(contacts.get(0).getName());
                phone3Label.setText(contacts.get(1).getName());
                phone4Label.setText(contacts.get(2).getName());
                phone5Label.setText(contacts.get(3).getName());
                phone6Label.setText(contacts.get(4).getName());
            } catch (Exception e) {
                AppLogger.log("Error EmergencyView setNumbers");
            }
            // Slot 1's icon is bound with whatever text its label carries from the layout.
            AppLogger.bindCall(getActivity(), phone1Icon,
                    phone1Label.getText().toString());
            // A slot counts as filled only when its label has text. Its icon is then bound to the
            // phone at index slot minus 2 and drawn active; otherwise it is drawn inactive and its
            // click listener is removed. A contact with an empty name is therefore treated as an
            // empty slot.
            if (phone2Label.getText().length() > 0) {
                AppLogger.bindCall(getActivity(), phone2Icon,
                        contacts.get(0).getPhone());
                phone2Icon.setBackgroundResource(R.drawable.numero_activo);
            } else {
                phone2Icon.setBackgroundResource(R.drawable.numero_inactivo);
                phone2Icon.setOnClickListener(null);
            }
            // Same rule for slot 3, using contact index 1.
            if (phone3Label.getText().length() > 0) {
                AppLogger.bindCall(getActivity(), phone3Icon, contacts.get(1).getPhone());
                phone3Icon.setBackgroundResource(R.drawable.numero_activo);
            } else {
                phone3Icon.setBackgroundResource(R.drawable.numero_inactivo);
                phone3Icon.setOnClickListener(null);
            }
            // Same rule for slot 4, using contact index 2.
            if (phone4Label.getText().length() > 0) {
                AppLogger.bindCall(getActivity(), phone4Icon, contacts.get(2).getPhone());
                phone4Icon.setBackgroundResource(R.drawable.numero_activo);
            } else {
                phone4Icon.setBackgroundResource(R.drawable.numero_inactivo);
                phone4Icon.setOnClickListener(null);
            }
            // Same rule for slot 5, using contact index 3.
            if (phone5Label.getText().length() > 0) {
                AppLogger.bindCall(getActivity(), phone5Icon, contacts.get(3).getPhone());
                phone5Icon.setBackgroundResource(R.drawable.numero_activo);
            } else {
                phone5Icon.setBackgroundResource(R.drawable.numero_inactivo);
                phone5Icon.setOnClickListener(null);
            }
            // Same rule for slot 6, using contact index 4. With two contacts, slots 4 to 6 all end
            // up inactive.
            if (phone6Label.getText().length() > 0) {
                AppLogger.bindCall(getActivity(), phone6Icon, contacts.get(4).getPhone());
                phone6Icon.setBackgroundResource(R.drawable.numero_activo);
            } else {
                phone6Icon.setBackgroundResource(R.drawable.numero_inactivo);
                phone6Icon.setOnClickListener(null);
            }
        } catch (Exception e) {
            Log.d("Error--->", "No hay numeros de emergencia!");
        }
    }
}
