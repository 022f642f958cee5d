/*
 * Robolectric tests of the mass message screen reached from the main screen's drawer. Each test
 * starts with openMassMessages, which waits for both the list and the records requests before any
 * row is read, and stores the shared ServiceStandIn and the screen in fields that the helpers use.
 * Actions are driven by taps; the test then awaits the request the app must send, decodes its JSON
 * body through sent(), and calls settle() before checking the redrawn lists. service.reset() comes
 * before any step whose requests must be told apart from earlier ones.
 */
package com.zenlaro.client.feature.massmessage;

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
import android.widget.EditText;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.massmessage.view.MassMessageListFragment;
import com.zenlaro.client.feature.massmessage.view.MassMessageRecordFragment;
import com.zenlaro.client.feature.webview.view.WebViewActivity;
import com.zenlaro.standin.ServiceStandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Mass messages, from the drawer's shortcut: list, switch, delete, create, edit, send records, tutorial. */
@RunWith(RobolectricTestRunner.class)
public class MassMessageTest {
    /**
     * The list endpoint is paged by count and by an mmid cursor.
     */
    private static final String LIST = "/wyzs/api/v2/ipad/massmessage/list";
    private static final String RECORDS = "/wyzs/api/v1/ipad/massmessage/settings";
    /**
     * Shared by list deletes (type 1), editor deletes and record deletes (type 3).
     */
    private static final String DELETE = "/wyzs/api/v2/ipad/massmessage/delete";

    /**
     * Both fields are set by openMassMessages; list() and records() read screen, so they only work
     * after it has run.
     */
    private ServiceStandIn service;
    private Activity screen;

    /** The main screen, then the drawer's Mass message shortcut, with both tabs loaded. */
    private Activity openMassMessages() throws Exception {
        Activity main = TestSupport.openMain();
        service = ServiceStandIn.shared();
        tap(main, R.id.mass_message);
        // followNext() returns the activity started by the shortcut tap.
        screen = TestSupport.followNext();
        // Both tabs load on open; waiting for both requests ensures each tab has data before rows
        // are read.
        TestSupport.awaitRequest(service, LIST);
        TestSupport.awaitRequest(service, RECORDS);
        TestSupport.settle();
        return screen;
    }

    /**
     * Row 0 of this list is the add row, so message rows start at index 1.
     */
    private RecyclerView list() {
        return fragmentView(screen, MassMessageListFragment.class).findViewById(R.id.mass_message_list);
    }

    /**
     * Record rows start at index 0, since row 0 already carries a delete button.
     */
    private RecyclerView records() {
        return fragmentView(screen, MassMessageRecordFragment.class).findViewById(R.id.contentView);
    }

    /**
     * Waits for the request to path and parses its body as a JSON object; a body that is not JSON
     * makes the test throw.
     */
    private JSONObject sent(String path) throws Exception {
        return new JSONObject(TestSupport.awaitRequest(service, path).body);
    }

    /** The editor the list or the records opened, with its first load done. */
    private Activity followEditor() throws Exception {
        // settle() lets the editor finish its first load, such as the detail request when editing.
        Activity editor = TestSupport.followNext();
        TestSupport.settle();
        return editor;
    }

    /**
     * The resource id the shadowed drawable was made from, so icons can be compared against
     * R.drawable ids.
     */
    private static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listLoadsTenAtATimeAfterTheLastMmidAndRefreshesFromTheStart() throws Exception {
        openMassMessages();
        ServiceStandIn.Request first = service.lastRequest(LIST);
        // The first page asks for 10 items and sends no mmid cursor.
        assertEquals("10", first.param("count"));
        assertNull(first.param("mmid"));
        assertEquals("分享会通知", text(rowAt(list(), 1), R.id.title));
        assertEquals("重复时间: 周一", text(rowAt(list(), 2), R.id.label2));

        // The list fragment's root view is the SmartRefreshLayout itself.
        SmartRefreshLayout layout = (SmartRefreshLayout) fragmentView(screen, MassMessageListFragment.class);
        // Clears the recorded requests so the next awaitRequest(LIST) sees the load-more call and
        // not the first load.
        service.reset();
        service.setAnswer(LIST, "{\"sta\":0,\"data\":[{\"mmid\":\"m90003\",\"title\":\"周末活动\",\"status\":0,"
                + "\"trigger\":{\"date\":\"\",\"timestamp\":1797177600,\"wkday\":\"1,3,7\"},\"resp\":[],\"groups\":[]}]}");
        layout.autoLoadMore();
        // Load-more sends the mmid of the last row shown, m90002, as its cursor.
        assertEquals("m90002", TestSupport.awaitRequest(service, LIST).param("mmid"));
        TestSupport.settle();
        // The count includes the add row: two seeded messages plus the add row give 3, and the one
        // loaded message makes 4.
        assertEquals(4, list().getAdapter().getItemCount());
        // wkday "1,3,7" is shown as three day names joined in order, with 7 as the last day.
        assertEquals("重复时间: 周一、周三、周日", text(rowAt(list(), 3), R.id.label2));

        service.setAnswer(LIST, "{\"sta\":0,\"data\":[]}");
        layout.autoLoadMore();
        // Waits until a list request carries m90003, the mmid of the row that was just added.
        TestSupport.await(() -> "m90003".equals(service.lastRequest(LIST).param("mmid")));
        TestSupport.settle();
        // An empty page switches load-more off.
        assertFalse(layout.isEnableLoadMore());

        // The refresh below gets the two seeded messages again (count 3) and not the empty page,
        // so reset() also brings back the default answers.
        service.reset();
        layout.autoRefresh();
        // A refresh starts again from the top, without an mmid.
        assertNull(TestSupport.awaitRequest(service, LIST).param("mmid"));
        TestSupport.settle();
        assertEquals(3, list().getAdapter().getItemCount());
    }

    @Test
    public void switchTurnsAMessageOffOnceTheServiceAccepts() throws Exception {
        openMassMessages();
        ImageView switchView = rowAt(list(), 1).findViewById(R.id.switch_view);
        assertEquals(R.drawable.switch_round_on, drawable(switchView));

        tap(switchView);
        // The switch sends the row's mmid with status 0, and the icon only changes after the
        // answer has settled.
        JSONObject body = sent("/wyzs/api/v1/ipad/massmessage/status/set");
        assertEquals("m90001", body.getString("mmid"));
        assertEquals(0, body.getInt("status"));
        TestSupport.settle();
        assertEquals(R.drawable.switch_round_off, drawable(rowAt(list(), 1).findViewById(R.id.switch_view)));
    }

    @Test
    public void deleteAsksFirstInTheListAndDropsTheRow() throws Exception {
        openMassMessages();
        tap(rowAt(list(), 1).findViewById(R.id.delete));
        // The delete tap alone sends nothing; the request only goes out once the dialog is
        // confirmed.
        assertNull(service.lastRequest(DELETE));
        confirmLatestDialog();

        JSONObject body = sent(DELETE);
        assertEquals("m90001", body.getString("mmid"));
        assertEquals(1, body.getInt("type"));
        TestSupport.settle();
        // The count falls from 3 to 2 and the second message moves up into row 1.
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("每周书单", text(rowAt(list(), 1), R.id.title));
    }

    @Test
    public void createRefusesNoContentsOrNoGroupsThenSavesAOneOffSendAndTheListReloads() throws Exception {
        openMassMessages();
        tap(rowAt(list(), 0).findViewById(R.id.add));
        Activity editor = followEditor();
        // In create mode the editor hides its delete button.
        assertEquals(View.GONE, editor.findViewById(R.id.delete).getVisibility());
        assertEquals("每天最多群发3次", text(editor, R.id.send_tips));

        tap(editor.findViewById(R.id.save));
        // Saving with no content is refused with a toast.
        assertEquals("请添加回复内容", ShadowToast.getTextOfLatestToast());
        tap(editor.findViewById(R.id.resp_add));
        // resp_add opens a separate editor activity; confirming it adds that text as the message's
        // first content.
        Activity respEditor = TestSupport.followNext();
        ((EditText) respEditor.findViewById(R.id.input)).setText("今晚八点读书会直播");
        tap(respEditor.findViewById(R.id.resp_edit_confirm));

        RecyclerView groups = editor.findViewById(R.id.group_container);
        tap(rowAt(groups, 0).findViewById(R.id.select_all));
        tap(editor.findViewById(R.id.save));
        // Even after select_all on row 0, the save is refused for lacking groups; the taps on rows
        // 1 and 3 below give the choice that reaches the body's grouping and groups arrays.
        assertEquals("请选择要群发的群", ShadowToast.getTextOfLatestToast());
        tap(rowAt(groups, 1).findViewById(R.id.group));
        tap(rowAt(groups, 3).findViewById(R.id.group));

        tap(editor, R.id.date_select);
        // Month index 0 is shown as month 01 in the date field.
        pickDate(2027, 0, 2);
        tap(editor, R.id.time_select);
        pickTime(8, 30);
        assertEquals("2027/01/02 08:30", text(editor, R.id.date) + " " + text(editor, R.id.time));
        ((EditText) editor.findViewById(R.id.mass_title)).setText("直播通知");
        tap(editor.findViewById(R.id.at_all));
        // Reset so the save, list and records requests awaited below are the ones that follow this
        // save.
        service.reset();
        tap(editor.findViewById(R.id.save));

        JSONObject data = sent("/wyzs/api/v1/ipad/massmessage/save").getJSONObject("data");
        assertEquals("直播通知", data.getString("title"));
        assertEquals("今晚八点读书会直播", data.getJSONArray("resp").getJSONObject(0).getString("content"));
        assertEquals("gg15001", data.getJSONArray("grouping").getJSONObject(0).getString("ggid"));
        assertEquals("g30002", data.getJSONArray("groups").getJSONObject(0).getString("gid"));
        // An empty wkday marks a one-off send at the trigger timestamp.
        assertEquals("", data.getJSONObject("trigger").getString("wkday"));
        assertEquals(1, data.getInt("at_all"));
        java.util.Calendar when = java.util.Calendar.getInstance();
        // The timestamp is in seconds, hence ×1000; read in the local zone, it gives back the
        // picked hour 8 and day 2.
        when.setTimeInMillis(data.getJSONObject("trigger").getLong("timestamp") * 1000L);
        assertEquals(8, when.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(2, when.get(java.util.Calendar.DAY_OF_MONTH));
        TestSupport.settle();
        // A successful save closes the editor, and both tabs are reloaded.
        assertTrue(editor.isFinishing());
        TestSupport.awaitRequest(service, LIST);
        TestSupport.awaitRequest(service, RECORDS);
    }

    @Test
    public void editLoadsTheMessageByItsMmidAndUpdatesItOnWeekdays() throws Exception {
        openMassMessages();
        tap(rowAt(list(), 1).findViewById(R.id.edit));
        Activity editor = followEditor();
        // Editing loads the message through the detail request, keyed by its mmid.
        assertEquals("m90001", service.lastRequest("/wyzs/api/v1/ipad/massmessage/detail").param("mmid"));
        assertEquals("分享会通知", ((EditText) editor.findViewById(R.id.mass_title)).getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.delete).getVisibility());

        // Repeat-every-day disables the date picker, and the update then sends all seven weekdays.
        tap(editor.findViewById(R.id.repeat_everyday));
        assertFalse(editor.findViewById(R.id.date_select).isEnabled());
        tap(editor.findViewById(R.id.save));

        JSONObject data = sent("/wyzs/api/v1/ipad/massmessage/update").getJSONObject("data");
        assertEquals("m90001", data.getString("mmid"));
        assertEquals("1,2,3,4,5,6,7", data.getJSONObject("trigger").getString("wkday"));
        // The two groups loaded with the message are kept in the update.
        assertEquals(2, data.getJSONArray("groups").length());
        TestSupport.settle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void deleteFromTheEditorRemovesTheMessageFromTheList() throws Exception {
        openMassMessages();
        tap(rowAt(list(), 1).findViewById(R.id.edit));
        Activity editor = followEditor();
        // Deleting from the editor sends the request without a confirm dialog, unlike the list.
        tap(editor.findViewById(R.id.delete));

        assertEquals("m90001", sent(DELETE).getString("mmid"));
        TestSupport.settle();
        assertTrue(editor.isFinishing());
        // Back in the list, row 1 now shows the second message.
        assertEquals("每周书单", text(rowAt(list(), 1), R.id.title));
    }

    @Test
    public void recordsResendFailedSendsAndRemoveRecords() throws Exception {
        openMassMessages();
        View partlyFailed = rowAt(records(), 1);
        assertEquals("部分发送失败", text(partlyFailed, R.id.status));
        // The record's nested group list starts with a header that shows the failed count.
        assertEquals("发送失败（1）", text(rowAt((RecyclerView) partlyFailed.findViewById(R.id.group_container), 0), R.id.header));
        // A record with no failures has its resend button hidden.
        assertEquals(View.GONE, rowAt(records(), 0).findViewById(R.id.button1).getVisibility());

        service.reset();
        // Resend sends the record's mmid and its time, then reloads the records.
        tap(partlyFailed.findViewById(R.id.button1));
        JSONObject body = sent("/wyzs/api/v2/ipad/massmessage/send");
        assertEquals("m90002", body.getString("mmid"));
        assertEquals(1797177600L, body.getLong("time"));
        TestSupport.awaitRequest(service, RECORDS);
        TestSupport.settle();

        tap(rowAt(records(), 0).findViewById(R.id.delete));
        body = sent(DELETE);
        assertEquals("m90001", body.getString("mmid"));
        // Record deletes use type 3 and need no confirmation.
        assertEquals(3, body.getInt("type"));
        TestSupport.settle();
        assertEquals(1, records().getAdapter().getItemCount());
        assertEquals("每周书单", text(rowAt(records(), 0), R.id.mass_title));
    }

    @Test
    public void tutorialOpensTheMassMessageGuidePage() throws Exception {
        openMassMessages();
        tap(rowAt(list(), 0).findViewById(R.id.add));
        Activity editor = followEditor();
        tap(editor.findViewById(R.id.tutorial));

        Intent page = nextStartedIntent(WebViewActivity.class);
        // The tutorial opens WebViewActivity with the guide's address in the url extra.
        assertEquals("https://tutorial.example/mass-message", page.getStringExtra("url"));
    }
}
