/*
 * Drives the group's auto-reply page from the drawer and checks each user action by the request it
 * sends, or by the request it holds back. Each test opens the page with page(paid). That helper
 * pays for groups first only when asked, so paid and unpaid behaviour can be compared on the same
 * rules. Requests are read back with last, which returns null when none was sent, and with await,
 * which blocks until one arrives. The two-argument await counts matching requests, so a second
 * update is not mistaken for the first.
 */
package com.zenlaro.client.feature.main.content.reply;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.zenlaro.client.R;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The group's auto-reply page, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyTest extends GroupPageTestBase {

    private View page(boolean paid) {
        if (paid) {
            // Without this call the page stays unpaid, and the payment-guide tests rely on that.
            payForGroups(service);
        }
        return openDrawerEntry(main, R.string.group_menu_auto_reply).getView();
    }

    @Test
    public void unpaidGroupListsItsRulesOfEachTypeOnItsTab() {
        View page = page(false);
        assertEquals("g30001", await("/auto_reply/list").query.get("gid"));
        // The page opens on the tab sent as auto_type 0. The rule tab sends 1, the new-member tab
        // sends 3, and the link-share tab sends 2.
        assertEquals("0", last("/auto_reply/list").query.get("auto_type"));
        // row throws an AssertionError when no list row carries this label, so these bare calls
        // are themselves the checks that the rules are shown.
        row(page, "群规 规则");
        row(page, "书单");

        click(page, R.id.auto_reply_type_rule);
        assertEquals("1", last("/auto_reply/list").query.get("auto_type"));
        click(page, R.id.auto_reply_type_new_member);
        assertEquals("3", last("/auto_reply/list").query.get("auto_type"));
        row(page, "新人欢迎");
    }

    @Test
    public void addsAKeywordRuleWithTwoRepliesThroughTheEditors() throws Exception {
        View page = page(true);
        click(page, R.id.add);
        click(row(page, "关键词回复"), R.id.keyword_add);
        Activity keywords = follow();
        // The empty line between the two keywords is dropped. The request carries the trigger
        // 早安\n晚安, and the row shows the keywords joined by a space.
        type(keywords, R.id.keyword_input, "早安\n\n晚安");
        click(keywords, R.id.keyword_edit_confirm);
        for (String reply : new String[]{"早上好", "晚上好"}) {
            // Each reply gets its own editor screen, which the app starts and follow brings up;
            // its confirm button then closes it.
            click(row(page, "早安 晚安"), R.id.resp_add);
            Activity editor = follow();
            type(editor, R.id.input, reply);
            click(editor, R.id.resp_edit_confirm);
        }
        click(row(page, "早安 晚安"), R.id.save_button);

        String body = await("/auto_reply/save").body;
        assertTrue(body, body.contains("\"trigger\":\"早安\\n晚安\"") && body.contains("早上好") && body.contains("晚上好"));
    }

    @Test
    public void editsARuleAndSwitchesItOnForAPaidGroup() {
        View page = page(true);
        View rule = row(page, "书单");
        click(rule, R.id.edit);
        // Choosing accurate matching is sent as triggerType 0.
        click(rule, R.id.trigger_type_accurate);
        click(rule, R.id.save_button);
        assertTrue(await("/auto_reply/update").body.contains("\"triggerType\":0"));

        click(row(page, "书单"), R.id.switch_view);
        // The save above already produced one update, so this waits for the second and checks that
        // the switch sends status 1.
        assertTrue(await("/auto_reply/update", 2).body.contains("\"status\":1"));
    }

    @Test
    public void unpaidGroupSwitchingARuleOnGetsThePaymentGuideAndNoRequest() {
        View page = page(false);
        click(row(page, "书单"), R.id.switch_view);

        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentGuideDialog);
        // last returns null here, so the switch sent no update at all.
        assertNull(last("/auto_reply/update"));
    }

    @Test
    public void deletesAKeywordRuleAfterConfirming() {
        View page = page(true);
        click(row(page, "书单"), R.id.delete);
        confirmLatestDialog();

        assertTrue(await("/auto_reply/remove").body.contains("a40002"));
    }

    @Test
    public void welcomeIntervalBelowTheMinimumIsRefusedAndAValidOneSaved() {
        View page = page(true);
        click(page, R.id.auto_reply_type_new_member);
        View rule = row(page, "新人欢迎");
        click(rule, R.id.edit);
        ((CheckBox) rule.findViewById(R.id.interval_switch)).setChecked(true);
        type(rule, R.id.interval, "10");
        click(rule, R.id.save_button);
        // An interval of 10 is refused: no update is sent and a dialog appears, which is confirmed
        // to dismiss it before 60 is typed and accepted.
        assertNull(last("/auto_reply/update"));
        confirmLatestDialog();

        type(rule, R.id.interval, "60");
        click(rule, R.id.save_button);
        assertTrue(await("/auto_reply/update").body.contains("\"interval\":60"));
    }

    @Test
    public void linkShareRuleIsSavedAndOneAwaitingAResetOffersIt() {
        View page = page(true);
        click(page, R.id.auto_reply_type_link_share);
        assertEquals("2", last("/auto_reply/list").query.get("auto_type"));
        View rule = row(page, "链接分享");
        // Even on a paid group, this rule's switch brings up the payment guide and sends nothing.
        // Editing and saving the rule still sends an update that names it.
        click(rule, R.id.switch_view);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentGuideDialog);
        assertNull(last("/auto_reply/update"));

        click(rule, R.id.edit);
        click(rule, R.id.save_button);
        assertTrue(await("/auto_reply/update").body.contains("a40005"));
    }

    @Test
    public void copiesTheRulesToOtherGroupsAndToTheGrouping() {
        View page = page(true);
        click(page, R.id.sync);
        confirmLatestDialog();
        String body = await("/mgroup_sync/save").body;
        // The sync body names the page's kind, auto_reply, and the current group.
        assertTrue(body, body.contains("auto_reply") && body.contains("g30001"));

        click(page, R.id.sync_grouping);
        confirmLatestDialog();
        // The grouping sync goes to the same path, so only the count of two tells it apart.
        await("/mgroup_sync/save", 2);
    }

    @Test
    public void tutorialOpensTheNewReplyTypesPage() {
        click(page(true), R.id.tutorial);

        // The tutorial starts an intent whose URI carries this fixed token.
        assertTrue(nextStartedIntent().toUri(0).contains("HsVmOLc2P9blGjXWyfQg6g"));
    }
}
