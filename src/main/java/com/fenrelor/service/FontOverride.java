/*
 * Works by reflection on a static Typeface field, so only code that reads the field afterwards
 * gets the asset font; views already holding the old Typeface keep it.
 */
package com.fenrelor.service;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Swaps one of Typeface's static default fonts (DEFAULT, SERIF, SANS_SERIF, MONOSPACE) for a font
 * from the assets, so views that use that default show the asset font instead.
 */
public final class FontOverride {

    private FontOverride() {
    }

    /**
     * staticTypefaceFieldName names the Typeface field to replace; fontAssetName is a path under
     * assets. A field that can't be set is logged and left as it was.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // The font is loaded before the field lookup, so a missing asset fails here before any
        // field changes.
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            // The target is null because the field is static.
            staticField.set(null, regular);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
