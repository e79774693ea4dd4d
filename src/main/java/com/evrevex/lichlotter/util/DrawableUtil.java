/*
 * Loads a drawable resource by id through the application context, so no Activity is needed.
 */
package com.evrevex.lichlotter.util;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.evrevex.lichlotter.application.LotterApplication;

public class DrawableUtil {

    public static Drawable getDrawable(int drawableId){
        return ContextCompat.getDrawable(LotterApplication.getApp(),drawableId);
    }
}
