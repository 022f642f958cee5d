/*
 * Exercises a group's kick-out page: its rules, the owner state of the robot, kicked members with
 * reasons, and the blacklist tab. Some tests open the page with one path answered differently
 * through the four-argument openGroupPage. Requests are read back from the shared ServiceStandIn,
 * and the page is re-read after settle.
 */
package com.zenlaro.client.feature.main.content.kickout;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KickOutTest {
    private static final String PATH = "/wyzs/api/v1/ipad/group/";

    @Test
    public void showsTheRulesTheOwnerStateAndTheKickedMembersWithReasons() throws Exception {
        Fragment page = openGroupPage(R.string.group_menu_kick_out, true);
        View view = page.getView();

        assertEquals(page.getString(R.string.robot_is_group_owner), text(view.findViewById(R.id.robot)));
        assertEquals(page.getString(R.string.kick_out_setting_rule_2), text(cell(view, R.id.kick_out_setting_table, 2, 0)));
        assertEquals(page.getString(R.string.kick_out_member_reason_1), text(cell(view, R.id.kick_out_member_table, 1, 1)));
        // A manual kick names the person who did it in the reason column.
        assertEquals("被陈晓手动踢出", text(cell(view, R.id.kick_out_member_table, 2, 1)));
    }

    @Test
    public void togglesARuleItsBlacklistOptionAndTheWholeFeature() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_kick_out, true);
        // Every rule change goes to this one path, and its data parameter carries the whole rule
        // list.
        String save = PATH + "kickout/setting/save";

        tap(cell(page.getView(), R.id.kick_out_setting_table, 2, 1));
        // Row 2, column 1 switches on rule 31. Row 1, column 2 then saves rule 20 as on. Each save
        // carries a blackStatus for every rule.
        TestSupport.await(() -> service.lastRequest(save).param("data").contains("{\"trigger\":31,\"status\":1,\"blackStatus\":0}"));
        TestSupport.settle();
        tap(cell(page.getView(), R.id.kick_out_setting_table, 1, 2));
        TestSupport.await(() -> service.lastRequest(save).param("data").contains("{\"trigger\":20,\"status\":1,\"blackStatus\":0}"));
        TestSupport.settle();
        assertEquals(page.getString(R.string.kick_out_off), text(page.getView().findViewById(R.id.button)));
        tap(page, R.id.button);
        // The main button switches the whole feature off: the next save has no rule with status 1,
        // the button offers switching on, and the rule table is hidden.
        TestSupport.await(() -> !service.lastRequest(save).param("data").contains("\"status\":1"));
        TestSupport.settle();
        assertEquals(page.getString(R.string.kick_out_on), text(page.getView().findViewById(R.id.button)));
        assertEquals(View.GONE, page.getView().findViewById(R.id.kick_out_setting_table).getVisibility());
    }

    @Test
    public void aRobotThatIsNotOwnerOffersTheCheckAndWarnsOnTheBlacklistTab() throws Exception {
        // The settings path is answered with errcode 4202, so its message replaces the owner state
        // and the button offers the owner check.
        Fragment page = openGroupPage(R.string.group_menu_kick_out, true,
                PATH + "kickout/setting", "{\"sta\":1,\"errcode\":4202,\"msg\":\"机器人不是群主，无法踢人\"}");

        assertEquals("机器人不是群主，无法踢人", text(page.getView().findViewById(R.id.robot)));
        assertEquals(page.getString(R.string.robot_group_owner_check), text(page.getView().findViewById(R.id.button)));
        assertEquals(View.GONE, page.getView().findViewById(R.id.kick_out_setting_table).getVisibility());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tapTab(page, 1);
        // Compared by identity: opening the blacklist tab shows a new warning dialog, not the one
        // from before.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void putsAKickedMemberOnTheBlacklist() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_kick_out, true);
        ServiceStandIn.Request firstLoad = service.lastRequest(PATH + "kickoutmember");

        // The cell in row 2, column 3 puts that kicked member on the blacklist after confirmation,
        // and the kicked list is requested again.
        tap(cell(page.getView(), R.id.kick_out_member_table, 2, 3));
        confirmLatestDialog();

        assertEquals("wxid_x2", TestSupport.awaitRequest(service, PATH + "blacklist/add").param("uid"));
        TestSupport.await(() -> service.lastRequest(PATH + "kickoutmember") != firstLoad);
    }

    @Test
    public void listsTheBlacklistAndRemovesSomeone() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_kick_out, true);
        tapTab(page, 1);
        assertEquals("推广小号", text(cell(page.getView(), R.id.kick_out_blacklist_table, 1, 0)));

        tap(cell(page.getView(), R.id.kick_out_blacklist_table, 1, 2));
        confirmLatestDialog();

        assertEquals("wxid_x1", TestSupport.awaitRequest(service, PATH + "blacklist/delete_one").param("uid"));
    }

    @Test
    public void aBlacklistThatFailedToLoadIgnoresTapsOnItsPlaceholderRow() throws Exception {
        // The blacklist answer is an error. The tab then shows a placeholder row, and a tap on its
        // action cell changes nothing.
        Fragment page = openGroupPage(R.string.group_menu_kick_out, true,
                PATH + "blacklist", "{\"sta\":1,\"errcode\":500,\"msg\":\"服务器错误\"}");
        tapTab(page, 1);
        TestSupport.settle();

        tap(cell(page.getView(), R.id.kick_out_blacklist_table, 1, 2));
        assertEquals(page.getString(R.string.data_empty), text(cell(page.getView(), R.id.kick_out_blacklist_table, 1, 0)));
    }
}
