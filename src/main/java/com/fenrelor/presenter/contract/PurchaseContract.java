package com.fenrelor.presenter.contract;

/**
 * Contrato Purchase presenter
 */
public interface PurchaseContract {

    /**
     * Metodo para refrescar el proceso de compra
     */
    void refresh();

    /**
     * Metodo para enviar los datos de la compra
     * @param textNumber Numero de telefono en formato texto
     * @param email email en formato texto
     * @param credits creditos en texto
     */
    void submitPurchase(String textNumber, String email, String credits, String key, String channel);

    /**
     * Metodo para indicar el estado de carga
     * @param isLoading indica si esta cargando
     */
    void setLoading(Boolean isLoading);

}
