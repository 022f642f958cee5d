package com.zenlaro.client.feature.main.content.reply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.menu.adapter.MenuListAdapter;
import com.zenlaro.standin.ServiceStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Reaches a group's page from the drawer as a user does, and finds rows, dialogs and requests on it. */
@Config(qualifiers = "w400dp-h3000dp")
abstract class GroupPageTestBase {
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    ServiceStandIn service;
    AppCompatActivity main;

    @Before
    public void openMain() throws Exception {
        main = (AppCompatActivity) TestSupport.openMain();
        service = ServiceStandIn.shared();
    }

    /** Closes what the test opened, as Android does, so that no later test's events reach it. */
    @After
    public void closePage() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.get().finish();
        }
        closeFinished();
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment page = manager.findFragmentById(R.id.content_fragment_container);
        if (page != null) {
            manager.beginTransaction().remove(page).commitNowAllowingStateLoss();
        }
    }

    /** The group gets a paid plan, and the app reloads its user data as it does after a payment. */
    void pay() {
        service.grantPerm("{\"id\":2,\"deadline\":\"2027-06-30 23:59:59\",\"leftDays\":\"180\",\"perm_days\":180}");
        AccountManager.loadUserData();
        TestSupport.awaitRequest(service, "/wyzs/api/v1/ipad/userdata");
        TestSupport.settle();
    }

    /** Clicks the first group's drawer entry with this text; returns the content page then shown. */
    Fragment open(int text) {
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.group_list);
        MenuListAdapter adapter = (MenuListAdapter) list.getExpandableListAdapter();
        for (int c = 0; c < adapter.getChildrenCount(0); c++) {
            if (adapter.getChildItem(0, c).text == text) {
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, c)), c);
                TestSupport.settle();
                return main.getSupportFragmentManager().findFragmentById(R.id.content_fragment_container);
            }
        }
        throw new AssertionError("no menu entry");
    }

    /** The shown list row whose R.id.label reads this text. */
    static View row(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getId() == R.id.label && label.contentEquals(((TextView) view).getText())) {
                while (!(view.getParent() instanceof RecyclerView)) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        throw new AssertionError("no row " + label);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestSupport.settle();
        closeFinished();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the next screen the app started, and keeps it so that it is destroyed once finished. */
    static Activity follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        screens.add(screen);
        TestSupport.settle();
        return screen.get();
    }

    private static void closeFinished() {
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screens.remove(screen);
                screen.pause().stop().destroy();
                TestSupport.settle();
            }
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses OK on the latest dialog (a support AlertDialog, or a framework one such as a picker). */
    static void confirm() {
        Dialog dialog = latestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        TestSupport.settle();
    }

    /** The last request whose path ends so, or null. */
    ServiceStandIn.Request last(String pathEnd) {
        ServiceStandIn.Request found = null;
        for (ServiceStandIn.Request request : service.requests()) {
            found = request.path.endsWith(pathEnd) ? request : found;
        }
        return found;
    }

    /** Waits for a request to a path, and for the app to take its answer; returns it. */
    ServiceStandIn.Request await(String pathEnd) {
        TestSupport.await(() -> last(pathEnd) != null);
        TestSupport.settle();
        return last(pathEnd);
    }

    /** Waits for the n-th request to a path; returns it. */
    ServiceStandIn.Request await(String pathEnd, int n) {
        TestSupport.await(() -> service.requests().stream().filter(r -> r.path.endsWith(pathEnd)).count() == n);
        return last(pathEnd);
    }
}
