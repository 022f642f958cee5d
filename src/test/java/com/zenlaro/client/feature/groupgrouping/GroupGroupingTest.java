package com.zenlaro.client.feature.groupgrouping;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupAdapter;
import com.zenlaro.standin.ServiceStandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Group groupings, from the drawer's shortcut: list, create, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class GroupGroupingTest {
    private static final String LIST = "/wyzs/api/v1/ipad/group/grouping/list";

    private ServiceStandIn service;

    /** The main screen, its groups paid when asked, then the drawer's Group grouping shortcut. */
    private Activity openGroupings(boolean paid) throws Exception {
        Activity main = TestSupport.openMain();
        // The field is set here rather than in a @Before, so every helper or assertion using
        // service must run after openGroupings.
        service = ServiceStandIn.shared();
        if (paid) {
            // Only paid groups are offered on the detail screen. Unpaid, its list shows the empty
            // row type, as the last test checks.
            payForGroups(service);
        }
        tap(main, R.id.group_grouping);
        Activity list = TestSupport.followNext();
        TestSupport.awaitRequest(service, LIST);
        TestSupport.settle();
        return list;
    }

    private static View row(Activity activity, int id, int position) {
        return rowAt(activity.findViewById(id), position);
    }

    /** Starts the detail screen the list asked for; returns it with its extras. */
    private static Activity openDetail(Activity list, int position, int button) throws Exception {
        // The list starts the detail for a result, which assertListReloadsAfter later reads back
        // from the list's shadow.
        tap(row(list, R.id.contentView, position).findViewById(button));
        return TestSupport.followNext();
    }

    private static String groupNames(Activity detail) {
        RecyclerView recycler = detail.findViewById(R.id.recycler_view);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // Each item gives its text plus "+" when checked, space separated and trimmed. For
            // example, "读书会交流群+ 小区业主群" means the first is checked and the second is not.
            CheckBox box = row(detail, R.id.recycler_view, i).findViewById(R.id.group);
            names.append(box.getText()).append(box.isChecked() ? "+" : "").append(' ');
        }
        return names.toString().trim();
    }

    /** A saved detail screen returns RESULT_OK, and the list then loads again. */
    private void assertListReloadsAfter(Activity list, Activity detail) {
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The intent the list started for a result is needed to match the result handed back on
        // the next lines.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        // Clearing recorded requests makes the awaited list request prove a reload rather than the
        // first load.
        service.reset();
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        TestSupport.awaitRequest(service, LIST);
    }

    @Test
    public void listShowsEachGroupingWithItsGroupsAndTheSlotsLeft() throws Exception {
        Activity list = openGroupings(false);

        // Groupings sit at positions 1 and 2, and position 3 is the add row with the count of
        // groupings still allowed.
        View second = row(list, R.id.contentView, 2);
        assertEquals("生活类", ((TextView) second.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) second.findViewById(R.id.group_container)).getChildCount());
        assertEquals("还可新建3个分组", ((TextView) row(list, R.id.contentView, 3).findViewById(R.id.add_left_count)).getText().toString());
    }

    @Test
    public void addOffersOnlyGroupsNoGroupingUsesAndSavesANewGrouping() throws Exception {
        Activity list = openGroupings(true);
        Activity detail = openDetail(list, 3, R.id.add);

        assertEquals("新建分组", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // Only the one group no grouping uses is offered. Selecting it and saving must send its
        // gid g30004 inside data.groups.
        assertEquals("小区业主群", groupNames(detail));
        ((EditText) detail.findViewById(R.id.group_grouping_title)).setText("社区类");
        tap(row(detail, R.id.recycler_view, 0).findViewById(R.id.group));
        tap(detail.findViewById(R.id.save_button));

        JSONObject sent = new JSONObject(TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/grouping/add").body).getJSONObject("data");
        assertEquals("社区类", sent.getString("title"));
        assertEquals("g30004", sent.getJSONArray("groups").getJSONObject(0).getString("gid"));
        TestSupport.settle();
        assertListReloadsAfter(list, detail);
    }

    @Test
    public void editKeepsItsOwnGroupsSelectableAndUpdates() throws Exception {
        Activity list = openGroupings(true);
        // Editing row 1 (ggid gg15001) shows its own group already checked plus the unused one.
        // Tapping the second makes the update send two groups.
        Activity detail = openDetail(list, 1, R.id.edit);

        assertEquals("读书类", ((EditText) detail.findViewById(R.id.group_grouping_title)).getText().toString());
        assertEquals("读书会交流群+ 小区业主群", groupNames(detail));
        tap(row(detail, R.id.recycler_view, 1).findViewById(R.id.group));
        tap(detail.findViewById(R.id.save_button));

        JSONObject sent = new JSONObject(TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/grouping/update").body).getJSONObject("data");
        assertEquals("gg15001", sent.getString("ggid"));
        assertEquals(2, sent.getJSONArray("groups").length());
        TestSupport.settle();
        assertListReloadsAfter(list, detail);
    }

    @Test
    public void deleteAsksFirstThenRemovesFromTheListOrTheDetailScreen() throws Exception {
        Activity list = openGroupings(false);
        // Delete on a row only opens a dialog; no remove request exists until it is confirmed.
        tap(row(list, R.id.contentView, 1).findViewById(R.id.delete));
        assertNull(service.lastRequest("/wyzs/api/v1/ipad/group/grouping/remove"));
        confirmLatestDialog();

        String sent = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/grouping/remove").body;
        assertEquals("gg15001", new JSONObject(sent).getString("ggid"));
        TestSupport.settle();
        // After the removal the list holds three items, and row 1 is now the grouping with ggid
        // gg15002, deleted next from its detail screen.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.contentView)).getAdapter().getItemCount());

        Activity detail = openDetail(list, 1, R.id.edit);
        // Clearing the earlier remove request makes the next await catch the detail screen's own
        // request.
        service.reset();
        tap(detail.findViewById(R.id.delete_button));
        confirmLatestDialog();
        sent = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/grouping/remove").body;
        assertEquals("gg15002", new JSONObject(sent).getString("ggid"));
        TestSupport.settle();
        assertListReloadsAfter(list, detail);
    }

    @Test
    public void saveRefusesAnEmptyTitleAndNoGroupsAndUnpaidGroupsAreNotOffered() throws Exception {
        Activity list = openGroupings(false);
        Activity detail = openDetail(list, 3, R.id.add);

        // Saving checks the title first and the groups second, toasting for each. Unpaid, the only
        // row is TYPE_EMPTY, so no add request is sent and the screen stays open.
        tap(detail.findViewById(R.id.save_button));
        assertEquals("请填写分组名称", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.group_grouping_title)).setText("社区类");
        tap(detail.findViewById(R.id.save_button));
        assertEquals("请选择分组中的群", ShadowToast.getTextOfLatestToast());
        assertEquals(GroupGroupingGroupAdapter.TYPE_EMPTY, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemViewType(0));
        TestSupport.settle();
        assertNull(service.lastRequest("/wyzs/api/v1/ipad/group/grouping/add"));
        assertFalse(detail.isFinishing());
    }
}
