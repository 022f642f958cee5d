package com.zenlaro.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.menu.adapter.MenuListAdapter;
import com.zenlaro.client.model.callback.ResultCallback;
import com.zenlaro.standin.ServiceStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Waits for the app's asynchronous work (requests run on Rx's io threads, results on the main looper),
 * and the steps of a user that the tests share: opening screens, tapping, typing, reading and confirming.
 */
public class TestSupport {
    /** The ultimate plan (2) with half a year left, as the stand-in grants it. */
    public static final String ULTIMATE_PLAN = "{\"id\":2,\"deadline\":\"2027-06-30 23:59:59\",\"leftDays\":\"180\",\"perm_days\":180}";

    public interface Condition {
        boolean holds();
    }

    public static void await(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity an intent names, as the app started it, and lets its requests finish. */
    public static Activity start(Intent intent) throws Exception {
        enableClicks();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity the app started, started; fails if there is none. */
    public static Activity followNext() throws Exception {
        Intent next = nextStartedIntent();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        return start(next);
    }

    /** The intent of the next activity the app started, or null; it is taken off the list. */
    public static Intent nextStartedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent of the next activity the app started, which must be of this type; it is taken off the list. */
    public static Intent nextStartedIntent(Class<?> type) {
        Intent intent = nextStartedIntent();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** From the launcher, its guide seen, to the screen it leads to: the login form. */
    public static Activity openLoginForm() throws Exception {
        AppPrefs.setGuideShown();
        AppStartTest.launch();
        return start(AppStartTest.next);
    }

    /** From the launcher to the main screen, as a signed-in user of the stand-in whose guide was seen. */
    public static Activity openMain() throws Exception {
        ServiceStandIn.shared();
        return openMainKeepingAnswers();
    }

    /** As openMain, but keeps the answers and plans that the test gave the stand-in. */
    public static Activity openMainKeepingAnswers() throws Exception {
        AppPrefs.setAccessToken("standin-token");
        AppPrefs.setUid("10001");
        AppPrefs.setIpadFlag(1);
        openLoginForm();
        return followNext();
    }

    /** The data file's answer for a path, for a test to change and give back with setAnswer. */
    public static JsonObject storedAnswer(String path) {
        JsonObject data = new JsonParser().parse(new InputStreamReader(
                ServiceStandIn.class.getResourceAsStream("standin-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        return data.getAsJsonObject("answers").getAsJsonObject(path);
    }

    /** The account's groups get the ultimate plan, and the app reloads its user data as it does after a payment. */
    public static void payForGroups(ServiceStandIn service) {
        service.grantPerm(ULTIMATE_PLAN);
        AccountManager.loadUserData();
        await(() -> !AccountManager.getUltimateGroups().isEmpty());
        settle();
    }

    /** Taps the first group's drawer entry with this text; returns the content page then shown. */
    public static Fragment openDrawerEntry(Activity main, int menuText) {
        ExpandableListView list = main.findViewById(R.id.group_list);
        MenuListAdapter adapter = (MenuListAdapter) list.getExpandableListAdapter();
        list.expandGroup(0);
        for (int child = 0; child < adapter.getChildrenCount(0); child++) {
            if (adapter.getChildItem(0, child).text == menuText) {
                list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child)), child);
                settle();
                return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_fragment_container);
            }
        }
        throw new AssertionError("no menu entry");
    }

    /**
     * From the launcher to the main screen, then the first group's drawer entry with this text. Pairs of
     * path and answer change the service's answers from the main screen on; paid: see payForGroups.
     */
    public static Fragment openGroupPage(int menuText, boolean paid, String... answers) throws Exception {
        Activity main = openMain();
        ServiceStandIn service = ServiceStandIn.shared();
        for (int i = 0; i < answers.length; i += 2) {
            service.setAnswer(answers[i], answers[i + 1]);
        }
        if (paid) {
            payForGroups(service);
        }
        return openDrawerEntry(main, menuText);
    }

    /** The drawer's account button, then the account centre with its user data reloaded. */
    public static Activity openAccountCentre(Activity main, ServiceStandIn service) throws Exception {
        int sent = service.requests().size();
        main.findViewById(R.id.account).performClick();
        Activity account = followNext();
        await(() -> service.requests().stream().skip(sent).anyMatch(r -> r.path.equals("/wyzs/api/v1/ipad/userdata")));
        settle();
        return account;
    }

    /** The view of page n of a screen's SlidingTabView. */
    public static View tabView(Activity activity, int n) {
        return ((SlidingTabView) activity.findViewById(R.id.sliding_tab_view)).getFragment(n).getView();
    }

    /** The view of the screen's fragment of this type. */
    public static View fragmentView(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one click per loop). */
    public static void tap(View view) {
        view.performClick();
        settle();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(Fragment page, int id) {
        tap(page.getView(), id);
    }

    /** Taps tab n of the page's sliding tab strip. */
    public static void tapTab(Fragment page, int n) {
        tap(((ViewGroup) ((ViewGroup) page.getView().findViewById(R.id.sliding_tab)).getChildAt(0)).getChildAt(n));
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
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

    /** A cell of a table (a RecyclerView of rows) under a view; row 0 is the header. */
    public static View cell(View root, int table, int row, int column) {
        return ((ViewGroup) ((ViewGroup) root.findViewById(table)).getChildAt(row)).getChildAt(column);
    }

    /** Lays a list out tall enough that its rows are all bound. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        return list;
    }

    /** The row of a list at an adapter position, laid out. */
    public static View rowAt(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at an adapter position, once the list has scrolled it into view. */
    public static View scrolledRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses OK on the latest dialog (a support AlertDialog, or a framework one such as a picker). */
    public static void confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Sets the time picker the app showed last and presses OK. */
    public static void pickTime(int hour, int minute) {
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(hour, minute);
        confirmLatestDialog();
    }

    /** Sets the date picker the app showed last (month from 0) and presses OK. */
    public static void pickDate(int year, int month, int day) {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        confirmLatestDialog();
    }

    /**
     * ButterKnife blocks clicks until a posted task lets them through again; a test that ends
     * before that task runs would leave them blocked for the tests after it.
     */
    public static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets background requests and main-looper work run for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ServiceStandIn.Request awaitRequest(ServiceStandIn service, String path) {
        await(() -> service.lastRequest(path) != null);
        return service.lastRequest(path);
    }

    /** A ResultCallback that keeps what it was called with. */
    public static class Result implements ResultCallback {
        public volatile boolean done;
        public Object value;
        public boolean successful;
        public int errorCode;
        public String message;

        @Override
        public void onResult(Object line) {
            value = line;
            done = true;
        }

        @Override
        public void onStatus(boolean successful, int errorCode, String message) {
            this.successful = successful;
            this.errorCode = errorCode;
            this.message = message;
            done = true;
        }

        public void await() {
            TestSupport.await(() -> done);
        }
    }
}
