/*
 * Runs the app's start path as a single Robolectric test with native graphics. It builds
 * SplashActivity, takes the intent the splash started and builds MainActivity from it, then waits
 * for the server's answers. The GameServer comes from Screens.server(), and three of its fields
 * can be overridden by system properties before any screen starts. It then prints the screen's
 * texts, the texts of each dialog still showing, and the path of the picture it saves of
 * MainActivity.
 */
package com.evrevex.lichlotter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import gameserver.GameServer;

/**
 * The start command (README): the launcher's SplashActivity in its host, Robolectric, followed to
 * MainActivity against the game server stand-in; prints the screen's texts and writes its picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        GameServer server = Screens.server();
        // The stand-in's settings, e.g. -Dgameserver.show=2 hides the game entry.
        server.show = Integer.getInteger("gameserver.show", server.show);
        // Integer.getInteger falls back to the field's current value when the property is unset or
        // not a number, so each override is optional.
        server.newestCode = Integer.getInteger("gameserver.newestCode", server.newestCode);
        server.oldestCode = Integer.getInteger("gameserver.oldestCode", server.oldestCode);
        System.out.println("Game server stand-in: " + server.address());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent the splash started, with its extras, so MainActivity opens as it would after
        // the splash.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits before anything is read, so views that depend on server answers have been updated.
        Screens.answered();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        for (String text : Screens.texts(main.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // getShownDialogs also lists dialogs that have since closed, so only those still showing
        // are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog:");
                for (String text : Screens.texts(dialog.getWindow().getDecorView())) {
                    System.out.println("  " + text);
                }
            }
        }
        System.out.println("Picture: " + Screens.shot(main, "launch").getAbsolutePath());
    }
}
