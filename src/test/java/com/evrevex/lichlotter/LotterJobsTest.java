/*
 * Drives the app's screens under Robolectric with native graphics, the way a user would: it builds
 * activities, clicks their bound views, follows the activities they start and checks texts,
 * visibilities, toasts, saved preferences and the stored option lists. A GameServer from
 * Screens.server() answers the network calls, and some tests change its show, oldestCode and
 * newestCode fields and put them back in finally blocks. State passes between steps through
 * SpUtils and LotterUtils: helpers such as agreePrivacy, saveLocal and logIn write it first, and a
 * controller is paused and resumed before a screen that is already open is checked again. The
 * @After answered() runs after every test, so no request is still pending when the test ends.
 */
package com.evrevex.lichlotter;

import static com.evrevex.lichlotter.Screens.follow;
import static com.evrevex.lichlotter.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrevex.lichlotter.activity.*;
import com.evrevex.lichlotter.config.AppConfig;
import com.evrevex.lichlotter.constant.IntentKey;
import com.evrevex.lichlotter.constant.SpKey;
import com.evrevex.lichlotter.databinding.FragmentMeBinding;
import com.evrevex.lichlotter.databinding.IncludeBottomNavigationBinding;
import com.evrevex.lichlotter.databinding.IncludeTopBarSettingsBinding;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;
import com.evrevex.lichlotter.http.HttpUtils;
import com.evrevex.lichlotter.utils.LotterUtils;
import com.evrevex.lichlotter.utils.SpUtils;
import com.evrevex.lichlotter.utils.TextUtils;
import com.evrevex.lichlotter.utils.VersionUtils;
import com.evrevex.lichlotter.view.BlueBorderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import gameserver.GameServer;

/** The drawing-lots jobs, each run from its entry as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LotterJobsTest {
    /**
     * The application context, passed to SpUtils and LotterUtils so the tests read and write the
     * values that the screens show and check.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every test in this class; a test that changes its fields resets them in a finally
     * block, so a failed assertion leaves no changed setting behind.
     */
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    // Start, privacy, update check, game entry, Me page

    @Test
    public void splashOpensHomeAndTabsSwitchPages() throws Exception {
        // Without a saved agreement MainActivity opens the privacy dialog (see the privacy test),
        // so the agreement is saved first.
        agreePrivacy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash has already finished during setup(); follow then continues to the
        // MainActivity it started.
        assertTrue(splash.isFinishing());
        MainActivity main = follow(splash, MainActivity.class);
        // The home texts are read only after the pending server answers have arrived.
        answered();
        assertTrue(Screens.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("转盘抽签", "不重复抽签")));
        IncludeBottomNavigationBinding nav = main.getBinding().includeBottomNav;
        // With home selected, the Me fragment is hidden and the home tab text is blue; each tap
        // below must swap both.
        assertTabs(main, true, nav);
        Screens.shot(main, "home");
        nav.rlMe.performClick();
        assertTabs(main, false, nav);
        Screens.shot(main, "me");
        nav.rlHome.performClick();
        assertTabs(main, true, nav);
    }

    @Test
    public void privacyAgreeIsRememberedDisagreeClosesLinksOpenWeb() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answered();
        Dialog privacy = Screens.dialog();
        TextView text = privacy.findViewById(R.id.tv_privacy);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        String[] names = {"用户协议", "隐私政策"};
        String[] urls = {AppConfig.URL_USER_PRIVACY, AppConfig.URL_PRIVACY};
        // The first span must cover the first name and open the first URL, and likewise for the
        // second. Each onClick starts WebActivity, and assertWeb consumes that intent, so the
        // second pass sees only the second one.
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            links[i].onClick(text);
            assertWeb(main, urls[i]);
        }
        // Agreeing closes the dialog and is saved, so the next MainActivity shows no dialog.
        privacy.findViewById(R.id.tv_yes).performClick();
        assertFalse(privacy.isShowing());
        Robolectric.buildActivity(MainActivity.class).setup();
        answered();
        assertNull(Screens.dialog());

        // Overwriting the saved agreement brings the dialog back on the next start, and declining
        // it finishes the activity.
        SpUtils.Companion.saveString(app, SpKey.PRIVACY_AGREED, "");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answered();
        Screens.dialog().findViewById(R.id.tv_no).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogForcedOptionalAndDeclinedOnlyOnce() throws Exception {
        agreePrivacy();
        // Both cases are set relative to the installed code. With installed 5, oldest 6 and newest
        // 7 force the update; then oldest 5 with newest 7 makes it optional.
        int installed = VersionUtils.Companion.getVersionCode();
        try {
            server.oldestCode = installed + 1;
            server.newestCode = installed + 2;
            Robolectric.buildActivity(MainActivity.class).setup();
            answered();
            Dialog forced = Screens.dialog();
            // A forced dialog has no decline button, and back press leaves it open.
            assertEquals(View.GONE, forced.findViewById(R.id.tv_no).getVisibility());
            forced.onBackPressed();
            assertTrue(forced.isShowing());
            // Closed by hand, since back press cannot close it, so the next Screens.dialog() finds
            // the optional dialog.
            forced.dismiss();

            server.oldestCode = installed;
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            answered();
            Dialog optional = Screens.dialog();
            Screens.shot(main, "update");
            // Declining the optional update is remembered: the next start shows no dialog at all.
            optional.findViewById(R.id.tv_no).performClick();
            assertFalse(optional.isShowing());
            Robolectric.buildActivity(MainActivity.class).setup();
            answered();
            assertNull(Screens.dialog());
        } finally {
            // Reset even if an assertion failed, so later tests start with both codes at 0.
            server.oldestCode = 0;
            server.newestCode = 0;
        }
    }

    @Test
    public void gameEntryFollowsShowFlagAndEnteredMarkAndNeedsLogin() throws Exception {
        agreePrivacy();
        try {
            server.show = 0;
            assertEquals(View.GONE, homeGameEntry().getVisibility());
            SpUtils.Companion.saveString(app, SpKey.ENTER_ORACLE, "true");
            assertEquals(View.VISIBLE, homeGameEntry().getVisibility());
            server.show = 2;
            assertEquals(View.GONE, homeGameEntry().getVisibility());
            server.show = 1;
            SpUtils.Companion.saveString(app, SpKey.ENTER_ORACLE, "");
            View entry = homeGameEntry();
            assertEquals(View.VISIBLE, entry.getVisibility());
            // The first tap, with no phone saved, leads to LoginActivity; the second, after a
            // phone is saved, opens Lotter05Activity.
            entry.performClick();
            follow((Activity) entry.getContext(), LoginActivity.class);
            // A saved LOGIN_USER_PHONE is what counts as logged in here, and the Me page test
            // shows that logout clears it.
            SpUtils.Companion.saveString(app, SpKey.LOGIN_USER_PHONE, "13800000000");
            entry.performClick();
            Lotter05Activity hub = follow((Activity) entry.getContext(), Lotter05Activity.class);
            Screens.settle(hub);
            Screens.shot(hub, "lotter05");
        } finally {
            // Reset to 1 even if an assertion failed.
            server.show = 1;
        }
    }

    @Test
    public void mePageShowsLoginStateMaskedPhoneAndLogsOut() throws Exception {
        // onMeTab has agreed to privacy and selected the Me tab; no phone is saved yet, so the
        // logged-out block shows.
        ActivityController<MainActivity> controller = onMeTab();
        MainActivity main = controller.get();
        FragmentMeBinding me = main.getMeFragment().getBinding();
        assertEquals(View.VISIBLE, me.rlOut.getVisibility());
        assertEquals(View.GONE, me.rlIn.getVisibility());
        SpUtils.Companion.saveString(app, SpKey.LOGIN_USER_PHONE, "13812345678");
        // Pause and resume make the fragment show the phone saved just before.
        controller.pause().resume();
        assertEquals(View.VISIBLE, me.rlIn.getVisibility());
        // The first three and last four digits are kept: "13812345678" gives "138" + "****" +
        // "5678".
        assertEquals("138****5678", me.tvPhone.getText().toString());
        Screens.shot(main, "me-in");
        me.tvLogout.performClick();
        assertEquals(View.VISIBLE, me.rlOut.getVisibility());
        // Logout switches back to the logged-out block and clears the saved phone.
        assertEquals("", SpUtils.Companion.getString(app, SpKey.LOGIN_USER_PHONE));
    }

    // The draw screens

    @Test
    public void wheelDrawsOneSectorPerOptionAndPointerSpins() throws Exception {
        // Three options give three 120-degree sectors; the labels differ in length, so centring is
        // checked for each.
        LotterUtils.Companion.saveNowLotter(app, "Tea,A,Jam");
        Lotter01Activity wheel = Robolectric.buildActivity(Lotter01Activity.class).setup().get();
        Screens.shot(wheel, "lotter01");
        View view = wheel.getBinding().lotterView;
        // The wheel must be laid out as a square with a non-zero size, as the checks below treat
        // (r, r) as its centre.
        assertTrue(view.getWidth() > 0 && view.getWidth() == view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        List<Float> middles = new ArrayList<>();
        // The Canvas subclass records each label's vertical centre as it is drawn. y is the
        // baseline, and the text bounds are relative to it with a negative top, so y +
        // exactCenterY() is the middle of the glyphs. For a baseline at 500 with bounds from -30
        // to 0, that gives 485.
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                Rect bounds = new Rect();
                paint.getTextBounds(text, 0, text.length(), bounds);
                middles.add(y + bounds.exactCenterY());
                super.drawText(text, x, y, paint);
            }
        });
        float r = view.getWidth() / 2f;
        // three sectors: edges at 0, 120 and 240 degrees, none at 60 or 180
        for (int degrees = 0; degrees < 360; degrees += 60) {
            // degrees % 120 == 0 holds for 0, 120 and 240, so a line must be found there, and at
            // 60, 180 and 300 (the middles of the sectors) there must be none. The probe sits at
            // 0.3r from the centre.
            assertEquals("edge at " + degrees, degrees % 120 == 0, lineNear(bitmap, r, degrees, r * 0.3f));
        }
        // each label, short or long, is centred at two thirds of the radius on its sector's middle
        for (int i = 0; i < 3; i++) {
            // Screen y grows downward, so angles turn clockwise and sector i spans 120i to 120(i +
            // 1) degrees with its middle at 60 + 120i. With r = 300, label 0 is expected at 300 +
            // 200 * sin 60 = 473.2, label 1 at 300 and label 2 at 126.8, each within 2 pixels. The
            // labels must be drawn in option order.
            assertEquals(r + r * 2 / 3 * Math.sin(Math.toRadians(60 + 120 * i)), middles.get(i), 2);
        }
        View pointer = wheel.getBinding().pointerView;
        // The two are equal only when the pointer got its measured width and the measure set no
        // too-small state bit.
        assertEquals(pointer.getWidth(), pointer.getMeasuredWidthAndState());
        // The pointer has no animation until start is tapped, and has one right after.
        assertNull(wheel.getBinding().pointerView.getAnimation());
        wheel.getBinding().tvStart.performClick();
        assertNotNull(wheel.getBinding().pointerView.getAnimation());
    }

    @Test
    public void rollingTextShowsOptionsThenStopsOnOne() throws Exception {
        LotterUtils.Companion.saveNowLotter(app, "甲,乙");
        Lotter02Activity rolling = Robolectric.buildActivity(Lotter02Activity.class).setup().get();
        TextView text = rolling.getBinding().tvText;
        // Before start the text shows the first option.
        assertEquals("甲", text.getText().toString());
        rolling.getBinding().tvStart.performClick();
        Set<String> shown = new HashSet<>();
        // Sixty idle(50) steps must show both options at least once, so the text rolls through the
        // list.
        for (int i = 0; i < 60; i++) {
            idle(50);
            shown.add(text.getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("甲", "乙")), shown);
        String pick = text.getText().toString();
        // After that the text must stay on one option for twenty more steps without a stop tap, so
        // the rolling ends by itself.
        for (int i = 0; i < 20; i++) {
            idle(50);
            assertEquals(pick, text.getText().toString());
        }
        Screens.shot(rolling, "lotter02");
    }

    @Test
    public void flashingGridStopsOnOneCell() throws Exception {
        LotterUtils.Companion.saveNowLotter(app, "甲,乙,丙,丁");
        Lotter03Activity grid = Robolectric.buildActivity(Lotter03Activity.class).setup().get();
        // Four options are laid out as two rows under ll, and cellTexts reads them in row order.
        assertEquals(2, grid.getBinding().ll.getChildCount());
        assertEquals(Arrays.asList("甲", "乙", "丙", "丁"), cellTexts(grid.getBinding().ll));
        // No cell is highlighted before start.
        assertEquals(0, blueCells(grid.getBinding().ll).size());
        grid.getBinding().tvStart.performClick();
        idle(500);
        grid.getBinding().tvStop.performClick();
        // After stop, exactly one cell keeps the highlight colour, and it is still the same cell
        // after 500 more.
        List<String> pick = blueCells(grid.getBinding().ll);
        assertEquals(1, pick.size());
        idle(500);
        assertEquals(pick, blueCells(grid.getBinding().ll));
        Screens.shot(grid, "lotter03");
    }

    @Test
    public void drawWithoutReplacementRemovesEachDrawnOption() throws Exception {
        // The space after the comma must not survive: the drawn set below expects the bare
        // options.
        LotterUtils.Companion.saveNowLotter(app, "甲, 乙");
        Lotter04Activity draw = Robolectric.buildActivity(Lotter04Activity.class).setup().get();
        Set<String> drawn = new HashSet<>();
        // Each round draws one option from those left. The dialog message is a fixed prefix
        // followed by the option, so removing the prefix gives the option. After confirming, the
        // grid holds 1 option, then 0, and the drawn one is no longer among them.
        for (int i = 0; i < 2; i++) {
            draw.getBinding().tvStart.performClick();
            idle(300);
            draw.getBinding().tvStop.performClick();
            AlertDialog dialog = (AlertDialog) Screens.dialog();
            String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            if (i == 0) {
                Screens.shot(draw, "lotter04");
            }
            drawn.add(message.replace("抽到了：", ""));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
            List<String> left = cellTexts(draw.getBinding().ll);
            assertEquals(1 - i, left.size());
            assertFalse(left.toString().contains(message.replace("抽到了：", "")));
        }
        assertEquals(new HashSet<>(Arrays.asList("甲", "乙")), drawn);
        // With every option drawn, stop shows no dialog.
        draw.getBinding().tvStop.performClick();
        assertNull(Screens.dialog());
    }

    // Option lists: choose, add, edit and delete

    @Test
    public void chosenSettingsRowIsTheListTheDrawScreensUse() throws Exception {
        // Two stored lists; picking row 1 must switch the draw screens to the second list.
        saveLocal(Arrays.asList("甲", "乙"), Arrays.asList("红", "绿"));
        ActivityController<Lotter04Activity> controller = Robolectric.buildActivity(Lotter04Activity.class).setup();
        controller.get().getBinding().includeTopBarLotter.ivSettings.performClick();
        SettingsActivity settings = follow(controller.get(), SettingsActivity.class);
        Screens.shot(settings, "settings");
        ListView rows = settings.getBinding().lvList;
        // row() builds a fresh view from the adapter rather than the one on screen;
        // performItemClick passes it, with position 1 and id 1, to the list's click listener.
        rows.performItemClick(row(settings, 1), 1, 1);
        assertTrue(settings.isFinishing());
        // The draw screen shows the chosen list only after it resumes.
        controller.pause().resume();
        assertEquals(Arrays.asList("红", "绿"), cellTexts(controller.get().getBinding().ll));
    }

    @Test
    public void addSplitsOnBothCommasAndAppendsARow() throws Exception {
        // Input is split on both the ASCII comma and the full-width comma, so "红,绿，蓝" gives three
        // options. The new list is added as the last row, which here is row 1.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        controller.get().getBinding().tvAdd.performClick();
        AddActivity add = follow(controller.get(), AddActivity.class);
        add.getBinding().etInput.setText("红,绿，蓝");
        Screens.shot(add, "add");
        add.getBinding().tvAdd.performClick();
        assertTrue(add.isFinishing());
        controller.pause().resume();
        assertEquals(2, rowTexts(controller.get()).size());
        List<UserLotterItemEntity> local = LotterUtils.Companion.getLocal(app);
        assertEquals(Arrays.asList("红", "绿", "蓝"), local.get(1).getList());
    }

    @Test
    public void editReplacesItsRowAlsoWithEmptyInputAndDeleteAsksFirst() throws Exception {
        // Editing prefills the row's options joined by "," and replaces the row in place. Empty
        // input still keeps the row, with empty text.
        saveLocal(Arrays.asList("甲", "乙"), Arrays.asList("丙"));
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        row(settings, 0).findViewById(R.id.iv_edit).performClick();
        AddActivity edit = follow(settings, AddActivity.class);
        assertEquals("甲,乙", edit.getBinding().etInput.getText().toString());
        edit.getBinding().etInput.setText("甲,乙,丁");
        edit.getBinding().tvAdd.performClick();
        controller.pause().resume();
        assertEquals(Arrays.asList("甲,乙,丁", "丙"), rowTexts(settings));

        row(settings, 1).findViewById(R.id.iv_edit).performClick();
        edit = follow(settings, AddActivity.class);
        edit.getBinding().etInput.setText("");
        edit.getBinding().tvAdd.performClick();
        controller.pause().resume();
        assertEquals(Arrays.asList("甲,乙,丁", ""), rowTexts(settings));

        row(settings, 0).findViewById(R.id.iv_delete).performClick();
        // The delete tap alone removes nothing; only confirming removes row 0, from the screen and
        // from storage.
        assertEquals(2, rowTexts(settings).size());
        confirm();
        assertEquals(Arrays.asList(""), rowTexts(settings));
        assertEquals(1, LotterUtils.Companion.getLocal(app).size());
    }

    // Cloud lists, register and login

    @Test
    public void uploadNeedsLoginThenMyCloudListsShowTheUpload() throws Exception {
        // Tapping upload while logged out is met with a request to log in first.
        ActivityController<SettingsActivity> controller = cloudNeedsLogin(true);
        SettingsActivity settings = controller.get();

        // Logging in only registers a new phone and saves it. The local lists are saved afterwards
        // and the screen resumed, so the upload sends these two lists.
        logIn(settings);
        saveLocal(Arrays.asList("红", "绿"), Arrays.asList("蓝"));
        controller.pause().resume();
        settings.getBinding().includeTopBar.ivCloudUp.performClick();
        confirm();
        Screens.settle(settings);
        // The success toast appears only after the request has been answered.
        assertEquals("同步成功", ShadowToast.getTextOfLatestToast());

        MainActivity main = onMeTab().get();
        main.getMeFragment().getBinding().llLotterList.performClick();
        MyLotterListActivity cloud = follow(main, MyLotterListActivity.class);
        Screens.settle(cloud);
        Screens.shot(cloud, "my-lotter-list");
        ListView rows = cloud.getBinding().lvList;
        // The cloud list opened from the Me page shows the two uploaded lists, each item's
        // toString joining its options with commas.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("红,绿", rows.getAdapter().getItem(0).toString());
        assertEquals("蓝", rows.getAdapter().getItem(1).toString());
    }

    @Test
    public void downloadNeedsLoginThenAppendsTheCloudLists() throws Exception {
        // Tapping download while logged out is met with a request to log in first.
        ActivityController<SettingsActivity> controller = cloudNeedsLogin(false);
        SettingsActivity settings = controller.get();

        // One list is saved to the account directly through the API, in the string form
        // listToString gives, so that download has something to fetch.
        String phone = logIn(settings);
        List<UserLotterItemEntity> cloud = new ArrayList<>();
        cloud.add(new UserLotterItemEntity(Arrays.asList("红", "绿")));
        call(settings, AppConfig.API_SAVE_USER_LOTTER, phone, "lotter_string", LotterUtils.Companion.listToString(cloud));
        String local = rowTexts(settings).get(0);
        settings.getBinding().includeTopBar.ivCloudDown.performClick();
        confirm();
        Screens.settle(settings);
        // Download keeps the existing local rows and appends the cloud lists after them, so
        // storage goes from one list to two.
        assertEquals(Arrays.asList(local, "红,绿"), rowTexts(settings));
        assertEquals(2, LotterUtils.Companion.getLocal(app).size());
    }

    @Test
    public void registerAndLogInThroughTheScreensWithTheirChecks() throws Exception {
        ActivityController<MainActivity> controller = onMeTab();
        MainActivity main = controller.get();
        FragmentMeBinding me = main.getMeFragment().getBinding();
        // A new number, so registering it cannot clash with one already on the server.
        String phone = newPhone();

        me.tvRegister.performClick();
        RegisterActivity register = follow(main, RegisterActivity.class);
        register.getBinding().etPhone.setText(phone);
        register.getBinding().etPwd.setText("abc");
        register.getBinding().etPwdRepeat.setText("abd");
        register.getBinding().tvRegister.performClick();
        // The password mismatch is caught on the screen, before any request is sent.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        register.getBinding().etPwdRepeat.setText("abc");
        register.getBinding().tvRegister.performClick();
        // With matching passwords, registering is still refused until the agreement is ticked.
        assertEquals("请阅读并同意抽签器用户协议", ShadowToast.getTextOfLatestToast());
        register.getBinding().llAgree.performClick();
        Screens.shot(register, "register");
        register.getBinding().tvRegister.performClick();
        // The screen closes only after the server has accepted the registration.
        Screens.settle(register);
        assertTrue(register.isFinishing());

        me.rlLogin.performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        // Dropping the first digit leaves ten digits, which the login screen rejects before
        // sending.
        login.getBinding().etPhone.setText(phone.substring(1));
        login.getBinding().etPwd.setText("abc");
        login.getBinding().llAgree.performClick();
        login.getBinding().tvLogin.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        login.getBinding().etPhone.setText(phone);
        login.getBinding().etPwd.setText("abd");
        login.getBinding().tvLogin.performClick();
        Screens.settle(login);
        // A wrong password is rejected by the server; its message is shown as a toast and the
        // screen stays open.
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.getBinding().etPwd.setText("abc");
        Screens.shot(login, "login");
        login.getBinding().tvLogin.performClick();
        Screens.settle(login);
        assertTrue(login.isFinishing());
        controller.pause().resume();
        assertEquals(View.VISIBLE, me.rlIn.getVisibility());
        // Back on the Me page, the number is masked in the same way as in the Me page test.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), me.tvPhone.getText().toString());

        // A second registration from this device is refused, even with a new number, and the toast
        // below says why.
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.getBinding().etPhone.setText(newPhone());
        register.getBinding().etPwd.setText("abc");
        register.getBinding().etPwdRepeat.setText("abc");
        register.getBinding().ivAgree.performClick();
        register.getBinding().tvRegister.performClick();
        assertEquals("此设备已注册账号，快去登录吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerOutOfReachIsReportedAndTheSpinnerHidden() throws Exception {
        // The current address is kept and put back in finally. Meanwhile requests go to an address
        // where the connection fails, so login shows the network error toast and the screen stays
        // open.
        String address = AppConfig.getSERVER_ADDRESS();
        System.setProperty(AppConfig.SERVER_ADDRESS_PROPERTY, "http://127.0.0.1:1");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.getBinding().etPhone.setText(newPhone());
            login.getBinding().etPwd.setText("abc");
            login.getBinding().ivAgree.performClick();
            login.getBinding().tvLogin.performClick();
            Screens.settle(login);
            assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
        } finally {
            System.setProperty(AppConfig.SERVER_ADDRESS_PROPERTY, address);
        }
    }

    // About, deletion request, web screen

    @Test
    public void aboutRemembersPushOpensLegalPagesAndShowsVersion() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Screens.shot(about, "about");
        // The version name is shown with a "v" in front.
        assertEquals("v" + VersionUtils.Companion.getVersionName(), about.getBinding().tvVersionName.getText().toString());
        assertFalse(about.getBinding().btnPush.isChecked());
        // The push switch starts unchecked; after one tap a newly built AboutActivity shows it
        // checked, so the choice is saved.
        about.getBinding().btnPush.performClick();
        assertTrue(Robolectric.buildActivity(AboutActivity.class).setup().get().getBinding().btnPush.isChecked());
        // Each legal row opens WebActivity on the server address followed by its page path.
        about.getBinding().llAboutUserPrivacy.performClick();
        assertWeb(about, AppConfig.URL_USER_PRIVACY);
        about.getBinding().llAboutPrivacy.performClick();
        assertWeb(about, AppConfig.URL_PRIVACY);
        about.getBinding().llAboutCopyright.performClick();
        assertWeb(about, AppConfig.URL_COPYRIGHTS);
    }

    @Test
    public void deletionRequestIsConfirmedThenAcknowledged() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.getBinding().llAboutDelete.performClick();
        DeleteActivity delete = follow(about, DeleteActivity.class);
        assertEquals(TextUtils.Companion.getDeleteText(), delete.getBinding().tvDeleteText.getText().toString());
        Screens.shot(delete, "delete");
        // The delete tap only asks; the screen stays open until the request is confirmed, then
        // shows the acknowledgement and finishes.
        delete.getBinding().tvDelete.performClick();
        assertFalse(delete.isFinishing());
        confirm();
        assertEquals("申请成功，请等待审核。。。", ShadowToast.getTextOfLatestToast());
        assertTrue(delete.isFinishing());
    }

    @Test
    public void webScreenLoadsItsUrl() throws Exception {
        // The full URL is passed in the intent extra, and the WebView must load it unchanged.
        String url = AppConfig.getSERVER_ADDRESS() + AppConfig.URL_PRIVACY;
        Intent intent = new Intent(app, WebActivity.class).putExtra(IntentKey.WEB_VIEW_URL, url);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        Screens.shot(web, "web");
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // helpers

    private void agreePrivacy() {
        // Any non-empty value is saved here, and the privacy test shows that a saved agreement
        // suppresses the dialog.
        SpUtils.Companion.saveString(app, SpKey.PRIVACY_AGREED, "agreed");
    }

    private static void assertWeb(Activity from, String page) {
        // getNextStartedActivity removes the intent it returns, so each call checks the activity
        // started after the one checked before.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.getSERVER_ADDRESS() + page, next.getStringExtra(IntentKey.WEB_VIEW_URL));
    }

    private static void assertTabs(MainActivity main, boolean home, IncludeBottomNavigationBinding nav) {
        // home true means the Me fragment is hidden, the home fragment shows, the home text is
        // blue and the Me text gray; home false means the reverse.
        int blue = main.getColor(R.color.theme_blue), gray = main.getColor(R.color.theme_gray_aaa);
        assertEquals(home, main.getMeFragment().isHidden());
        assertEquals(!home, main.getHomeFragment().isHidden());
        assertEquals(home ? blue : gray, nav.navHomeText.getCurrentTextColor());
        assertEquals(home ? gray : blue, nav.navMeText.getCurrentTextColor());
    }

    private ActivityController<MainActivity> onMeTab() {
        // Privacy is agreed first, so no dialog covers the Me page.
        agreePrivacy();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBinding().includeBottomNav.rlMe.performClick();
        return controller;
    }

    private View homeGameEntry() {
        // A new MainActivity for each call, and the server's answers are awaited before the entry
        // is returned, so its visibility reflects the current show value and saved mark.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        answered();
        return main.getHomeFragment().getBinding().llLotter05;
    }

    /** Waits until every request sent so far has been answered on the main thread. */
    @After
    public void answered() {
        // Used both within tests and as the @After step.
        Screens.answered();
        idle(0);
    }

    private static void confirm() {
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /** Whether the wheel shows a line near the point at the given angle and distance from its centre. */
    private static boolean lineNear(Bitmap bitmap, float r, int degrees, float distance) {
        // The probe point lies at the given angle and distance from the centre (r, r). For r = 300
        // and distance 90 at 120 degrees, x = 300 + 90 * (-0.5) = 255 and y = round(300 + 77.94) =
        // 378.
        int x = Math.round(r + distance * (float) Math.cos(Math.toRadians(degrees)));
        int y = Math.round(r + distance * (float) Math.sin(Math.toRadians(degrees)));
        // A 7 by 7 box around the point is searched, so a thin line slightly off the exact point
        // still counts. Any pixel with alpha above 100 counts as line; the box must lie inside the
        // bitmap, or getPixel throws.
        for (int dx = -3; dx <= 3; dx++) {
            for (int dy = -3; dy <= 3; dy++) {
                if (Color.alpha(bitmap.getPixel(x + dx, y + dy)) > 100) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> cellTexts(ViewGroup grid) {
        // Texts are read in row-major order, which matches the order of the options.
        List<String> texts = new ArrayList<>();
        for (View cell : cells(grid)) {
            texts.add(((TextView) cell).getText().toString());
        }
        return texts;
    }

    private static List<String> blueCells(ViewGroup grid) {
        // A cell counts as highlighted when its GradientDrawable fill equals theme_blue_light; a
        // background of another type throws ClassCastException.
        List<String> texts = new ArrayList<>();
        for (BlueBorderView cell : cells(grid)) {
            GradientDrawable background = (GradientDrawable) cell.getBackground();
            if (background.getColor().getDefaultColor() == cell.getContext().getColor(R.color.theme_blue_light)) {
                texts.add(cell.getText().toString());
            }
        }
        return texts;
    }

    private static List<BlueBorderView> cells(ViewGroup grid) {
        List<BlueBorderView> cells = new ArrayList<>();
        // Every child of the grid must be a row ViewGroup, and every child of a row a
        // BlueBorderView, or the casts throw.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                cells.add((BlueBorderView) row.getChildAt(j));
            }
        }
        return cells;
    }

    @SafeVarargs
    private final void saveLocal(List<String>... lists) {
        // Each given list becomes one stored row, in the order given; in the tests that follow,
        // the rows on screen match exactly these lists.
        List<UserLotterItemEntity> entities = new ArrayList<>();
        for (List<String> list : lists) {
            entities.add(new UserLotterItemEntity(list));
        }
        LotterUtils.Companion.saveLocal(app, entities);
    }

    /** Taps the upload or download button on Settings while logged out: it asks to log in first. */
    private static ActivityController<SettingsActivity> cloudNeedsLogin(boolean up) {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        IncludeTopBarSettingsBinding bar = controller.get().getBinding().includeTopBar;
        (up ? bar.ivCloudUp : bar.ivCloudDown).performClick();
        // Confirming the prompt, while logged out, leads to the log-in toast and no transfer.
        confirm();
        assertEquals("请先登录吧", ShadowToast.getTextOfLatestToast());
        return controller;
    }

    private static View row(SettingsActivity settings, int position) {
        ListView rows = settings.getBinding().lvList;
        // A null convertView makes the adapter build a new row each time, so rows can be read
        // without the ListView having laid out its children.
        return rows.getAdapter().getView(position, null, rows);
    }

    private static List<String> rowTexts(SettingsActivity settings) {
        List<String> texts = new ArrayList<>();
        // One entry per adapter row, as shown in the row's tv_text.
        for (int i = 0; i < settings.getBinding().lvList.getAdapter().getCount(); i++) {
            texts.add(((TextView) row(settings, i).findViewById(R.id.tv_text)).getText().toString());
        }
        return texts;
    }

    private static String newPhone() {
        // "139" plus the last eight digits of nanoTime, zero-padded, gives 11 digits; a remainder
        // of 1234567 gives "13901234567". Calls in one run thus get different numbers.
        return "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /** Registers a new phone on the stand-in and logs it in on this device. */
    private String logIn(BaseActivity<?> activity) {
        String phone = newPhone();
        // Registration goes straight through HttpUtils; the device then counts as logged in once
        // the phone is saved.
        call(activity, AppConfig.API_REGISTER, phone, "user_password", "abc");
        SpUtils.Companion.saveString(app, SpKey.LOGIN_USER_PHONE, phone);
        return phone;
    }

    private static void call(BaseActivity<?> activity, String api, String phone, String key, String value) {
        // Posts user_phone and one extra field. A failed request fails the test by throwing
        // AssertionError from the fail callback, and the response is awaited before returning.
        new HttpUtils(activity, api).add("user_phone", phone).add(key, value).post(new HttpUtils.Listener() {
            @Override
            public void success(String result) { }

            @Override
            public void fail(String msg) {
                throw new AssertionError(msg);
            }
        });
        Screens.settle(activity);
    }
}
