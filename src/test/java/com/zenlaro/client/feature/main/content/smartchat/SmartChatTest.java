/*
 * Checks the smart chat page opened from the drawer through openGroupPage: the shown time window,
 * switching the setting on, and editing the window so that its end never falls before its start.
 * Requests are read with awaitRequest and their params, and no page state is shared between the
 * two tests.
 */
package com.zenlaro.client.feature.main.content.smartchat;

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

/** Smart chat, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SmartChatTest {
    @Test
    public void showsTheSettingAndSwitchesItOn() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_smart_chat, true);
        // The time label is the smart_chat_time string followed by the window 08:00-22:00.
        assertEquals(page.getString(R.string.smart_chat_time) + "08:00-22:00", text(page.getView(), R.id.time));

        tap(page, R.id.switch_view);

        // Switching on is sent as status 1 in the set request's params.
        assertEquals("1", TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/setting/smartchat/set").param("status"));
    }

    @Test
    public void editsTheTimeWindowKeepingTheEndAfterTheStart() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openGroupPage(R.string.group_menu_smart_chat, true);
        tap(page, R.id.edit);

        tap(page, R.id.start_time_select);
        pickTime(23, 0);
        // A 23:00 start pushes the earlier end up to 23:00.
        assertEquals("23:00", text(page.getView(), R.id.end_time));
        tap(page, R.id.end_time_select);
        pickTime(7, 30);
        // An end of 07:30 would come before the start, so the end stays at 23:00; moving the start
        // back to 09:30 then leaves it there.
        assertEquals("23:00", text(page.getView(), R.id.end_time));
        tap(page, R.id.start_time_select);
        pickTime(9, 30);
        tap(page, R.id.save_button);

        ServiceStandIn.Request set = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/setting/smartchat/set");
        // Times are sent as seconds after midnight: 09:30 is 9×3600 + 30×60 = 34200, and 23:00 is
        // 23×3600 = 82800.
        assertEquals("34200", set.param("startTime"));
        assertEquals("82800", set.param("endTime"));
        TestSupport.settle();
        // Once the answer is taken, saving hides the edit area.
        assertEquals(View.GONE, page.getView().findViewById(R.id.edit_container).getVisibility());
    }
}
