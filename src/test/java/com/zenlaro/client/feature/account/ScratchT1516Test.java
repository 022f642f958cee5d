package com.zenlaro.client.feature.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchT1516Test {
    static void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text + (v.getVisibility() == View.VISIBLE ? "" : " [hidden]"));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    @Test
    public void explore() throws Exception {
        Activity main = TestSupport.openMain();
        main.findViewById(R.id.account).performClick();
        Activity account = TestSupport.followNext();
        TestSupport.settle();
        dump(account.getWindow().getDecorView(), "");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        for (ServiceStandIn.Request r : ServiceStandIn.shared().requests()) System.out.println("REQ " + r.path);
    }
}
