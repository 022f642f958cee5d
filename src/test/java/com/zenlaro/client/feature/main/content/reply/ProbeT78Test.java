package com.zenlaro.client.feature.main.content.reply;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.main.menu.adapter.MenuListAdapter;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeT78Test {
    static Fragment open(Activity main, int text) {
        ExpandableListView list = main.findViewById(R.id.group_list);
        MenuListAdapter adapter = (MenuListAdapter) list.getExpandableListAdapter();
        for (int c = 0; c < adapter.getChildrenCount(0); c++) {
            if (adapter.getChildItem(0, c).text == text) {
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, c));
                list.performItemClick(null, flat, adapter.getChildId(0, c));
                TestSupport.settle();
                return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_fragment_container);
            }
        }
        throw new AssertionError("no entry");
    }

    static void dump(View v, String ind) {
        String s = v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility();
        if (v instanceof TextView) s += " text=" + ((TextView) v).getText();
        System.out.println(ind + s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    void probe(int text, boolean paid) throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        Activity main = TestSupport.openMain();
        if (paid) { service.grantPerm("{\"id\":2,\"deadline\":\"2027-06-30 23:59:59\",\"leftDays\":\"180\",\"perm_days\":180}");
          com.zenlaro.client.feature.main.AccountManager.loadUserData(); TestSupport.settle(); }
        Fragment f = open(main, text);
        TestSupport.settle();
        System.out.println("PROBE " + f + " requests " + service.requests().size());
        for (ServiceStandIn.Request r : service.requests()) System.out.println("  REQ " + r.method + " " + r.path + " " + r.query + " " + r.body);
        if (f != null && f.getView() != null) dump(f.getView(), "");
        System.out.println("NEXT " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    public void au() throws Exception { probe(R.string.group_menu_auto_reply, false); }
    @Test public void tn() throws Exception { probe(R.string.group_menu_timed_notice, true); }
    @Test public void tnUnpaid() throws Exception { probe(R.string.group_menu_timed_notice, false); }
    @Test public void ci() throws Exception { probe(R.string.group_menu_check_in, true); }
}
