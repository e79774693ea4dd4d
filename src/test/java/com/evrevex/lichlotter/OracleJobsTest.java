/*
 * Plays the card game end to end: each test registers a fresh user through the server API,
 * optionally claims the day's points and draws cards, stores that user as logged in, then opens
 * the game hub and moves through the screens by clicking and following the intents each click
 * starts. After the clicks, the server is queried again through Screens.post to confirm what the
 * UI changed, such as points, card lists, market orders and nicknames. The phone field is set by
 * hub and read by the checks, so hub (or detail, which calls it) must run before any check that
 * uses phone. Screens.settle, await and answered wait for replies, and loaded polls for images.
 */
package com.evrevex.lichlotter;

import static com.evrevex.lichlotter.Screens.idle;
import static com.evrevex.lichlotter.Screens.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.evrevex.lichlotter.activity.BaseActivity;
import com.evrevex.lichlotter.activity.Lotter05Activity;
import com.evrevex.lichlotter.activity.OracleAdventureActivity;
import com.evrevex.lichlotter.activity.OracleCardDetailActivity;
import com.evrevex.lichlotter.activity.OracleCommentActivity;
import com.evrevex.lichlotter.activity.OracleLotterActivity;
import com.evrevex.lichlotter.activity.OracleMergeActivity;
import com.evrevex.lichlotter.activity.OracleMyCardActivity;
import com.evrevex.lichlotter.activity.OracleSummonActivity;
import com.evrevex.lichlotter.activity.OracleWorldActivity;
import com.evrevex.lichlotter.config.AppConfig;
import com.evrevex.lichlotter.constant.SpKey;
import com.evrevex.lichlotter.databinding.FragmentOracleCommentBinding;
import com.evrevex.lichlotter.databinding.FragmentOracleMarketBinding;
import com.evrevex.lichlotter.databinding.FragmentOracleMeBinding;
import com.evrevex.lichlotter.databinding.FragmentOracleRankingBinding;
import com.evrevex.lichlotter.databinding.IncludeOracleWorldBottomBinding;
import com.evrevex.lichlotter.entity.GameCardEntity;
import com.evrevex.lichlotter.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import com.squareup.picasso.PicassoProvider;


/** The card game's jobs, from Home's game entry (Lotter05Activity) against the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OracleJobsTest {
    /**
     * Counts registrations in this JVM, giving each user a distinct last four digits.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    /**
     * The number of the user hub last registered; each call to hub replaces it.
     */
    private String phone;

    /** Lets the requests still on their way answer now, not into the next test's main looper. */
    @After
    public void answerRequests() {
        Screens.answered();
    }

    // ---- helpers ----

    /** Registers a new user with the given number of cards (after the day's claim if cards > 0). */
    private static String register(int cards) throws Exception {
        // Joins "139", the process id modulo 10000 and the counter, both padded to four digits:
        // process 123456 and the third user give 13934560003. Past 9999 users the counter grows a
        // fifth digit rather than wrapping.
        String phone = String.format("139%04d%04d", ProcessHandle.current().pid() % 10000, USERS.incrementAndGet());
        post(AppConfig.API_REGISTER, "user_phone", phone, "user_password", "pw1", "user_name", phone);
        // The claim gives 100 spirit points and each draw costs ten, so up to ten cards fit;
        // hub(10) leaves 0 points, and hub(3) leaves 70.
        if (cards > 0) {
            post(AppConfig.API_GAME_CLAIM_SPIRIT_POINTS, "user_phone", phone);
        }
        for (int i = 0; i < cards; i++) {
            post(AppConfig.API_GAME_DRAW_CARD, "user_phone", phone);
        }
        return phone;
    }

    /** Logs the user in as the app keeps it and opens the game as Home's entry does. */
    private Lotter05Activity hub(int cards) throws Exception {
        // Order matters: the user is registered and saved as logged in before the hub is created,
        // since the hub reads the login as it starts.
        phone = register(cards);
        // The host does not create the manifest's providers as a device does: Picasso's is made here.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.Companion.saveString(app, SpKey.LOGIN_USER_PHONE, phone);
        Lotter05Activity hub = Robolectric.buildActivity(Lotter05Activity.class,
                new Intent(app, Lotter05Activity.class)).setup().get();
        // Waits for the hub's requests, including its daily claim, to be answered.
        Screens.settle(hub);
        return hub;
    }

    /** Follows the screen the activity started last; fails if it is not the expected one. */
    private static <T extends BaseActivity<?>> T next(Activity from, Class<T> expected) {
        // Settles the new screen so its first requests have answered before the caller reads it.
        T activity = Screens.follow(from, expected);
        Screens.settle(activity);
        return activity;
    }

    private static <T extends BaseActivity<?>> T open(Activity from, int button, Class<T> expected) {
        // Clicks the entry on the current screen and follows the activity it starts.
        from.findViewById(button).performClick();
        return next(from, expected);
    }

    /** A view of the item at the position, once the list shows it. */
    private static View item(RecyclerView list, int position, int id) {
        // RecyclerView binds only rows near the visible range, so the row is scrolled into view
        // first and the wait lasts until its holder exists.
        list.scrollToPosition(position);
        Screens.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits for Picasso: its dispatcher hands loads over in batches after a delay on the host's clock. */
    private static void loaded(View image) {
        // Each poll advances the clock by 100 ms so that Picasso's delayed batches can be
        // delivered.
        Screens.await(() -> {
            idle(100);
            return ((ImageView) image).getDrawable() != null;
        });
    }

    private static Dialog dialog() {
        Dialog dialog = Screens.dialog();
        // Fails with a clear message when no dialog is showing rather than with a null dereference
        // later.
        assertNotNull("a dialog shows", dialog);
        return dialog;
    }

    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static JSONArray cards(String phone) throws Exception {
        // Reads the user's current cards from the server, not from the screen.
        return new JSONArray(post(AppConfig.API_GAME_CARD_LIST, "user_phone", phone));
    }

    /** Lists each of the user's cards on the market at prices 1, 2, ...; returns the first listing. */
    private static JSONObject sellAll(String phone) throws Exception {
        JSONArray cards = cards(phone);
        JSONObject first = null;
        for (int i = 0; i < cards.length(); i++) {
            // The price is the card's position plus one, so three cards are listed at 1, 2 and 3.
            JSONObject order = new JSONObject(post(AppConfig.API_GAME_MARKET_SELL, "user_phone", phone,
                    "card_id", cards.getJSONObject(i).getString("id"), "price", String.valueOf(i + 1)));
            // Keeps only the first order; with no cards the method returns null.
            first = first == null ? order : first;
        }
        return first;
    }

    /** My cards grid (hub, summon, mine) with the given number of cards, then the detail of one. */
    private OracleCardDetailActivity detail(int cards, int position) throws Exception {
        // Goes hub, summon, then my cards, checking that the grid holds exactly the cards
        // registered.
        OracleSummonActivity summon = open(hub(cards), R.id.rl_summon, OracleSummonActivity.class);
        OracleMyCardActivity mine = open(summon, R.id.rl_mine, OracleMyCardActivity.class);
        RecyclerView grid = mine.findViewById(R.id.rv_list);
        assertEquals(cards, grid.getAdapter().getItemCount());
        // Waits for the role image before the screenshot, then clicks it to open the card's
        // detail.
        loaded(item(grid, position, R.id.iv_role));
        Screens.shot(mine, "oracle-my-cards");
        item(grid, position, R.id.iv_role).performClick();
        return next(mine, OracleCardDetailActivity.class);
    }

    private static void tab(OracleWorldActivity world, int index) {
        // The six bottom icons are indexed 0 to 5 in the order used by the tab checks.
        IncludeOracleWorldBottomBinding bar = world.getBinding().includeOracleWorldBottom;
        View[] icons = {bar.ivIcon01, bar.ivIcon02, bar.ivIcon03, bar.ivIcon04, bar.ivIcon05, bar.ivIcon06};
        icons[index].performClick();
        Screens.settle(world);
    }

    private static int price(RecyclerView orders, int position) {
        // Throws NumberFormatException if the row shows anything but a whole number.
        return Integer.parseInt(((TextView) item(orders, position, R.id.tv_price)).getText().toString());
    }

    private static JSONObject gameData(String phone) throws Exception {
        return new JSONObject(post(AppConfig.API_GAME_GET_USER_GAME_DATA, "user_phone", phone));
    }

    // ---- jobs ----

    @Test
    public void hubClaimsTheDailyPointsAndOpensItsThreeEntries() throws Exception {
        // hub(0) claims nothing while registering, yet the user has 100 points afterwards, so
        // opening the hub makes the day's claim.
        Lotter05Activity hub = hub(0);
        Screens.shot(hub, "oracle-hub");
        assertNotNull(hub.findViewById(R.id.rl_bg).getBackground());
        assertEquals(100, gameData(phone).getInt("spirit_points"));
        // Opening the hub also stores the ENTER_ORACLE flag as "true".
        assertEquals("true", SpUtils.Companion.getString(hub, SpKey.ENTER_ORACLE));
        // Each entry is opened from the same hub; open consumes each started intent in turn.
        open(hub, R.id.rl_summon, OracleSummonActivity.class);
        open(hub, R.id.rl_lotter, OracleLotterActivity.class);
        open(hub, R.id.rl_world, OracleWorldActivity.class);
    }

    @Test
    public void summonShowsTheNewCardAfterTheFlip() throws Exception {
        OracleSummonActivity summon = open(hub(0), R.id.rl_summon, OracleSummonActivity.class);
        assertEquals("100", text(summon, R.id.tv_spirit_points));
        summon.findViewById(R.id.rl_summon).performClick();
        Screens.settle(summon);
        // After a second the card face is showing and the card back is hidden.
        idle(1000);
        assertEquals(View.VISIBLE, summon.findViewById(R.id.rl_card).getVisibility());
        assertEquals(View.GONE, summon.findViewById(R.id.iv_card_bg).getVisibility());
        Screens.await(() -> text(summon, R.id.tv_spirit_points).equals("90"));
        // The name shown is that of the user's only card, as the server lists it.
        assertEquals(cards(phone).getJSONObject(0).getString("card_name"), text(summon, R.id.tv_role_name));
        loaded(summon.findViewById(R.id.iv_card));
        loaded(summon.findViewById(R.id.iv_role_level));
        Screens.shot(summon, "oracle-summon");
    }

    @Test
    public void summonWithTooFewPointsShowsTheDialogAndDrawsNothing() throws Exception {
        // Ten draws spent all 100 points, and the hub does not claim again the same day, so the
        // screen shows 0.
        OracleSummonActivity summon = open(hub(10), R.id.rl_summon, OracleSummonActivity.class);
        assertEquals("0", text(summon, R.id.tv_spirit_points));
        summon.findViewById(R.id.rl_summon).performClick();
        Dialog dialog = dialog();
        assertEquals("灵息不足。（每日恢复100灵息）", text(dialog.getWindow().getDecorView(), R.id.tv_text));
        Screens.shot(summon, "oracle-summon-too-few");
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(summon);
        assertFalse(dialog.isShowing());
        // Confirming the dialog only closes it; the user still has ten cards.
        assertEquals(10, cards(phone).length());
    }

    @Test
    public void myCardOpensItsDetailAndGoesOnTheMarketAtAPrice() throws Exception {
        OracleCardDetailActivity detail = detail(3, 1);
        JSONObject card = cards(phone).getJSONObject(1);
        assertEquals(card.getString("card_name"), text(detail, R.id.tv_role_name));
        loaded(detail.findViewById(R.id.iv_card));
        Screens.shot(detail, "oracle-card-detail");
        detail.findViewById(R.id.tv_sell).performClick();
        // A blank price closes the dialog without listing anything, which the single order counted
        // below confirms.
        type(dialog(), R.id.et_price, " ");
        assertNull(Screens.dialog());
        detail.findViewById(R.id.tv_sell).performClick();
        Screens.shot(detail, "oracle-sell");
        // A valid price finishes the detail screen and lists that card at 30.
        type(dialog(), R.id.et_price, "30");
        Screens.settle(detail);
        assertTrue(detail.isFinishing());
        JSONArray mine = new JSONArray(post(AppConfig.API_GAME_MARKET_LIST_MY_LIST, "user_phone", phone));
        assertEquals(1, mine.length());
        assertEquals(card.getInt("id"), mine.getJSONObject(0).getInt("order_card_id"));
        assertEquals(30, mine.getJSONObject(0).getInt("order_price"));
    }

    @Test
    public void mergeTakesAtMostTwoCardsAndReloadsTheList() throws Exception {
        OracleMergeActivity merge = open(detail(3, 0), R.id.tv_merge, OracleMergeActivity.class);
        RecyclerView list = merge.findViewById(R.id.rv_list);
        RecyclerView chosen = merge.findViewById(R.id.rv_selected);
        // Three taps on the first card move at most two cards into the selection, so the list
        // keeps one of three.
        for (int i = 0; i < 3; i++) {
            item(list, 0, R.id.iv_role).performClick();
        }
        assertEquals(2, chosen.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping a selected card returns it to the list, and the next tap selects a card again.
        item(chosen, 0, R.id.iv_role).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        item(list, 0, R.id.iv_role).performClick();
        // The merge is expected to keep the type of the first selected card.
        int fatherType = merge.getSelected().get(0).getCard_type();
        loaded(item(chosen, 1, R.id.iv_role));
        Screens.shot(merge, "oracle-merge");
        merge.findViewById(R.id.ll_merge).performClick();
        Dialog confirm = dialog();
        assertEquals("确定融合吗？", text(confirm.getWindow().getDecorView(), R.id.tv_text));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Merging two of three cards leaves one old card plus the new one: 3 - 2 + 1 = 2 rows, and
        // the selection empties.
        Screens.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(0, chosen.getAdapter().getItemCount());
        // The new card is the one at level 2.
        GameCardEntity merged = merge.getList().stream().filter(c -> c.getCard_level() == 2).findFirst().get();
        assertEquals(fatherType, merged.getCard_type());
    }

    @Test
    public void oracleDrawTakesFiveOfMyCardsAndSendsThemFlying() throws Exception {
        OracleLotterActivity lotter = open(hub(6), R.id.rl_lotter, OracleLotterActivity.class);
        ImageView[] spread = {lotter.findViewById(R.id.iv_role_01), lotter.findViewById(R.id.iv_role_02),
                lotter.findViewById(R.id.iv_role_03), lotter.findViewById(R.id.iv_role_04),
                lotter.findViewById(R.id.iv_role_05)};
        // Starting before any card is chosen runs for five seconds without animating the spread.
        lotter.findViewById(R.id.btn_start).performClick();
        idle(5000);
        assertNull(spread[0].getAnimation());
        lotter.getBinding().llCards01.performClick();
        Screens.settle(lotter);
        Dialog pick = dialog();
        RecyclerView cards = pick.findViewById(R.id.rv_list);
        // The pick dialog lists all six cards the user owns.
        assertEquals(6, cards.getAdapter().getItemCount());
        Screens.shot(lotter, "oracle-lotter-pick");
        // The dialog stays open through these taps, one of them repeated, and closes on the tap at
        // position 5.
        for (int position : new int[] {0, 1, 1, 2, 3}) {
            item(cards, position, R.id.iv_role).performClick();
        }
        assertTrue(pick.isShowing());
        item(cards, 5, R.id.iv_role).performClick();
        assertFalse(pick.isShowing());
        for (ImageView card : spread) {
            loaded(card);
        }
        Screens.shot(lotter, "oracle-lotter");
        lotter.findViewById(R.id.btn_start).performClick();
        idle(5000);
        // Starting with the spread filled sends every card off with a TranslateAnimation.
        for (ImageView card : spread) {
            assertTrue(card.getAnimation() instanceof TranslateAnimation);
        }
    }

    @Test
    public void worldTabsSwitchPageTitleAndIcon() throws Exception {
        OracleWorldActivity world = open(hub(0), R.id.rl_world, OracleWorldActivity.class);
        Fragment[] pages = {world.getBattleFragment(), world.getCommentFragment(), world.getRankingFragment(),
                world.getMarketFragment(), world.getBookFragment(), world.getMeFragment()};
        String[] titles = {"冒险", "留言", "排行", "市场", "图鉴", "我的"};
        IncludeOracleWorldBottomBinding bar = world.getBinding().includeOracleWorldBottom;
        ImageView[] icons = {bar.ivIcon01, bar.ivIcon02, bar.ivIcon03, bar.ivIcon04, bar.ivIcon05, bar.ivIcon06};
        int[] colour = {R.mipmap.oracle_icon01, R.mipmap.oracle_icon02, R.mipmap.oracle_icon03,
                R.mipmap.oracle_icon04, R.mipmap.oracle_icon05, R.mipmap.oracle_icon06};
        // Tabs are visited out of order so each check follows a different previous tab.
        for (int tab : new int[] {3, 5, 1, 0, 4, 2}) {
            tab(world, tab);
            assertEquals(titles[tab], world.getBinding().tvTitle.getText().toString());
            for (int i = 0; i < pages.length; i++) {
                // Only the chosen tab's page is visible, and only its icon shares its drawable
                // state with the coloured icon resource.
                assertEquals(i == tab, pages[i].isVisible());
                assertEquals(i == tab, icons[i].getDrawable().getConstantState()
                        == world.getDrawable(colour[i]).getConstantState());
            }
            Screens.shot(world, "oracle-world-" + tab);
        }
    }

    @Test
    public void worldRecreatedShowsOnlyItsOwnPage() throws Exception {
        hub(0);
        // hub only logs the user in; the world screen is built directly, then recreated as after a
        // configuration change.
        ActivityController<OracleWorldActivity> controller = Robolectric.buildActivity(OracleWorldActivity.class).setup();
        Screens.settle(controller.get());
        OracleWorldActivity world = controller.recreate().get();
        Screens.settle(world);
        // After recreation exactly one fragment is visible, and it is the adventure page.
        assertEquals(1, world.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        assertTrue(world.getBattleFragment().isVisible());
    }

    @Test
    public void adventureOpensTheCurrentLevelAndReplaysTheBattle() throws Exception {
        OracleWorldActivity world = open(hub(5), R.id.rl_world, OracleWorldActivity.class);
        RecyclerView levels = world.getBattleFragment().getBinding().rvList;
        // Nine rows of levels; level 2 sits on the right of the second row and cannot be clicked
        // yet.
        assertEquals(9, levels.getAdapter().getItemCount());
        assertEquals("Level-1", ((TextView) item(levels, 0, R.id.tv_left)).getText().toString());
        assertEquals("Level-2", ((TextView) item(levels, 1, R.id.tv_right)).getText().toString());
        assertFalse(item(levels, 1, R.id.ll_right).isClickable());
        Screens.shot(world, "oracle-adventure-map");
        item(levels, 0, R.id.ll_left).performClick();
        OracleAdventureActivity battle = next(world, OracleAdventureActivity.class);
        // Lets the battle play out; the enemy ends at 0 of 40 and the user's side at 180 of 200,
        // so the bar reads 180*100/200 = 90.
        idle(4300);
        assertEquals("0 / 40", text(battle, R.id.tv_progress02));
        assertEquals("180 / 200", text(battle, R.id.tv_progress01));
        assertEquals(0, ((ProgressBar) battle.findViewById(R.id.pb_hp02)).getProgress());
        assertEquals(90, ((ProgressBar) battle.findViewById(R.id.pb_hp01)).getProgress());
        Dialog result = dialog();
        assertEquals("冒险胜利，获得灵息", text(result.getWindow().getDecorView(), R.id.tv_text));
        Screens.shot(battle, "oracle-adventure");
        // Confirming the win closes the battle, and the server raises the user's adventure level
        // to 2.
        result.findViewById(R.id.tv_confirm).performClick();
        assertTrue(battle.isFinishing());
        assertEquals(2, gameData(phone).getInt("adventure_level"));
    }

    @Test
    public void commentsLoadTheNextPageAtTheBottom() throws Exception {
        OracleWorldActivity world = open(hub(0), R.id.rl_world, OracleWorldActivity.class);
        // Tags the comments with the user's number so rows from other tests do not match.
        String tag = "paging " + phone + " #";
        for (int i = 1; i <= 25; i++) {
            post(AppConfig.API_GAME_COMMENT_COMMENT, "user_phone", phone, "topic", "", "content", tag + i);
        }
        tab(world, 1);
        RecyclerView rows = world.getCommentFragment().getBinding().rvList;
        // The first page holds ten comments, newest first, so #25 tops the list.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(tag + 25, ((TextView) item(rows, 0, R.id.tv_content)).getText().toString());
        Screens.shot(world, "oracle-comments");
        // Binding row 9 reaches the bottom and asks for the next page.
        item(rows, 9, R.id.tv_content);
        // the bottom is reached again before that page arrives: still one page more
        rows.scrollBy(0, -10);
        rows.scrollBy(0, 10);
        Screens.answered();
        // Twenty rows, not thirty, so reaching the bottom twice fetched one page; row 10 holds
        // #15, the eleventh newest of 25.
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals(tag + 15, ((TextView) item(rows, 10, R.id.tv_content)).getText().toString());
    }

    @Test
    public void postingACommentShowsItAndStartsTheCooldown() throws Exception {
        OracleWorldActivity world = open(hub(0), R.id.rl_world, OracleWorldActivity.class);
        tab(world, 1);
        FragmentOracleCommentBinding page = world.getCommentFragment().getBinding();
        page.tvComment.performClick();
        Dialog dialog = dialog();
        // A blank comment is refused with a toast, keeps the dialog open and leaves COMMENT_TIME
        // unset.
        type(dialog, R.id.et_comment, "  ");
        Screens.settle(world);
        assertEquals("The comment is empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("", SpUtils.Companion.getString(world, SpKey.COMMENT_TIME));
        Screens.shot(world, "oracle-comment-post");
        type(dialog, R.id.et_comment, "Hello " + phone);
        // The posted comment appears as the first row once the list reloads.
        Screens.await(() -> page.rvList.getAdapter().getItemCount() > 0
                && ((TextView) item(page.rvList, 0, R.id.tv_content)).getText().toString().equals("Hello " + phone));
        page.tvComment.performClick();
        // A second post right away is refused with the seconds left; 59 allows for a second
        // passing.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("休息会儿吧：(60|59)s"));
        assertNull(Screens.dialog());
    }

    @Test
    public void commentDetailShowsRepliesAndTakesAReply() throws Exception {
        OracleWorldActivity world = open(hub(0), R.id.rl_world, OracleWorldActivity.class);
        // The topic is posted through the API before the comment tab loads, so it is the newest
        // row.
        post(AppConfig.API_GAME_COMMENT_COMMENT, "user_phone", phone, "topic", "", "content", "Topic " + phone);
        tab(world, 1);
        item(world.getCommentFragment().getBinding().rvList, 0, R.id.ll_content).performClick();
        OracleCommentActivity detail = next(world, OracleCommentActivity.class);
        assertEquals("Topic " + phone, text(detail, R.id.tv_content));
        assertEquals(phone, text(detail, R.id.tv_user_name));
        detail.findViewById(R.id.tv_comment).performClick();
        Dialog dialog = dialog();
        // A blank reply is refused the same way as a blank comment.
        type(dialog, R.id.et_comment, " ");
        Screens.settle(detail);
        assertEquals("The comment is empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        type(dialog, R.id.et_comment, "Reply " + phone);
        RecyclerView replies = detail.findViewById(R.id.rv_list);
        Screens.await(() -> replies.getAdapter().getItemCount() == 1);
        assertEquals("Reply " + phone, ((TextView) item(replies, 0, R.id.tv_content)).getText().toString());
        Screens.shot(detail, "oracle-comment-detail");
        // Clicking a reply starts no further screen.
        item(replies, 0, R.id.ll_content).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void rankingShowsMyRank() throws Exception {
        // Four cards give a power of 40, the value checked in the user's row.
        OracleWorldActivity world = open(hub(4), R.id.rl_world, OracleWorldActivity.class);
        tab(world, 2);
        JSONArray ranking = new JSONArray(post(AppConfig.API_GAME_WORLD_RANKING, "user_phone", phone));
        int rank = 0;
        // Finds the user's index in the server ranking; it throws if the user is missing from it.
        while (!ranking.getJSONObject(rank).getString("user_phone").equals(phone)) {
            rank++;
        }
        FragmentOracleRankingBinding page = world.getRankingFragment().getBinding();
        assertEquals("我的名次：#" + (rank + 1), page.tvMyRank.getText().toString());
        // Row 0 of the list is the header, so the user's row sits at rank + 1.
        assertEquals("名次", ((TextView) item(page.rvList, 0, R.id.tv_rank)).getText().toString());
        assertEquals("40", ((TextView) item(page.rvList, rank + 1, R.id.tv_power)).getText().toString());
        Screens.shot(world, "oracle-ranking");
    }

    @Test
    public void marketSortsPagesAndBuys() throws Exception {
        // Two other users each list ten cards, so the market has at least 20 orders.
        sellAll(register(10));
        sellAll(register(10));
        OracleWorldActivity world = open(hub(0), R.id.rl_world, OracleWorldActivity.class);
        tab(world, 3);
        FragmentOracleMarketBinding page = world.getMarketFragment().getBinding();
        RecyclerView orders = page.rvList;
        // Pages hold nine orders, sorted by rising price by default.
        assertEquals(9, orders.getAdapter().getItemCount());
        assertTrue(price(orders, 0) <= price(orders, 1));
        item(orders, 8, R.id.tv_price);
        // the bottom is reached again before that page arrives: still one page more
        orders.scrollBy(0, -10);
        orders.scrollBy(0, 10);
        Screens.answered();
        // Reaching the bottom twice before the answer still adds only one page: 9 + 9 = 18.
        assertEquals(18, orders.getAdapter().getItemCount());
        page.tvHighPrice.performClick();
        Screens.settle(world);
        // Sorting by high price reloads from the first page, in falling order.
        assertEquals(9, orders.getAdapter().getItemCount());
        assertTrue(price(orders, 0) >= price(orders, 1));
        page.tvLowPrice.performClick();
        Screens.settle(world);
        int price = price(orders, 0);
        loaded(item(orders, 0, R.id.iv_role));
        Screens.shot(world, "oracle-market");
        TextView buy = (TextView) item(orders, 0, R.id.tv_buy);
        assertEquals("购买", buy.getText().toString());
        buy.performClick();
        Dialog confirm = dialog();
        View shown = confirm.getWindow().getDecorView();
        assertEquals(String.valueOf(price), text(shown, R.id.tv_price));
        assertEquals(((TextView) item(orders, 0, R.id.tv_name)).getText().toString(), text(shown, R.id.tv_role_name));
        Screens.shot(world, "oracle-market-buy");
        confirm.findViewById(R.id.tv_confirm).performClick();
        Screens.settle(world);
        assertEquals("购买成功。", ShadowToast.getTextOfLatestToast());
        // The buyer had 100 points from the hub's claim, so the purchase leaves 100 minus the
        // price, and one card.
        assertEquals(100 - price, gameData(phone).getInt("spirit_points"));
        assertEquals(1, cards(phone).length());
    }

    @Test
    public void marketFiltersByCardType() throws Exception {
        JSONObject listed = sellAll(register(3));
        // The card type of the first listing is the row to choose in the type filter.
        int type = listed.getInt("order_card_type");
        OracleWorldActivity world = open(hub(0), R.id.rl_world, OracleWorldActivity.class);
        tab(world, 3);
        FragmentOracleMarketBinding page = world.getMarketFragment().getBinding();
        page.tvMarketCardType.performClick();
        Screens.settle(world);
        Dialog types = dialog();
        RecyclerView rows = types.findViewById(R.id.rv_list);
        assertEquals("所有谕灵", ((TextView) item(rows, 0, R.id.tv_name)).getText().toString());
        // Row 0 is the "所有谕灵" entry, so the row for type n sits at index n.
        TextView row = (TextView) item(rows, type, R.id.tv_name);
        assertEquals("#" + type + " " + listed.getString("order_card_name"), row.getText().toString());
        Screens.shot(world, "oracle-market-types");
        row.performClick();
        Screens.settle(world);
        assertFalse(types.isShowing());
        RecyclerView orders = page.rvList;
        assertTrue(orders.getAdapter().getItemCount() > 0);
        // After filtering, every order on the page shows the listed card's name.
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            assertEquals(listed.getString("order_card_name"),
                    ((TextView) item(orders, i, R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void myListingsShowAndDelist() throws Exception {
        OracleWorldActivity world = open(hub(2), R.id.rl_world, OracleWorldActivity.class);
        // Lists both of the user's cards after the world screen is open.
        sellAll(phone);
        tab(world, 3);
        FragmentOracleMarketBinding page = world.getMarketFragment().getBinding();
        page.tvMarketMe.performClick();
        Screens.settle(world);
        assertEquals(View.VISIBLE, page.rvMyList.getVisibility());
        assertEquals(2, page.rvMyList.getAdapter().getItemCount());
        TextView delist = (TextView) item(page.rvMyList, 0, R.id.tv_buy);
        assertEquals("下架", delist.getText().toString());
        Screens.shot(world, "oracle-market-mine");
        delist.performClick();
        dialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(world);
        assertEquals("下架成功。", ShadowToast.getTextOfLatestToast());
        Screens.await(() -> page.rvMyList.getAdapter().getItemCount() == 1);
        // After delisting one of two listed cards the user has one card again, so listed cards are
        // left out of the card list until they are delisted.
        assertEquals(1, cards(phone).length());
    }

    @Test
    public void bookNamesTheRolesIOwn() throws Exception {
        OracleWorldActivity world = open(hub(1), R.id.rl_world, OracleWorldActivity.class);
        JSONObject card = cards(phone).getJSONObject(0);
        int type = card.getInt("card_type");
        tab(world, 4);
        RecyclerView book = world.getBookFragment().getBinding().rvList;
        // Twelve rows, one per card type, with type n at index n - 1.
        assertEquals(12, book.getAdapter().getItemCount());
        assertEquals("#" + type + "   " + card.getString("card_name"),
                ((TextView) item(book, type - 1, R.id.tv_name)).getText().toString());
        // Picks a type the user does not own; its row shows only the number.
        int other = type == 1 ? 2 : 1;
        assertEquals("#" + other + "   ", ((TextView) item(book, other - 1, R.id.tv_name)).getText().toString());
        loaded(item(book, type - 1, R.id.iv_role));
        loaded(item(book, other - 1, R.id.iv_role));
        Screens.shot(world, "oracle-book");
    }

    @Test
    public void profileShowsMyFiguresAndChangesTheNickname() throws Exception {
        OracleWorldActivity world = open(hub(3), R.id.rl_world, OracleWorldActivity.class);
        tab(world, 5);
        FragmentOracleMeBinding page = world.getMeFragment().getBinding();
        // The nickname starts as the phone number, since register passes it as user_name.
        assertEquals(phone, page.tvNickname.getText().toString());
        assertEquals("3", page.tvCardCount.getText().toString());
        // Three cards give power 30 and leave 100 - 3*10 = 70 spirit points.
        assertEquals("30", page.tvPower.getText().toString());
        assertEquals("70", page.tvSpiritPoints.getText().toString());
        assertEquals("100", page.tvSoulPoints.getText().toString());
        page.tvNickname.performClick();
        Dialog dialog = dialog();
        // A blank nickname and a six-character one are both refused and keep the dialog open.
        type(dialog, R.id.et_nickname, " ");
        assertEquals("请输入昵称。", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.et_nickname, "Nebula");
        assertEquals("昵称过长，请输入5个字符。", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        Screens.shot(world, "oracle-me");
        // Surrounding spaces are trimmed, so " Nova " is saved as "Nova" on the screen and on the
        // server.
        type(dialog, R.id.et_nickname, " Nova ");
        Screens.settle(world);
        assertFalse(dialog.isShowing());
        assertEquals("Nova", page.tvNickname.getText().toString());
        assertEquals("Nova", new JSONObject(post(AppConfig.API_GAME_WORLD_ME_INFO, "user_phone", phone))
                .getString("user_name"));
    }

    @Test
    public void refusalsFromTheServerShowTheirMessage() throws Exception {
        OracleWorldActivity world = open(hub(0), R.id.rl_world, OracleWorldActivity.class);
        // The user has no cards, so the server refuses the battle and its message is shown before
        // the screen closes.
        item(world.getBattleFragment().getBinding().rvList, 0, R.id.ll_left).performClick();
        OracleAdventureActivity battle = next(world, OracleAdventureActivity.class);
        assertEquals("You have no cards yet: summon some first", ShadowToast.getTextOfLatestToast());
        assertTrue(battle.isFinishing());
        // detail registers another user with one card and replaces phone with that user's number.
        OracleCardDetailActivity detail = detail(1, 0);
        detail.findViewById(R.id.tv_sell).performClick();
        // A non-numeric price is refused with the server's message, and the detail screen stays
        // open.
        type(dialog(), R.id.et_price, "ten");
        Screens.settle(detail);
        assertEquals("The price must be a whole number", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }
}
