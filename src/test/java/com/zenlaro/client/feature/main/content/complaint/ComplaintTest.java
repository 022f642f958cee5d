/*
 * Exercises a group's complaint page. openGroupPage opens it from its menu title, and cell(view,
 * table, row, column) picks one table cell. The tests tap cells and dialog controls, read the
 * parameters of the request that follows from the shared ServiceStandIn, and re-read cells after
 * settle to see how the page updated.
 */
package com.zenlaro.client.feature.main.content.complaint;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    /**
     * Prefix shared by every complaint request the page makes.
     */
    private static final String PATH = "/wyzs/api/v1/ipad/complaint/";

    @Test
    public void showsSuspectsLeaversAndLatestComplaints() throws Exception {
        View page = openGroupPage(R.string.group_menu_complaint, true).getView();

        // The suspect row sums all complaint kinds into one count and lists each kind after it,
        // zero kinds included.
        assertEquals("共4次（广告3，辱骂0，诈骗1，色情0，其他0）", text(cell(page, R.id.complaint_suspect_table, 1, 1)));
        assertTrue(text(page.findViewById(R.id.complaint_suspect_no_id_members)).contains("未命名成员1"));
        assertEquals("杰", text(cell(page, R.id.complaint_exit_table, 2, 0)));
        assertEquals("刘芳", text(cell(page, R.id.complaint_latest_table, 1, 1)));
    }

    @Test
    public void complainsAboutALeaverWithAReasonAndWithdrawsAnother() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_complaint, true);
        // Row 1 of the leaver table offers a complaint, and row 2 offers a withdrawal.
        assertEquals(page.getString(R.string.complaint), text(cell(page.getView(), R.id.complaint_exit_table, 1, 1)));

        tap(cell(page.getView(), R.id.complaint_exit_table, 1, 1));
        // Picking the abuse reason in the dialog and confirming sends that reason as the action.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.complaint_abuse));
        confirmLatestDialog();
        assertEquals("辱骂", TestSupport.awaitRequest(service, PATH + "exit_complaint").param("action"));
        tap(cell(page.getView(), R.id.complaint_exit_table, 2, 1));
        assertEquals("2088002", TestSupport.awaitRequest(service, PATH + "exit_repeal").param("uin"));
        TestSupport.settle();
        // After the reload the two rows have swapped: the leaver just complained about offers a
        // withdrawal, and the withdrawn one offers a complaint again.
        assertEquals(page.getString(R.string.complaint_repeal), text(cell(page.getView(), R.id.complaint_exit_table, 1, 1)));
        assertEquals(page.getString(R.string.complaint), text(cell(page.getView(), R.id.complaint_exit_table, 2, 1)));
    }

    @Test
    public void withdrawsARecentComplaintAndRestoresIt() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_complaint, true);

        // A withdrawal goes out at once and is keyed by blacklist_id. Restoring the complaint asks
        // for confirmation and sends the original reason back as the action.
        tap(cell(page.getView(), R.id.complaint_latest_table, 1, 2));
        assertEquals("b16001", TestSupport.awaitRequest(service, PATH + "repeal").param("blacklist_id"));
        TestSupport.settle();
        tap(cell(page.getView(), R.id.complaint_latest_table, 1, 2));
        confirmLatestDialog();
        assertEquals("广告", TestSupport.awaitRequest(service, PATH + "re_repeal").param("action"));
        TestSupport.settle();
        assertEquals(page.getString(R.string.complaint_repeal), text(cell(page.getView(), R.id.complaint_latest_table, 1, 2)));
    }

    @Test
    public void switchesTheFeatureOff() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        View page = openGroupPage(R.string.group_menu_complaint, true).getView();
        CheckBox box = page.findViewById(R.id.complaint_switch_item_view).findViewById(R.id.checkbox);
        assertTrue(box.isChecked());

        // Unchecking the switch sends status 0, and the box stays unchecked once the answer is
        // handled.
        tap(box);

        assertEquals("0", TestSupport.awaitRequest(service, PATH + "on_off").param("status"));
        TestSupport.settle();
        assertFalse(box.isChecked());
    }
}
