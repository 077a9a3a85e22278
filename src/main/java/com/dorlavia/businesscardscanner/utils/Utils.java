package com.dorlavia.businesscardscanner.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;

import java.io.File;

public class Utils {

    /**
     * Drops emoji and other symbol characters from typed or pasted text and keeps the rest. Returns
     * null, which keeps the input unchanged, when there is nothing to drop.
     */
    public static final InputFilter filterSmileys = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        return dropped ? kept : null;
    };

    public static InputFilter getFilterSmileys() {
        return filterSmileys;
    }

    /**
     * Makes the app's "Business Card" folder in its external files directory, where the save code
     * writes card images on Android Q and later. Does nothing when shared storage is unavailable.
     */
    public static void createDirectory(Context context) {
        File dir = context.getExternalFilesDir("Business Card");
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Starts intent, which is pinned to one app's package. When that app is not installed, the
     * other apps that handle the intent are offered in a chooser instead.
     */
    public static void startOrChooseOther(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(Intent.createChooser(intent.setPackage(null), null));
        }
    }
}
