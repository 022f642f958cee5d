package com.zenlaro.client.feature.account;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.standin.ServiceStandIn;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The account centre, opened from the drawer: plans, unpaid groups, balance, change groups, pause and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ServiceStandIn service;

    @Before
    public void start() throws Exception {
        service = ServiceStandIn.shared();
    }

    /**
     * Reads the message of the latest dialog through its decor view, because that dialog may be a
     * support alert or a framework alert.
     */
    private static String alertText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    /** The data file's user data with the first group changed (and a balance) as the user-data answer. */
    private void setUserData(String firstGroupPerm, int invalidType, String permAccount) {
        JsonObject userdata = storedAnswer("/wyzs/api/v1/userdata");
        // Only the first managed group is changed; the other groups keep their stored plans.
        JsonObject first = userdata.getAsJsonObject("group").getAsJsonArray("manageGroups").get(0).getAsJsonObject();
        first.addProperty("invalidType", invalidType);
        // Replaces the first permission entry, the one the Permission bean's comment says callers
        // read.
        first.getAsJsonArray("permission").set(0, new JsonParser().parse(firstGroupPerm));
        userdata.add("permAccount", new JsonParser().parse(permAccount));
        // Stored under the ipad user-data path, not the data file's path it was read from, because
        // openAccountCentre waits for a request to the ipad path.
        service.setAnswer("/wyzs/api/v1/ipad/userdata", userdata.toString());
    }

    /** Picks the group at choice for one side of the first change row, as the user does; explained: a dialog comes first. */
    private static void pick(Activity change, int side, int choice, boolean explained) throws Exception {
        // Lets earlier posted work run first, since ButterKnife takes only one click per loop and
        // would drop this one.
        TestSupport.settle();
        ((ViewGroup) change.findViewById(R.id.group_container)).getChildAt(0).findViewById(side).performClick();
        TestSupport.settle();
        if (explained) {
            confirmLatestDialog();
        }
        // The change screen starts the picker for a result, so the intent comes from the
        // for-result list and the picker is started by hand.
        Intent request = shadowOf(change).getNextStartedActivityForResult().intent;
        Activity select = TestSupport.start(request);
        ((RadioGroup) select.findViewById(R.id.radio_group)).check(choice);
        select.findViewById(R.id.confirm).performClick();
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are handed to the change screen here.
        shadowOf(change).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        TestSupport.settle();
    }

    @Test
    public void paidPlansShowByTierAndWithNoUnpaidGroupTheFreeTabLeadsToAddingOne() throws Exception {
        Activity main = TestSupport.openMain();
        // Granted after the main screen has loaded, so only the account centre's reload sees the
        // plan.
        service.grantPerm(ULTIMATE_PLAN);
        Activity account = openAccountCentre(main, service);

        View ultimate = tabView(account, 0).findViewById(R.id.perm_ultimate);
        assertEquals("旗舰版（4个群）", text(ultimate, R.id.name));
        // One row per group the plan covers; four rows match the count in the section title.
        assertEquals(4, ((RecyclerView) ultimate.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // With every group paid, tab 1 is empty, and its button must start an activity with
        // startType 2.
        tabView(account, 1).findViewById(R.id.empty).performClick();
        assertEquals(2, nextStartedIntent().getIntExtra("startType", 0));
    }

    @Test
    public void unpaidGroupsShowAsExpiredAndTheEmptyPaidTabLeadsToBuying() throws Exception {
        // No plan is granted, so all four groups show under tab 1's expired section.
        Activity account = openAccountCentre(TestSupport.openMain(), service);

        assertEquals("已过期（4个群）", text(tabView(account, 1).findViewById(R.id.perm_expired), R.id.name));
        tabView(account, 0).findViewById(R.id.empty).performClick();
        // The empty paid tab's button passes permId 2, the same plan id that ULTIMATE_PLAN
        // carries.
        assertEquals(2, nextStartedIntent().getIntExtra("permId", 0));
    }

    @Test
    public void aBalanceItemOpensItsPlanOnGroupsItCoversAsTheServerAllows() throws Exception {
        Activity main = TestSupport.openMain();
        // The first group gets plan id 0 with no days, and the balance holds one item of plan 6
        // with duration 6 and count 1.
        setUserData("{\"id\":0,\"perm_days\":0}", 0, "[{\"id\":6,\"duration\":6,\"count\":1}]");
        // Tab 2 lists balance items; the first row's use button opens that plan on the groups it
        // can cover.
        RecyclerView balance = tabView(openAccountCentre(main, service), 2).findViewById(R.id.perm_advanced).findViewById(R.id.recycler_view);
        balance.getChildAt(0).findViewById(R.id.use).performClick();
        Activity openVip = TestSupport.followNext();
        assertEquals("高级版：剩余1个群", text(openVip.getWindow().getDecorView(), R.id.name));

        RecyclerView groups = openVip.findViewById(R.id.recycler_view);
        // Checking two groups against a remaining count of one must be refused locally with a
        // toast, before any request.
        groups.getChildAt(0).findViewById(R.id.group).performClick();
        groups.getChildAt(1).findViewById(R.id.group).performClick();
        openVip.findViewById(R.id.confirm).performClick();
        assertEquals("选择的群数超过了剩余数量", ShadowToast.getTextOfLatestToast());
        // Lets the debounced click handling take the next clicks.
        TestSupport.settle();
        // Unchecks the second group, which leaves only g30001, within the count of one.
        groups.getChildAt(1).findViewById(R.id.group).performClick();
        openVip.findViewById(R.id.confirm).performClick();

        ServiceStandIn.Request request = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/permission/set");
        // gids is a JSON array of the checked group ids.
        assertEquals("[\"g30001\"]", request.param("gids"));
        TestSupport.settle();
        // the stand-in account has no balance on the server, so the server refuses
        assertEquals("没有可用的套餐余额，请先购买", alertText());
    }

    @Test
    public void changeGroupsNeedsATicketPerPairAndOffersTicketsToBuy() throws Exception {
        Activity main = TestSupport.openMain();
        // The first group holds the ultimate plan and the balance is empty, so the change-groups
        // button of the ultimate section is shown.
        setUserData(ULTIMATE_PLAN, 0, "[]");
        tabView(openAccountCentre(main, service), 0).findViewById(R.id.perm_ultimate).findViewById(R.id.button2).performClick();
        Activity change = TestSupport.followNext();
        // Adds one change row; the two picks fill its old side and its new side.
        change.findViewById(R.id.add).performClick();
        pick(change, R.id.old_group, 0, false);
        pick(change, R.id.new_group, 0, false);
        // No ticket is counted yet, so confirming is refused with a toast instead of a request.
        change.findViewById(R.id.confirm).performClick();
        assertEquals("换群次数不足", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();

        change.findViewById(R.id.buy_ticket).performClick();
        // Buying is started for a result; the same intent is used below when the result is
        // delivered.
        Intent buy = shadowOf(change).getNextStartedActivityForResult().intent;
        assertEquals("旗舰版换群券", text(TestSupport.start(buy).findViewById(R.id.payment_perm_view), R.id.name));
        // bought: the pay server now counts a ticket, and the exchange goes through
        service.setAnswer("/wyzs/pay/api/permission/group/card/get", "{\"status\":0,\"msg\":\"\",\"data\":[{\"count\":1}]}");
        service.setAnswer("/wyzs/pay/api/permission/group/exchange", "{\"status\":0,\"msg\":\"\",\"data\":{\"groups\":[]}}");
        // After RESULT_OK arrives, the change screen must show the ticket count from the new card
        // answer, which the await below waits for.
        shadowOf(change).receiveResult(buy, Activity.RESULT_OK, null);
        TestSupport.await(() -> text(change.getWindow().getDecorView(), R.id.ticket).equals("旗舰版剩余换群次数：1"));
        change.findViewById(R.id.confirm).performClick();

        // groups is a JSON array with one oldGid/newGid pair per change row.
        assertEquals("[{\"oldGid\":\"g30001\",\"newGid\":\"g30002\"}]",
                TestSupport.awaitRequest(service, "/wyzs/pay/api/permission/group/exchange").param("groups"));
    }

    @Test
    public void theGroupPickerOffersAReplacedPickAgainAndASearchClearsItsCheck() throws Exception {
        Activity main = TestSupport.openMain();
        setUserData(ULTIMATE_PLAN, 0, "[]");
        tabView(openAccountCentre(main, service), 0).findViewById(R.id.perm_ultimate).findViewById(R.id.button2).performClick();
        Activity change = TestSupport.followNext();
        change.findViewById(R.id.add).performClick();
        // Picks on the same new side twice, so the second pick replaces the first.
        pick(change, R.id.new_group, 0, false);
        pick(change, R.id.new_group, 1, false);

        ((ViewGroup) change.findViewById(R.id.group_container)).getChildAt(0).findViewById(R.id.new_group).performClick();
        Intent request = shadowOf(change).getNextStartedActivityForResult().intent;
        // The candidates arrive as a parcelable list extra, and the replaced pick g30002 must be
        // offered again.
        List<Group> offered = request.getParcelableArrayListExtra("groups");
        assertTrue(offered.stream().anyMatch(group -> group.gid.equals("g30002")));
        Activity select = TestSupport.start(request);
        ((RadioGroup) select.findViewById(R.id.radio_group)).check(1);
        type(select, R.id.group_name_input, "宝妈");
        select.findViewById(R.id.search).performClick();
        TestSupport.settle();
        select.findViewById(R.id.confirm).performClick();
        assertEquals(select.getString(R.string.change_group_select_new_group), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAbnormalGroupInTheDrawerMovesToAnotherGroupOfItsRobot() throws Exception {
        // invalidType 1 marks the first group abnormal; it is set before the main screen opens, so
        // the drawer is built from it.
        setUserData(ULTIMATE_PLAN, 1, "[]");
        // The keeping variant is used so the answer just set is not reset.
        ExpandableListView menu = openMainKeepingAnswers().findViewById(R.id.group_list);
        // Tapping the abnormal group shows a dialog, and confirming it starts the change screen.
        menu.performItemClick(menu.getChildAt(1), 1, 0);
        TestSupport.settle();
        confirmLatestDialog();
        Activity change = TestSupport.followNext();
        // Waits for the robot's groups request, so the picker has candidates to offer.
        TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/groups");

        // explained is true because this way in shows a dialog before the picker.
        pick(change, R.id.new_group, 1, true);
        change.findViewById(R.id.confirm).performClick();

        ServiceStandIn.Request migration = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/migration");
        // Joined into one string so that a failure shows both ids at once.
        assertEquals("g30001>g30002", migration.param("oldGid") + ">" + migration.param("newGid"));
        TestSupport.settle();
        assertEquals("迁移成功", alertText());
    }

    @Test
    public void pauseAsksFirstThenClosesTheAccountAndReloadsIt() throws Exception {
        Activity account = openAccountCentre(TestSupport.openMain(), service);
        tabView(account, 0).findViewById(R.id.pause_resume).performClick();
        // Pausing asks for confirmation first, and nothing is sent until OK is pressed.
        confirmLatestDialog();

        ServiceStandIn.Request close = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/user/account/close");
        // dropWhile skips the requests before the close, so only a user-data request after it
        // counts as the reload.
        TestSupport.await(() -> service.requests().stream().dropWhile(r -> r != close)
                .anyMatch(r -> r.path.equals("/wyzs/api/v1/ipad/userdata")));
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogIn() throws Exception {
        tabView(openAccountCentre(TestSupport.openMain(), service), 0).findViewById(R.id.logout).performClick();

        // Logging out must empty the stored token, not just leave the screen.
        assertEquals("", AppPrefs.getAccessToken());
        // Also asserts that the next started activity is the login screen.
        nextStartedIntent(LoginRegisterActivity.class);
    }

    @Test
    public void expiringPlanShowsRenewTipsOnThePaidTabUntilClosed() throws Exception {
        Activity main = TestSupport.openMain();
        // A plan with only three days left, so the renew tips are due.
        service.grantPerm("{\"id\":2,\"deadline\":\"2026-12-18 23:59:59\",\"leftDays\":\"3\",\"perm_days\":3}");
        Activity account = openAccountCentre(main, service);
        View bar = account.findViewById(R.id.tips_bar);
        SlidingTabView tabs = account.findViewById(R.id.sliding_tab_view);
        // The tips bar shows only while tab 0 is current, and switching tabs hides or shows it.
        tabs.setCurrentItem(1);
        assertEquals(View.GONE, bar.getVisibility());
        tabs.setCurrentItem(0);
        assertEquals(View.VISIBLE, bar.getVisibility());

        account.findViewById(R.id.close_tips).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        // Closing the tips also stores a positive timestamp in prefs.
        assertTrue(AppPrefs.getLastTimeCloseExpiringTips() > 0);
    }
}
