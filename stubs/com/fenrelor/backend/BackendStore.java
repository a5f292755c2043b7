// Stand-in for the app's REST server (which can't be had): the in-memory data behind BackendServer.
// It keeps users (with their last position, alert state and settings), sessions, contacts and
// permissions, invitations, messages, chat groups, zones, occurrences (comments, likes, follows)
// and notifications.
// It knows no app class; BackendServer turns these records into the JSON names the app reads.
package com.fenrelor.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class BackendStore {

    static class User {
        long id;
        String name = "", lastName = "", username, password, gender, image, facebookId, twitterId;
        String battery = "", latitude, longitude, positionDate, beaconId;
        String loginType = "";
        List<String> emails = new ArrayList<>(), phones = new ArrayList<>();
        boolean hidden, alert, showOccurrences = true, showZones = true;
        Set<Long> contacts = new LinkedHashSet<>();
        Map<Long, Boolean> grants = new HashMap<>();      // may a contact see my position
        Set<Long> insideZones = new HashSet<>(), nearOccurrences = new HashSet<>();

        String fullName() {
            return (name + " " + lastName).trim();
        }
    }

    static class Message {
        long id, from, to, group, date;
        String text;
        boolean toMonitor, fromMonitor, read;
    }

    static class ChatGroup {
        long id, owner;
        String name, image;
        Set<Long> members = new LinkedHashSet<>();
    }

    static class Zone {
        long id, by, to;
        boolean secure;
        String name, latitude, longitude, radius, firstTime, lastTime;
    }

    static class Comment {
        long id, by, date;
        String text;
        Set<Long> likes = new HashSet<>(), dislikes = new HashSet<>();
    }

    static class Occurrence {
        long id, by, date;
        String type, latitude, longitude, description, image, happenedDay;
        boolean anonymous;
        Set<Long> likes = new HashSet<>(), dislikes = new HashSet<>(), followers = new HashSet<>();
        List<Comment> comments = new ArrayList<>();
    }

    static class Notice {
        long id;
        String type, date, message = "", from = "", groupId = "", groupName = "", chatGroupId = "",
                chatGroupName = "", invitationId = "", latitude = "", longitude = "", status = "";
    }

    static class Invitation {
        long id, from;
        Long to;            // null while the invited e-mail/phone has no account
        String data, status = "pending";
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Long> sessions = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Long, ChatGroup> groups = new LinkedHashMap<>();
    final Map<Long, Zone> zones = new LinkedHashMap<>();
    final Map<Long, Occurrence> occurrences = new LinkedHashMap<>();
    final Map<Long, List<Notice>> notices = new HashMap<>();
    final Map<Long, Invitation> invitations = new LinkedHashMap<>();
    final Map<Long, String> videoSessions = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private final String imageBase;
    private long nextId = 1000;

    BackendStore(String imageBase) {
        this.imageBase = imageBase;
    }

    long id() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static Long num(String s) {
        try {
            return s == null ? null : Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Double dbl(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    User user(String id) {
        return users.get(num(id));
    }

    /** The user whose open session is sessionId, or null (the app reads that as an expired session). */
    User auth(String userId, String sessionId) {
        Long u = num(userId), s = num(sessionId);
        return u != null && s != null && s.equals(sessions.get(u)) ? users.get(u) : null;
    }

    long openSession(User u) {
        long s = 100000 + (random.nextLong() & 0x3fffffffL);
        sessions.put(u.id, s);
        return s;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    User byEmail(String e) {
        for (User u : users.values()) for (String x : u.emails) if (!empty(e) && x.equalsIgnoreCase(e.trim())) return u;
        return null;
    }

    User byPhone(String p) {
        String d = digits(p);
        for (User u : users.values()) for (String x : u.phones) if (!d.isEmpty() && digits(x).equals(d)) return u;
        return null;
    }

    /** A user named by id, user name, e-mail or phone (the codes a person can give to a friend). */
    User find(String code) {
        if (empty(code)) return null;
        User u = user(code);
        if (u != null) return u;
        for (User x : users.values()) if (x.username != null && x.username.equalsIgnoreCase(code.trim())) return x;
        u = byEmail(code);
        return u != null ? u : byPhone(code);
    }

    void link(User a, User b) {
        a.contacts.add(b.id);
        b.contacts.add(a.id);
    }

    Notice notify(long to, String type, String from) {
        Notice n = new Notice();
        n.id = id();
        n.type = type;
        n.from = from == null ? "" : from;
        n.date = String.valueOf(now());
        List<Notice> l = notices.get(to);
        if (l == null) notices.put(to, l = new ArrayList<>());
        l.add(n);
        return n;
    }

    void invite(User from, User to, String data) {
        Invitation i = new Invitation();
        i.id = id();
        i.from = from.id;
        i.to = to == null ? null : to.id;
        i.data = data;
        invitations.put(i.id, i);
        if (to != null) deliver(i);
    }

    void deliver(Invitation i) {
        Notice n = notify(i.to, "Invitation", String.valueOf(i.from));
        n.invitationId = String.valueOf(i.id);
        n.groupName = users.get(i.from).fullName();
        n.status = i.status;
    }

    /** Keeps base64 image data and answers the URL it is served at; URLs are kept as they are. */
    String image(String value) {
        if (empty(value)) return null;
        if (value.startsWith("http://") || value.startsWith("https://")) return value;
        String data = value.startsWith("data:") ? value.substring(value.indexOf(',') + 1) : value;
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(data);
            if (bytes.length == 0) return null;
            String key = String.valueOf(id());
            images.put(key, bytes);
            return imageBase + "/Image/" + key;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double distance(User u, String lat, String lon) {
        Double a = dbl(u.latitude), b = dbl(u.longitude), c = dbl(lat), d = dbl(lon);
        return a == null || b == null || c == null || d == null ? Double.MAX_VALUE : meters(a, b, c, d);
    }

    static int minutes(String hhmm) {
        String[] p = hhmm == null ? new String[0] : hhmm.trim().split(":");
        Long h = p.length == 2 ? num(p[0]) : null, m = p.length == 2 ? num(p[1]) : null;
        return h == null || m == null ? -1 : (int) (h * 60 + m);
    }

    /** An insecure zone counts only inside its FirstTime-LastTime window (it may cross midnight). */
    static boolean active(Zone z) {
        int a = minutes(z.firstTime), b = minutes(z.lastTime);
        Calendar c = Calendar.getInstance();
        int n = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        if (a < 0 || b < 0) return true;
        return a <= b ? n >= a && n <= b : n >= a || n <= b;
    }

    /** After a position update: zone entries/exits and occurrences nearby become notifications. */
    void moved(User u) {
        for (Zone z : zones.values()) {
            if (z.to != u.id) continue;
            Double r = dbl(z.radius);
            boolean in = r != null && distance(u, z.latitude, z.longitude) <= r && (z.secure || active(z));
            if (in == u.insideZones.contains(z.id)) continue;
            if (in) u.insideZones.add(z.id); else u.insideZones.remove(z.id);
            User owner = users.get(z.by);
            if (owner == null) continue;
            Notice n = null;
            if (z.secure && owner.showZones) {
                n = notify(owner.id, in ? "InsideSecureZone" : "OutOfSecureZone", String.valueOf(u.id));
            } else if (!z.secure) {
                n = notify(owner.id, in ? "InsideInsecureZone" : "OutOfInsecureZone", String.valueOf(u.id));
                if (owner.id != u.id) {
                    Notice c = notify(u.id, in ? "InsideContactInsecureZone" : "OutContactInsecureZone", String.valueOf(owner.id));
                    c.groupId = String.valueOf(z.id);
                    c.groupName = z.name;
                }
            }
            if (n != null) {
                n.groupId = String.valueOf(z.id);
                n.groupName = z.name;
                n.latitude = u.latitude;
                n.longitude = u.longitude;
            }
        }
        if (!u.showOccurrences) return;
        for (Occurrence o : occurrences.values()) {
            if (o.by == u.id || u.nearOccurrences.contains(o.id) || distance(u, o.latitude, o.longitude) > 1000) continue;
            u.nearOccurrences.add(o.id);
            Notice n = notify(u.id, "NearOccurrence", "");
            n.message = o.description == null ? "" : o.description;
            n.groupId = String.valueOf(o.id);
            n.latitude = o.latitude;
            n.longitude = o.longitude;
        }
    }
}
