/*
 * Covers the group's timed-notice page, opened from the drawer after paying: listing notices,
 * adding one with weekdays, a time and a reply, editing, switching on, deleting and syncing. Rows
 * are labelled by their time, so once a new time is picked, the row is looked up again under that
 * time. Each action is checked by the body of the request it sends, or, when last returns null, by
 * the absence of one.
 */
package com.zenlaro.client.feature.main.content.reply;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.massmessage.view.MassMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group's timed notices, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class TimedNoticeTest extends GroupPageTestBase {

    private View page() {
        payForGroups(service);
        return openDrawerEntry(main, R.string.group_menu_timed_notice).getView();
    }

    @Test
    public void paidGroupListsItsNotices() {
        View page = page();
        // The list is asked for with default_ntc 1.
        assertEquals("1", await("/timednotice/list").query.get("default_ntc"));
        row(page, "08:30");
        row(page, "22:00（晚安提醒）");
    }

    @Test
    public void addsANoticeWithItsTimeWeekdaysAndReply() throws Exception {
        View page = page();
        click(page, R.id.add);
        // A new notice starts as an 08:00 row that is already in edit mode.
        View notice = row(page, "08:00");
        assertEquals(View.VISIBLE, notice.findViewById(R.id.edit_container).getVisibility());
        ViewGroup weekdays = notice.findViewById(R.id.weekday_container);
        // Weekday buttons map by index plus one: tapping children 0 and 2 is sent as wkday 1,3.
        weekdays.getChildAt(0).performClick();
        weekdays.getChildAt(2).performClick();
        click(notice, R.id.time_select);
        pickTime(9, 15);
        click(notice, R.id.resp_add);
        Activity editor = follow();
        type(editor, R.id.input, "周会提醒");
        click(editor, R.id.resp_edit_confirm);
        // After 09:15 is picked, the row is labelled with the new time, so it is looked up under
        // that label.
        click(row(page, "09:15"), R.id.save_button);

        String body = await("/timednotice/save").body;
        // Hour and minute are sent as two-digit strings, here 09 and 15.
        assertTrue(body, body.contains("\"trigger\":{\"wkday\":\"1,3\",\"hour\":\"09\",\"minute\":\"15\"}") && body.contains("周会提醒"));
    }

    @Test
    public void editsANoticeAndSwitchesItOn() {
        View page = page();
        View notice = row(page, "22:00（晚安提醒）");
        click(notice, R.id.edit);
        ((ViewGroup) notice.findViewById(R.id.weekday_container)).getChildAt(6).performClick();
        // Child 6 stands for day 7, and the saved list lacks it, so the tap cleared a day the
        // notice already had.
        click(notice, R.id.save_button);
        assertTrue(await("/timednotice/update").body.contains("\"wkday\":\"1,2,3,4,5,6\""));

        click(row(page, "22:00（晚安提醒）"), R.id.switch_view);
        // The save was the first update, so the switch's status 1 arrives in the second.
        assertTrue(await("/timednotice/update", 2).body.contains("\"status\":1"));
    }

    @Test
    public void deadNoticesAreNotSwitchedOnAndMassMessagesAreOffered() {
        View page = page();
        // With notices marked dead on the user data, the switch opens a dialog. Confirming it
        // starts the mass-message screen instead of sending an update.
        AccountManager.getUserData().isNoticeDead = 1;
        click(row(page, "22:00（晚安提醒）"), R.id.switch_view);
        confirmLatestDialog();

        assertNull(last("/timednotice/update"));
        nextStartedIntent(MassMessageActivity.class);
    }

    @Test
    public void deletesANoticeAfterConfirming() {
        View page = page();
        click(row(page, "08:30"), R.id.delete);
        confirmLatestDialog();

        assertTrue(await("/timednotice/remove").body.contains("n50001"));
    }

    @Test
    public void copiesTheNoticesToOtherGroupsAndToTheGrouping() {
        View page = page();
        click(page, R.id.sync);
        confirmLatestDialog();
        // The sync body names the page's kind, timed_notice.
        assertTrue(await("/mgroup_sync/save").body.contains("timed_notice"));

        click(page, R.id.sync_grouping);
        confirmLatestDialog();
        // The grouping sync uses the same path, so the second request is awaited by count.
        await("/mgroup_sync/save", 2);
    }
}
