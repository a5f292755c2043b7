/*
 * Push notification handler. On registration it hands the push id to a background task, and on
 * unregistration it unregisters from the hub. Each received message is mapped by its title to
 * events on EventDispatcher, a vibration pattern and a notification id. Every message, whatever
 * its title, also raises pushReceivedEvent and is shown as a notification titled Fenrelor that
 * opens MasterViewController. onReceive stores the context before calling showNotification, which
 * reads it from the field.
 */
package com.fenrelor.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.microsoft.windowsazure.notifications.NotificationsHandler;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;

public class NotificationService extends NotificationsHandler {

    /**
     * Set in onReceive and used by showNotification; null before the first message.
     */
    private Context context;

    @Override
    public void onRegistered(Context context, String id) {
        super.onRegistered(context, id);

        Log.e("onRegistered", id);
        // Registration runs off the main thread in an AsyncTask.
        new RegistrationTask(this, context, id).execute();
    }

    @Override
    public void onUnregistered(Context context, String id) {
        super.onUnregistered(context, id);

        Log.e("onUnregistered", id);
        // Unregisters through the static hub held by MasterViewController.
        MasterViewController.azureHub.getPush().unregister();
    }

    @Override
    public void onReceive(Context context, Bundle bundle) {
        this.context = context;
        String message = bundle.getString("message");
        // The empty default keeps null out of the switch below, since a String switch cannot take
        // null.
        String title = bundle.getString("title", "");

        long[] vibrationPattern = null;
        // 0 stays as the id for titles that match no case.
        int notificationId = 0;

        // Titles are matched exactly as sent; an unknown or missing title fires no specific event
        // but is still shown with id 0 and no vibration.
        switch (title) {
            case "Mensaje nuevo":
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.newMessageEvent);
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.chatUpdatedEvent);
                // The pattern is delay then on/off times in ms: start at once, vibrate 300, pause
                // 150, vibrate 300.
                vibrationPattern = new long[]{0, 300, 150, 300};// Stop Start...
                // A notification replaces the previous one with the same id, e.g. a new message
                // replaces the last new-message notification (2), and both alert titles share 1.
                notificationId = 2;
                // Only new messages get the localized prefix, e.g. "<nuevo_mensaje>: hello".
                message = context.getString(R.string.nuevo_mensaje) + ": " + message;
                break;
            // The four group-chat titles fall through to one branch: a chat update, a double
            // vibration and id 3.
            case "Eliminado de chat grupal":
            case "Agregado a chat grupal":
            case "Grupo eliminado":
            case "Nombre de chat grupal Actualizado":
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.chatUpdatedEvent);
                vibrationPattern = new long[]{0, 300, 150, 300};// Stop Start...
                notificationId = 3;
                break;
            // No pattern is set here, so it ends up as {0} with no vibration.
            case "NuevoUsuarioEnGrupo":
                Log.e("NuevoUsuario","notificacion");
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.groupInvitationEvent);
                notificationId = 4;
                break;
            case "Alerta Maxima":
                // The true parameter marks the alert as active; 1500 / 2 gives one 750 ms
                // vibration.
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.alertStateEvent, true);
                vibrationPattern = new long[]{0, 1500 / 2};// Stop Start...
                notificationId = 1;
                break;
            case "Alerta desactivada":
                // false marks the alert as inactive, with a single 150 ms vibration, and the same
                // id 1 replaces the active-alert notification.
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.alertStateEvent, false);
                vibrationPattern = new long[]{0, 300 / 2};
                notificationId = 1;
                break;
            case "Nueva incidencia":
                // No pattern is set, so this also ends up without vibration.
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.newIncidentEvent);
                notificationId = 5;
                break;
            case "Invitacion":
                EventDispatcher.getInstance().notifyListeners(ApplicationManager.groupInvitationEvent);
                vibrationPattern = new long[]{0, 350};// Stop Start...
                notificationId = 4;
                break;
            default:
                break;
        }

        // Raised after any title-specific events, for every message.
        EventDispatcher.getInstance().notifyListeners(ApplicationManager.pushReceivedEvent);

        Log.e("PUSH NOTIFICATION", bundle.toString());

        if (vibrationPattern == null) {
            // {0} is only a start delay with no on period, so these messages do not vibrate.
            vibrationPattern = new long[]{0};// Stop Start...
        }
        showNotification("Fenrelor", message, vibrationPattern, notificationId);
    }

    private void showNotification(String title, String body, long[] pattern, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent resultIntent = new Intent(context, MasterViewController.class);
        // Every notification uses request code 0 and the same intent, so they all share one
        // pending intent to MasterViewController.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setVibrate(pattern)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(body)
                )
                .setContentText(body);
        notifBuilder.setContentIntent(resultPendingIntent);
        // Builds the notification and issues it.
        notificationManager.notify(id, notifBuilder.build());
    }

}
