package com.fenrelor.fenrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Looper;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Robolectric starts the application that the manifest names; its onCreate sets up the app. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationManagerTest {

    @Test
    public void onCreateSetsUpTheApplication() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationManager);
        assertSame(RuntimeEnvironment.getApplication(), ApplicationManager.context);
        assertEquals(Looper.getMainLooper(), ApplicationManager.handler.getLooper());
        assertNotNull(ApplicationManager.layoutInflater);
        assertTrue(ImageLoader.getInstance().isInited());
        Field serif = Typeface.class.getDeclaredField("SERIF");
        serif.setAccessible(true);
        assertNotSame(Typeface.create("serif", Typeface.NORMAL), serif.get(null));
    }
}
