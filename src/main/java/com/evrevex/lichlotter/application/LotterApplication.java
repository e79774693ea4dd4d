package com.evrevex.lichlotter.application;

import android.app.Application;

/**
 * The app's Application: getApp() hands the one instance to helpers that have no context.
 */
public class LotterApplication extends Application {
    private static LotterApplication app;

    public static LotterApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
