package com.evrevex.lichlotter.util;

import android.support.v4.content.ContextCompat;

import com.evrevex.lichlotter.application.LotterApplication;

public class ColorUtil {

    public static int getColor(int colorId){
        return ContextCompat.getColor(LotterApplication.getApp(),colorId);
    }
}
