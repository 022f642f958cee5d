package com.zenlaro.client.feature.main.content.statistics;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ExpandableListView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.main.menu.adapter.MenuListAdapter;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeT910Test {
    static Fragment open(Activity main, int text) {
        ExpandableListView list = main.findViewById(R.id.group_list);
        MenuListAdapter adapter = (MenuListAdapter) list.getExpandableListAdapter();
        list.expandGroup(0);
        TestSupport.settle();
        for (int c = 0; c < adapter.getChildrenCount(0); c++) {
            System.out.println("ENTRY " + adapter.getGroupItem(0).group.gid + " " + main.getString(adapter.getChildItem(0, c).text) + " " + adapter.getChildItem(0, c).status);
            if (adapter.getChildItem(0, c).text == text) {
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, c));
                list.performItemClick(null, flat, adapter.getChildId(0, c));
                TestSupport.settle();
                return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_fragment_container);
            }
        }
        throw new AssertionError("no entry");
    }

    void probe(int text) throws Exception {
        ServiceStandIn service = ServiceStandIn.shared();
        service.grantPerm("{\"id\":2,\"deadline\":\"2027-06-30 23:59:59\",\"leftDays\":\"180\",\"perm_days\":180}");
        Activity main = TestSupport.openMain();
        Fragment f = open(main, text);
        TestSupport.settle();
        System.out.println("PROBE " + f + " requests " + service.requests().size());
        for (ServiceStandIn.Request r : service.requests()) System.out.println("  REQ " + r.method + " " + r.path + " " + r.query + " " + r.body);
    }

    //@Test public void st() throws Exception { probe(R.string.group_menu_statistics); }
    @Test public void me() throws Exception { probe(R.string.group_menu_member); }
    @Test public void ko() throws Exception { probe(R.string.group_menu_kick_out); }
    @Test public void cp() throws Exception { probe(R.string.group_menu_complaint); }
    @Test public void sc() throws Exception { probe(R.string.group_menu_smart_chat); }
    @Test public void gt() throws Exception { probe(R.string.group_menu_group_topic); }
    @Test public void gf() throws Exception { probe(R.string.group_menu_group_file); }
}
