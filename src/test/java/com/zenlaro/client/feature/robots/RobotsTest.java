/*
 * Exercises the robots screen and the screens it leads to: robot login, adding a robot, adding
 * groups, the knowledge base, changing the robot and the private-feature hub. Each test drives
 * views and checks the requests the shared service records. openRobots opens main, lets the test
 * set answers, then opens the drawer's robots entry. robotStatus serves the status poll on both
 * paths, and tick advances the main looper by one second so each polling loop runs once. Polling
 * tests set a status, tick, change the status and tick again, then check what the screen did in
 * between. Activity results are handed back by hand with receiveResult, because Robolectric does
 * not deliver them between activities.
 */
package com.zenlaro.client.feature.robots;

import static com.zenlaro.client.TestSupport.confirmLatestDialog;
import static com.zenlaro.client.TestSupport.rowAt;
import static com.zenlaro.client.TestSupport.storedAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.span.AliveSpan;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.feature.addgroup.view.AddGroupActivity;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.loginrobot.view.LoginRobotActivity;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The robots screen, reached from the main screen's drawer, against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class RobotsTest {
    private static final String IPAD = "/wyzs/api/v1/ipad/";
    private ServiceStandIn service;
    /**
     * Set by the last openRobots call; tests that open main themselves use a local variable
     * instead.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        service = ServiceStandIn.shared();
    }

    /** The main screen, then the drawer's robots entry; answers are set in between (opening resets them). */
    private Activity openRobots(Runnable answers) throws Exception {
        main = TestSupport.openMain();
        // Runs between openMain and the click, because openMain resets the answers.
        answers.run();
        main.findViewById(R.id.robots).performClick();
        return TestSupport.followNext();
    }

    /** Lets a second pass, so the one-second polls run once. */
    private static void tick() {
        // Idling the main looper for one second runs the delayed tasks due within that time, such
        // as a one-second poll; settle then lets the answered request be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.settle();
    }

    private void robotStatus(String rid, int status) {
        // Every status answer also lists robot r9 with status 3 and failCode 1203, the only entry
        // carrying that code.
        String answer = "{\"sta\":0,\"status\":[{\"rid\":\"" + rid + "\",\"nickname\":\"新助手\",\"status\":"
                + status + ",\"failCode\":0},{\"rid\":\"r9\",\"status\":3,\"failCode\":1203}]}";
        // Served on both the ipad and the v2 status paths, so polling gets the same answer
        // whichever path is used.
        service.setAnswer(IPAD + "robot/status", answer);
        service.setAnswer("/wyzs/api/v2/robot/status", answer);
    }

    /** The account's user data with one more robot slot, or an unnamed robot waiting to be set up. */
    private static String userdataWithRobotSlot(boolean unnamed) {
        JsonObject userdata = storedAnswer("/wyzs/api/v1/userdata");
        // When unnamed, adds r20009 with an empty nickname and owner 1; otherwise raises the
        // bought robot count to 3, which the tests show enables the add button.
        if (unnamed) {
            userdata.getAsJsonArray("robot").add(new JsonParser().parse("{\"rid\":\"r20009\",\"nickname\":\"\",\"owner\":1}"));
        } else {
            userdata.getAsJsonObject("buy").getAsJsonObject("robot").addProperty("count", 3);
        }
        return userdata.toString();
    }

    @Test
    public void listsRobotsInTheSpinnerAndRemembersTheChoice() throws Exception {
        Activity robots = openRobots(() -> { });

        Spinner spinner = robots.findViewById(R.id.robot_spinner);
        // Two robots fill the spinner, and the first shows the private settings; selecting index 1
        // stores r20002 as the chosen robot, shows the official settings and hides the status
        // button.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("小悦助手", ((TextView) robots.findViewById(R.id.nickname)).getText().toString());
        assertEquals(View.VISIBLE, robots.findViewById(R.id.private_robot_settings).getVisibility());
        spinner.setSelection(1);
        TestSupport.settle();
        assertEquals("r20002", AppPrefs.getSelectedRobotId());
        assertEquals(View.VISIBLE, robots.findViewById(R.id.official_robot_settings).getVisibility());
        assertEquals(View.GONE, robots.findViewById(R.id.status_button).getVisibility());
        robots.findViewById(R.id.robot_tips).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletesAPrivateRobotAfterConfirm() throws Exception {
        Activity robots = openRobots(() -> { });

        robots.findViewById(R.id.delete).performClick();
        // Deleting waits for confirmation; the rids param is a JSON array, here holding only
        // r20001.
        confirmLatestDialog();

        ServiceStandIn.Request request = TestSupport.awaitRequest(service, IPAD + "robot/delete");
        assertEquals("[\"r20001\"]", request.param("rids"));
    }

    @Test
    public void stopsAnOnlineRobotAfterConfirm() throws Exception {
        Activity robots = openRobots(() -> { });

        TextView button = robots.findViewById(R.id.status_button);
        // For an online robot the status button offers logout, and once confirmed it posts stop
        // with the robot's rid.
        assertEquals(robots.getString(R.string.robot_status_button_logout), button.getText().toString());
        button.performClick();
        confirmLatestDialog();

        assertEquals("r20001", TestSupport.awaitRequest(service, IPAD + "robot/stop").param("rid"));
    }

    @Test
    public void logsAnOfflineRobotBackInUntilItIsOnline() throws Exception {
        JsonObject info = storedAnswer("/wyzs/api/v1/robot/info");
        // Gives the first robot status 1 in its stored info and has the poll answer 2, so the
        // status button opens the login screen.
        info.getAsJsonArray("robots").get(0).getAsJsonObject().getAsJsonObject("robot").addProperty("status", 1);
        Activity robots = openRobots(() -> {
            service.setAnswer(IPAD + "robot/info", info.toString());
            robotStatus("r20001", 2);
        });

        robots.findViewById(R.id.status_button).performClick();
        Activity login = TestSupport.followNext();
        assertTrue(login instanceof LoginRobotActivity);
        assertEquals("r20001", TestSupport.awaitRequest(service, IPAD + "robot/start").param("rid"));
        // Login starts the robot and shows answer text containing the service account; after one
        // tick the QR code is visible.
        assertTrue(((TextView) login.findViewById(R.id.answer1)).getText().toString().contains("zenlaro_kefu01"));
        tick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.qr_code).getVisibility());
        // Once the poll answers status 0, the next tick closes the login screen.
        robotStatus("r20001", 0);
        tick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void removesAGroupFromAPrivateRobot() throws Exception {
        Activity robots = openRobots(() -> { });

        RecyclerView groups = robots.findViewById(R.id.group_management).findViewById(R.id.group_container);
        // Rows come from the group management recycler; row 1's delete, once confirmed, sends gids
        // ["g30002"].
        rowAt(groups, 1).findViewById(R.id.delete).performClick();
        confirmLatestDialog();

        assertEquals("[\"g30002\"]", TestSupport.awaitRequest(service, IPAD + "group/delete").param("gids"));
    }

    @Test
    public void addsARobotThatComesOnlineThenOpensAddGroup() throws Exception {
        Activity robots = openRobots(() -> {
            service.setAnswer(IPAD + "userdata", userdataWithRobotSlot(false));
            // The extra slot allows adding, and status 2 keeps the new robot r20003 waiting
            // through the first poll.
            robotStatus("r20003", 2);
        });

        assertTrue(robots.findViewById(R.id.robot_add).isEnabled());
        robots.findViewById(R.id.robot_add).performClick();
        Activity add = TestSupport.followNext();
        TestSupport.awaitRequest(service, IPAD + "robot/create");
        tick();
        // The first tick polls with rid r20003 and the add screen stays open; status 0 on the next
        // tick finishes it with r20003 in the result.
        assertEquals("r20003", service.lastRequest(IPAD + "robot/status").param("rid"));
        assertFalse(add.isFinishing());
        robotStatus("r20003", 0);
        tick();

        assertTrue(add.isFinishing());
        Intent result = shadowOf(add).getResultIntent();
        assertEquals("r20003", result.getStringExtra("rid"));
        // Hands the add screen's result to the robots screen, which then starts add group with the
        // nickname from the status answer and the fromAddRobot flag.
        shadowOf(robots).receiveResult(shadowOf(robots).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), result);
        Intent next = TestSupport.nextStartedIntent(AddGroupActivity.class);
        assertEquals("新助手", next.getStringExtra("rname"));
        assertTrue(next.getBooleanExtra("fromAddRobot", false));
    }

    @Test
    public void theKeepAliveLinkShowsThePromotionPictureWhichSharesOnATap() throws Exception {
        Activity robots = openRobots(() -> service.setAnswer(IPAD + "userdata", userdataWithRobotSlot(false)));
        robots.findViewById(R.id.robot_add).performClick();
        Activity add = TestSupport.followNext();
        TextView tips = add.findViewById(R.id.add_robot_tips);
        Spanned text = (Spanned) tips.getText();
        // Clicks the first keep-alive span directly, just as a tap on its text would.
        text.getSpans(0, text.length(), AliveSpan.class)[0].onClick(tips);

        // The link requests the alive config and then the picture, and shows the picture as a
        // bitmap in a closeable dialog.
        TestSupport.awaitRequest(service, IPAD + "alive/config");
        TestSupport.awaitRequest(service, "/alive/guide.png");
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof CloseableImageDialog);
        CloseableImageDialog dialog = (CloseableImageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getImageView().getDrawable() instanceof BitmapDrawable);
        // the stand-in share reaches no platform; the tap runs the app's share listener
        assertTrue(dialog.getImageView().performClick());
        dialog.getCloseButton().performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addingIsOffWithoutQuotaAndAnUnnamedRobotIsStartedInsteadOfCreated() throws Exception {
        // The stored user data leaves no spare quota, so adding is disabled; when the list holds
        // an unnamed robot, adding starts r20009 and never posts create.
        assertFalse(openRobots(() -> { }).findViewById(R.id.robot_add).isEnabled());

        Activity robots = openRobots(() -> service.setAnswer(IPAD + "userdata", userdataWithRobotSlot(true)));
        robots.findViewById(R.id.robot_add).performClick();
        TestSupport.followNext();

        assertEquals("r20009", TestSupport.awaitRequest(service, IPAD + "robot/start").param("rid"));
        assertNull(service.lastRequest(IPAD + "robot/create"));
    }

    @Test
    public void aFailedStatusStopsPollingOffersRefreshAndCode1203SwitchesToIpad() throws Exception {
        Activity robots = openRobots(() -> {
            service.setAnswer(IPAD + "userdata", userdataWithRobotSlot(false));
            robotStatus("r20003", 3);
        });
        robots.findViewById(R.id.robot_add).performClick();
        Activity add = TestSupport.followNext();
        TestSupport.awaitRequest(service, IPAD + "robot/create");
        // Cleared before the poll, so a change to 1 can come only from handling the failed status.
        AppPrefs.setIpadFlag(0);
        tick();

        assertEquals(1, AppPrefs.getIpadFlag());
        // A failed status shows the refresh panel, and long-pressing the QR code opens a dialog.
        assertEquals(View.VISIBLE, add.findViewById(R.id.refresh_container).getVisibility());
        add.findViewById(R.id.qr_code).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The request count stays the same across one more tick, which shows that polling has
        // stopped.
        int polls = service.requests().size();
        tick();
        assertEquals(polls, service.requests().size());
        // Refresh hides the panel and starts r20003 again.
        add.findViewById(R.id.refresh).performClick();
        assertEquals(View.GONE, add.findViewById(R.id.refresh_container).getVisibility());
        assertEquals("r20003", TestSupport.awaitRequest(service, IPAD + "robot/start").param("rid"));
    }

    @Test
    public void anOfflineLoginShowsTheRetryLinkWhichAsksAgain() throws Exception {
        JsonObject info = storedAnswer("/wyzs/api/v1/robot/info");
        // Status 3 in both the info and the poll puts the login screen into its offline state
        // after one tick, with the tips shown.
        info.getAsJsonArray("robots").get(0).getAsJsonObject().getAsJsonObject("robot").addProperty("status", 3);
        Activity robots = openRobots(() -> {
            service.setAnswer(IPAD + "robot/info", info.toString());
            robotStatus("r20001", 3);
        });
        robots.findViewById(R.id.status_button).performClick();
        Activity login = TestSupport.followNext();
        tick();

        assertEquals(View.VISIBLE, login.findViewById(R.id.tips).getVisibility());
        TextView text = login.findViewById(R.id.text);
        Spanned offline = (Spanned) text.getText();
        // The clickable span in the offline text asks again; two start requests in total prove it.
        offline.getSpans(0, offline.length(), ClickableSpan.class)[0].onClick(text);
        TestSupport.settle();
        assertEquals(2, service.requests().stream().filter(r -> r.path.endsWith("robot/start")).count());
    }

    @Test
    public void theGuidedAddGroupFlowFromTheDrawerClosesOnceAGroupIsAdded() throws Exception {
        Activity main = TestSupport.openMain();
        // The drawer's group entry opens the robots screen, which at once starts add group for a
        // result with an empty rid; a RESULT_OK reply finishes the robots screen.
        main.findViewById(R.id.group_add).performClick();
        Activity robots = TestSupport.followNext();

        Intent addGroup = shadowOf(robots).getNextStartedActivityForResult().intent;
        assertEquals(AddGroupActivity.class.getName(), addGroup.getComponent().getClassName());
        assertEquals("", addGroup.getStringExtra("rid"));
        shadowOf(robots).receiveResult(addGroup, Activity.RESULT_OK, new Intent());
        assertTrue(robots.isFinishing());
    }

    @Test
    public void configuresThePrivateRobotsKnowledgeBase() throws Exception {
        // Serves one knowledge entry, w1, which the config screen requests with the robot's rid.
        Activity robots = openRobots(() -> service.setAnswer("/wyzs/api/v1/ai/knowledge_base",
                "{\"sta\":0,\"data\":[{\"wid\":\"w1\",\"question\":\"几点开始\",\"answer\":\"晚上八点\"}]}"));
        robots.findViewById(R.id.config).performClick();
        Intent intent = TestSupport.nextStartedIntent();
        assertEquals("小悦助手", intent.getStringExtra("rname"));
        // Started by hand from the intent the config button produced, which carries the robot's
        // nickname.
        Activity config = TestSupport.start(intent);

        assertEquals("r20001", TestSupport.awaitRequest(service, "/wyzs/api/v1/ai/knowledge_base").param("rid"));
        ((EditText) config.findViewById(R.id.question)).setText("在哪里");
        ((EditText) config.findViewById(R.id.answer)).setText("线上");
        config.findViewById(R.id.add).performClick();
        // Adding sends a POST whose body holds the new question; tapping the first entry and
        // confirming sends a DELETE naming w1.
        assertTrue(knowledgeRequest("POST").body.contains("在哪里"));
        LinearLayout entries = config.findViewById(R.id.container);
        entries.getChildAt(0).performClick();
        confirmLatestDialog();
        assertTrue(knowledgeRequest("DELETE").body.contains("w1"));
    }

    /**
     * Waits for a request with this method, then returns the earliest one; requests are told apart
     * only by method, so each step relies on its request being the first of that method.
     */
    private ServiceStandIn.Request knowledgeRequest(String method) {
        TestSupport.await(() -> service.requests().stream().anyMatch(r -> r.method.equals(method)));
        return service.requests().stream().filter(r -> r.method.equals(method)).findFirst().get();
    }

    @Test
    public void changeRobotStoresTheChosenRobot() throws Exception {
        Activity robots = openRobots(() -> { });
        robots.findViewById(R.id.change_robot).performClick();
        Activity change = TestSupport.followNext();

        RadioGroup choices = change.findViewById(R.id.radio_group);
        // The change screen lists exactly one choice; picking it and confirming stores r20001 and
        // closes the screen.
        assertEquals(1, choices.getChildCount());
        ((RadioButton) choices.getChildAt(0)).performClick();
        change.findViewById(R.id.confirm).performClick();
        assertEquals("r20001", AppPrefs.getSelectedRobotId());
        assertTrue(change.isFinishing());
    }

    @Test
    public void privateFeatureHubOpensAFeatureOrThePaymentForTheRobot() throws Exception {
        Activity main = TestSupport.openMain();
        main.findViewById(R.id.robot_private).performClick();
        TestSupport.settle();

        // The expected text is the finished-trial string with its tags removed by the regex.
        assertEquals(main.getString(R.string.trial_finished).replaceAll("<[^>]*>", ""),
                ((TextView) main.findViewById(R.id.trial_text)).getText().toString());
        LinearLayout cards = main.findViewById(R.id.content);
        // Four feature cards are shown; the first opens the feature screen for r20001, and buy
        // opens payment for plan 21 with that robot.
        assertEquals(4, cards.getChildCount());
        cards.getChildAt(0).performClick();
        Intent feature = TestSupport.nextStartedIntent(RobotPrivateActivity.class);
        assertEquals("r20001", feature.getStringExtra("rid"));
        main.findViewById(R.id.buy_now).performClick();
        Intent pay = TestSupport.nextStartedIntent(PaymentActivity.class);
        assertEquals(21, pay.getIntExtra("permId", 0));
        assertEquals("r20001", pay.getStringArrayListExtra("rids").get(0));
    }

    @Test
    public void privateFeatureCardsFollowTheRobotPickedInTheSpinner() throws Exception {
        JsonObject info = storedAnswer("/wyzs/api/v1/robot/info");
        // Marks the second robot as owned too, so the hub's spinner lists both robots.
        info.getAsJsonArray("robots").get(1).getAsJsonObject().getAsJsonObject("robot").addProperty("owner", 1);
        Activity main = TestSupport.openMain();
        // The changed info is served after openMain and the robots held by AccountManager are set
        // to null before the hub opens, so the hub shows the changed info.
        service.setAnswer(IPAD + "robot/info", info.toString());
        AccountManager.setRobots(null);
        main.findViewById(R.id.robot_private).performClick();
        TestSupport.settle();
        Spinner spinner = main.findViewById(R.id.robot_spinner);
        // Waits until both robots are listed so that setSelection(1) has a row to pick; the first
        // card then opens the feature screen for r20002.
        TestSupport.await(() -> spinner.getCount() == 2);
        TestSupport.settle();

        spinner.setSelection(1);
        TestSupport.settle();
        ((LinearLayout) main.findViewById(R.id.content)).getChildAt(0).performClick();
        assertEquals("r20002", TestSupport.nextStartedIntent(RobotPrivateActivity.class).getStringExtra("rid"));
    }
}
