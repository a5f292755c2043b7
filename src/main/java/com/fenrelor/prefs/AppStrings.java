/*
 * Holds process-wide mutable state as public static fields that any class can read or overwrite:
 * flags, cached lists and Spanish label texts. The labels are grouped as sections, main screens,
 * event names and event descriptions. Nothing here is final, synchronized or persisted, so every
 * value returns to its initializer when the process restarts. A write from one thread also has no
 * guaranteed visibility to another.
 */
package com.fenrelor.prefs;

import com.fenrelor.REST.model.Notification;
import com.fenrelor.REST.model.LocationUpdate;
import com.fenrelor.REST.model.OccurrenceInfo;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.model.chat.ChatMessage;
import com.fenrelor.database.TableProfile;

import java.util.ArrayList;

/**
 * Every member is static, so nothing depends on creating an instance.
 */
public final class AppStrings {
    /**
     * Starts at zero in each new process because it is never stored.
     */
    public static int sessionCount = 0;

    /**
     * Both pending flags start false in every process, and their meaning comes only from the code
     * that sets and tests them.
     */
    public static boolean googleRegistrationPending = false;

    public static boolean googleVerificationPending = false;

    public static boolean calledFromProfile = false;

    public static boolean skipUpdate = false;

    public static boolean followingFriend = false;

    public static boolean occurrenceDeleted = false;
    /**
     * The list fields start null, not empty, so iterating one before it is assigned throws
     * NullPointerException.
     */
    public static ArrayList<OccurrenceInfo> occurrenceInfos = null;
    public static boolean notificationIsComment = false;

    /**
     * Starts true, unlike the other flags, so the first test sees a first request until some code
     * clears it.
     */
    public static boolean firstBatteryRequest = true;

    public static boolean handlerConfigured = false;

    public static boolean mapLoadedBefore = false;

    public static boolean infoModified = false;
    public static ArrayList<ContactUser> contactUsers = null;
    public static ArrayList<Notification> notifications = null;
    /**
     * A single shared reference, so whatever object is assigned here is seen by every reader.
     */
    public static TableProfile profile = null;
    public static ArrayList<ChatMessage> lastMessages = null;
    public static ArrayList<LocationUpdate> positionsRecord = null;

    /**
     * These flags also start false and are not saved, so a value set in one run is gone in the
     * next.
     */
    public static boolean updateContacts = false;
    public static boolean daemonAuthorized = false;
    public static boolean firstAppOpen = false;
    public static boolean verificationPassed = false;
    public static boolean beaconBatteryUpdated = false;


    /**
     * The label strings are not final, so an assignment anywhere changes the text that every later
     * reader gets.
     */
    public static String appName = "Aplicación";

    //sections
    public static String basicsSection = "Básicos";
    /**
     * Section names, one Spanish label for each area of the app.
     */
    public static String zonesSection = "Zonas";
    public static String locateSection = "Localizar";
    public static String viralSection = "Viral";
    public static String saleSection = "Venta";
    public static String roadLawSection = "Vialidad";
    public static String zoomSection = "Zoom";
    public static String communicationSection = "Comunicación";
    public static String notificationsSection = "Notificaciones";
    public static String menuSection = "Menú";
    public static String settingsSection = "Ajustes";

    //main screens
    public static String registerSection = "Registro";
    /**
     * Main screen names sit apart from the sections above.
     */
    public static String loginSection = "Login";

    //events
    public static String tapAppEvent = "Tap sobre app";
    /**
     * Event names, one for each button, switch or gesture. Some share identical text, so a value
     * alone does not always tell which field produced it.
     */
    public static String logoutButtonEvent = "Boton cerrar sesion";
    public static String unexpectedLogoutEvent = "Cierre de sesion inesperada";
    public static String minimizeAppEvent = "Tap minimiza app";
    public static String alertButtonEvent = "Boton alerta";
    public static String alertButtonSecondEvent = "Boton alerta";
    public static String saveSecureZoneButton = "Boton guardar zona segura";
    public static String addSecureZoneButton = "Boton para agregar nueva zona segura";
    public static String saveInsecureZoneButton = "Boton guardar zona insegura";
    public static String addInsecureZoneButton = "Boton para agregar nueva zona insegura";
    public static String deleteSecureZoneButton = "Boton eliminar zona segura";
    public static String deleteInsecureZoneButton = "Boton eliminar zona insegura";
    public static String cameraMapButton = "Boton camara en mapa";
    public static String audioMapButton = "Boton audio en mapa";
    public static String personMarker = "Marcador de personas";
    public static String friendListTap = "Tap amigo en la lista";
    public static String inviteFenrelorUsers = "Enviar invitacion a usuarios fenrelor";
    public static String inviteNewUsers = "Enviar invitacion a usarios nuevos";
    public static String acceptPurchaseButton = "Boton aceptar comprar";
    public static String purchaseConfirmed = "Confirmacion de compra realizada";
    public static String roadLawButton = "Boton ley de vialidad";
    /**
     * The three region options each pair with an open regulation description further down.
     */
    public static String mexicoOption = "Opcion Mexico";
    public static String bogotaOption = "Opcion Bogota";
    public static String chileOption = "Opcion Chile";
    public static String zoomButton = "Boton zoom";
    public static String individualChatMessageSent = "Mensaje enviado en chat individual";
    public static String groupChatMessageSent = "Mensaje enviado en chat grupal";
    /**
     * These name the shake and proximity gestures. ShakeListener's shake broadcast uses its own
     * intent action and does not read these strings.
     */
    public static String phoneShakeEvent = "Agitacion del movil";
    public static String proximitySensorEvent = "Pasar la mano por el sensor de proximidad";
    public static String acceptContactJoinButton = "Boton aceptar unirse a contacto";
    public static String acceptMonitoringButton = "Boton aceptar ser monitoreado";
    public static String deleteNotificationsButton = "Boton eliminar notificaciones";
    public static String notificationAudioButton = "Boton audio desde notificacion";
    public static String notificationVideoButton = "Boton video desde notificacion";
    public static String notificationChatButton = "Boton chat desde notificacion";
    public static String notificationLocationButton = "Boton ubicacion desde notificacion";
    public static String notificationCallButton = "Boton llamada desde notificacion";
    public static String mapCallButton = "Boton llamada desde mapa";
    public static String editProfileButton = "Boton editar perfil";
    public static String locateFriendsButton = "Boton localizar amigos";
    public static String addFriendsButton = "Boton agregar amigos";
    public static String myZonesButton = "Boton mis zonas";
    public static String chatButton = "Boton chat";
    public static String settingsButton = "Boton ajustes";
    /**
     * Each switch has a single event name here, while its on and off states get separate
     * descriptions below.
     */
    public static String outOfZoneAlertsSwitch = "Switch avisos fuera de zona";
    public static String showLocationSwitch = "Switch mostrar ubicacion";
    public static String saveEmergencyNumberButton = "Boton guardar numero de emergencia";
    public static String callEmergencyNumber = "Llamar a numero de emergencia";
    public static String termsButton = "Boton terminos y condiciones";
    public static String privacyNoticeButton = "Boton aviso de privacidad";
    public static String registerButton = "Boton registrar";
    /**
     * The register and login buttons come in three variants each, matching the three registration
     * and three login descriptions at the end.
     */
    public static String registerFacebookButton = "Boton registro con facebook";
    public static String registerTwitterButton = "Boton registro con twitter";
    public static String loginFenrelorButton = "Boton iniciar con fenrelor";
    public static String loginFacebookButton = "Boton iniciar con facebook";
    public static String loginTwitterButton = "Boton iniciar con twitter";

    //event descriptions
    public static String launchAppEvent = "Lanza app";
    /**
     * Descriptions are longer texts that mostly mirror an event name above. For example,
     * individualChatMessageSent pairs with individualConversationMessageSent.
     */
    public static String closeAppEvent = "Cierra app";
    public static String logoutToLoginEvent = "Cierra sesion y regresa al Login";
    public static String minimizeAppBackgroundEvent = "Minimiza o envia a segundo plano la app";
    public static String activateAlertEvent = "Activa alerta";
    public static String deactivateAlertEvent = "Desactiva alerta";
    public static String createSecureZoneEvent = "Crea zona segura";
    public static String secureZoneCreationModeEvent = "Modo creacion de nueva zona segura";
    public static String createInsecureZoneEvent = "Crea zona insegura";
    public static String insecureZoneCreationModeEvent = "Modo creacion de nueva zona insegura";
    public static String deleteSecureZoneEvent = "Elimina zona segura";
    public static String deleteInsecureZoneEvent = "Elimina zona insegura";
    public static String mapVideoEvent = "Activa video desde el mapa";
    public static String mapAudioEvent = "Activa audio desde el mapa";
    public static String selectPersonOnMapEvent = "Selecciona persona sobre mapa";
    public static String directToLocationEvent = "Dirige a ubicacion en mapa";
    public static String inviteFenrelorUsersEvent = "Invitar a usuarios fenrelor";
    public static String inviteNonFenrelorUsersEvent = "Invita usuarios sin fenrelor";
    public static String openPurchaseWindowEvent = "Abre ventana de compra de apps";
    public static String unlockPremiumEvent = "Desbloquea funciones premium";
    public static String openRoadLawEvent = "Abre seccion de ley de vialidad";
    public static String openMexicoRegulationEvent = "Abre reglamento de Mexico";
    public static String openBogotaRegulationEvent = "Abre reglamento de Bogota";
    public static String openChileRegulationEvent = "Abre reglamento de Chile";
    /**
     * The single zoomButton event has three descriptions for far, mid and near, so only the
     * description tells the levels apart.
     */
    public static String zoomFarEvent = "Zoom lejos";
    public static String zoomMidEvent = "Zoom medio";
    public static String zoomNearEvent = "Zoom cerca";
    public static String individualConversationMessageSent = "Mensaje enviado en conversacion individual";
    public static String groupConversationMessageSent = "Mensaje enviado en conversacion grupal";
    /**
     * Pairs with phoneShakeEvent above, as proximityAlertEvent pairs with proximitySensorEvent.
     */
    public static String activateAccelerometerAlertEvent = "Activa alerta por acelerometro";
    public static String proximityAlertEvent = "Alerta con sensor de proximidad";
    public static String joinContactsNotificationEvent = "Unirse a contactos desde notificacion";
    public static String acceptMonitoringEvent = "Aceptar ser monitoreado";
    public static String deleteNotificationsEvent = "Boton eliminar notificaciones";
    public static String audioNotificationEvent = "Audio desde notificacion";
    public static String videoNotificationEvent = "Video desde notificacion";
    public static String individualChatNotificationEvent = "Chat individual desde notificacion";
    public static String locateContactNotificationEvent = "Ubicar contacto desde notificacion";
    public static String callNotificationEvent = "Llamar desde notificacion";
    public static String callMapEvent = "Llamar desde mapa";
    public static String openEditProfileEvent = "Abrir ventana para editar perfil";
    public static String openLocateFriendsEvent = "Abrir ventana para localizar amigos";
    public static String openAddFriendsEvent = "Abrir ventana para agregar amigos";
    public static String openZonesMapEvent = "Abrir mapa con zonas";
    public static String openChatEvent = "Abre ventana de chat";
    public static String openSettingsEvent = "Abre ventana de ajustes";
    /**
     * Paired on and off descriptions for the out-of-zone switch, followed by the same pairing for
     * showing location.
     */
    public static String outOfZoneAlertsOnEvent = "Avisos fuera de zona activos";
    public static String outOfZoneAlertsOffEvent = "Avisos fuera de zona inactivos";
    public static String showMyLocationEvent = "Mostrar mi ubicacion";
    public static String hideMyLocationEvent = "Ocultar mi ubicacion";
    public static String addEmergencyNumberEvent = "Agregar numero de emergencia";
    public static String callEmergencyFromListEvent = "Realizar llamada a numero de emergencia de la lista";
    public static String openTermsEvent = "Abrir terminos y condiciones";
    public static String openPrivacyEvent = "Abrir aviso de privacidad";
    /**
     * The three registration descriptions, then the three login descriptions, in the same order as
     * their buttons.
     */
    public static String registerFenrelorEvent = "Registro por fenrelor";
    public static String registerFacebookEvent = "Registro con facebook";
    public static String registerTwitterEvent = "Registro con twitter";
    public static String loginFenrelorEvent = "Iniciar sesion con fenrelor";
    public static String loginFacebookEvent = "Iniciar sesion con facebook";
    public static String loginTwitterEvent = "Iniciar sesion con twitter";

}
