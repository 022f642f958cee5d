/*
 * Exercises a group's topic pages: the topic list and its paging, deleting a topic, rule switches
 * and copying them to other groups, creating a topic from picked chat messages with a picture, and
 * reading a topic's detail. Rows are reached by walking up to the enclosing RecyclerView and
 * scrolling the wanted row into view. Requests are read back from the shared ServiceStandIn.
 */
package com.zenlaro.client.feature.main.content.grouptopic;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GroupTopicTest {
    private static final String PATH = "/wyzs/api/v1/ipad/gtalk/";

    /** The list that holds a view. */
    private static RecyclerView list(View inRow) {
        while (!(inRow.getParent() instanceof RecyclerView)) {
            inRow = (View) inRow.getParent();
        }
        return (RecyclerView) inRow.getParent();
    }

    /** The view with this id in row n of a list, scrolled into view. */
    private static View shown(RecyclerView list, int n, int id) {
        return scrolledRow(list, n).findViewById(id);
    }

    /**
     * Links and images open through a started activity that carries the address in its "url"
     * extra.
     */
    private static String openedUrl() {
        return nextStartedIntent().getStringExtra("url");
    }

    @Test
    public void listsTopicsAndLoadsMoreOnScrollingDown() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_group_topic, true);
        // A topic row shows its title and a preview of its messages, one "speaker:text" line each,
        // with a link shown as a placeholder.
        assertTrue(texts(page.getView()).contains("聊聊《平凡的世界》|陈晓:大家觉得孙少平这个人物怎么样？\n刘芳:很喜欢他身上那股不服输的劲儿。\n王磊:[链接]|"));

        // Scrolling past the end asks for the next page, with last_tid set to the id of the last
        // topic shown.
        list(page.getView().findViewById(R.id.title)).smoothScrollBy(0, 2000);

        TestSupport.await(() -> "t11001".equals(service.lastRequest(PATH + "list").param("last_tid")));
    }

    @Test
    public void deletesATopicAfterConfirm() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_group_topic, true);

        tap(page, R.id.delete);
        confirmLatestDialog();

        // Removal sends the chosen topic ids as a JSON array, and the topic disappears after the
        // reload.
        assertEquals("[\"t11001\"]", TestSupport.awaitRequest(service, PATH + "remove").param("data"));
        TestSupport.settle();
        assertFalse(texts(page.getView()).contains("聊聊《平凡的世界》"));
    }

    @Test
    public void switchesATopicRuleAndCopiesTheSettingsToOtherGroups() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_group_topic, true);

        // The cell in row 2, column 1 turns that rule on and saves it as switch_type 2 with status
        // 1.
        tap(cell(page.getView(), R.id.setting_table, 2, 1));
        String sent = TestSupport.awaitRequest(service, PATH + "settings/set").param("data");
        assertTrue(sent, sent.contains("{\"switch_type\":2,\"status\":1}"));
        tap(page, R.id.sync);
        confirmLatestDialog();
        // Copying to other groups sends sync_type gtalk and ends in the success toast.
        assertEquals("gtalk", TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/mgroup_sync/save").param("sync_type"));
        TestSupport.settle();
        assertEquals(page.getString(R.string.reply_sync_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createsATopicFromPickedMessages() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        tap(openGroupPage(R.string.group_menu_group_topic, true), R.id.add);
        Activity add = TestSupport.followNext();
        tap(add.findViewById(R.id.chat_select_confirm));
        // Confirming with nothing picked is refused with a toast and no request.
        assertEquals(add.getString(R.string.group_topic_selected_message_empty), ShadowToast.getTextOfLatestToast());

        RecyclerView chat = add.findViewById(R.id.chat_list);
        tap(shown(chat, 0, R.id.group_topic_item));
        // Rows 0 and 3 are picked. The saved data holds msg004 but not msg002, so rows that were
        // not picked in between are left out.
        tap(shown(chat, 3, R.id.group_topic_item));
        tap(add.findViewById(R.id.chat_select_confirm));
        ((EditText) add.findViewById(R.id.title_input)).setText("孙少平");
        tap(add.findViewById(R.id.image_select));
        Intent picked = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Answers the image picker with a bitmap in the "data" extra. The screen uploads it to
        // material/add_pic, and the saved topic refers to the uploaded picture's file name.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/material/add_pic");
        TestSupport.settle();
        tap(add.findViewById(R.id.confirm));

        String sent = TestSupport.awaitRequest(service, PATH + "save").param("data");
        assertTrue(sent, sent.contains("\"title\":\"孙少平\"") && sent.contains("mt002_s.png") && sent.contains("msg004") && !sent.contains("msg002"));
        TestSupport.settle();
        assertTrue(add.isFinishing());
    }

    @Test
    public void readsATopicPlayingVoiceOpeningImagesAndLinksAndShares() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_group_topic, true);
        // Tapping the list's second child opens the detail screen, which loads topic t11001.
        tap(list(page.getView().findViewById(R.id.title)).getChildAt(1));
        Activity detail = TestSupport.followNext();
        assertEquals("t11001", TestSupport.awaitRequest(service, PATH + "detail").param("talk_id"));
        TestSupport.settle();
        RecyclerView list = detail.findViewById(R.id.contentView);

        tap(shown(list, 3, R.id.link));
        assertEquals("https://www.chatbot.example/article/1", openedUrl());
        tap(shown(list, 4, R.id.image));
        assertEquals("https://img.chatbot.example/chat/4.png", openedUrl());
        String voice = "https://files.chatbot.example/voice/5.amr";
        // Robolectric's media player needs media info registered for a source before it will play
        // it. Here that is 6000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(6000, 0));
        tap(shown(list, 5, R.id.voice_box));
        // Playing a voice message runs the animation on its icon.
        assertTrue(((AnimationDrawable) shown(list, 5, R.id.voice_icon).getBackground()).isRunning());
        tap(detail.findViewById(R.id.share));
    }
}
