/*
 * Drives each older screen under Robolectric: a screen is built from an explicit intent, set up
 * through its lifecycle, then clicked through its visible texts and ids, and the checks read its
 * views, dialogs, toasts and the intents it starts. Screens that draw options read them as JSON
 * lists saved under the "settings" preference before they start, and server-backed screens get a
 * user registered and logged in through Screens.post and the "loginUserPhone" preference first.
 * The private helpers share no state; every test builds its own activities, and Screens.shot keeps
 * a picture of the screen checked.
 */
package com.evrevex.lichlotter;

import static com.evrevex.lichlotter.Screens.follow;
import static com.evrevex.lichlotter.Screens.idle;
import static com.evrevex.lichlotter.Screens.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evrevex.lichlotter.activity.CommentActivity;
import com.evrevex.lichlotter.activity.DreamActivity;
import com.evrevex.lichlotter.activity.EmptyActivity;
import com.evrevex.lichlotter.activity.JokeActivity;
import com.evrevex.lichlotter.activity.LotterActivity2;
import com.evrevex.lichlotter.activity.LotterActivity3;
import com.evrevex.lichlotter.activity.LotterActivity4;
import com.evrevex.lichlotter.activity.LotterActivity5;
import com.evrevex.lichlotter.activity.LotterListActivity;
import com.evrevex.lichlotter.activity.LotterMenuActivity;
import com.evrevex.lichlotter.activity.OracleSummonActivityBack;
import com.evrevex.lichlotter.activity.SettingsActivity;
import com.evrevex.lichlotter.activity.StarActivity;
import com.evrevex.lichlotter.activity.WebActivity;
import com.evrevex.lichlotter.application.LotterApplication;
import com.evrevex.lichlotter.config.AppConfig;
import com.evrevex.lichlotter.constant.IntentKey;
import com.evrevex.lichlotter.fragment.CommentFragment;
import com.evrevex.lichlotter.fragment.FindFragment;
import com.evrevex.lichlotter.util.DownloadUtil;
import com.evrevex.lichlotter.util.PathUtil;
import com.evrevex.lichlotter.utils.SpUtils;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.tortavio.activity.TarotActivity;
import com.tortavio.activity.TarotActivity_01;
import com.tortavio.activity.TarotActivity_02;
import com.tortavio.activity.TarotActivity_03;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The screens from older versions, each started by intent as the system would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderScreensTest {

    /**
     * Runs after every test so that requests a screen sent are answered within that test rather
     * than during the next one.
     */
    @After
    public void answerRequests() {
        Screens.answered();
    }

    @Test
    public void rollingTextRollsAndTakesTheListChosenInSettings() throws Exception {
        // Two lists of options; the screen starts on the first entry of the first list, which is
        // why "A" is expected before anything is picked.
        saveSettings("[{\"list\":[\"A\",\"B\",\"C\"]},{\"list\":[\"X\",\"Y\"]}]");
        LotterActivity2 activity = start(LotterActivity2.class);
        TextView random = activity.findViewById(R.id.tv_random);
        assertEquals("A", random.getText().toString());

        // Picking row 1 hands the second list back, and the shown text resets to that list's first
        // entry, "X".
        pickInSettings(activity, 1);
        assertEquals("X", random.getText().toString());

        // After 开始 and two seconds of clock, the text must come from the second list, so the draw
        // uses the list picked rather than the first one saved.
        click(activity, "开始");
        idle(2000);
        assertTrue(Arrays.asList("X", "Y").contains(random.getText().toString()));
        Screens.shot(activity, "older-lotter2");
    }

    @Test
    public void rollingTextOnAFreshInstallDrawsFromTheListThatSettingsShows() {
        // Nothing is saved first, so the screen falls back to its built-in options, whose first
        // entry is 火锅; row 0 in settings must name that same list.
        LotterActivity2 activity = start(LotterActivity2.class);
        TextView random = activity.findViewById(R.id.tv_random);
        assertEquals("火锅", random.getText().toString());
        pickInSettings(activity, 0);
        assertEquals("火锅", random.getText().toString());
    }

    @Test
    public void gridHighlightsOneOptionAndStopHoldsIt() throws Exception {
        // Four options; the grid view ll is expected to hold two direct children for them.
        saveSettings("[{\"list\":[\"A\",\"B\",\"C\",\"D\"]}]");
        LotterActivity3 activity = start(LotterActivity3.class);
        LinearLayout grid = activity.findViewById(R.id.ll);
        assertEquals(2, grid.getChildCount());

        // Runs the highlight for one second, stops, and gives it 600 ms to come to rest before
        // reading which option is blue.
        click(activity, "开始");
        idle(1000);
        click(activity, "停止");
        idle(600);
        String held = highlighted(grid);
        // A further second with the same option blue shows that stopping ends the movement rather
        // than pausing it briefly.
        idle(1000);
        assertEquals(held, highlighted(grid));
        Screens.shot(activity, "older-lotter3");
    }

    @Test
    public void drawAndRemoveShowsTheDrawnOptionAndTakesItOut() throws Exception {
        // Three options, so removing the drawn one must leave exactly two.
        saveSettings("[{\"list\":[\"A\",\"B\",\"C\"]}]");
        LotterActivity4 activity = start(LotterActivity4.class);
        click(activity, "开始");
        idle(1000);
        click(activity, "停止");
        idle(600);
        // The dialog's message is the drawn option, and the grid must show the same option
        // highlighted.
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        String drawn = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals(drawn, highlighted(activity.findViewById(R.id.ll)));
        Screens.shot(activity, "older-lotter4");

        // The positive button takes the drawn option out of the grid.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        List<String> left = Screens.texts(activity.findViewById(R.id.ll));
        assertEquals(2, left.size());
        assertTrue(!left.contains(drawn));

        // 停止 with no draw running neither shows nor removes an option.
        click(activity, "停止");
        // Waits as long as after the first stop, so a dialog that the stop would show has had time
        // to appear.
        idle(600);
        assertEquals(null, Screens.dialog());
        assertEquals(left, Screens.texts(activity.findViewById(R.id.ll)));
    }

    @Test
    public void shuffleRunsUntilStop() throws Exception {
        // The shuffle writes one of the three options into tv_random while it runs.
        saveSettings("[{\"list\":[\"A\",\"B\",\"C\"]}]");
        LotterActivity5 activity = start(LotterActivity5.class);
        TextView random = activity.findViewById(R.id.tv_random);
        click(activity, "开始");
        idle(500);
        click(activity, "停止");
        // The text is read right after 停止, and must still match one second later, so stopping
        // freezes the value at once.
        String held = random.getText().toString();
        assertTrue(Arrays.asList("A", "B", "C").contains(held));
        idle(1000);
        assertEquals(held, random.getText().toString());
        // The settings icon must start SettingsActivity, consumed here from the shadow's queue of
        // started intents.
        activity.findViewById(R.id.iv_settings).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // leaving while it runs ends the shuffle
        ActivityController<LotterActivity5> left = Robolectric.buildActivity(LotterActivity5.class).setup();
        click(left.get(), "开始");
        idle(500);
        // Destroys the screen while the shuffle runs; twenty samples 50 ms apart cover one second
        // and must all show a single value, so nothing keeps writing to the view afterwards.
        left.pause().stop().destroy();
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            idle(50);
            shown.add(((TextView) left.get().findViewById(R.id.tv_random)).getText().toString());
        }
        assertEquals(1, shown.size());
    }

    @Test
    public void myLotteriesListsTheUsersSavedSetsFromTheServer() throws Exception {
        // Appends up to four digits taken from nanoTime, so a number registered in an earlier run
        // is unlikely to come back.
        String phone = "1390000" + System.nanoTime() % 10000;
        // Registers the user and saves one lotter set holding two entries on the server.
        post(AppConfig.API_REGISTER, "user_phone", phone, "user_password", "pw");
        post(AppConfig.API_SAVE_USER_LOTTER, "user_phone", phone,
                "lotter_string", "[{\"list\":[\"tea\",\"coffee\"]}]");
        // Marks the user as logged in the way the list screen reads it, before the screen is
        // created.
        SpUtils.Companion.saveString(LotterApplication.getApp(), "loginUserPhone", phone);
        LotterListActivity activity = start(LotterListActivity.class);
        // Waits for the list request to be answered before reading the adapter.
        Screens.settle(activity);
        ListView list = activity.findViewById(R.id.lv);
        assertEquals(1, list.getAdapter().getCount());
        // The one saved set appears as a single row with its entries joined by a comma, so "tea"
        // and "coffee" give "tea,coffee".
        assertEquals("tea,coffee", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        // The empty-state view is hidden whenever the list has rows.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_none).getVisibility());
        assertEquals("我的抽签", title(activity));
        Screens.shot(activity, "older-lotter-list");
    }

    @Test
    public void myLotteriesShowsNoneWhenTheServerRefuses() throws Exception {
        Screens.server();
        // The saved number was never registered, so the server refuses the request and the screen
        // must show an empty list with rl_none visible.
        SpUtils.Companion.saveString(LotterApplication.getApp(), "loginUserPhone", "not-registered");
        LotterListActivity activity = start(LotterListActivity.class);
        Screens.settle(activity);
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_none).getVisibility());
    }

    @Test
    public void zodiacScreenListsTheTwelveSigns() throws Exception {
        StarActivity activity = start(StarActivity.class);
        ListView list = activity.findViewById(R.id.lv);
        // Twelve rows, starting with 白羊座.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("白羊座", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("星座", title(activity));
        Screens.shot(activity, "older-star");
    }

    @Test
    public void plainScreensOpenWithTheirTitles() {
        assertEquals("笑话", title(start(JokeActivity.class)));
        assertEquals("解梦", title(start(DreamActivity.class)));
        // LotterMenuActivity shows an empty top bar title.
        assertEquals("", title(start(LotterMenuActivity.class)));
    }

    @Test
    public void discoverTabOpensItsScreensGamesAndHelp() throws Exception {
        // The fragment is added to an EmptyActivity host, and its views are searched through the
        // host.
        EmptyActivity host = host(new FindFragment());
        assertEquals("v5.6.240304", ((TextView) host.findViewById(R.id.tv_version)).getText().toString());
        Screens.shot(host, "older-find");
        // Each nextStarted call takes the intent started by the click just before it, so clicks
        // and checks have to stay paired in this order.
        host.findViewById(R.id.ll_xingzuo).performClick();
        assertEquals(StarActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        host.findViewById(R.id.ll_xiaohua).performClick();
        assertEquals(JokeActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        host.findViewById(R.id.ll_jiemeng).performClick();
        assertEquals(DreamActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        host.findViewById(R.id.ll_game4).performClick();
        Intent web = nextStarted(host);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The game entry opens WebActivity with the page address in the WEB_VIEW_URL extra.
        assertEquals("http://yx.h5uc.com/yingzishaonian/", web.getStringExtra(IntentKey.WEB_VIEW_URL));
        // The update entry only shows a toast at this point; the help entry shows a dialog holding
        // R.string.help.
        host.findViewById(R.id.ll_update).performClick();
        assertEquals("检查中...宝贝稍等一下哦", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.ll_help).performClick();
        assertEquals(host.getString(R.string.help),
                ((TextView) Screens.dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void discoverUpdateShowsProgressAndHandsTheApkToTheInstaller() throws Exception {
        FindFragment find = new FindFragment();
        EmptyActivity host = host(find);
        // Shows the progress dialog through the fragment's handler, then sends a progress message
        // carrying byte counts in its data bundle.
        find.getHandler().sendEmptyMessage(FindFragment.CODE_SHOW_DIALOG);
        android.os.Message progress = find.getHandler().obtainMessage(4); // CODE_UPDATE_PROGRESS
        // With 512000 of 2048000 bytes the dialog shows 512000/1000 = 512 and 2048000/1000 = 2048
        // as "512KB / 2048KB", and the bar reads 512000*100/2048000 = 25.
        progress.getData().putLong("progress", 512_000);
        progress.getData().putLong("max", 2_048_000);
        progress.sendToTarget();
        idle(0);
        View dialog = Screens.dialog().getWindow().getDecorView();
        assertEquals("512KB / 2048KB", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(25, ((android.widget.ProgressBar) dialog.findViewById(R.id.pb_progress)).getProgress());
        Screens.shot(host, "older-find-update");

        // a download that is no build of this app goes to no installer
        Files.write(Paths.get(PathUtil.getNowApkPath()), "Not found".getBytes(StandardCharsets.UTF_8));
        find.getHandler().sendEmptyMessage(5); // CODE_UPDATE_SUCCESS
        idle(0);
        // No installer intent is started, and the failure dialog shows instead.
        assertEquals(null, nextStarted(host));
        assertEquals("抱歉...好像更新失败了...等下再试试吧",
                ((TextView) Screens.dialog().findViewById(android.R.id.message)).getText().toString());

        // the app's own package, as the build makes it
        Files.copy(Paths.get("target/resources.ap_"), Paths.get(PathUtil.getNowApkPath()), StandardCopyOption.REPLACE_EXISTING);
        find.getHandler().sendEmptyMessage(5);
        idle(0);
        // The install intent views the file as a package archive through a content URI, not a file
        // path.
        Intent install = nextStarted(host);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/LichLotter.apk"));
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void downloadAsksOnceAndReportsARefusalAsAFailure() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // A local HTTP server on a free port answers 404 with a short body to every path and
        // counts each request it gets.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            asked.incrementAndGet();
            byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        // The listener completes this future with either the file or the exception, so the test
        // can wait on one outcome.
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        try {
            DownloadUtil.get().download("http://127.0.0.1:" + refusing.getAddress().getPort() + "/LichLotter.apk",
                    LotterApplication.getApp().getCacheDir().getPath(), "LichLotter.apk", new DownloadUtil.OnDownloadListener() {
                        public void onDownloadSuccess(File file) { outcome.complete(file); }
                        public void onDownloading(int progress) { }
                        public void onDownloadFailed(Exception e) { outcome.complete(e); }
                    });
            // The refusal must come back as an IOException within ten seconds, after exactly one
            // request, so a 404 is neither retried nor saved as a file.
            assertTrue(outcome.get(10, TimeUnit.SECONDS) instanceof IOException);
            assertEquals(1, asked.get());
        } finally {
            // Stops the server even when an assertion fails, so its port is freed.
            refusing.stop(0);
        }
    }

    @Test
    public void messageBoardStartsACommentAndTheCommentScreenShowsItsReplyTarget() throws Exception {
        EmptyActivity host = host(new CommentFragment());
        host.findViewById(R.id.btn_comment).performClick();
        Intent comment = nextStarted(host);
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        // A new comment carries reply 0; the default of -1 would show the extra was missing.
        assertEquals(0, comment.getIntExtra("reply", -1));
        assertEquals("留言", title(Robolectric.buildActivity(CommentActivity.class, comment).setup().get()));

        // The same intent with a floor number and a name makes CommentActivity show the reply
        // target as "回复 1001楼   Ann".
        comment.putExtra("reply", 1001).putExtra("replyName", "Ann");
        CommentActivity reply = Robolectric.buildActivity(CommentActivity.class, comment).setup().get();
        assertEquals("回复 1001楼   Ann", ((TextView) reply.findViewById(R.id.tv_content)).getText().toString());
        Screens.shot(reply, "older-comment");
    }

    @Test
    public void tarotStartLeadsToTheCardSteps() throws Exception {
        TarotActivity tarot = start(TarotActivity.class);
        click(tarot, "开始");
        // follow takes the activity started by the click and fails if it is not the expected step.
        TarotActivity_01 step1 = follow(tarot, TarotActivity_01.class);
        click(step1, "下一步");
        TarotActivity_02 step2 = follow(step1, TarotActivity_02.class);
        click(step2, "下一步");
        // 下一步 on the second step starts nothing.
        assertEquals(null, shadowOf(step2).getNextStartedActivity());
        // The third step is started on its own, and its 下一步 must run without throwing.
        click(start(TarotActivity_03.class), "下一步");
        Screens.shot(tarot, "older-tarot");
    }

    @Test
    public void olderSummonScreenDrawsACardForTenSpiritPoints() throws Exception {
        String phone = "1380000" + System.nanoTime() % 10000;
        // Registering and claiming the day's points gives the user 100 spirit points before the
        // screen opens.
        post(AppConfig.API_REGISTER, "user_phone", phone, "user_password", "pw");
        post(AppConfig.API_GAME_CLAIM_SPIRIT_POINTS, "user_phone", phone);
        SpUtils.Companion.saveString(LotterApplication.getApp(), "loginUserPhone", phone);
        // Robolectric installs no provider of the manifest by itself; Picasso needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        OracleSummonActivityBack activity = start(OracleSummonActivityBack.class);
        Screens.settle(activity);
        TextView spirit = activity.findViewById(R.id.tv_spirit_points);
        assertEquals("100", spirit.getText().toString());
        activity.findViewById(R.id.rl_summon).performClick();
        Screens.settle(activity);
        // A summon costs ten points, so 100 becomes 90; the text updates after the server answers,
        // hence the wait.
        Screens.await(() -> "90".equals(spirit.getText().toString()));
        assertNotEquals("", ((TextView) activity.findViewById(R.id.tv_role_name)).getText().toString());
        Screens.shot(activity, "older-summon");
    }

    // ---- helpers ----

    private static void saveSettings(String json) {
        // Saves the options under the "settings" key that the lotter screens read at start.
        SpUtils.Companion.saveString(LotterApplication.getApp(), "settings", json);
    }

    /** Opens SettingsActivity from the screen's settings icon, taps the row and hands its result back. */
    private static void pickInSettings(Activity activity, int row) {
        activity.findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = follow(activity, SettingsActivity.class);
        ((ListView) settings.findViewById(R.id.lv_list)).performItemClick(null, row, row);
        // The settings screen must finish with result code 200 before its result intent is handed
        // back.
        assertEquals(200, shadowOf(settings).getResultCode());
        // Delivers that result to the calling screen as onActivityResult would, using the settings
        // intent as the request.
        shadowOf(activity).receiveResult(settings.getIntent(), 200, shadowOf(settings).getResultIntent());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // Builds the screen from an explicit intent and runs setup, which takes it through create,
        // start and resume before returning it.
        return Robolectric.buildActivity(screen, new Intent(LotterApplication.getApp(), screen)).setup().get();
    }

    private static EmptyActivity host(Fragment fragment) {
        EmptyActivity host = start(EmptyActivity.class);
        // commitNow adds the fragment at once, so its views exist when the host is returned.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
        return host;
    }

    private static Intent nextStarted(Activity activity) {
        // Takes the oldest intent the activity started and removes it from the queue, or returns
        // null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String title(Activity activity) {
        // Every screen shows its title in tv_top_bar_title.
        return ((TextView) activity.findViewById(R.id.tv_top_bar_title)).getText().toString();
    }

    /** Clicks the view that shows the text, as a user would. */
    private static void click(Activity activity, String text) {
        // Searches the whole window depth-first and clicks the first view whose text matches; with
        // no match, get(0) throws and the test fails.
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        found.get(0).performClick();
    }

    private static void find(View view, String text, List<View> found) {
        // Matches only the full text, so "开始" does not match a view showing "开始抽签".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The text of the one option shown blue (BlueBorderView.setBlue), or fails. */
    private static String highlighted(View grid) {
        List<String> blue = new ArrayList<>();
        collectBlue(grid, blue);
        assertEquals(1, blue.size());
        return blue.get(0);
    }

    private static void collectBlue(View view, List<String> blue) {
        // An option counts as blue when its background was made from shape_bg_blue_border, read
        // through the drawable's shadow.
        if (view instanceof TextView && shadowOf(view.getBackground()).getCreatedFromResId()
                == R.drawable.shape_bg_blue_border) {
            blue.add(((TextView) view).getText().toString());
        }
        // Recurses through every child, so options nested in row layouts are found too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBlue(((ViewGroup) view).getChildAt(i), blue);
            }
        }
    }
}
