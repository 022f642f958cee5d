package com.zenlaro.client.feature.addgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.addgroup.view.AddGroupSuccessGuideActivity;
import com.zenlaro.client.feature.addgroupverify.view.AddGroupVerifyActivity;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Adding a robot's groups, reached from the robots screen's group list, and the verify-code screen. */
@RunWith(RobolectricTestRunner.class)
public class AddGroupTest {
    /**
     * Every tablet call the screens make shares this prefix; the tests append "userdata",
     * "groups", "group/management" or "subscription".
     */
    private static final String IPAD = "/wyzs/api/v1/ipad/";
    private ServiceStandIn service;

    @Before
    public void setUp() throws Exception {
        // The tests fetch the instance once, and pass the same one to every TestSupport wait, so
        // answers and recorded requests line up.
        service = ServiceStandIn.shared();
    }

    /** From the drawer to the robots screen, then its private robot's "add groups" button. */
    private Activity openAddGroup(int groupQuota) throws Exception {
        JsonObject userdata = TestSupport.storedAnswer("/wyzs/api/v1/userdata");
        // The bought group count becomes 3 + groupQuota. With 2, the screen's left count contains
        // "2". With 0, any selection is over the quota, as the last list test expects.
        userdata.getAsJsonObject("buy").getAsJsonObject("group").addProperty("count", 3 + groupQuota);
        Activity main = TestSupport.openMain();
        // The changed answer is set only after the main screen has opened, so it is what later
        // userdata requests receive.
        service.setAnswer(IPAD + "userdata", userdata.toString());
        main.findViewById(R.id.robots).performClick();
        Activity robots = TestSupport.followNext();
        robots.findViewById(R.id.robot_group_add).performClick();
        Activity add = TestSupport.followNext();
        // The screen has loaded only once its groups request has been seen and settle has let the
        // answer reach the list.
        TestSupport.awaitRequest(service, IPAD + "groups");
        TestSupport.settle();
        return add;
    }

    private static RecyclerView list(Activity add) {
        // The helper lays the list out so getChildAt returns rows; callers fetch it again after
        // each filter or click to see current rows.
        return TestSupport.layOut(add.findViewById(R.id.recycler_view));
    }

    @Test
    public void listsTheRobotsGroupsFiltersByNameAndSelectsAll() throws Exception {
        Activity add = openAddGroup(2);

        // The groups request carries the robot id from the stored data, and the answer fills three
        // rows.
        assertEquals("r20001", service.lastRequest(IPAD + "groups").param("rid"));
        assertEquals(3, list(add).getAdapter().getItemCount());
        assertTrue(((TextView) add.findViewById(R.id.add_group_left_count)).getText().toString().contains("2"));
        ((EditText) add.findViewById(R.id.group_name_input)).setText("宝妈");
        add.findViewById(R.id.search).performClick();
        TestSupport.settle();
        RecyclerView list = list(add);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("宝妈育儿群", ((CheckBox) list.getChildAt(0)).getText().toString());
        // Select-all checks every shown row, here only the single filtered one.
        CheckBox all = add.findViewById(R.id.select_all);
        all.performClick();
        TestSupport.settle();
        assertTrue(((CheckBox) list(add).getChildAt(0)).isChecked());
        TestSupport.settle();
        // The chat intent's clientInfo map tags its source screen under "from".
        add.findViewById(R.id.customer_service).performClick();
        Intent chat = TestSupport.nextStartedIntent();
        assertEquals("add_groups", ((java.util.Map<?, ?>) chat.getSerializableExtra("clientInfo")).get("from"));
    }

    @Test
    public void findMoreGroupsExplainsThenReloads() throws Exception {
        Activity add = openAddGroup(2);

        // The button first shows an explanation dialog. Only confirming it fetches groups again,
        // making two groups requests counting the one from opening.
        add.findViewById(R.id.find_more_groups).performClick();
        TestSupport.confirmLatestDialog();

        TestSupport.await(() -> service.requests().stream().filter(r -> r.path.equals(IPAD + "groups")).count() == 2);
    }

    @Test
    public void submitsTwoGroupsThenShowsTheGuideWhichLeadsToTheMainScreen() throws Exception {
        Activity add = openAddGroup(2);

        RecyclerView list = list(add);
        // Rows 0 and 2 are selected, so the groups param must hold g30001 and g30003 but says
        // nothing of row 1.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        add.findViewById(R.id.confirm).performClick();

        ServiceStandIn.Request request = TestSupport.awaitRequest(service, IPAD + "group/management");
        assertEquals("r20001", request.param("rid"));
        assertTrue(request.param("groups").contains("g30001") && request.param("groups").contains("g30003"));
        TestSupport.settle();
        Activity guide = TestSupport.followNext();
        assertTrue(guide instanceof AddGroupSuccessGuideActivity);
        assertTrue(((TextView) guide.findViewById(R.id.answer1)).getText().toString().contains("小悦助手"));
        assertTrue(((TextView) guide.findViewById(R.id.answer3)).getText().toString().contains("zenlaro_kefu01"));
        guide.findViewById(R.id.confirm).performClick();
        TestSupport.nextStartedIntent(MainActivity.class);
    }

    @Test
    public void sendsNothingWithoutASelectionOrBeyondTheGroupQuota() throws Exception {
        // With quota 0, confirm toasts none_selected while nothing is chosen, then over_count once
        // a row is; neither sends a management request.
        Activity add = openAddGroup(0);

        add.findViewById(R.id.confirm).performClick();
        assertEquals(add.getString(R.string.add_group_none_selected), ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        list(add).getChildAt(0).performClick();
        add.findViewById(R.id.confirm).performClick();
        TestSupport.settle();
        assertEquals(add.getString(R.string.add_group_over_count), ShadowToast.getTextOfLatestToast());
        assertNull(service.lastRequest(IPAD + "group/management"));
    }

    @Test
    public void verifyCodeIsAskedForWhenEmptyThenSubmitted() throws Exception {
        // The main screen is opened first, as in the other tests, before the verify screen is
        // built directly rather than reached by clicks.
        TestSupport.openMain();
        Activity verify = Robolectric.buildActivity(AddGroupVerifyActivity.class).setup().get();

        // An empty code shows the tip instead of sending. Typing clears the tip, and the next
        // click sends the code as "code" and finishes the screen with the success toast.
        verify.findViewById(R.id.ok).performClick();
        TextView tips = verify.findViewById(R.id.verify_code_tips);
        assertEquals(verify.getString(R.string.verify_code_empty), tips.getText().toString());
        ((EditText) verify.findViewById(R.id.verify_code_input)).setText("8462");
        assertEquals("", tips.getText().toString());
        TestSupport.settle();
        verify.findViewById(R.id.ok).performClick();

        assertEquals("8462", TestSupport.awaitRequest(service, IPAD + "subscription").param("code"));
        TestSupport.await(verify::isFinishing);
        assertEquals(verify.getString(R.string.verify_code_success), ShadowToast.getTextOfLatestToast());
    }
}
