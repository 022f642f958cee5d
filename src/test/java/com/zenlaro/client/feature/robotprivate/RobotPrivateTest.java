/*
 * Drives the private-robot feature screens through the real app under Robolectric and checks both
 * what they show and what they send to the shared service. Each test opens the main screen, then
 * the robot-private hub, then one feature card, all through open(). open() applies the test's
 * answers and, when payStatus has been set, rewrites the stored user data and reloads the account
 * before tapping into the card. Tests that await a second request on the same path reset the
 * service first, so the await cannot match the earlier request. row() and edit() are shared
 * helpers for list rows and for the text editors the app opens.
 */
package com.zenlaro.client.feature.robotprivate;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.standin.ServiceStandIn;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Private-robot features, opened from the feature cards of the drawer's robot-private page. */
@RunWith(RobolectricTestRunner.class)
public class RobotPrivateTest {
    /**
     * Prefix of every feature endpoint the tests await; the full path adds the feature's own
     * suffix, for example API + "auto_reply/save".
     */
    private static final String API = "/wyzs/api/v1/ipad/robot/";
    private ServiceStandIn service;

    @Before
    public void startService() throws Exception {
        service = ServiceStandIn.shared();
    }

    /** For this test only: the robot's plan state (with the private features' plan, 21) and the trial days left. */
    private int payStatus = -1;
    /**
     * Read only while payStatus is non-negative, so tests that never set payStatus keep the
     * account's stored trial state.
     */
    private int trialDays;
    /** Answers of this test, set once the main screen is open. */
    private final Map<String, String> answers = new HashMap<>();

    /** Opens the feature card at this position (features 0, 1, 2, 4) for the user's robot. */
    private Activity open(int card) throws Exception {
        Activity main = TestSupport.openMain();
        // Applied only after openMain, as the field's rule requires, so each entry replaces the
        // service's answer for its path before any card is opened.
        answers.forEach(service::setAnswer);
        // A negative payStatus (the default -1) leaves the stored user data alone; any value from
        // 0 up patches the first robot's plan state and permission list, and the user's trial
        // days.
        if (payStatus >= 0) {
            JsonObject userdata = storedAnswer("/wyzs/api/v1/userdata");
            JsonObject robot = userdata.getAsJsonArray("robot").get(0).getAsJsonObject();
            robot.addProperty("pay_status", payStatus);
            // The permission for plan 21 carries a deadline, and only its date part is shown in
            // the paid state (see planStateOfTheRobotAndBuy).
            robot.add("permission", new JsonParser().parse("[{\"id\":21,\"deadline\":\"2027-06-30 23:59:59\"}]"));
            userdata.getAsJsonObject("user").addProperty("trialLeftDays", trialDays);
            // The patched data is read from the v1 stored answer but served on the ipad user-data
            // path.
            service.setAnswer("/wyzs/api/v1/ipad/userdata", userdata.toString());
            // As after a purchase, the app loads the account again.
            AccountManager.loadUserData();
            // Waits until the reloaded account reports the new status for r20001, so the hub does
            // not render from the previous state; with payStatus 1 the wait ends once
            // getRobotPayStatus returns 1.
            TestSupport.await(() -> AccountManager.getRobotPayStatus("r20001") == payStatus);
        }
        tap(main.findViewById(R.id.robot_private));
        tap(((ViewGroup) main.findViewById(R.id.content)).getChildAt(card));
        // The card starts the feature screen, and followNext returns that started activity.
        return TestSupport.followNext();
    }

    /** A row of a list; a negative index counts from the end. */
    private static View row(Activity activity, int list, int index) {
        ViewGroup rows = activity.findViewById(list);
        // Worked example: with 5 rows, -1 becomes 4 (the last) and -2 becomes 3; a non-negative
        // index is used as given.
        return rows.getChildAt(index < 0 ? rows.getChildCount() + index : index);
    }

    /** In the editor the app opened, types a text and confirms it. */
    private static void edit(int input, String text, int confirm) throws Exception {
        // Must run right after the tap that launched the editor, because it takes the next started
        // activity.
        Activity editor = TestSupport.followNext();
        ((EditText) editor.findViewById(input)).setText(text);
        tap(editor.findViewById(confirm));
    }

    @Test
    public void planStateOfTheRobotAndBuy() throws Exception {
        Activity activity = open(0);
        // With payStatus unset, the card shows the finished-trial text (compared after
        // Html.fromHtml strips its markup) and hides the tutorial.
        assertEquals(Html.fromHtml(activity.getString(R.string.trial_finished)).toString(), text(activity, R.id.trial_text));
        assertEquals(View.GONE, activity.findViewById(R.id.tutorial).getVisibility());
        tap(activity.findViewById(R.id.buy_now));
        // Buying starts the payment screen for a result; its intent carries plan id 21 and a robot
        // id list whose first entry is r20001.
        Intent payment = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(21, payment.getIntExtra("permId", 0));
        assertEquals("r20001", payment.getStringArrayListExtra("rids").get(0));

        // Each later open(...) reopens main and patches the user data again; status 1 shows the
        // deadline's date and puts the renew label on the buy button.
        payStatus = 1;
        Activity paid = open(0);
        assertEquals(paid.getString(R.string.private_robot_perm_deadline, "2027-06-30"), text(paid, R.id.trial_text));
        assertEquals(paid.getString(R.string.payment_renew), text(paid, R.id.buy_now));
        // The already open paid activity only supplies the expected string; the assertion reads a
        // freshly opened screen.
        payStatus = 2;
        assertEquals(paid.getString(R.string.perm_name_expired), text(open(0), R.id.trial_text));
        // Status 0 with trialDays 5 puts the remaining days into the trial text, which is checked
        // only for the digit 5.
        payStatus = 0;
        trialDays = 5;
        assertTrue(text(open(0), R.id.trial_text).contains("5"));
    }

    @Test
    public void hiddenSampleStaysHiddenAndTutorialOpens() throws Exception {
        Activity activity = open(1);
        // Deleting the sample hides it, and reopening the card below shows that the hidden state
        // outlives this activity.
        tap(activity.findViewById(R.id.sample).findViewById(R.id.delete));
        assertEquals(View.GONE, activity.findViewById(R.id.sample).getVisibility());
        tap(activity.findViewById(R.id.tutorial));
        // The tutorial opens a screen whose url extra is https.
        assertTrue(nextStartedIntent().getStringExtra("url").startsWith("https://"));

        assertEquals(View.GONE, open(1).findViewById(R.id.sample).getVisibility());
    }

    @Test
    public void inviteGroupsAreListedSwitchedAndRemoved() throws Exception {
        Activity activity = open(0);
        assertEquals("读书", text(activity, R.id.verify_text));
        // Row 1 holds the first invite group; its switch sends pid g30001 with status 0, and row
        // 2's delete sends gid g30002 without any dialog being confirmed.
        assertEquals("读书会交流群", text(row(activity, R.id.recycler_view, 1), R.id.label1));

        tap(row(activity, R.id.recycler_view, 1).findViewById(R.id.switch_view));
        ServiceStandIn.Request sent = TestSupport.awaitRequest(service, API + "add_group_members/switch");
        assertEquals("g30001", sent.param("pid"));
        assertEquals("0", sent.param("status"));
        tap(row(activity, R.id.recycler_view, 2).findViewById(R.id.delete));
        assertEquals("g30002", TestSupport.awaitRequest(service, API + "add_group_members/delete_group").param("gid"));
    }

    @Test
    public void groupsPickedWithSearchAreAdded() throws Exception {
        Activity activity = open(0);
        tap(activity.findViewById(R.id.add));
        Activity picker = TestSupport.followNext();
        ((EditText) picker.findViewById(R.id.group_name_input)).setText("徒步");
        tap(picker.findViewById(R.id.search));
        ViewGroup groups = picker.findViewById(R.id.groups);
        assertEquals(1, groups.getChildCount());
        ((CheckBox) groups.getChildAt(0)).setChecked(true);

        tap(picker.findViewById(R.id.add));

        assertTrue(TestSupport.awaitRequest(service, API + "add_group_members/add_group").body.contains("g30003"));
    }

    @Test
    public void pickingStopsAtTheFreeGroupCount() throws Exception {
        // With max_groups 3 and two groups already present, only 3 - 2 = 1 more may be picked: the
        // first check is accepted, and the second is refused with a toast mentioning 1 and its box
        // unchecked.
        answers.put(API + "add_group_members/get", "{\"sta\":0,\"data\":{\"max_groups\":3,\"groups\":[{},{}]}}");
        tap(open(0).findViewById(R.id.add));
        ViewGroup groups = TestSupport.followNext().findViewById(R.id.groups);
        ((CheckBox) groups.getChildAt(0)).setChecked(true);
        ((CheckBox) groups.getChildAt(1)).setChecked(true);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("1"));
        assertTrue(!((CheckBox) groups.getChildAt(1)).isChecked());
    }

    @Test
    public void verifyTextIsEditedUpToFortyCharacters() throws Exception {
        Activity activity = open(0);
        tap(activity.findViewById(R.id.edit));
        EditText input = activity.findViewById(R.id.verify_text_edit_text);
        // This text is 41 characters, one more than the forty in the test name, and confirming it
        // shows a dialog; the short text that follows is sent as verify_text.
        input.setText("12345678901234567890123456789012345678901");
        tap(activity.findViewById(R.id.verify_text_edit));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        input.setText("读书会");
        tap(activity.findViewById(R.id.verify_text_edit));

        assertEquals("读书会", TestSupport.awaitRequest(service, API + "add_group_members/update_verify_text").param("verify_text"));
    }

    @Test
    public void friendRequestReplyIsEditedAndSwitched() throws Exception {
        Activity activity = open(1);
        // Puts the row into edit mode first; resp_edit then opens the reply editor, which edit()
        // fills in.
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.edit));
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.resp_edit));
        edit(R.id.input, "欢迎加我好友", R.id.resp_edit_confirm);
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.save_button));
        assertTrue(TestSupport.awaitRequest(service, API + "verify_friend/set").body.contains("欢迎加我好友"));

        // Clears the service's record so the next await has to match the switch's request and not
        // the save above, which used the same path.
        service.reset();
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.switch_view));
        assertTrue(TestSupport.awaitRequest(service, API + "verify_friend/set").body.contains("\"status\":0"));
    }

    @Test
    public void switchingOnWithoutPlanOrTrialShowsThePaywall() throws Exception {
        Activity activity = open(1);
        // Row 1's switch still sends a request in this state, but the last row's switch shows the
        // feature paywall instead and sends nothing, as the null lastRequest after the reset
        // proves.
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.switch_view));
        TestSupport.awaitRequest(service, API + "verify_friend/set");
        service.reset();
        tap(row(activity, R.id.contentView, -1).findViewById(R.id.switch_view));

        assertEquals(activity.getString(R.string.payment_guide_dialog_message_feature_pay),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
        assertNull(service.lastRequest(API + "verify_friend/set"));
    }

    @Test
    public void privateKeywordRepliesAreAddedAndDeleted() throws Exception {
        Activity activity = open(2);
        assertEquals("价格", text(row(activity, R.id.recycler_view, 1), R.id.label));
        tap(row(activity, R.id.recycler_view, 1).findViewById(R.id.edit));
        // Accurate matching is saved as triggerType 0; the invite-rule test below saves inaccurate
        // matching as 1.
        tap(row(activity, R.id.recycler_view, 1).findViewById(R.id.trigger_type_accurate));
        tap(row(activity, R.id.recycler_view, 1).findViewById(R.id.save_button));
        assertTrue(TestSupport.awaitRequest(service, API + "auto_reply/update").body.contains("\"triggerType\":0"));
        tap(row(activity, R.id.recycler_view, 1).findViewById(R.id.delete));
        // Delete asks for confirmation, and remove is posted with the reply's id only after that.
        confirmLatestDialog();
        assertTrue(TestSupport.awaitRequest(service, API + "auto_reply/remove").body.contains("ra60001"));
        // Lets the list settle after the removal, so the new row is looked up in the updated list.
        TestSupport.settle();

        tap(activity.findViewById(R.id.add));
        // A newly added entry appears second from the end, already open for editing, and every
        // later tap goes to that same row -2.
        assertEquals(View.VISIBLE, row(activity, R.id.recycler_view, -2).findViewById(R.id.edit_container).getVisibility());
        tap(row(activity, R.id.recycler_view, -2).findViewById(R.id.keyword_add));
        edit(R.id.keyword_input, "营业时间", R.id.keyword_edit_confirm);
        tap(row(activity, R.id.recycler_view, -2).findViewById(R.id.resp_add));
        edit(R.id.input, "每天九点到晚上九点", R.id.resp_edit_confirm);
        tap(row(activity, R.id.recycler_view, -2).findViewById(R.id.save_button));

        String body = TestSupport.awaitRequest(service, API + "auto_reply/save").body;
        assertTrue(body.contains("营业时间") && body.contains("每天九点到晚上九点"));
    }

    @Test
    public void replyTimeWindowIsSaved() throws Exception {
        Activity activity = open(2);
        assertEquals("08:00", text(activity, R.id.start_time));
        tap(activity.findViewById(R.id.start_time_select));
        pickTime(9, 30);

        ServiceStandIn.Request sent = TestSupport.awaitRequest(service, API + "auto_reply/time/set");
        // 09:30 is sent as seconds since midnight: 9 × 3600 + 30 × 60 = 34200; endTime is sent
        // with it as 75600, which is 21:00 by the same count.
        assertEquals("34200", sent.param("startTime"));
        assertEquals("75600", sent.param("endTime"));
        TestSupport.settle();
        assertEquals("09:30", text(activity, R.id.start_time));
    }

    @Test
    public void newFriendSwitchIsSent() throws Exception {
        Activity activity = open(2);
        tap(activity.findViewById(R.id.friend_status));

        // The tap sends status 0 for the new-friend reply switch.
        assertEquals("0", TestSupport.awaitRequest(service, API + "auto_reply/new_friend_status/set").param("status"));
    }

    @Test
    public void friendsAreChosenForReplies() throws Exception {
        Activity activity = open(2);
        assertEquals("张伟", text(row(activity, R.id.friend_recycler_view, 0), R.id.text));
        tap(activity.findViewById(R.id.friend_add));
        // The friend picker is started for a result; the test launches it itself from that intent
        // and later hands the result back with receiveResult.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity manage = TestSupport.start(intent);
        // The picker first lists friends with status_type 0; searching, selecting all and
        // confirming saves the found friends, f14002 among them, with status 1.
        assertEquals("0", service.lastRequest(API + "friend/list").param("status_type"));
        ((EditText) manage.findViewById(R.id.friend_name_input)).setText("孙");
        tap(manage.findViewById(R.id.search));
        tap(manage.findViewById(R.id.select_all));
        tap(manage.findViewById(R.id.confirm));

        String body = TestSupport.awaitRequest(service, API + "friend/auto_reply/save").body;
        assertTrue(body.contains("f14002") && body.contains("\"status\":1"));
        // Waits for the picker to close before resetting the service, so the list request awaited
        // next comes from the result handling, with status_type 1.
        TestSupport.await(manage::isFinishing);
        service.reset();
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("1", TestSupport.awaitRequest(service, API + "friend/list").param("status_type"));
    }

    @Test
    public void keywordInviteRulesAreAddedAndDeleted() throws Exception {
        Activity activity = open(3);
        assertEquals("进群", text(row(activity, R.id.contentView, 1), R.id.label));
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.edit));
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.trigger_type_inaccurate));
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.save_button));
        // Inaccurate matching is saved as triggerType 1.
        assertTrue(TestSupport.awaitRequest(service, API + "add_member/update").body.contains("\"triggerType\":1"));
        tap(row(activity, R.id.contentView, 1).findViewById(R.id.delete));
        confirmLatestDialog();
        assertTrue(TestSupport.awaitRequest(service, API + "add_member/remove").body.contains("p70001"));
        TestSupport.settle();

        tap(activity.findViewById(R.id.add));
        assertEquals(View.VISIBLE, row(activity, R.id.contentView, -2).findViewById(R.id.edit_container).getVisibility());
        tap(row(activity, R.id.contentView, -2).findViewById(R.id.keyword_add));
        edit(R.id.keyword_input, "徒步", R.id.keyword_edit_confirm);
        tap(row(activity, R.id.contentView, -2).findViewById(R.id.group_add));
        Activity groups = TestSupport.followNext();
        ((ListView) groups.findViewById(R.id.group_list)).performItemClick(null, 2, 0);
        TestSupport.settle();
        tap(row(activity, R.id.contentView, -2).findViewById(R.id.save_button));

        String body = TestSupport.awaitRequest(service, API + "add_member/save").body;
        assertTrue(body.contains("徒步") && body.contains("g30003"));
    }
}
