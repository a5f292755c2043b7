package com.fenrelor.billing;

import android.app.Activity;

import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.database.TableEmergencyNumber;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.dialog2.ChoiceDialog;

import java.util.List;

/**
 * Presentador de los numeros de emergencia
 */
public class EmergencyPresenter extends ActivityBinder implements EmergencyActions, Refreshable {

    private DataBaseProvider provider;
    private NumbersCloser screen;
    private EmergencyNumbersView numbersView;
    private ChoiceDialog alerts;

    /**
     * Last list read by loadNumbers. saveNumber checks its size, so loadNumbers must run before
     * any save or this is still null.
     */
    private List<TableEmergencyNumber> numbers;


    /**
     * Setter
     * @param view Instancia a View
     */
    public void setView(EmergencyNumbersView view) {
        this.numbersView = view;
    }

    /**
     * Setter
     * @param screen Instancia a Screen
     */
    public void setScreen(NumbersCloser screen) {
        this.screen = screen;
    }

    /**
     * Injector
     * @param provider Instancia a Provider
     */
    public void setProvider(DataBaseProvider provider) {
        this.provider = provider;
    }

    /**
     * Setter
     * @param alerts Instancia a ChoiceDialog
     */
    public void setAlerts(ChoiceDialog alerts) {
        this.alerts = alerts;
    }

    /**
     * Actualiza la vista
     */
    @Override
    public void refresh() {
        numbersView.reloadNumbers();
    }

    /**
     * Listener
     */
    @Override
    public void onBack() {
        screen.backToSettings();
    }

    /**
     * Carga los contactos
     */
    @Override
    public void loadNumbers() {
        numbers = provider.getPhones();
        numbersView.showNumbers(numbers);
    }

    /**
     * Guarda numero
     * @param name Nombre en texto
     * @param phone Numero telefonico en texto
     */
    @Override
    public void saveNumber(String name, String phone) {
        // Saves only while fewer than six numbers are cached, and only when both fields are
        // non-blank after trimming. A null argument throws.
        if (numbers.size() < 6) {
            if (name.trim().length() > 0 && phone.trim().length() > 0) {
                provider.saveNumber(name, phone);
                // Reloads after each save so the cached count and the view include the new row.
                this.loadNumbers();
            } else
                alerts.showAlert("Alerta!", "Los campos no son correctos!");
        } else
            alerts.showAlert("Alerta!",
                    "Numeros llenos, borra alguno");
    }

    /**
     * Borra un numero de telefono
     * @param name Nombre en texto
     * @param activity Actividad
     */
    @Override
    public void deleteNumber(String name,
                             Activity activity) {
        // An empty name, as read from an unfilled slot label, deletes nothing. The activity
        // argument is not used here.
        if (name.length() > 0) {
            provider.deleteByName(name);
            this.loadNumbers();
        }
    }
}
