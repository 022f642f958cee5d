/*
 * Exercises a group's member pages, reached as tabs of the page that openGroupPage opens: all
 * members with levels and search, level changes, batch kick-out, inactive members, and inviters
 * over a date range. tabPage taps a tab and takes that tab's child fragment view. Requests are
 * read back from the shared ServiceStandIn.
 */
package com.zenlaro.client.feature.main.content.member;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    private static final String PATH = "/wyzs/api/v1/ipad/group/";

    /** The view of tab n, after tapping the tab. */
    private static View tabPage(Fragment page, int n) {
        tapTab(page, n);
        // Takes the n-th child fragment as tab n's page, so the child fragments must be kept in
        // tab order.
        return page.getChildFragmentManager().getFragments().get(n).getView();
    }

    @Test
    public void listsAllMembersWithTheirLevelsAndSearchesByName() throws Exception {
        Fragment page = openGroupPage(R.string.group_menu_member, true);
        View all = tabPage(page, 0);

        assertEquals("陈晓", text(cell(all, R.id.member_table, 1, 0)));
        assertEquals(page.getString(R.string.member_level_senior_admin), text(cell(all, R.id.member_table, 1, 1)));
        assertEquals(page.getString(R.string.member_level_member), text(cell(all, R.id.member_table, 3, 1)));
        ((EditText) all.findViewById(R.id.username_input)).setText("王");
        tap(all.findViewById(R.id.search));
        assertEquals("王磊", text(cell(all, R.id.member_table, 1, 0)));
        assertFalse(texts(all.findViewById(R.id.member_table)).contains("陈晓"));
    }

    @Test
    public void aMemberOfUnknownLevelShowsTheQuestionIcon() throws Exception {
        Fragment page = openGroupPage(R.string.group_menu_member, true, PATH + "member",
                "{\"sta\": 0, \"modifyLevel\": 1, \"members\": [{\"username\": \"wxid_a5\", \"nickname\": \"孙悦\", \"level\": -1}]}");
        Spanned name = (Spanned) ((TextView) cell(tabPage(page, 0), R.id.member_table, 1, 0)).getText();

        ImageSpan icon = name.getSpans(0, name.length(), ImageSpan.class)[0];
        // Compares constant states because each getDrawable call can return a new drawable object,
        // while drawables from one resource share their constant state.
        assertSame(page.getResources().getDrawable(R.drawable.question_gray).getConstantState(), icon.getDrawable().getConstantState());
    }

    @Test
    public void changesAMemberLevelButNotTheOwners() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_member, true);
        View all = tabPage(page, 0);
        android.app.Dialog before = ShadowDialog.getLatestDialog();

        // The level cell in row 1 opens no dialog, which the unchanged latest dialog shows. Row
        // 2's level cell opens the level picker.
        tap(cell(all, R.id.member_table, 1, 1));
        assertEquals(before, ShadowDialog.getLatestDialog());
        tap(cell(all, R.id.member_table, 2, 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.member_level_2));
        confirmLatestDialog();

        // Choosing level 2 sends "2", and after the reload the row reads as a plain member.
        assertEquals("2", TestSupport.awaitRequest(service, PATH + "member/level").param("level"));
        TestSupport.settle();
        assertEquals(page.getString(R.string.member_level_member), text(cell(all, R.id.member_table, 2, 1)));
    }

    @Test
    public void kicksOutTheSelectedMembersAfterConfirm() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        View all = tabPage(openGroupPage(R.string.group_menu_member, true), 0);
        tap(all.findViewById(R.id.kick_out_batch));
        // Kicking out with no row ticked is refused with a toast.
        assertEquals(all.getContext().getString(R.string.member_delete_empty), ShadowToast.getTextOfLatestToast());

        tap(cell(all, R.id.member_table, 2, 2));
        tap(cell(all, R.id.member_table, 3, 2));
        tap(all.findViewById(R.id.kick_out_batch));
        confirmLatestDialog();

        // Rows 2 and 3 are sent together as one JSON array of user names. After the reload the
        // next member moves up into row 2.
        assertEquals("[\"wxid_a2\",\"wxid_a3\"]", TestSupport.awaitRequest(service, PATH + "deletemember").param("usernames"));
        TestSupport.settle();
        assertEquals("赵强", text(cell(all, R.id.member_table, 2, 0)));
    }

    @Test
    public void findsInactiveMembersAndKicksThemAllOut() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        View inactive = tabPage(openGroupPage(R.string.group_menu_member, true), 1);
        EditText days = inactive.findViewById(R.id.day_count_input);
        // A day count that is not digits is refused with a toast before any query is sent.
        days.setText("十");
        tap(inactive.findViewById(R.id.query));
        assertEquals(inactive.getContext().getString(R.string.member_inactive_day_input_error), ShadowToast.getTextOfLatestToast());
        days.setText("10");
        tap(inactive.findViewById(R.id.query));
        assertEquals("10", service.lastRequest(PATH + "statistics/inactivemember").param("day"));
        assertEquals("12", text(cell(inactive, R.id.member_table, 1, 1)));

        // Tapping the check cell in row 0 and kicking out sends entry "inactive". The table then
        // shows only the empty placeholder.
        tap(cell(inactive, R.id.member_table, 0, 2));
        tap(inactive.findViewById(R.id.kick_out_batch));
        confirmLatestDialog();

        assertEquals("inactive", TestSupport.awaitRequest(service, PATH + "deletemember").param("entry"));
        TestSupport.settle();
        assertEquals(inactive.getContext().getString(R.string.data_empty), text(cell(inactive, R.id.member_table, 1, 0)));
    }

    @Test
    public void showsInvitersForADateRangeKeptWithinAMonth() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        View inviter = tabPage(openGroupPage(R.string.group_menu_member, true), 2);
        tap(cell(inviter, R.id.member_table, 1, 1));
        // After a tap, the inviter cell shows the whole inviter list, joined by semicolons.
        assertEquals("李娜;周周;小米", text(cell(inviter, R.id.member_table, 1, 1)));

        tap(inviter.findViewById(R.id.start_date));
        // The month argument is zero-based, as in Android's date picker, so 8 is sent as the ninth
        // month. The end date moves to one month after the new start.
        pickDate(2026, 8, 1);
        assertEquals("2026/10/01", text(inviter.findViewById(R.id.end_date)));
        tap(inviter.findViewById(R.id.query));

        ServiceStandIn.Request sent = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/inviter");
        assertEquals("2026-09-01", sent.param("start"));
        assertEquals("2026-10-01", sent.param("end"));
    }
}
