/*
 * Resolves a color resource id to its int value through the application context.
 */
package com.evrevex.lichlotter.util;

import androidx.core.content.ContextCompat;

import com.evrevex.lichlotter.application.LotterApplication;

public class ColorUtil {

    public static int getColor(int colorId){
        return ContextCompat.getColor(LotterApplication.getApp(),colorId);
    }
}
