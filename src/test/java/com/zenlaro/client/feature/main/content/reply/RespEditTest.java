/*
 * Exercises every reply editor the auto-reply page opens, always from the keyword rule 书单 in edit
 * mode, and checks what each editor refuses and what the saved rule finally sends. The helper
 * editor opens the page and puts the rule into edit mode only on its first call in a test, then
 * reuses page. Several editors can therefore add replies to one rule before assertSaved saves it
 * once and looks for each expected piece in the update body. Material and card lists come from the
 * service, so tests await those requests or settle before picking a choice. The last test starts
 * the group editor directly and catches its result on the event bus.
 */
package com.zenlaro.client.feature.main.content.reply;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.GroupEditEvent;
import com.zenlaro.client.feature.main.content.reply.edit.groupedit.view.GroupEditActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The reply editors, opened from the keyword rule "书单" as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class RespEditTest extends GroupPageTestBase {
    /**
     * Set on the first editor call and kept for the rest of the test, so later editors reuse the
     * rule already in edit mode.
     */
    private View page;
    /**
     * The event last delivered to onEvent while this test is registered on the bus.
     */
    private GroupEditEvent picked;

    /** Pays, opens the auto-reply page, edits "书单" and clicks opener: the editor, on this tab (0: none). */
    private Activity editor(int typeTab, int opener) throws Exception {
        if (page == null) {
            payForGroups(service);
            page = openDrawerEntry(main, R.string.group_menu_auto_reply).getView();
            click(row(page, "书单"), R.id.edit);
        }
        click(row(page, "书单"), opener);
        Activity editor = follow();
        if (typeTab != 0) {
            // A typeTab of 0 skips the tab click, as the keyword editor test uses it.
            click(editor, typeTab);
        }
        return editor;
    }

    private Activity editor(int typeTab) throws Exception {
        return editor(typeTab, R.id.resp_add);
    }

    /** Saves the rule and checks the app sent these parts of its replies. */
    private void assertSaved(String... parts) {
        click(row(page, "书单"), R.id.save_button);
        // The most recent update is read once it exists, so assertSaved belongs at the end of a
        // test, after all replies are added.
        String body = await("/auto_reply/update").body;
        for (String part : parts) {
            assertTrue(body, body.contains(part));
        }
    }

    @Test
    public void textReplyIsEditedInPlaceIsRequiredAndCanComeFromTextMaterials() throws Exception {
        // resp_edit opens the rule's existing text reply, so the input starts filled.
        Activity editor = editor(R.id.resp_type_text, R.id.resp_edit);
        assertEquals("本周共读《平凡的世界》第一部。", text(editor, R.id.input));
        // A lone space is refused as empty.
        type(editor, R.id.input, " ");
        click(editor, R.id.resp_edit_confirm);
        assertEquals(editor.getString(R.string.reply_resp_edit_text_empty), ShadowToast.getTextOfLatestToast());

        click(editor, R.id.material_select);
        // The material picker asks only for text materials. Confirming its dialog takes a material
        // whose content becomes the reply.
        assertEquals("text", await("/material/list").query.get("mtype"));
        confirmLatestDialog();
        click(editor, R.id.resp_edit_confirm);
        assertSaved("\"resp\":[{\"type\":\"text\",\"content\":\"1. 文明交流\\n2. 禁止广告\"");
    }

    @Test
    public void textTypedBeforeSwitchingTabsIsNotSentFromTheFreshInput() throws Exception {
        Activity editor = editor(R.id.resp_type_text);
        // Text typed before leaving the text tab is not kept: coming back gives an empty input,
        // which confirm refuses.
        type(editor, R.id.input, "换页前的文字");
        click(editor, R.id.resp_type_image);
        click(editor, R.id.resp_type_text);
        click(editor, R.id.resp_edit_confirm);
        assertEquals(editor.getString(R.string.reply_resp_edit_text_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAttachmentCheckedBeforeARefreshThatFindsNoneIsNotConfirmed() throws Exception {
        Activity attach = editor(R.id.resp_type_app_attach);
        ((RadioButton) attach.findViewById(0)).setChecked(true);
        // The list path already requested is answered with an empty list from now on, so the
        // refresh finds no attachments and the earlier check is dropped.
        service.setAnswer(await("/material/list").path, "{\"sta\":0,\"errcode\":0,\"msg\":\"\",\"data\":[]}");
        click(attach, R.id.refresh);
        // Waiting for the second list request and then settling lets the empty answer reach the
        // list before confirm is tried.
        await("/material/list", 2);
        TestSupport.settle();
        click(attach, R.id.confirm);
        assertEquals(attach.getString(R.string.reply_resp_edit_no_app_attach_select), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageReplyComesFromImageMaterialsOrAnUploadedPicture() throws Exception {
        click(editor(R.id.resp_type_image), R.id.material_select);
        confirmLatestDialog();

        // A second editor opens on the same rule: the first image reply came from a picked
        // material, and this one uploads a 4 by 4 bitmap returned as the picker's result.
        Activity upload = editor(R.id.resp_type_image);
        click(upload, R.id.image_select);
        // The result goes back to the very intent the editor started for a result, with the
        // picture in the data extra.
        shadowOf(upload).receiveResult(shadowOf(upload).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // The upload goes out as add_pic, and the saved body then names mt002 for the picture.
        await("/material/add_pic");
        assertSaved("{\"mid\":\"mt002\",\"type\":\"pic\"");
    }

    @Test
    public void voiceReplyIsAPreviewedAndCheckedClip() throws Exception {
        Activity editor = editor(R.id.resp_type_voice);
        // The voice list has arrived before confirm, so the toast is the one for no clip being
        // chosen.
        await("/material/list");
        click(editor, R.id.confirm);
        assertEquals(editor.getString(R.string.reply_resp_edit_no_voice_select), ShadowToast.getTextOfLatestToast());

        // Registers this source with Robolectric's media player shadow, with a 1000 ms duration
        // and no preparation delay, so that previewing the clip in voice_box has media to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://img.chatbot.example/material/mv001.amr"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(editor, R.id.voice_box);
        click(editor, R.id.voice_radio_button);
        click(editor, R.id.confirm);
        assertSaved("{\"mid\":\"mv001\",\"type\":\"voice\"");
    }

    @Test
    public void articleAndAttachmentRepliesArePickedFromMaterials() throws Exception {
        Activity editor = editor(R.id.resp_type_app_msg);
        // The radio button with id 1 picks the article sent as ma002; in the attachment editor, id
        // 0 picks mf001.
        await("/material/list");
        ((RadioButton) editor.findViewById(1)).setChecked(true);
        click(editor, R.id.confirm);

        Activity attach = editor(R.id.resp_type_app_attach);
        // The earlier material list request already satisfies await, so settle is used instead to
        // let this editor's list arrive before a choice is checked.
        TestSupport.settle();
        ((RadioButton) attach.findViewById(0)).setChecked(true);
        click(attach, R.id.confirm);
        assertSaved("{\"mid\":\"ma002\",\"type\":\"appmsg\"", "{\"mid\":\"mf001\",\"type\":\"attach\"");
    }

    @Test
    public void cardReplyComesFromRecentCardsAndARecentCardCanBeRemoved() throws Exception {
        Activity editor = editor(R.id.resp_type_card);
        await("/card/recent_used");
        // Deleting a recent card asks for confirmation and then sends a remove request naming
        // k17001. That card is still picked afterwards and saved with cardType 1.
        click(editor, R.id.delete);
        confirmLatestDialog();
        assertTrue(await("/card/recent_used/remove").body.contains("k17001"));

        click(editor, R.id.card_radio_button);
        click(editor, R.id.confirm);
        assertSaved("\"cid\":\"k17001\",\"cardType\":1");
    }

    @Test
    public void friendOrSubscriptionCardIsFoundBySearchAndPicked() throws Exception {
        Activity editor = editor(R.id.resp_type_card);
        // The subscription button opens a separate card list screen. Searching for 公众号 and picking
        // the radio with id 0 adds k17002 with cardType 2.
        click(editor, R.id.select_subscription);
        Activity friends = follow();
        await("/card/list");
        type(friends, R.id.card_name_input, "公众号");
        click(friends, R.id.search);
        ((RadioButton) friends.findViewById(0)).setChecked(true);
        click(friends, R.id.add);
        // The trailing }] shows that this card is the last reply in the list sent.
        assertSaved("\"cid\":\"k17002\",\"cardType\":2}]");
    }

    @Test
    public void keywordEditorRefusesMoreKeywordsThanAllowed() throws Exception {
        Activity keywords = editor(0, R.id.keyword_add);
        // Six keywords exceed the limit of 5 named in the toast, so confirm is refused and the
        // editor stays open.
        type(keywords, R.id.keyword_input, "1\n2\n3\n4\n5\n6");
        click(keywords, R.id.keyword_edit_confirm);

        assertEquals(keywords.getString(R.string.keyword_edit_too_many, 5), ShadowToast.getTextOfLatestToast());
        assertTrue(!keywords.isFinishing());
    }

    @Subscribe
    public void onEvent(GroupEditEvent event) {
        picked = event;
    }

    @Test
    public void groupEditorOffersTheRobotsGroupsAndReturnsThePickedOne() {
        // Opened by a private-robot rule with the robot's id, as RobotPrivate4ReplyView does.
        Activity groups = Robolectric.buildActivity(GroupEditActivity.class,
                new Intent(main, GroupEditActivity.class).putExtra("rid", "r20002")).setup().get();
        ListView list = groups.findViewById(R.id.group_list);
        // The robot r20002 has a single group on offer.
        assertEquals(1, list.getAdapter().getCount());
        // Registering only around the click keeps the subscription from outliving this test.
        EventBus.getDefault().register(this);
        list.performItemClick(null, 0, 0);
        EventBus.getDefault().unregister(this);

        // The tapped row's group arrives in the event as g30004.
        assertEquals("g30004", picked.group.gid);
    }
}
