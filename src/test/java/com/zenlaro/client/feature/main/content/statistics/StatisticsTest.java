/*
 * Robolectric tests of the group statistics page that openGroupPage opens, whose tabs each host a
 * child fragment with a contentView list. Each test reads rows through row(), drives taps and
 * dialogs, and then waits on ServiceStandIn.shared() for the request the action must send and
 * checks its params. It calls settle() before it reads the redrawn rows. The boolean given to
 * openGroupPage is true in every test but the last, which passes false and expects a payment
 * dialog instead of a tab switch.
 */
package com.zenlaro.client.feature.main.content.statistics;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Prefix of the v1 endpoints; the history query goes to a v2 path, so it is written out in
     * full instead.
     */
    private static final String PATH = "/wyzs/api/v1/ipad/";

    /** Row n of tab t's list, scrolled into view. */
    private static View row(Fragment page, int t, int n) {
        // Takes the t-th fragment from the page's child fragment manager, so t must match the tab
        // order and that fragment's view must already exist. The tests read tab 0 straight after
        // opening and tap any other tab before reading it.
        return scrolledRow(page.getChildFragmentManager().getFragments().get(t).getView().findViewById(R.id.contentView), n);
    }

    @Test
    public void showsTodaysAndYesterdaysStatistics() throws Exception {
        Fragment page = openGroupPage(R.string.group_menu_statistics, true);

        // texts() output here is the row's cell texts joined by "|", so each check matches an
        // ordered run of cells, not one value.
        assertTrue(texts(row(page, 0, 1)).startsWith("群成员|186|日均 185|进群人数|5|日均 4|"));
        assertTrue(texts(row(page, 0, 2)).contains("文字|350|85.0%|"));
        assertTrue(texts(row(page, 0, 3)).contains("进群成员|邀请人|李娜|陈晓|"));
        // Tab 1 has to be tapped before row(page, 1, …) can find its list.
        tapTab(page, 1);
        assertTrue(texts(row(page, 1, 0)).contains("读书会交流群 的健康度|同类群平均健康度：75分|"));
        assertTrue(texts(row(page, 1, 5)).contains("20:00 - 21:00|41|"));
    }

    @Test
    public void queriesHistoryForADateRangeKeptWithinAMonth() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_statistics, true);
        tapTab(page, 2);

        tap(row(page, 2, 0).findViewById(R.id.start_date));
        // The month argument is zero-based: index 8 reaches the request as month 09, and the end
        // field then moves to one month after the start, which keeps the range within a month.
        pickDate(2026, 8, 1);
        assertTrue(text(row(page, 2, 0).findViewById(R.id.end_date)).startsWith("2026/10/01"));
        tap(row(page, 2, 0).findViewById(R.id.query));

        // The sent params use dashes while the end field shows slashes, so the display format and
        // the request format are checked separately.
        ServiceStandIn.Request sent = TestSupport.awaitRequest(service, "/wyzs/api/v2/ipad/group/statistics/history");
        assertEquals("2026-09-01", sent.param("start"));
        assertEquals("2026-10-01", sent.param("end"));
        // The answer's rows are only checked after settle(), once the reply has been drawn into
        // the list.
        TestSupport.settle();
        assertTrue(texts(row(page, 2, 6)).contains("活跃成员|发言数|陈晓|56|"));
    }

    @Test
    public void complainsAboutALeaverAndWithdrawsAnother() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_statistics, true);

        // Column 1 of rows 1 and 2 in the leaver table holds the per-member action; on row 1 it
        // opens a dialog where a reason must be picked before confirming.
        tap(cell(row(page, 0, 3), R.id.exit_member_table, 1, 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.complaint_cheat));
        confirmLatestDialog();
        // The picked reason travels as the action param of the complaint request.
        assertEquals("诈骗", TestSupport.awaitRequest(service, PATH + "complaint/exit_complaint").param("action"));
        tap(cell(row(page, 0, 3), R.id.exit_member_table, 2, 1));
        // Row 2's action sends the repeal at once, with no dialog, and carries that member's uin.
        assertEquals("2088002", TestSupport.awaitRequest(service, PATH + "complaint/exit_repeal").param("uin"));
        TestSupport.settle();
        // After both answers the two action labels swap: row 1 now offers repeal and row 2 offers
        // a complaint again.
        assertEquals(page.getString(R.string.complaint_repeal), text(cell(row(page, 0, 3), R.id.exit_member_table, 1, 1)));
        assertEquals(page.getString(R.string.complaint), text(cell(row(page, 0, 3), R.id.exit_member_table, 2, 1)));
    }

    @Test
    public void switchesTheDailyDiagnosticOff() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_statistics, true);
        CheckBox box = row(page, 0, 0).findViewById(R.id.checkbox);
        // The seeded settings start with the daily diagnostic on.
        assertTrue(box.isChecked());

        tap(box);

        // Unchecking sends status "0" to the morning status endpoint.
        assertEquals("0", TestSupport.awaitRequest(service, PATH + "group/setting/morning/status/set").param("status"));
        TestSupport.settle();
        // The checkbox is looked up again through row() instead of reusing box, so the check
        // covers the redrawn row.
        assertFalse(((CheckBox) row(page, 0, 0).findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void aGroupWithoutTheFeatureKeepsTheTodayTabAndIsOfferedThePlan() throws Exception {
        Fragment page = openGroupPage(R.string.group_menu_statistics, false);
        // The dialog shown before the tap is kept so the check below can prove a new one appeared,
        // by identity.
        android.app.Dialog before = ShadowDialog.getLatestDialog();

        tapTab(page, 2);

        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof PaymentGuideDialog);
        // The pager stays on tab 0, so a group without the feature never reaches the history tab.
        assertEquals(0, ((ViewPager) page.getView().findViewById(R.id.sliding_tab_view_pager)).getCurrentItem());
    }
}
