/*
 * Maps between the app's REST model objects and its local record tables, and keeps three in-memory
 * caches. Each save method builds a fresh record from a model and inserts it. Each get method
 * lists rows and builds new model objects from them. Each update method finds the first row whose
 * key column matches and overwrites its fields. Delete methods remove rows by a column value or
 * clear whole tables. Last messages, notifications and position records are loaded once into
 * static AppStrings fields and served from there until those fields are set back to null.
 */
package com.fenrelor.database.Providers;

import android.database.sqlite.SQLiteException;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.model.group.GroupInfo;
import com.fenrelor.REST.model.chat.ChatGroupMessage;
import com.fenrelor.REST.model.chat.ChatMessage;
import com.fenrelor.REST.model.chat.ConversationMessage;
import com.fenrelor.REST.model.LocationUpdate;
import com.fenrelor.REST.model.Notification;
import com.fenrelor.REST.model.OccurrenceInfo;
import com.fenrelor.REST.model.Zone;
import com.fenrelor.REST.model.ZoneDetail;
import com.fenrelor.REST.model.profile.BasicProfileResult;
import com.fenrelor.prefs.AppStrings;
import com.fenrelor.dial.AppLogger;
import com.fenrelor.database.TableContacts;
import com.fenrelor.database.TableEmergencyNumber;
import com.fenrelor.database.TableGroupConversation;
import com.fenrelor.database.TableGroups;
import com.fenrelor.database.TableInsecureZone;
import com.fenrelor.database.TableLastMessages;
import com.fenrelor.database.TableNotification;
import com.fenrelor.database.TableOcurrences;
import com.fenrelor.database.TablePositionRecord;
import com.fenrelor.database.TableProfile;
import com.fenrelor.database.TableProfileEmailPhone;
import com.fenrelor.database.TableSecureZones;
import com.fenrelor.database.TableSingleConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields: every method works directly on the record tables or on the shared AppStrings
 * caches, so any instance behaves the same and the static position methods need no instance at
 * all.
 */
public class DataBaseProvider {

    /**
     * Always inserts a new row, even when a row with the same user id already exists;
     * UpdateContacts is the method that rewrites an existing row instead.
     */
    public void saveContact(ContactUser contactUser){

        TableContacts contacto = new TableContacts();
        contacto.setBatteryLevel(contactUser.getBatteryLevel());
        contacto.setGender(contactUser.getGender());
        contacto.setHasSessionOpened(contactUser.getHasOpenendSession());
        contacto.setContactName(contactUser.getName());
        contacto.setLastName(contactUser.getLastName());
        contacto.setLatitude(contactUser.getLatitude());
        contacto.setLongitude(contactUser.getLongitude());
        contacto.setPositionDate(contactUser.getPositionDate());
        contacto.setContactImage(contactUser.getProfileImageUrl());
        contacto.setStatus(contactUser.getStatus());
        contacto.setUserId(contactUser.getUserId());
        contacto.setUserName(contactUser.getUsername());
        contacto.setPermission(contactUser.getPermission());
        // Only index 0 of each list is stored, so a contact with emails [a, b] keeps just a. An
        // empty list leaves mail or phone unset. The lists must not be null, because size() is
        // called on them.
        if (contactUser.getEmail().size() > 0){
            contacto.setMail(contactUser.getEmail().get(0));
        }
        if (contactUser.getTelephone().size() > 0){
            contacto.setPhone(contactUser.getTelephone().get(0));
        }
        // Inserts here; because there is no duplicate check, repeated saves of one user give
        // several rows that the id lookups below all see.
        contacto.save();

    }

    /**
     * Rebuilds one model per stored row. Email and telephone come back as one-element lists
     * holding the stored value, which is null if nothing was saved. For example, a contact saved
     * with two emails returns a list with only the first.
     */
    public ArrayList<ContactUser> getAllContacts(){
        List<TableContacts> contactos = TableContacts.listAll(TableContacts.class);
        ArrayList<ContactUser> contactosApp = new ArrayList<>();
        for (TableContacts contactoAux : contactos){
            ContactUser contactUser = new ContactUser();
            ArrayList<String> email = new ArrayList<>();
            email.add(contactoAux.getMail());
            ArrayList<String> phone = new ArrayList<>();
            phone.add(contactoAux.getPhone());
            contactUser.setBatteryLevel(contactoAux.getBatteryLevel());
            contactUser.setEmail(email);
            contactUser.setTelephone(phone);
            contactUser.setGender(contactoAux.getGender());
            contactUser.setHasOpenendSession(contactoAux.getHasSessionOpened());
            contactUser.setName(contactoAux.getContactName());
            contactUser.setLastName(contactoAux.getLastName());
            contactUser.setLatitude(contactoAux.getLatitude());
            contactUser.setLongitude(contactoAux.getLongitude());
            contactUser.setPositionDate(contactoAux.getPositionDate());
            contactUser.setProfileImageUrl(contactoAux.getContactImage());
            contactUser.setStatus(contactoAux.getStatus());
            contactUser.setUserId(contactoAux.getUserId());
            contactUser.setUsername(contactoAux.getUserName());
            contactUser.setPermission(contactoAux.isPermission());
            contactosApp.add(contactUser);
        }
        return contactosApp;
    }

    /**
     * Returns one entry per row with this user id. An unknown id gives an empty list, and
     * duplicate rows give duplicate entries.
     */
    public ArrayList<String> getEmailsById(String userId){

        List<TableContacts> contactos = TableContacts.find(TableContacts.class, "USER_ID = ?", userId);

        ArrayList<String> emails = new ArrayList<>();
        for (TableContacts contacto : contactos){
            emails.add(contacto.getMail());
        }
        return emails;
    }

    /**
     * Same lookup as getEmailsById but collects phones: empty for an unknown id, one entry per
     * matching row.
     */
    public ArrayList<String> getPhonesById(String userId){

        List<TableContacts> contactos = TableContacts.find(TableContacts.class, "USER_ID = ?", userId);

        ArrayList<String> phones = new ArrayList<>();
        for (TableContacts contacto : contactos){
            phones.add(contacto.getPhone());
        }
        return phones;
    }

    /**
     * Returns the literal "Unknown" rather than null when no row matches. When several rows share
     * the id, the first row returned by find wins.
     */
    public String getUserNameById(String userId){

        List<TableContacts> contactos = TableContacts.find(TableContacts.class, "USER_ID = ?", userId);

        if (contactos.size() > 0){
            return contactos.get(0).getContactName();
        }
        else {
            return "Unknown";
        }

    }

    /**
     * Unlike getUserNameById, an unknown id yields null here, so callers must handle a missing
     * image URL.
     */
    public String getUserPicById(String userId){

        List<TableContacts> contactos = TableContacts.find(TableContacts.class, "USER_ID = ?", userId);

        if (contactos.size() > 0){
            return contactos.get(0).getContactImage();
        }
        else {
            return null;
        }

    }

    /**
     * Returns null when no row has this id; otherwise builds the model from the first matching row
     * only, with single-element email and phone lists.
     */
    public ContactUser getUserById(String userId){

        List<TableContacts> contactos = TableContacts.find(TableContacts.class, "USER_ID = ?", userId);
        ContactUser contactUser = null;

        if (contactos.size() > 0){

            ArrayList<String> phones = new ArrayList<>();
            phones.add(contactos.get(0).getPhone());

            ArrayList<String> emails = new ArrayList<>();
            emails.add(contactos.get(0).getMail());

            contactUser = new ContactUser();
            contactUser.setEmail(emails);
            contactUser.setTelephone(phones);
            contactUser.setBatteryLevel(contactos.get(0).getBatteryLevel());
            contactUser.setGender(contactos.get(0).getGender());
            contactUser.setHasOpenendSession(contactos.get(0).getHasSessionOpened());
            contactUser.setName(contactos.get(0).getContactName());
            contactUser.setUsername(contactos.get(0).getUserName());
            contactUser.setLastName(contactos.get(0).getLastName());
            contactUser.setLatitude(contactos.get(0).getLatitude());
            contactUser.setLongitude(contactos.get(0).getLongitude());
            contactUser.setPositionDate(contactos.get(0).getPositionDate());
            contactUser.setProfileImageUrl(contactos.get(0).getContactImage());
            contactUser.setStatus(contactos.get(0).getStatus());
            contactUser.setUserId(contactos.get(0).getUserId());
            contactUser.setPermission(contactos.get(0).isPermission());
        }

        return contactUser;
    }

    /**
     * Removes every row with this user id, so duplicates created by repeated saveContact calls all
     * go at once.
     */
    public void deleteByUserId(String userId){
        TableContacts.deleteAll(TableContacts.class, "user_id = ?", userId);
    }

    /**
     * Precondition: a row for userId must exist. With none, get(0) throws
     * IndexOutOfBoundsException, which is not caught here and reaches the caller.
     */
    public void changePermission(String userId, boolean permission){
        TableContacts contact = TableContacts.find(TableContacts.class, "user_id = ?", userId).get(0);
        contact.setPermission(permission);
        contact.save();
    }

    /**
     * Overwrites the first row with the user's id. If no row exists, the exception from get(0) is
     * caught and logged, so nothing is inserted; use saveContact for new contacts.
     */
    public void UpdateContacts(ContactUser user) {

        try {
            TableContacts contact = TableContacts.find(TableContacts.class, "user_id = ?", user.getUserId()).get(0);
            contact.setBatteryLevel(user.getBatteryLevel());
            contact.setGender(user.getGender());
            contact.setHasSessionOpened(user.getHasOpenendSession());
            contact.setContactName(user.getName());
            contact.setLastName(user.getLastName());
            contact.setLatitude(user.getLatitude());
            contact.setLongitude(user.getLongitude());
            contact.setPositionDate(user.getPositionDate());
            contact.setContactImage(user.getProfileImageUrl());
            contact.setStatus(user.getStatus());
            contact.setUserId(user.getUserId());
            contact.setUserName(user.getUsername());
            contact.setPermission(user.getPermission());
            // Same first-item rule as saveContact. An empty list skips the setter, so the
            // previously stored mail or phone is kept instead of being cleared.
            if (user.getEmail().size() > 0){
            contact.setMail(user.getEmail().get(0));
            }
            if (user.getTelephone().size() > 0){
            contact.setPhone(user.getTelephone().get(0));
            }
            contact.save();

        }catch(Exception e) {
            AppLogger.log("ContactsProvider java - " + e);
        }
    }



    public void deleteContacts() {
        TableContacts.deleteAll(TableContacts.class);
    }

    /**
     * Copies only the data text and the mail flag into a new record. The argument record is not
     * saved here, and its id is ignored, so each call adds a row.
     */
    public void saveEmailPhone(TableProfileEmailPhone tableProfile){
        TableProfileEmailPhone tableProfileEmailPhone = new TableProfileEmailPhone();
        tableProfileEmailPhone.setData(tableProfile.getData());
        tableProfileEmailPhone.setIsMail(tableProfile.isMail());
        tableProfileEmailPhone.save();
    }

    public List<TableProfileEmailPhone> getAllData(){
        return TableProfileEmailPhone.listAll(TableProfileEmailPhone.class);
    }

    /**
     * Matches on the DATA column value and removes every row holding exactly that text.
     */
    public void deleteById(String data){
        TableProfileEmailPhone.deleteAll(TableProfileEmailPhone.class, "DATA = ?", data);
    }

    /**
     * Deletes by primary key. Java picks this overload or the String one from the argument's
     * static type.
     */
    public void deleteById(Long tableId){
        TableProfileEmailPhone.findById(TableProfileEmailPhone.class, tableId).delete();
    }

    public void deleteAllEmailPhone(){
        TableProfileEmailPhone.deleteAll(TableProfileEmailPhone.class);
    }

    /**
     * Inserts without checking names, so duplicate names are allowed; deleteByName then removes
     * all of them together.
     */
    public void saveNumber(String name, String phone){
        TableEmergencyNumber tableEmergencyNumber = new TableEmergencyNumber();
        tableEmergencyNumber.setName(name);
        tableEmergencyNumber.setPhone(phone);
        tableEmergencyNumber.save();
    }

    public List<TableEmergencyNumber> getPhones(){
        return TableEmergencyNumber.listAll(TableEmergencyNumber.class);
    }

    public void deleteByName(String name){
        // Removes every row with exactly this name, not just one.
        TableEmergencyNumber.deleteAll(TableEmergencyNumber.class, "name = ?", name);
    }

    public void deleteNumbers(){
        TableEmergencyNumber.deleteAll(TableEmergencyNumber.class);
    }

    /**
     * Stores a group chat message. The overload taking a ConversationMessage writes to the
     * single-conversation table instead.
     */
    public void saveConversation(ChatGroupMessage chatMessage){
        TableGroupConversation tableGroupConversation = new TableGroupConversation();
        tableGroupConversation.setSendDate(chatMessage.getSendDate());
        tableGroupConversation.setMessage(chatMessage.getMessage());
        tableGroupConversation.setEmail(chatMessage.getEmail());
        tableGroupConversation.setMessageId(chatMessage.getMessageId());
        tableGroupConversation.setUserIdFrom(chatMessage.getUserIdFrom());
        tableGroupConversation.save();
    }

    /**
     * Returns every stored group message with no filter by group, in the order listAll gives.
     */
    public ArrayList<ChatGroupMessage> getConversation(){
        List<TableGroupConversation> list = TableGroupConversation.listAll(TableGroupConversation.class);
        ArrayList<ChatGroupMessage> chatMessages = new ArrayList<>();
        for (TableGroupConversation conversationAux : list){
            ChatGroupMessage chatMessage = new ChatGroupMessage();
            chatMessage.setUserIdFrom(conversationAux.getUserIdFrom());
            chatMessage.setMessageId(conversationAux.getMessageId());
            chatMessage.setMessage(conversationAux.getMessage());
            chatMessage.setEmail(conversationAux.getEmail());
            chatMessage.setSendDate(conversationAux.getSendDate());
            chatMessages.add(chatMessage);
        }
        return chatMessages;
    }

    public void UpdateConversation(ChatGroupMessage chatGroupMessage) {
        // No try block: if the message id is not stored, get(0) throws to the caller, unlike
        // updateGroups, which catches it.
        TableGroupConversation conversation = TableGroupConversation.find(TableGroupConversation.class, "message_id = ?", chatGroupMessage.getMessageId()).get(0);
        conversation.setSendDate(chatGroupMessage.getSendDate());
        conversation.setMessage(chatGroupMessage.getMessage());
        conversation.setEmail(chatGroupMessage.getEmail());
        conversation.setMessageId(chatGroupMessage.getMessageId());
        conversation.setUserIdFrom(chatGroupMessage.getUserIdFrom());
        conversation.save();
    }


    public void deleteConversation(){
        TableGroupConversation.deleteAll(TableGroupConversation.class);
    }

    /**
     * The model's cached flag is stored in the isSelected column, and getAllGroups maps it back to
     * cached.
     */
    public void saveGroup(GroupInfo groupModel){
        TableGroups tableGroups = new TableGroups();
        tableGroups.setGroupName(groupModel.getGroupName());
        tableGroups.setGroupId(groupModel.getGroupId());
        tableGroups.setIsSelected(groupModel.getCached());
        tableGroups.save();
    }

    public ArrayList<GroupInfo> getAllGroups(){
        List<TableGroups> tableGroups = TableGroups.listAll(TableGroups.class);
        ArrayList<GroupInfo> groupModels = new ArrayList<>();

        for (TableGroups groupAux : tableGroups){
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setGroupName(groupAux.getGroupName());
            groupInfo.setCached(groupAux.isSelected());
            groupInfo.setGroupId(groupAux.getGroupId());
            groupModels.add(groupInfo);
        }
        return groupModels;
    }

    /**
     * Falls back to the literal "Empty" when the id is unknown; the first matching row wins when
     * there are several.
     */
    public String getGroupNameById(String groupId){
        List<TableGroups> tableGroups = TableGroups.find(TableGroups.class, "group_id = ?", groupId);
        if (tableGroups.size() > 0){
            return tableGroups.get(0).getGroupName();
        }
        else
            return "Empty";
    }

    /**
     * Rewrites the first row with this group id. A missing row makes get(0) throw, and only a
     * stack trace is printed, so no row is added.
     */
    public void updateGroups(GroupInfo groupModel) {
        try {
            TableGroups group = TableGroups.find(TableGroups.class, "group_id = ?", groupModel.getGroupId()).get(0);
            group.setIsSelected(groupModel.getCached());
            group.setGroupId(groupModel.getGroupId());
            group.setGroupName(groupModel.getGroupName());
            group.save();

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only the groups, profile, contacts and occurrences tables. Notifications, messages,
     * zones, conversations, emergency numbers and positions stay, and so do the AppStrings caches.
     */
    public void deleteAll(){
        TableGroups.deleteAll(TableGroups.class);
        TableProfile.deleteAll(TableProfile.class);
        TableContacts.deleteAll(TableContacts.class);
        TableOcurrences.deleteAll(TableOcurrences.class);
    }

    //Seccion insecureZone

    public void saveInsecureZone(ZoneDetail zoneDetail){
        // Each call inserts; there is no lookup by zone id, so saving the same zone twice leaves
        // two rows, and getInsecureZones returns both.
        TableInsecureZone tableInsecureZone = new TableInsecureZone();
        tableInsecureZone.setRadius(zoneDetail.getRadius());
        tableInsecureZone.setName(zoneDetail.getName());
        tableInsecureZone.setLatitude(zoneDetail.getLatitude());
        tableInsecureZone.setLongitude(zoneDetail.getLongitude());
        tableInsecureZone.setIdZone(zoneDetail.getZoneId());
        tableInsecureZone.setIsOwner(zoneDetail.isOwner());
        tableInsecureZone.setFirstTime(zoneDetail.getFirstTime());
        tableInsecureZone.setLastTime(zoneDetail.getLastTime());
        tableInsecureZone.save();
    }

    /**
     * Builds one ZoneDetail per stored row, carrying over owner and both time fields.
     */
    public ArrayList<ZoneDetail> getInsecureZones(){
        List<TableInsecureZone> list = TableInsecureZone.listAll(TableInsecureZone.class);
        ArrayList<ZoneDetail> zoneDetails = new ArrayList<>();

        for (TableInsecureZone zone : list){
            ZoneDetail zoneDetail = new ZoneDetail();
            zoneDetail.setZoneId(zone.getIdZone());
            zoneDetail.setRadius(zone.getRadius());
            zoneDetail.setName(zone.getName());
            zoneDetail.setLongitude(zone.getLongitude());
            zoneDetail.setLatitude(zone.getLatitude());
            zoneDetail.setOwner(zone.isOwner());
            zoneDetail.setFirstTime(zone.getFirstTime());
            zoneDetail.setLastTime(zone.getLastTime());
            zoneDetails.add(zoneDetail);
        }
        return zoneDetails;
    }

    public void deleteAllInsecureZone(){
        TableInsecureZone.deleteAll(TableInsecureZone.class);
    }



    /**
     * Inserts a row without touching AppStrings.lastMessages. A list already cached by
     * getLastMessages therefore won't show this row until deleteAllLastMessages resets the cache.
     */
    public void saveLastMessage(ChatMessage chatMessage){
        TableLastMessages tableLastMessages = new TableLastMessages();
        tableLastMessages.setIsReaded(chatMessage.getIsReaded());
        tableLastMessages.setMessage(chatMessage.getMessage());
        tableLastMessages.setMessageId(chatMessage.getMessageId());
        tableLastMessages.setSendDate(chatMessage.getSendDate());
        tableLastMessages.setUserIdFrom(chatMessage.getUserIdFrom());
        tableLastMessages.setUserIdTo(chatMessage.getUserIdTo());
        tableLastMessages.setChatName(chatMessage.getChatName());
        tableLastMessages.setGroupId(chatMessage.getGroupId());
        tableLastMessages.setFromMonitor(chatMessage.getFromMonitor());
        tableLastMessages.setImage(chatMessage.getImage());
        tableLastMessages.setIsOwner(chatMessage.getIsOwner());
        tableLastMessages.setFromMonitor(chatMessage.getFromMonitor());
        tableLastMessages.setToMonitor(chatMessage.getToMonitor());
        tableLastMessages.save();
    }

    /**
     * Callers receive the cached list itself, so any change a caller makes to it is also seen by
     * later callers.
     */
    public ArrayList<ChatMessage> getLastMessages(){

        ArrayList<ChatMessage> chatMessages;

        // loaded from the database once, then served from the in-memory cache
        if (AppStrings.lastMessages == null){
            List<TableLastMessages> list = TableLastMessages.listAll(TableLastMessages.class);
            chatMessages = new ArrayList<>();
            for (TableLastMessages message : list){
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setIsReaded(message.isReaded());
                chatMessage.setMessage(message.getMessage());
                chatMessage.setMessageId(message.getMessageId());
                chatMessage.setSendDate(message.getSendDate());
                chatMessage.setUserIdFrom(message.getUserIdFrom());
                chatMessage.setUserIdTo(message.getUserIdTo());
                chatMessage.setChatName(message.getChatName());
                chatMessage.setGroupId(message.getGroupId());
                chatMessage.setFromMonitor(message.isFromMonitor());
                chatMessage.setImage(message.getImage());
                chatMessage.setIsOwner(message.isOwner());
                chatMessage.setFromMonitor(message.isFromMonitor());
                chatMessage.setToMonitor(message.isToMonitor());
                chatMessages.add(chatMessage);
            }
            // Cached before returning, even when the table is empty. An empty list is not null, so
            // later calls keep using it and do not reread the table.
            AppStrings.lastMessages = chatMessages;
        }
        else{
            chatMessages = AppStrings.lastMessages;
        }

        return chatMessages;
    }

    public void updateLastMessages(ChatMessage chatMessage) {
        try {
            // Appending "" turns the group id into a String for the query; a null id becomes
            // "null", which matches no real group. A missing row is caught below and only printed.
            TableLastMessages lastMessage = TableLastMessages.find(TableLastMessages.class, "group_id = ?", chatMessage.getGroupId() + "").get(0);
            lastMessage.setIsReaded(chatMessage.getIsReaded());
            lastMessage.setMessage(chatMessage.getMessage());
            lastMessage.setMessageId(chatMessage.getMessageId());
            lastMessage.setSendDate(chatMessage.getSendDate());
            lastMessage.setUserIdFrom(chatMessage.getUserIdFrom());
            lastMessage.setUserIdTo(chatMessage.getUserIdTo());
            lastMessage.setChatName(chatMessage.getChatName());
            lastMessage.setGroupId(chatMessage.getGroupId());
            lastMessage.setFromMonitor(chatMessage.getFromMonitor());
            lastMessage.setImage(chatMessage.getImage());
            lastMessage.setIsOwner(chatMessage.getIsOwner());
            lastMessage.setFromMonitor(chatMessage.getFromMonitor());
            lastMessage.setToMonitor(chatMessage.getToMonitor());
            lastMessage.save();

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by group id in the table only; the cached list in AppStrings.lastMessages is left as
     * it is.
     */
    public void deleteLastMessageById(String groupId){
        TableLastMessages.deleteAll(TableLastMessages.class, "group_id = ?", groupId);
    }

    public void deleteLastMessageByUserId(String userId){
        // Two passes cover both directions: rows where the user sent the last message, then rows
        // where the user received it.
        TableLastMessages.deleteAll(TableLastMessages.class, "user_id_from = ?", userId);
        TableLastMessages.deleteAll(TableLastMessages.class, "user_id_to = ?", userId);
    }

    public void deleteAllLastMessages(){
        TableLastMessages.deleteAll(TableLastMessages.class);
        // Resetting the cache makes the next getLastMessages reload from the now-empty table.
        AppStrings.lastMessages = null;
    }

    /**
     * Inserts without updating AppStrings.notifications. A list cached earlier stays as it was
     * until one of the delete methods below sets it to null.
     */
    public void saveNotifications(Notification notification){
        TableNotification tableNotification  = new TableNotification();
        tableNotification.setMessage(notification.getMessage());
        tableNotification.setDate(notification.getDate());
        tableNotification.setGroupId(notification.getGroupId());
        tableNotification.setGroupName(notification.getGroupName());
        tableNotification.setInvitationId(notification.getInvitationId());
        tableNotification.setLatitude(notification.getLatitude());
        tableNotification.setLongitude(notification.getLongitude());
        tableNotification.setStatus(notification.getStatus());
        tableNotification.setTypeId(notification.getTypeId());
        tableNotification.setUserIdFrom(notification.getUserIdFrom());
        tableNotification.setNotificationId(notification.getNotificationId());
        tableNotification.save();
    }

    /**
     * Counts by loading every row and ignores the cache, so it can differ from the size of the
     * list getAllNotifications returns.
     */
    public int getTotalNotifications(){
        List<TableNotification> list = TableNotification.listAll(TableNotification.class);
        return list.size();
    }
    
    public ArrayList<Notification> getAllNotifications(){
        ArrayList<Notification> notifications;
        
        // On the first call, or after a delete reset the cache, rows are loaded; otherwise the
        // shared cached list is returned.
        if (AppStrings.notifications == null){

            notifications = new ArrayList<>();
            // If reading fails partway, the exception is printed and the notifications converted
            // before the failure are still cached and returned.
            try {
                List<TableNotification> notificationList = TableNotification.listAll(TableNotification.class);
                for (TableNotification notice : notificationList) {

                    Notification appNotification = new Notification();

                    appNotification.setMessage(notice.getMessage());
                    appNotification.setDate(notice.getDate());
                    appNotification.setGroupId(notice.getGroupId());
                    appNotification.setGroupName(notice.getGroupName());
                    appNotification.setInvitationId(notice.getInvitationId());
                    appNotification.setLatitude(notice.getLatitude());
                    appNotification.setLongitude(notice.getLongitude());
                    appNotification.setStatus(notice.getStatus());
                    appNotification.setTypeId(notice.getTypeId());
                    appNotification.setUserIdFrom(notice.getUserIdFrom());
                    appNotification.setNotificationId(notice.getNotificationId());

                    notifications.add(appNotification);

                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            // Cached even when empty, so a later saveNotifications is not seen through this method
            // until the cache is reset.
            AppStrings.notifications = notifications;
        }
        else
        {
            notifications = AppStrings.notifications;
        }

        return notifications;
    }

    public void updateNotifications(Notification notification) {
        try {
            // Updates the table row only; the cached Notification objects are not changed. A
            // missing id makes get(0) throw, which is logged below.
            TableNotification tableNotification = TableNotification.find(TableNotification.class, "notification_id = ?", notification.getNotificationId()).get(0);
            tableNotification.setMessage(notification.getMessage());
            tableNotification.setDate(notification.getDate());
            tableNotification.setGroupId(notification.getGroupId());
            tableNotification.setGroupName(notification.getGroupName());
            tableNotification.setInvitationId(notification.getInvitationId());
            tableNotification.setLatitude(notification.getLatitude());
            tableNotification.setLongitude(notification.getLongitude());
            tableNotification.setStatus(notification.getStatus());
            tableNotification.setTypeId(notification.getTypeId());
            tableNotification.setUserIdFrom(notification.getUserIdFrom());
            tableNotification.setNotificationId(notification.getNotificationId());
            tableNotification.save();

        }catch(Exception e) {
            AppLogger.log("Error al Actualizar notificaciones");
        }
    }

    public void deleteSingleNotification(String notificationId){
        // Nulling the cache after the delete makes the next getAllNotifications reload without the
        // removed row.
        TableNotification.deleteAll(TableNotification.class, "NOTIFICATION_ID = ?", notificationId);
        AppStrings.notifications = null;
    }

    public void deleteSingleNotificationByLatitude(String latitude){
        // Matches the stored latitude text exactly and removes every notification with that value,
        // then drops the cache so it reloads.
        TableNotification.deleteAll(TableNotification.class, "LATITUDE = ?", latitude);
        AppStrings.notifications = null;
    }

    public void deleteNotifications(){
        // The cache is reset first, so the next read reloads even if the table delete fails.
        AppStrings.notifications = null;
        TableNotification.deleteAll(TableNotification.class);
    }

    /**
     * Each call inserts; updateOcurrence is the path that changes an existing row.
     */
    public void saveOcurrence(OccurrenceInfo occurrenceInfo){
        TableOcurrences ocurrence = new TableOcurrences();
        ocurrence.setLatitude(occurrenceInfo.getLatitude());
        ocurrence.setLongitude(occurrenceInfo.getLongitude());
        ocurrence.setOcurrenceId(occurrenceInfo.getOccurrenceId());
        ocurrence.setType(occurrenceInfo.getType());
        ocurrence.save();
    }

    public void updateOcurrence(OccurrenceInfo occurrenceInfo){

        try {

            // Appending "" converts the occurrence id to a String for the query. When no row
            // matches, get(0) throws, the error is logged, and nothing is inserted.
            TableOcurrences ocurrence = TableOcurrences.find(TableOcurrences.class, "ocurrence_id = ?", occurrenceInfo.getOccurrenceId() + "").get(0);
            ocurrence.setLatitude(occurrenceInfo.getLatitude());
            ocurrence.setLongitude(occurrenceInfo.getLongitude());
            ocurrence.setOcurrenceId(occurrenceInfo.getOccurrenceId());
            ocurrence.setType(occurrenceInfo.getType());
            ocurrence.save();
        }
        catch (Exception e){
            AppLogger.log("error al actualizar ocurrence - OcurrenceProvider.java");
        }

    }

    /**
     * Builds one OccurrenceInfo per stored row, keeping only position, id and type.
     */
    public ArrayList<OccurrenceInfo> getAllOcurrences(){
        List<TableOcurrences> ocurrencesList = TableOcurrences.listAll(TableOcurrences.class);
        ArrayList<OccurrenceInfo> occurrenceInfos = new ArrayList<>();
        for (TableOcurrences ocurrence : ocurrencesList){
            OccurrenceInfo occurrenceInfo = new OccurrenceInfo();
            occurrenceInfo.setLatitude(ocurrence.getLatitude());
            occurrenceInfo.setLongitude(ocurrence.getLongitude());
            occurrenceInfo.setOccurrenceId(ocurrence.getOcurrenceId());
            occurrenceInfo.setType(ocurrence.getType());
            occurrenceInfos.add(occurrenceInfo);
        }
        return occurrenceInfos;
    }

    /**
     * Returns the first row whose latitude text matches exactly, or null when none does, because
     * the exception from get(0) is caught.
     */
    public TableOcurrences getOcurrenceByLatitude(String latitude){
        TableOcurrences ocurrence = null;
        try {
            ocurrence = TableOcurrences.find(TableOcurrences.class, "LATITUDE = ?", latitude).get(0);
        }catch(Exception e) {
            AppLogger.log("no se encontro la incidencia - OcurrenceProvider.java");
        }
        return ocurrence;
    }

    public void deleteOcurrences(){
        try{
            // Only SQLiteException is caught here; any other exception reaches the caller.
            TableOcurrences.deleteAll(TableOcurrences.class);
        }catch (SQLiteException e){
            e.printStackTrace();
        }

    }

    /**
     * Inserts a new row each time, and getProfile reads only the first listed row. Several saves
     * therefore leave several rows, and only one of them is used.
     */
    public void saveProfile(BasicProfileResult profileResult){
        TableProfile tableProfile = new TableProfile();


        tableProfile.setName(profileResult.getName());
        tableProfile.setLastName(profileResult.getLastName());
        tableProfile.setImageProfile(profileResult.getProfileImageUrl());

        String sbTelefono = "";
        String sbMail = "";

        // Lists are joined with a comma after every item, so ["111","222"] becomes "111,222," and
        // an empty list becomes "". Readers must drop the empty last piece when splitting.
        for ( String tel : profileResult.getTelephone() ){
            sbTelefono += tel + ",";
        }

        for ( String mail : profileResult.getEmail() ){
            sbMail += mail + ",";
        }

        tableProfile.setTelephone(sbTelefono);
        tableProfile.setEmail(sbMail);
        tableProfile.save();

    }


    /**
     * Returns null when the table is empty or when listing throws; otherwise returns the first
     * listed row.
     */
    public TableProfile getProfile(){
        TableProfile tableProfile = null;
        try {
            List<TableProfile> profileList = TableProfile.listAll(TableProfile.class);

        if ( profileList.size() != 0){
            tableProfile = profileList.get(0);
        }
         }catch (Exception ex){ex.printStackTrace();}
        return tableProfile;
    }

    public void deleteProfile(){
        TableProfile.deleteAll(TableProfile.class);
    }

    /**
     * Unlike deleteProfile, this also clears TableProfileEmailPhone.
     */
    public void deleteAllProfile(){
        // Clears both profile tables together.
        TableProfile.deleteAll(TableProfile.class);
        TableProfileEmailPhone.deleteAll(TableProfileEmailPhone.class);
    }

    public void saveSecureZone(Zone zone){
    }

    /**
     * Builds one Zone per stored row, keeping only id, radius, name and coordinates.
     */
    public ArrayList<Zone> getSecureZones(){
        List<TableSecureZones> list = TableSecureZones.listAll(TableSecureZones.class);
        ArrayList<Zone> zones = new ArrayList<>();

        for (TableSecureZones zone : list){
            Zone appZone = new Zone();
            appZone.setZoneId(zone.getIdZone());
            appZone.setRadius(zone.getRadius());
            appZone.setName(zone.getName());
            appZone.setLongitude(zone.getLongitude());
            appZone.setLatitude(zone.getLatitude());
            zones.add(appZone);
        }
        return zones;
    }

    public void deleteAllSecureZone(){
        TableSecureZones.deleteAll(TableSecureZones.class);
    }

    //SEGUN CHAT
    public void saveConversation(ConversationMessage conversationMessage){
        // Stores a one-to-one message with its read flag and sender and receiver ids; each call
        // inserts.
        TableSingleConversation tableSingleConversation = new TableSingleConversation();
        tableSingleConversation.setIsReaded(conversationMessage.getIsReaded());
        tableSingleConversation.setMessage(conversationMessage.getMessage());
        tableSingleConversation.setMessageId(conversationMessage.getMessageId());
        tableSingleConversation.setSendDate(conversationMessage.getSendDate());
        tableSingleConversation.setUserIdFrom(conversationMessage.getUserIdFrom());
        tableSingleConversation.setUserIdTo(conversationMessage.getUserIdTo());
        tableSingleConversation.save();
    }

    /**
     * Returns every stored one-to-one message with no filter by user, in listAll order.
     */
    public ArrayList<ConversationMessage> getSingleConversation(){
        List<TableSingleConversation> list = TableSingleConversation.listAll(TableSingleConversation.class);
        ArrayList<ConversationMessage> chatMessages = new ArrayList<>();
        for (TableSingleConversation conversationAux : list){
            ConversationMessage conversationMessage = new ConversationMessage();
            conversationMessage.setIsReaded(conversationAux.getIsReaded());
            conversationMessage.setMessage(conversationAux.getMessage());
            conversationMessage.setMessageId(conversationAux.getMessageId());
            conversationMessage.setSendDate(conversationAux.getSendDate());
            conversationMessage.setUserIdFrom(conversationAux.getUserIdFrom());
            conversationMessage.setUserIdTo(conversationAux.getUserIdTo());
            chatMessages.add(conversationMessage);
        }
        return chatMessages;
    }

    public void UpdateConversation(ConversationMessage conversationMessage) {
        // Converts the message id to a String for the query. If no row matches, get(0) throws to
        // the caller, because there is no try block.
        TableSingleConversation conversation = TableSingleConversation.find(TableSingleConversation.class, "message_id = ?", conversationMessage.getMessageId() + "").get(0);
        conversation.setIsReaded(conversationMessage.getIsReaded());
        conversation.setMessage(conversationMessage.getMessage());
        conversation.setMessageId(conversationMessage.getMessageId());
        conversation.setSendDate(conversationMessage.getSendDate());
        conversation.setUserIdFrom(conversationMessage.getUserIdFrom());
        conversation.setUserIdTo(conversationMessage.getUserIdTo());
        conversation.save();
    }

    public void deleteSingleConversation(){
        TableSingleConversation.deleteAll(TableSingleConversation.class);
    }

    //Position record

    public static void savePosition(String longitude, String latitude, String timer){
        // Inserts a row only; AppStrings.positionsRecord is not updated, so a list cached earlier
        // does not include this position.
        TablePositionRecord tablePositionRecord = new TablePositionRecord();
        tablePositionRecord.setLongitude(longitude);
        tablePositionRecord.setLatitude(latitude);
        tablePositionRecord.setTime(timer);
        tablePositionRecord.save();
    }

    /**
     * Synchronized on the class, so concurrent callers never load or sort the shared list at the
     * same time. The first call loads rows and caches them; later calls re-sort and return the
     * same cached list.
     */
    public static synchronized ArrayList<LocationUpdate> getPositionsRecord(){

        ArrayList<LocationUpdate> records = null;

        // A null cache means nothing has been loaded yet, so rows are read from the table and
        // converted once.
        if (AppStrings.positionsRecord == null){
            AppLogger.log("GET POSITIONS RECORD");
            List<TablePositionRecord> list = TablePositionRecord.listAll(TablePositionRecord.class);
            records = new ArrayList<>();

            for (TablePositionRecord location : list){
                LocationUpdate loc = new LocationUpdate();
                loc.setTime(location.getTime());
                loc.setLatitude(location.getLatitude());
                loc.setLongitude(location.getLongitude());
                records.add(loc);
            }

            // sorted by time, descending
            Collections.sort(records, new Comparator<LocationUpdate>() {
                @Override
                public int compare(LocationUpdate x, LocationUpdate y) {

                    // When either time is missing the pair is treated as equal, so entries without
                    // a time keep their relative order next to their neighbours.
                    if (x.getTime() == null || y.getTime() == null){
                        return 0;
                    }

                    // Comparing y to x reverses the natural order, so if times are strings,
                    // "10:05" sorts before "09:30" and the latest entries come first.
                    return y.getTime().compareTo(x.getTime());
                }
            });

            AppStrings.positionsRecord = records;
        }
        else {
            // The cached list is sorted in place on every call, with the same comparator, so
            // changes made through the shared reference since the last call are put back in order.
            Collections.sort(AppStrings.positionsRecord, new Comparator<LocationUpdate>() {
                @Override
                public int compare(LocationUpdate x, LocationUpdate y) {

                    if (x.getTime() == null || y.getTime() == null){
                        return 0;
                    }

                    return y.getTime().compareTo(x.getTime());
                }
            });

            records = AppStrings.positionsRecord;
        }

        return records;
    }

    public static void deleteRecord(){
        // Clears the table only; AppStrings.positionsRecord keeps its list, and getPositionsRecord
        // returns that list until the field is set to null.
        TablePositionRecord.deleteAll(TablePositionRecord.class);
    }

    public void updatePhones(List<String> phones){
        // Precondition: a profile row must exist, because getProfile returns null when the table
        // is empty and setTelephone is then called on null.
        TableProfile profile = getProfile();
        String sbTelefono = "";
        // Uses the same comma-after-each-item format as saveProfile, so ["111"] is stored as
        // "111,".
        for ( String tel : phones ){
            sbTelefono += tel + ",";
        }
        profile.setTelephone(sbTelefono);
        profile.save();

    }

    public void updateEmails(List<String> emails){
        // Needs an existing profile row, as updatePhones does. Emails are joined with a comma
        // after each item, matching saveProfile.
        TableProfile profile = getProfile();
        String sbEmail = "";
        for ( String email : emails ){
            sbEmail += email + ",";
        }
        profile.setEmail(sbEmail);
        profile.save();
    }

    public void updateBasicProfile(String firstName, String lastName, String pin){
        TableProfile profile = getProfile();

        profile.setName(firstName);
        profile.setLastName(lastName);
        // A null pin leaves the stored pin unchanged, while names are always overwritten, even
        // with null.
        if(pin != null)
            profile.setPin(pin);
        profile.save();
    }

}
