/*
 * Turns a list of Notification records into RecyclerView rows, each with a formatted date, a
 * title, a message and an icon picked by the notification's type id. onBindViewHolder resets the
 * row to a default look and stores the current position and holder in fields. It then either asks
 * the holder to look up the sender, when the sender id is a user id, or calls configureByType,
 * which overwrites the title, message and icon fields by switching on the type. The bind then
 * copies those fields onto the row, so configureByType relies on state left by the bind that calls
 * it.
 */
package com.fenrelor.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.Notification;
import com.fenrelor.ui.adapter.NotificationCallback;
import com.fenrelor.ui.adapter.NotificationViewHolder;
import com.fenrelor.dialog2.NotificationDateComparator;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder>
{

    /**
     * Replaced by setItems with a list that has been sorted first.
     */
    private ArrayList<Notification> items;
    private NotificationCallback listener;
    private Activity activity;
    /**
     * The holder and position fields are written at the start of each bind and read by
     * configureByType, so they only describe the row being bound at that moment.
     */
    private NotificationViewHolder holder;


    /** text to show into the item */
    private String title;
    /**
     * Scratch values for the row being bound: onBindViewHolder sets them to defaults,
     * configureByType may overwrite them, and they are written to the views at the end of the
     * bind.
     */
    private String message;
    private int iconRes;
    private int position;

    public NotificationAdapter(ArrayList<Notification> items, NotificationCallback listener, Activity activity)
    {
        this.items = items;
        this.listener = listener;
        this.activity = activity;

    }
    @Override
    public NotificationViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // Stored first because configureByType reads the item and the holder through these fields,
        // not through parameters.
        this.position = position;
        this.holder = holder;
        Calendar cal = Calendar.getInstance();
        // The date string is read as epoch milliseconds; a non-numeric string makes Long.parseLong
        // throw NumberFormatException and the bind fails. For example "0" formats as 1970-01-01
        // 00:00:00 when the device time zone is UTC, because SimpleDateFormat uses the default
        // time zone.
        cal.setTimeInMillis(Long.parseLong(items.get(position).getDate()));
        // A new formatter is built on each bind; Locale.US keeps the output pattern the same
        // whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date =  sdf.format(cal.getTime());

        holder.date.setText(date);
        // Defaults that stay when no case in configureByType matches: the raw type id as title,
        // "?" as message, and the unknown-notification icon.
        title = items.get(position).getTypeId();
        message = "?";

        iconRes = R.drawable.notificacio_desconocida;
        // Visibilities are reset on every bind because views are recycled; without this, a row
        // reused from a MaximaAlerta or Invitation item would keep a hidden icon or a visible
        // container.
        holder.notificationIcon.setVisibility(View.VISIBLE);
        holder.message.setVisibility(View.VISIBLE);
        holder.dangerContainer.setVisibility(View.GONE);
        holder.invitationContainer.setVisibility(View.GONE);


        Log.d("Consulta--->", items.get(position).getUserIdFrom());
        // When the sender id is a user id, configureByType is not called here, so the title,
        // message and icon written below are the defaults set above.
        if(AppUtils.isUserId(items.get(position).getUserIdFrom())){
            holder.lookUpSenderName(items.get(position).getUserIdFrom());
        }
        else{
            // The sender id is passed as the name, so the message text embeds that id string.
            configureByType(items.get(position).getUserIdFrom());
        }

        holder.notificationIcon.setImageResource(iconRes);
        holder.title.setText(title);
        holder.message.setText(message);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }


    /**
     * Update item list
     *
     */
    public void setItems(ArrayList<Notification> items)
    {
        // Collections.sort reorders the caller's list in place, in NotificationDateComparator's
        // order, before it is stored; notifyDataSetChanged then redraws all rows.
        Collections.sort(items, new NotificationDateComparator());
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Must run after onBindViewHolder has set position and holder. The name is padded with spaces
     * so it can sit between message fragments: "u1" becomes " u1 " before the type's message text.
     */
    public void configureByType(String name){
        String splitName = " " + name + " ";
        // A type id that matches no case leaves all three fields unchanged, and switching on a
        // null type id throws NullPointerException.
        switch (items.get(position).getTypeId()) {
            case "UserinChatGroup":
                iconRes = R.drawable.notif_mensaje_generico;
                title = activity.getString(R.string.userinChatGrope);
                message = activity.getString(R.string.UserinChatGroup_message) + items.get(position).getChatGroupName();
                break;
            case "NewNameChatGroup":
                iconRes = R.drawable.notif_mensaje_generico;
                title = activity.getString(R.string.groupChatNameAPN);
                message = activity.getString(R.string.chatGroupName)
                        + items.get(position).getGroupName()
                        + activity.getString(R.string.chatGroupNameUpdated)
                        + items.get(position).getChatGroupName();
                break;
            case "ChatGrupalEliminado":
                iconRes = R.drawable.notif_mensaje_generico;
                title = activity.getString(R.string.chatGrupalEliminado);
                message = activity.getString(R.string.ChatGrupalEliminado_message)
                        + items.get(position).getChatGroupName()
                        + activity.getString(R.string.ChatGrupalEliminado_messageP2);
                break;
            case "UserDeleteChatGroup":
                iconRes = R.drawable.notif_mensaje_generico;
                title = activity.getString(R.string.removedFromGroup);
                message = activity.getString(R.string.UserDeleteChatGroup_message) + items.get(position).getChatGroupName();
                break;
            // Cases that start the message with splitName put the sender name first, followed by a
            // localized string.
            case "NewUserGroup":
                title = activity.getString(R.string.new_user_group);
                iconRes = R.drawable.notif_nuevo_grupo;
                message = splitName
                        + activity.getString(R.string.NewUserGroup_message);
                break;
            case "Invitation":
                title = activity.getString(R.string.invitation);
                iconRes = R.drawable.notif_aceptar_invitacion;
                // The invitation container is shown only for Invitation and UserMonitored; the
                // reset in the bind hides it again for every other item.
                holder.invitationContainer.setVisibility(View.VISIBLE);
                message = splitName
                        + activity.getString(R.string.Invitation_message);

                break;
            // This case sets no icon; it hides the icon view and shows the danger container in its
            // place.
            case "MaximaAlerta":
                title = activity.getString(R.string.maxima_alerta);
                holder.notificationIcon.setVisibility(View.GONE);
                holder.dangerContainer.setVisibility(View.VISIBLE);
                message = splitName
                        + activity.getString(R.string.MaximaAlerta_message);
                break;
            case "AlertaDesactiva":
                iconRes = R.drawable.notif_alerta_desactiva;
                title = activity.getString(R.string.alertaDesactiva);
                message = splitName
                        + activity.getString(R.string.AlertaDesactiva_message);
                break;
            case "OutOfSecureZone":
                title = activity.getString(R.string.out_of_secure_zone);
                holder.dangerContainer.setVisibility(View.GONE);
                iconRes = R.drawable.notif_usuario_fuera_zona;
                message = splitName
                        + activity.getString(R.string.OutOfSecureZone_mesage);
                break;
            case "InsideSecureZone":
                title = activity.getString(R.string.inside_secure_zone);
                iconRes = R.drawable.notif_usuario_zona;
                message = splitName
                        + activity.getString(R.string.InsideSecureZone_message);
                break;
            case "InsideInsecureZone":
                title = activity.getString(R.string.inside_insecure_zone);
                holder.dangerContainer.setVisibility(View.GONE);
                iconRes = R.drawable.notif_dentro_zona_insegura;
                message = splitName
                        + activity.getString(R.string.InsideInsecureZone_message);
                break;
            case "OutOfInsecureZone":
                title = activity.getString(R.string.out_of_insecure_zone);
                holder.dangerContainer.setVisibility(View.GONE);
                iconRes = R.drawable.notif_usuario_zona_insegura;
                message = splitName
                        + activity.getString(R.string.OutOfInsecureZone_message);
                break;
            case "ActiveInsecureZone":
                title = activity.getString(R.string.active_insecure_zone);
                holder.dangerContainer.setVisibility(View.GONE);
                iconRes = R.drawable.notif_zona_activa;
                message = activity.getString(R.string.InactiveInsecurezone_message)
                        + items.get(position).getGroupName()
                        + activity.getString(R.string.ActiveInsecureZone_messageP2);
                break;
            case "InactiveInsecurezone":
                title = activity.getString(R.string.inactive_insecure_zone);
                holder.dangerContainer.setVisibility(View.GONE);
                iconRes = R.drawable.notif_zona_desactiva;
                message = activity.getString(R.string.InactiveInsecurezone_message)
                        + items.get(position).getGroupName()
                        + activity.getString(R.string.InactiveInsecurezone_messageP2);
                break;
            // GPSOn, GPSOff, NewOccurrence, NewTag, NearOccurrence and FollowOccurrence never set
            // iconRes, so they keep the default unknown-notification icon.
            case "GPSOn":
                title = activity.getString(R.string.GPS_ON);
                holder.dangerContainer.setVisibility(View.GONE);
                message = splitName
                        + activity.getString(R.string.GPSOn_message);
                break;
            case "GPSOff":
                title = activity.getString(R.string.GPS_OFF);
                holder.dangerContainer.setVisibility(View.GONE);
                message = splitName
                        + activity.getString(R.string.GPSOff_message);
                break;
            case "UserMonitored":
                title = activity.getString(R.string.invitation_monitor);
                iconRes = R.drawable.notif_mensaje_monitor;
                holder.invitationContainer.setVisibility(View.VISIBLE);
                // The group name is padded with single spaces between the two localized fragments.
                message = activity.getString(R.string.UserMonitored_message)
                        + " "
                        + items.get(position).getGroupName()
                        + " "
                        + activity.getString(R.string.UserMonitored_messageP2);
                break;

            case "InsideContactInsecureZone":
                title = activity.getString(R.string.inside_insecure_zone);
                holder.dangerContainer.setVisibility(View.GONE);
                iconRes = R.drawable.notif_dentro_zona_insegura;
                message = splitName
                        + activity.getString(R.string.InsideOwnInsecureZone_message);
                break;
            case "OutContactInsecureZone":
                title = activity.getString(R.string.out_of_insecure_zone);
                holder.dangerContainer.setVisibility(View.GONE);
                iconRes = R.drawable.notif_usuario_zona_insegura;
                message = splitName
                        + activity.getString(R.string.OutOfOwnInsecureZone_message);
                break;

            case "NewOccurrence":
                title = activity.getString(R.string.newOccurrence);
                message = splitName
                        + activity.getString(R.string.NewOccurrence_message);
                break;

            case "NewTag":
                title = activity.getString(R.string.tag_title);
                message = splitName
                        + activity.getString(R.string.NewTag_message);
                break;

            case "NearOccurrence":
                title = activity.getString(R.string.NearOcurrence_title);
                // This case and FollowOccurrence ignore the name and show only fixed localized
                // text.
                message = activity.getString(R.string.NearOccurrence_message);
                break;

            case "FollowOccurrence":
                title = activity.getString(R.string.FollowOcurrence_title);
                message = activity.getString(R.string.FollowOccurrence_message);
                break;
            case "NuevoMensaje":
                title = activity.getString(R.string.nuevo_mensaje);
                iconRes = R.drawable.notif_mensaje_generico;
                // A non-empty chat group id selects the group message followed by the chat group
                // name; an empty one selects the private message followed by the padded sender
                // name.
                if (!items.get(position).getChatGroupId().isEmpty()) {
                    message = activity.getResources().getText(R.string.NuevoMensajeGrupo_message)
                            + " " + items.get(position).getChatGroupName();
                } else {
                    message = activity.getResources().getText(R.string.NuevoMensajePrivado_message)
                            + splitName ;
                }
                break;
            case "MessageFromMonitor":
                title = activity.getString(R.string.message_from_monitor);
                iconRes = R.drawable.notif_mensaje_monitor;
                // Appends the fixed word Monitor, not a name taken from the item.
                message = activity.getResources().getText(R.string.NuevoMensajePrivado_message)
                        + "Monitor";
                break;
            case "NewTipNot":
                iconRes = R.drawable.notif_tips_icon;
                title = "Tips";
                // Only this case uses the item's own message text and a literal title that is not
                // localized.
                message = items.get(position).getMessage();
                break;
        }
    }
}
