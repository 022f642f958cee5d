package com.zenlaro.client.feature.main.content.reply;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Opens the main screen for a group page, and finds rows, screens and requests on the page. */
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

    /** A tap; a screen it finished is then destroyed. */
    static void click(View root, int id) {
        TestSupport.tap(root, id);
        closeFinished();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Starts the next screen the app started, and keeps it so that it is destroyed once finished. */
    static Activity follow() throws Exception {
        Intent next = TestSupport.nextStartedIntent();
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
