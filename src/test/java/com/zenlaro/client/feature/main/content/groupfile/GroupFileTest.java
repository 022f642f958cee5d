/*
 * Exercises a group's file page, opened through openGroupPage: the file list and storage line, the
 * collection switch, opening a file, and deleting one. Requests are read back from the shared
 * ServiceStandIn, and page state is read after settle.
 */
package com.zenlaro.client.feature.main.content.groupfile;

import static com.zenlaro.client.TestSupport.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupFileTest {
    private static final String PATH = "/wyzs/api/v1/ipad/groupfile/";

    @Test
    public void listsTheFilesWithTheirSizesAndTheStorageUsed() throws Exception {
        Fragment page = openGroupPage(R.string.group_menu_group_file, true);

        assertEquals("3M/100MB", text(page.getView().findViewById(R.id.storage)));
        String shown = texts(page.getView());
        // texts joins the texts of the page's views with '|', so a file's name and its size appear
        // as neighbouring fields.
        assertTrue(shown, shown.contains("12月书单.xlsx|25K|") && shown.contains("读书会章程.docx|3M|"));
    }

    @Test
    public void switchesCollectionOffAndBackWhenTheServiceRefuses() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_group_file, true);
        CheckBox box = page.getView().findViewById(R.id.group_file_switch_item_view).findViewById(R.id.checkbox);

        tap(box);
        assertEquals("0", TestSupport.awaitRequest(service, PATH + "on_off").param("status"));
        TestSupport.settle();
        assertFalse(box.isChecked());
        // The first tap succeeds and leaves the box unchecked. The service then refuses the next
        // switch, so the box stays unchecked and the refusal's message reaches a toast.
        service.setAnswer(PATH + "on_off", "{\"sta\":1,\"errcode\":5001,\"msg\":\"稍后再试\"}");
        tap(box);
        assertFalse(box.isChecked());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("稍后再试"));
    }

    @Test
    public void opensAFileInTheWebPage() throws Exception {
        Fragment page = openGroupPage(R.string.group_menu_group_file, true);

        tap(page, R.id.download);

        // The file opens through a started activity whose "url" extra is the file's path.
        assertEquals("https://files.chatbot.example/g30001/1.xlsx",
                nextStartedIntent().getStringExtra("url"));
    }

    @Test
    public void deletesAFileAfterConfirmAndReloads() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_group_file, true);
        // Kept to spot the reload: lastRequest returns a different Request object once the list
        // has been asked for again.
        ServiceStandIn.Request firstLoad = service.lastRequest(PATH + "list");

        tap(page, R.id.delete);
        confirmLatestDialog();

        assertEquals("https://files.chatbot.example/g30001/1.xlsx", TestSupport.awaitRequest(service, PATH + "remove").param("path"));
        TestSupport.await(() -> service.lastRequest(PATH + "list") != firstLoad);
    }
}
