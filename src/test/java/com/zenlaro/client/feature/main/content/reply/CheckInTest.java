/*
 * Covers the group's check-in page, opened from the drawer after paying for groups: listing,
 * creating, editing, deleting and syncing check-ins, plus the detail and ranking screens. Each
 * action is checked by the body or query of the request the page sends, found through last and
 * await. Screens the app starts are brought up with follow so their buttons can be clicked.
 */
package com.zenlaro.client.feature.main.content.reply;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The group's check-ins, reached from the drawer, with their detail and ranking screens. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends GroupPageTestBase {

    private View page() {
        // Every test here runs as a paid group.
        payForGroups(service);
        return openDrawerEntry(main, R.string.group_menu_check_in).getView();
    }

    @Test
    public void listsOngoingAndEndedCheckIns() {
        View page = page();
        // The page sends two list requests, and waiting for the second one lets both sets of rows
        // be shown before their end dates are read.
        await("/checkin/list", 2);

        assertEquals("2026-12-30", text(row(page, "打卡"), R.id.end_date));
        assertEquals("2026-11-07", text(row(page, "早起"), R.id.end_date));
    }

    @Test
    public void createsACheckInWithItsTriggerAndReplies() throws Exception {
        View page = page();
        click(page, R.id.add);
        View checkIn = row(page, "签到");
        // A new check-in appears as a row labelled 签到 that is already in edit mode.
        assertEquals(View.VISIBLE, checkIn.findViewById(R.id.edit_container).getVisibility());
        click(checkIn, R.id.resp_add);
        Activity editor = follow();
        type(editor, R.id.input, "今天读了几页？");
        click(editor, R.id.resp_edit_confirm);
        checkIn = row(page, "签到");
        type(checkIn, R.id.trigger, "读书打卡");
        click(checkIn, R.id.save_button);

        String body = await("/checkin/save").body;
        // startTime 27000 is sent even though the test picks no time, so the new check-in carries
        // that value from the start.
        assertTrue(body, body.contains("\"trigger\":\"读书打卡\"") && body.contains("今天读了几页？") && body.contains("\"startTime\":27000"));
    }

    @Test
    public void editsACheckIn() {
        View page = page();
        View checkIn = row(page, "打卡");
        click(checkIn, R.id.edit);
        // Choosing the every-day rate is sent as ntcFreq 0.
        click(checkIn, R.id.resp_send_rate_everyday);
        type(checkIn, R.id.trigger_resp, "已签到");
        click(checkIn, R.id.save_button);

        String body = await("/checkin/update").body;
        assertTrue(body, body.contains("c80001") && body.contains("\"ntcFreq\":0") && body.contains("\"triggerResp\":\"已签到\""));
    }

    @Test
    public void windowEndsAreKeptAfterTheirStartsAndABlankTriggerIsRefused() {
        View page = page();
        View checkIn = row(page, "打卡");
        click(checkIn, R.id.edit);
        click(checkIn, R.id.start_date);
        pickDate(2027, 0, 5);
        // The picked start date lies after the row's listed end date, and the end date moves to
        // that same day.
        assertEquals("2027-01-05", text(checkIn, R.id.end_date));

        click(checkIn, R.id.end_time_select);
        pickTime(5, 0);
        // An end time of 05:00 is shown as 06:00, so the end is held after the start.
        assertEquals("06:00", text(checkIn, R.id.end_time));

        type(checkIn, R.id.trigger, "  ");
        click(checkIn, R.id.save_button);
        // A trigger of only spaces counts as blank: a toast is shown and no update is sent.
        assertEquals(main.getString(R.string.check_in_trigger_empty), ShadowToast.getTextOfLatestToast());
        assertNull(last("/checkin/update"));
    }

    @Test
    public void deletesACheckInAfterConfirming() {
        View page = page();
        click(row(page, "打卡"), R.id.delete);
        confirmLatestDialog();

        assertTrue(await("/checkin/remove").body.contains("c80001"));
    }

    @Test
    public void copiesTheCheckInsToOtherGroups() {
        View page = page();
        click(page, R.id.sync);
        confirmLatestDialog();

        String body = await("/mgroup_sync/save").body;
        assertTrue(body, body.contains("checkin") && body.contains("g30001"));
    }

    @Test
    public void showsTheResultsAndTheFullRanking() throws Exception {
        View page = page();
        click(row(page, "打卡"), R.id.detail);
        Activity detail = follow();
        // The detail screen asks for the check-in by its id in the cid query. settle lets the
        // screen take the answer before its counts are read.
        assertEquals("c80001", await("/checkin/detail").query.get("cid"));
        TestSupport.settle();
        assertEquals("3", text(detail, R.id.today_member_count));
        assertEquals("96", text(detail, R.id.total_count));

        click(detail, R.id.ranking_more);
        Activity ranking = follow();
        // The full ranking screen lists six rows in its RecyclerView.
        assertEquals(6, ((RecyclerView) ranking.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
