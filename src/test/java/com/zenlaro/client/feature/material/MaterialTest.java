/*
 * Robolectric tests of the materials screen, which the @Before step opens from the main screen's
 * drawer and keeps in activity, with the shared ServiceStandIn in service. Each kind of material
 * has its own fragment, found by class through tab(). Rows and table cells are read as direct
 * child views, so their indexes follow the seeded data and any add or header rows. Tests click,
 * answer dialogs through answerDialog, await the request to an endpoint under API, and call
 * settle() before reading the redrawn lists.
 */
package com.zenlaro.client.feature.material;

import static com.zenlaro.client.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.SoundPlayer;
import com.zenlaro.client.feature.material.appattach.view.MaterialAppAttachFragment;
import com.zenlaro.client.feature.material.appmsg.view.MaterialAppMsgFragment;
import com.zenlaro.client.feature.material.image.view.MaterialImageFragment;
import com.zenlaro.client.feature.material.text.view.MaterialTextFragment;
import com.zenlaro.client.feature.material.voice.view.MaterialVoiceFragment;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Materials, opened from the drawer's Materials shortcut of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
    /**
     * Every endpoint these tests check sits under this prefix.
     */
    private static final String API = "/wyzs/api/v1/ipad/material/";
    private ServiceStandIn service;
    private Activity activity;

    /**
     * Runs before every test, so each one starts on a freshly opened materials screen with the tab
     * lists already loaded.
     */
    @Before
    public void openMaterials() throws Exception {
        service = ServiceStandIn.shared();
        Activity main = TestSupport.openMain();
        main.findViewById(R.id.material).performClick();
        activity = TestSupport.followNext();
        TestSupport.settle();
    }

    private View tab(Class<? extends Fragment> type) {
        return TestSupport.fragmentView(activity, type);
    }

    private static View row(View tab, int list, int index) {
        // Uses the child index among laid-out views, not an adapter position, so it only sees rows
        // that are currently attached.
        return ((ViewGroup) tab.findViewById(list)).getChildAt(index);
    }

    /** The cell of a table row, at a column. */
    private static View cell(View tab, int table, int row, int column) {
        // Each table row holds a table_row_view whose children are its columns, so column 2 is the
        // third cell.
        return ((ViewGroup) row(tab, table, row).findViewById(R.id.table_row_view)).getChildAt(column);
    }

    private boolean listed(String mtype) {
        // Searches every recorded request instead of only the last one, so the check holds
        // whatever order the tabs loaded in; mtype names the kind a tab lists.
        return service.requests().stream().anyMatch(r -> r.path.equals(API + "list") && mtype.equals(r.param("mtype")));
    }

    private static AlertDialog answerDialog(String input) {
        // Takes the newest dialog; a null input leaves the name field untouched, for plain
        // confirmations.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (input != null) {
            ((EditText) dialog.findViewById(R.id.edit_name)).setText(input);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /** The state of the app's one shared player (SoundPlayer). */
    private static ShadowMediaPlayer.State playerState() throws Exception {
        // Reads SoundPlayer's private field "player" by reflection, so renaming that field breaks
        // these tests; the shadow's state shows whether playback started or stopped.
        java.lang.reflect.Field player = SoundPlayer.class.getDeclaredField("player");
        player.setAccessible(true);
        return shadowOf((MediaPlayer) player.get(SoundPlayer.INSTANCE)).getState();
    }

    @Test
    public void textTabListsTheTextMaterials() {
        View text = tab(MaterialTextFragment.class);

        assertTrue(listed("text"));
        assertEquals("群规", text(row(text, R.id.contentView, 0), R.id.title));
        assertEquals("新人指南", text(row(text, R.id.contentView, 1), R.id.title));
    }

    @Test
    public void addedTextNeedsTitleAndTextThenIsSentAndTheListReloaded() {
        View text = tab(MaterialTextFragment.class);
        // Row 2, after the two seeded texts, is the add row; clicking it turns that row into an
        // editor with title and content inputs.
        row(text, R.id.contentView, 2).findViewById(R.id.add).performClick();
        TestSupport.settle();
        // The row is fetched again after settle(), because the editor replaces what was at that
        // index.
        View added = row(text, R.id.contentView, 2);
        added.findViewById(R.id.save_button).performClick();
        assertEquals(activity.getString(R.string.material_title_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) added.findViewById(R.id.title_input)).setText("活动通知");
        added.findViewById(R.id.save_button).performClick();
        assertEquals(activity.getString(R.string.material_text_empty), ShadowToast.getTextOfLatestToast());
        // settle() runs before assertNull so that a late add request would still be caught.
        TestSupport.settle();
        assertNull(service.lastRequest(API + "add"));

        ((EditText) added.findViewById(R.id.content_input)).setText("周六下午三点读书会");
        // Reset so the add awaited below, and the list reload that follows it, come from this
        // save.
        service.reset();
        added.findViewById(R.id.save_button).performClick();
        ServiceStandIn.Request sent = TestSupport.awaitRequest(service, API + "add");
        assertEquals("活动通知", sent.param("title"));
        assertEquals("周六下午三点读书会", sent.param("text"));
        TestSupport.awaitRequest(service, API + "list");
    }

    @Test
    public void editedTextIsSentWithItsId() {
        View first = row(tab(MaterialTextFragment.class), R.id.contentView, 0);
        // Edit turns the row into an editor in place; the update then carries that material's mid.
        first.findViewById(R.id.edit).performClick();
        TestSupport.settle();
        ((EditText) first.findViewById(R.id.content_input)).setText("1. 文明交流");
        first.findViewById(R.id.save_button).performClick();

        ServiceStandIn.Request sent = TestSupport.awaitRequest(service, API + "update");
        assertEquals("mt001", sent.param("mid"));
        assertEquals("1. 文明交流", sent.param("text"));
    }

    @Test
    public void textTypedInARowIsKeptWhenAnotherRowIsEdited() {
        View text = tab(MaterialTextFragment.class);
        row(text, R.id.contentView, 0).findViewById(R.id.edit).performClick();
        TestSupport.settle();
        ((EditText) row(text, R.id.contentView, 0).findViewById(R.id.content_input)).setText("1. 文明交流");
        row(text, R.id.contentView, 1).findViewById(R.id.edit).performClick();
        TestSupport.settle();
        row(text, R.id.contentView, 0).findViewById(R.id.save_button).performClick();

        assertEquals("1. 文明交流", TestSupport.awaitRequest(service, API + "update").param("text"));
    }

    @Test
    public void deleteIsConfirmedThenSentAndTheRowLeaves() {
        View text = tab(MaterialTextFragment.class);
        row(text, R.id.contentView, 0).findViewById(R.id.delete).performClick();
        // A null input makes this a plain confirmation.
        answerDialog(null);

        assertEquals("mt001", TestSupport.awaitRequest(service, API + "remove").param("mid"));
        TestSupport.settle();
        // After removal the second seeded text becomes row 0.
        assertEquals("新人指南", text(row(text, R.id.contentView, 0), R.id.title));
    }

    @Test
    public void materialInUseWarnsBeforeItIsDeleted() {
        View attach = tab(MaterialAppAttachFragment.class);
        // Column 2 of the saved attachment row is its delete action; the dialog warns that the
        // material is in use, and confirming still removes it.
        cell(attach, R.id.app_attach_list_saved, 1, 2).performClick();
        AlertDialog dialog = answerDialog(null);

        // The dialog's message is read from its decor view through android.R.id.message.
        assertTrue(text(dialog.getWindow().getDecorView(), android.R.id.message).contains("正在被自动回复或群发使用"));
        assertEquals("mf002", TestSupport.awaitRequest(service, API + "remove").param("mid"));
    }

    @Test
    public void imageOpensInFullScreenPreview() {
        View image = tab(MaterialImageFragment.class);
        assertTrue(listed("pic"));
        // Clicking a default picture starts an activity with the picture's address in the url
        // extra.
        row(image, R.id.default_pics, 0).findViewById(R.id.image).performClick();

        assertEquals("https://img.chatbot.example/material/default01.png", TestSupport.nextStartedIntent().getStringExtra("url"));
    }

    @Test
    public void pickedImageIsUploadedOnceReadingIsAllowed() throws Exception {
        // Row 0 of custom_pics is the add row, which starts an ACTION_GET_CONTENT pick for a
        // result.
        row(tab(MaterialImageFragment.class), R.id.custom_pics, 0).findViewById(R.id.add).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        java.io.File file = java.io.File.createTempFile("poster", ".png");
        // The file's contents travel in the upload body, which is checked with contains below.
        java.nio.file.Files.writeString(file.toPath(), "poster-bytes");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Request code 1 with result 0, which is PERMISSION_GRANTED, tells the activity that
        // reading was allowed and lets the upload go ahead.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});

        assertTrue(TestSupport.awaitRequest(service, API + "add_pic").body.contains("poster-bytes"));
        TestSupport.settle();
        // The reload after the upload leaves three children in custom_pics.
        assertEquals(3, ((ViewGroup) tab(MaterialImageFragment.class).findViewById(R.id.custom_pics)).getChildCount());
    }

    @Test
    public void imageIsRenamed() {
        row(tab(MaterialImageFragment.class), R.id.custom_pics, 1).findViewById(R.id.image_name).performClick();
        // The rename request carries both the picture's mid and the new name.
        answerDialog("读书会海报");

        String body = TestSupport.awaitRequest(service, API + "rename_pic").body;
        assertTrue(body.contains("mt002") && body.contains("读书会海报"));
    }

    @Test
    public void voiceClipPlaysAndATempClipIsNamedAndSaved() throws Exception {
        View voice = tab(MaterialVoiceFragment.class);
        View temp = row(voice, R.id.voice_list_temp, 1);
        // The clip length shows as seconds with a ″ mark.
        assertEquals("12″", text(temp, R.id.size));
        // Robolectric's player needs media info registered for a data source before it can be
        // prepared: 12000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://img.chatbot.example/material/mv001.amr"),
                new ShadowMediaPlayer.MediaInfo(12000, 0));
        temp.findViewById(R.id.voice_box).performClick();
        TestSupport.settle();
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState());
        // A second click on the same clip stops it.
        row(voice, R.id.voice_list_temp, 1).findViewById(R.id.voice_box).performClick();
        TestSupport.settle();
        assertEquals(ShadowMediaPlayer.State.STOPPED, playerState());

        row(voice, R.id.voice_list_temp, 1).findViewById(R.id.fav).performClick();
        // Saving a temp clip asks for a name first, then sends rename_voice and add_voice.
        answerDialog("欢迎语音");
        assertTrue(TestSupport.awaitRequest(service, API + "rename_voice").body.contains("欢迎语音"));
        assertEquals("mv001", TestSupport.awaitRequest(service, API + "add_voice").param("mid"));

        row(voice, R.id.voice_list_saved, 1).findViewById(R.id.voice_title).performClick();
        answerDialog("入群必读");
        // Waits for a rename whose body has the new name, since an earlier rename_voice request is
        // already recorded.
        TestSupport.await(() -> service.lastRequest(API + "rename_voice").body.contains("入群必读"));
    }

    @Test
    public void articleOpensInTheWebViewAndATempOneIsSaved() {
        View msg = tab(MaterialAppMsgFragment.class);
        // Column 0 of a temp article opens its url in a page; on a saved article it also passes
        // the title.
        cell(msg, R.id.app_msg_list_temp, 1, 0).performClick();
        assertEquals("https://img.chatbot.example/material/ma001.html", TestSupport.nextStartedIntent().getStringExtra("url"));
        cell(msg, R.id.app_msg_list_saved, 1, 0).performClick();
        assertEquals("本周书单", TestSupport.nextStartedIntent().getStringExtra("title"));

        ((ViewGroup) cell(msg, R.id.app_msg_list_temp, 1, 2)).getChildAt(0).performClick();
        assertEquals("ma001", TestSupport.awaitRequest(service, API + "add_appmsg").param("mid"));
    }

    @Test
    public void attachmentsShowStorageAndATempOneIsSaved() {
        View attach = tab(MaterialAppAttachFragment.class);
        // The storage label shows used space over total.
        assertEquals("220K/100M", text(attach, R.id.storage));
        assertEquals("活动规则.pdf", text(cell(attach, R.id.app_attach_list_temp, 1, 0)));

        ((ViewGroup) cell(attach, R.id.app_attach_list_temp, 1, 2)).getChildAt(0).performClick();
        assertEquals("mf001", TestSupport.awaitRequest(service, API + "add_attach").param("mid"));
    }

    @Test
    public void guestGetsOnlyTextAndImageTabs() throws Exception {
        // With the flag at 0 the same screen, started again, shows only two pages in its pager.
        AppPrefs.setIpadFlag(0);
        Activity guest = TestSupport.start(new Intent(activity, activity.getClass()));

        assertEquals(2, ((ViewGroup) guest.findViewById(R.id.sliding_tab_view_pager)).getChildCount());
    }
}
