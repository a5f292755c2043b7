/*
 * Sets up the whole process and holds shared constants. onCreate initialises Sugar ORM and keeps
 * the application context, a main-thread Handler and a LayoutInflater in static fields for other
 * classes. It also sets a default font and configures the Universal Image Loader singleton. The
 * integer fields are ids shared across the app: numbered codes, event ids and sensor keys.
 * MultiDex is installed in attachBaseContext, which runs before onCreate.
 */
package com.fenrelor.fenrelor;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.view.LayoutInflater;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orm.SugarContext;
import com.fenrelor.service.FontOverride;

import java.util.Locale;

public class ApplicationManager extends Application {

    /**
     * Null until onCreate runs; getVersionCode reads it, so it cannot be called before the
     * application is created.
     */
    public static volatile Context context = null;
    public static volatile Handler handler = null;
    public static volatile LayoutInflater layoutInflater = null;
    public static volatile boolean sessionExpired = false;
    public static Integer code1 = 1;
    public static Integer code2 = 2;
    public static Integer code3 = 3;
    public static Integer code4 = 4;
    public static Integer code5 = 5;

    public static Integer code90 = 90;
    public static Integer code91 = 91;
    public static Integer code92 = 92;
    public static Integer code93 = 93;
    public static Integer code94 = 94;
    public static Integer code95 = 95;
    public static Integer code96 = 96;

    // Event ids for EventDispatcher (a listener id equal to the id its producer posts) and the sensor
    // keys for ServiceSettings.
    public static final Integer EVENT_KEY = 100;
    public static final Integer sendAlertEvent = 101;
    public static final Integer newMessageEvent = 102;
    public static final Integer chatUpdatedEvent = 103;
    public static final Integer groupInvitationEvent = 104;
    public static final Integer alertStateEvent = 105;
    public static final Integer newIncidentEvent = 106;
    public static final Integer pushReceivedEvent = 107;
    // the chat screens reload on the pushes NotificationService posts: chat updated, new message,
    // group invitation
    public static final Integer conversationsNeedReload = chatUpdatedEvent;
    public static final Integer groupsNeedReload = groupInvitationEvent;
    public static final Integer groupsChanged = 110;
    /**
     * An alias holding the same Integer as newMessageEvent, so both names are one event id.
     */
    public static final Integer conversationNotification = newMessageEvent;
    // posted when a group is saved on the chat-extras screen; the groups tab reloads on its return
    public static final Integer chatGroupsNotification = groupsChanged;
    public static final Integer accelerometerKey = 120;
    public static final Integer proximityKey = 121;

    @Override
    public void onCreate() {
        super.onCreate();
        // Sugar is initialised before any model class reaches the database; onTerminate pairs this
        // with SugarContext.terminate.
        SugarContext.init(getApplicationContext());
        context = getApplicationContext();
        // Bound to the main looper, so runnables posted through it run on the UI thread whichever
        // thread posts them.
        handler = new Handler(context.getMainLooper());
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FontOverride.setDefaultFont(getApplicationContext(), "SERIF", "fonts/ProximaNova-Regular.otf");
        // image loader configuration
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        // Priority 3 is below Thread.NORM_PRIORITY (5), so loader threads yield to normal-priority
        // work.
        config.threadPriority(3);
        // Keeps a single size of each image in the memory cache instead of one entry per requested
        // size.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024);
        // LIFO: the most recently requested image is loaded first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded from then on.
        MultiDex.install(this);
    }

    public static int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always expected to exist, so the checked exception is
            // rethrown as unchecked.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getLanguage() {
        // The default locale's language code, for example "en" or "es".
        return Locale.getDefault().getLanguage();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        SugarContext.terminate();
    }
}
