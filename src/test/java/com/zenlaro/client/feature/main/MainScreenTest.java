/*
 * Drives the main screen under Robolectric against the shared ServiceStandIn. Each test first sets
 * answers on that service, then calls openMain, which waits for the user-data request and lets the
 * main looper settle before anything is checked. Helpers read groups and their menu entries from
 * the group list's adapter, click entries by group and child position, and fetch the fragment
 * shown in the content container. Started activities are checked through the intents TestSupport
 * returns, and dialogs through ShadowDialog. setUp drops the default EventBus, so each test's
 * screen gets events on a bus of its own.
 */
package com.zenlaro.client.feature.main;

import static com.zenlaro.client.TestSupport.confirmLatestDialog;
import static com.zenlaro.client.TestSupport.tap;
import static com.zenlaro.client.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.feature.account.view.AccountActivity;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.feature.main.menu.model.GroupItem;
import com.zenlaro.client.feature.main.menu.model.GroupMenuEntry;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.main.view.XiaomiDialog;
import com.zenlaro.client.feature.robots.view.RobotsActivity;
import com.zenlaro.client.feature.webview.view.WebViewFragment;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.standin.ServiceStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** The main screen as the launcher opens it for a signed-in user of the stand-in (unpaid, no trial days). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The path openMain waits on. Tests that change user data start from the stored answer of the
     * non-ipad user-data path, edit it, and set the result here.
     */
    private static final String USERDATA = "/wyzs/api/v1/ipad/userdata";
    /**
     * The same instance for every test in the class. A test that changes answers or grants does so
     * before it opens the screen.
     */
    private ServiceStandIn service;
    private Application app;

    @Before
    public void setUp() throws Exception {
        service = ServiceStandIn.shared();
        app = RuntimeEnvironment.getApplication();
        // Screens of earlier tests stay subscribed to the default bus; each test starts with a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is not public, so access checks are lifted before it is written.
        bus.setAccessible(true);
        // The target is null because the field is static. Clearing it makes the next
        // EventBus.getDefault() build a new bus.
        bus.set(null, null);
    }

    /** The main screen with the answers this test gave the stand-in, once it has its user data. */
    private MainActivity openMain() throws Exception {
        MainActivity main = (MainActivity) TestSupport.openMainKeepingAnswers();
        // awaitRequest only shows that the request went out. settle then lets the screen apply the
        // answer before the caller reads the drawer or the group list.
        TestSupport.awaitRequest(service, USERDATA);
        TestSupport.settle();
        return main;
    }

    private static ExpandableListView groupList(Activity main) {
        return (ExpandableListView) main.findViewById(R.id.group_list);
    }

    private static GroupItem group(Activity main, int position) {
        return (GroupItem) groupList(main).getExpandableListAdapter().getGroup(position);
    }

    /**
     * Joins each entry's status in menu order, one character per entry. A group with ten entries
     * gives a ten-character string such as the ones asserted below.
     */
    private static String statuses(Activity main, int position) {
        StringBuilder text = new StringBuilder();
        for (GroupMenuEntry entry : group(main, position).menus) {
            text.append(entry.status);
        }
        return text.toString();
    }

    private static void clickEntry(Activity main, int group, int child) {
        ExpandableListView list = groupList(main);
        // A child only has a flat list position while its group is expanded, so the group is
        // expanded first.
        list.expandGroup(group);
        // Packs the group and child into one position, turns that into the row index of the flat
        // list, and clicks there with no view and id 0.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        TestSupport.settle();
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_fragment_container);
    }

    /** Whether the drawer is open once its slide has run to the end. */
    private static boolean drawerOpen(Activity main) {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Fifty steps of 20 ms give one second of main-looper time. computeScroll is called after
        // each step because no frames are drawn, and that call is what moves the slide on.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        // The drawer checked is the one at the right edge.
        return drawer.isDrawerOpen(Gravity.RIGHT);
    }

    @Test
    public void storedSessionOpensMainWithTheHelpPageAndTheUsersGroupsToBrowseAndSearch() throws Exception {
        MainActivity main = openMain();

        // The screen opens with the drawer out, the user's nickname, four groups, and the first
        // group expanded.
        assertTrue(drawerOpen(main));
        assertEquals("林小悦", text(main, R.id.nickname));
        assertEquals(4, groupList(main).getExpandableListAdapter().getGroupCount());
        assertEquals("读书会交流群", group(main, 0).group.name);
        assertTrue(groupList(main).isGroupExpanded(0));
        // The unpaid account with no trial days left is told once that its free period has ended.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPrefs.isTrialFinishedDialogShown());
        // Until an entry is picked, the content area shows the help page in a web view under the
        // help title.
        assertTrue(content(main) instanceof WebViewFragment);
        assertEquals(main.getString(R.string.help_fragment_title), text(main, R.id.title));

        ((TextView) main.findViewById(R.id.group_name_input)).setText("徒步");
        tap(main, R.id.search);
        assertEquals("周末徒步群", group(main, 0).group.name);
        assertEquals(1, groupList(main).getExpandableListAdapter().getGroupCount());
        tap(main, R.id.search);
        assertEquals(4, groupList(main).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void unpaidGroupsFeatureOpensPaymentForThePlanThatHasItOrTheAccountPageForABoughtOne() throws Exception {
        MainActivity main = openMain();
        clickEntry(main, 0, 1); // timed notice
        // The account is unpaid, so the entry opens payment for plan 2, with the group it belongs
        // to passed as the first selected group.
        Intent payment = TestSupport.nextStartedIntent(PaymentActivity.class);
        assertEquals(2, payment.getIntExtra("permId", 0));
        assertEquals("g30001", ((Group) payment.getParcelableArrayListExtra("selectedGroups").get(0)).gid);

        JsonObject data = TestSupport.storedAnswer("/wyzs/api/v1/userdata");
        // A bought but unused plan 2 in permAccount (duration 12, count 1) makes the same entry
        // open the account page with fromStartPay set.
        data.add("permAccount", new JsonParser().parse("[{\"id\":2,\"duration\":12,\"count\":1}]"));
        service.setAnswer(USERDATA, data.toString());
        clickEntry(openMain(), 0, 1);
        assertTrue(TestSupport.nextStartedIntent(AccountActivity.class).getBooleanExtra("fromStartPay", false));
    }

    @Test
    public void trialDaysOrAPaidPlanOpenTheFeaturePageInsteadOfPayment() throws Exception {
        // With three trial days no activity is started. The feature page opens in place, with
        // trial true and permId 2 in its arguments.
        service.grantTrialDays(3);
        MainActivity main = openMain();
        clickEntry(main, 0, 1);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(content(main).getArguments().getBoolean("trial"));
        assertEquals(2, content(main).getArguments().getInt("permId"));

        // reset clears the trial days granted above. A paid plan 2 then opens the page without the
        // trial flag, titled with the group's name.
        service.reset();
        service.grantPerm("{\"id\":2,\"deadline\":\"2099-06-30 23:59:59\",\"leftDays\":\"180\",\"perm_days\":180}");
        main = openMain();
        clickEntry(main, 0, 1);
        assertFalse(content(main).getArguments().getBoolean("trial"));
        assertEquals("读书会交流群", text(main, R.id.title));
    }

    @Test
    public void entryStatusesFollowThePlanTheMembersLevelAndTheRobotType() throws Exception {
        MainActivity main = openMain();
        // Unpaid, as admin: statistics and auto reply open; the rest ask for plan 6 (3) or plan 2 (4).
        assertEquals("2423434444", statuses(main, 0));
        // A robot of type 0 offers no kick-out.
        assertEquals("242343444", statuses(main, 2));
        // A plain member keeps statistics; owner-only entries that would open are shut (0).
        assertEquals("0423434444", statuses(main, 3));

        JsonObject data = TestSupport.storedAnswer("/wyzs/api/v1/userdata");
        data.addProperty("disableMenu", 1);
        // Makes the first permission of every managed group plan 1, alongside the disableMenu
        // value set just above.
        for (JsonElement group : data.getAsJsonObject("group").getAsJsonArray("manageGroups")) {
            group.getAsJsonObject().getAsJsonArray("permission").get(0).getAsJsonObject().addProperty("id", 1);
        }
        service.setAnswer(USERDATA, data.toString());
        // Basic plan 1, auto reply disabled by bit 0: its features open, others point to plan 6 (5) or 2 (6).
        assertEquals("125156666", statuses(openMain(), 0));
    }

    @Test
    public void tutorialEntryShowsTheTutorialAndClosesTheDrawer() throws Exception {
        MainActivity main = openMain();
        // The tutorial entry swaps the content title and slides the drawer shut.
        tap(main, R.id.tutorial_menu);
        assertEquals(main.getString(R.string.tutorial), text(main, R.id.title));
        assertFalse(drawerOpen(main));
    }

    @Test
    public void userWithoutGroupsIsSentToAddARobot() throws Exception {
        JsonObject data = TestSupport.storedAnswer("/wyzs/api/v1/userdata");
        // Empties all three group lists, so the user has no group at all. The screen then opens
        // the robots screen with startType 1.
        for (String list : new String[]{"manageGroups", "inviteManageGroups", "groups"}) {
            data.getAsJsonObject("group").add(list, new com.google.gson.JsonArray());
        }
        service.setAnswer(USERDATA, data.toString());
        openMain();
        assertEquals(1, TestSupport.nextStartedIntent(RobotsActivity.class).getIntExtra("startType", -1));
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() throws Exception {
        MainActivity main = openMain();
        // The first back press only closes the drawer. The second asks for confirmation, and
        // confirming finishes the activity.
        main.onBackPressed();
        assertFalse(drawerOpen(main));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_confirm), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        confirmLatestDialog();
        assertTrue(main.isFinishing());
    }

    @Test
    public void titleBarOpensPaymentAndCustomerServiceSaysWhereTheUserCameFrom() throws Exception {
        MainActivity main = openMain();
        // The pay button opens payment for plan 2, the same plan the unpaid feature entries ask
        // for.
        tap(main, R.id.pay);
        assertEquals(2, TestSupport.nextStartedIntent(PaymentActivity.class).getIntExtra("permId", 0));

        tap(main, R.id.customer_service);
        // Each customer-service button passes its own "from" value in the clientInfo map, so the
        // two entry points can be told apart.
        assertEquals("help", ((Map<?, ?>) TestSupport.nextStartedIntent(MQConversationActivity.class).getSerializableExtra("clientInfo")).get("from"));
        tap(main, R.id.customer_service_offline);
        assertEquals("offline", ((Map<?, ?>) TestSupport.nextStartedIntent(MQConversationActivity.class).getSerializableExtra("clientInfo")).get("from"));
    }

    @Test
    public void customerServiceTellsApartUsersWithTheSameNickname() throws Exception {
        MainActivity main = openMain();
        tap(main, R.id.customer_service);
        String first = TestSupport.nextStartedIntent(MQConversationActivity.class).getStringExtra("customizedId");
        // Only the uid changes between the two taps. The differing customizedId shows the id
        // depends on the uid, not on the nickname alone.
        AppPrefs.setUid("10002");
        tap(main, R.id.customer_service);
        assertNotEquals(first, TestSupport.nextStartedIntent(MQConversationActivity.class).getStringExtra("customizedId"));
    }

    @Test
    public void renewPromotionShowsOncePerMessageAndFollowsItsLink() throws Exception {
        JsonObject data = TestSupport.storedAnswer("/wyzs/api/v1/userdata");
        // The image URL is built from the service URL system property, so the promotion image is
        // fetched from the same service the test answers from.
        data.add("renew_data", new JsonParser().parse("{\"msg_id\":\"renew-1\",\"jump_url\":\"weiyou://robot\",\"img_url\":\""
                + System.getProperty("zenlaro.service.url") + "renew.png\"}"));
        service.setAnswer(USERDATA, data.toString());
        openMain();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof CloseableImageDialog);

        ((CloseableImageDialog) ShadowDialog.getLatestDialog()).getImageView().performClick();
        // Tapping the image follows jump_url to the robots screen with startType 0.
        assertEquals(0, TestSupport.nextStartedIntent(RobotsActivity.class).getIntExtra("startType", -1));

        // Clears the recorded dialogs, so the check below sees only what the second opening shows.
        // The same msg_id is not shown a second time.
        ShadowDialog.reset();
        openMain();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CloseableImageDialog);
    }

    @Test
    public void expiredSessionLogsInAgainSilentlyOrFallsBackToTheLoginScreen() throws Exception {
        // An upgrade answer with errcode 4001 starts the re-login path. With a stored phone number
        // and password, the screen sends a login for that number and saves the token the service
        // returns.
        service.setAnswer("/wyzs/api/v1/upgrade", "{\"sta\":1,\"errcode\":4001,\"msg\":\"\"}");
        AppPrefs.setPhoneNum("13800000000");
        AppPrefs.setCryptPassword("bb727450b86db571ed27e25d8ff51161");
        openMain();
        assertEquals("13800000000", TestSupport.awaitRequest(service, "/wyzs/api/v1/login").param("name"));
        TestSupport.await(() -> "standin-token".equals(AppPrefs.getAccessToken()));

        // With a password the login does not succeed: the token is cleared to empty and the login
        // screen opens with type 0.
        AppPrefs.setCryptPassword("stale");
        openMain();
        TestSupport.await(() -> "stale".equals(service.lastRequest("/wyzs/api/v1/login").param("password")));
        TestSupport.settle();
        assertEquals("", AppPrefs.getAccessToken());
        assertEquals(0, TestSupport.nextStartedIntent(LoginRegisterActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void helpPagesBridgeOffersThePartnerApp() throws Exception {
        MainActivity main = openMain();
        // The help page's web view exposes the activity itself to page scripts under the name
        // AndroidFunction.
        assertSame(main, shadowOf((WebView) content(main).getView()).getJavascriptInterface("AndroidFunction"));

        // Page scripts call bridge methods off the main thread, so the call is made from a
        // separate thread. settle then runs the work that shows the dialog.
        Thread bridge = new Thread(main::showXiaomiDialog);
        bridge.start();
        bridge.join();
        TestSupport.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof XiaomiDialog);
    }
}
