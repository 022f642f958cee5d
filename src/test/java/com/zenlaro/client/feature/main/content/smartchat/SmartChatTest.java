package com.zenlaro.client.feature.main.content.smartchat;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.menu.adapter.MenuListAdapter;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Smart chat, and the helpers the other group-page tests share. */
@RunWith(RobolectricTestRunner.class)
public class SmartChatTest {
    /**
     * From the launcher to the main screen, then the first group's drawer entry with this text, as
     * a user taps it. Pairs of path and answer change the service's answers from the main screen
     * on; paid gives the account's groups plan 2 and lets the app reload its data.
     */
    public static Fragment openPage(int menuText, boolean paid, String... answers) throws Exception {
        Activity main = TestSupport.openMain();
        ServiceStandIn service = ServiceStandIn.shared();
        for (int i = 0; i < answers.length; i += 2) {
            service.setAnswer(answers[i], answers[i + 1]);
        }
        if (paid) {
            service.grantPerm("{\"id\":2,\"deadline\":\"2027-06-30 23:59:59\",\"leftDays\":\"180\",\"perm_days\":180}");
            AccountManager.loadUserData();
            TestSupport.settle();
        }
        ExpandableListView list = main.findViewById(R.id.group_list);
        MenuListAdapter adapter = (MenuListAdapter) list.getExpandableListAdapter();
        list.expandGroup(0);
        int child = 0;
        while (adapter.getChildItem(0, child).text != menuText) {
            child++;
        }
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child)), child);
        TestSupport.settle();
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_fragment_container);
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one click per loop). */
    public static void tap(View view) {
        view.performClick();
        TestSupport.settle();
    }

    public static void tap(Fragment page, int id) {
        tap(page.getView().findViewById(id));
    }

    public static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The texts a view shows, depth first, each followed by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A cell of a table (a RecyclerView of rows) under a view; row 0 is the header. */
    public static View cell(View root, int table, int row, int column) {
        return ((ViewGroup) ((ViewGroup) root.findViewById(table)).getChildAt(row)).getChildAt(column);
    }

    /** Taps tab n of the page's sliding tab strip. */
    public static void tab(Fragment page, int n) {
        tap(((ViewGroup) ((ViewGroup) page.getView().findViewById(R.id.sliding_tab)).getChildAt(0)).getChildAt(n));
    }

    private static void pickTime(Fragment page, int button, int hour, int minute) {
        tap(page, button);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void showsTheSettingAndSwitchesItOn() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openPage(R.string.group_menu_smart_chat, true);
        assertEquals(page.getString(R.string.smart_chat_time) + "08:00-22:00", text(page.getView().findViewById(R.id.time)));

        tap(page, R.id.switch_view);

        assertEquals("1", TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/setting/smartchat/set").param("status"));
    }

    @Test
    public void editsTheTimeWindowKeepingTheEndAfterTheStart() throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Fragment page = openPage(R.string.group_menu_smart_chat, true);
        tap(page, R.id.edit);

        pickTime(page, R.id.start_time_select, 23, 0);
        assertEquals("23:00", text(page.getView().findViewById(R.id.end_time)));
        pickTime(page, R.id.end_time_select, 7, 30);
        assertEquals("23:00", text(page.getView().findViewById(R.id.end_time)));
        pickTime(page, R.id.start_time_select, 9, 30);
        tap(page, R.id.save_button);

        ServiceStandIn.Request set = TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/group/setting/smartchat/set");
        assertEquals("34200", set.param("startTime"));
        assertEquals("82800", set.param("endTime"));
        TestSupport.settle();
        assertEquals(View.GONE, page.getView().findViewById(R.id.edit_container).getVisibility());
    }
}
