package com.zenlaro.client.feature.login;

import static com.zenlaro.client.TestSupport.tap;
import static com.zenlaro.client.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.common.dialog.CustomDialog;
import com.zenlaro.client.common.geetest.GtDialog;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.webview.view.WebViewActivity;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Log in, register, reset and captcha through the login form the launcher leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    /**
     * The login password param and the stored crypt password must both equal this digest rather
     * than the typed text.
     */
    private static final String MD5_OF_ZENLARO123 = "bbdc586c2dab0ae2f4dab08356b86e70";
    private ServiceStandIn service;
    private Application app;

    @Before
    public void setUp() throws Exception {
        service = ServiceStandIn.shared();
        // The application's shadow is used to read started activities and to grant permissions.
        app = RuntimeEnvironment.getApplication();
    }

    /** From the launcher (guide seen, no token) to the login form. */
    private static LoginRegisterActivity openForm() throws Exception {
        return (LoginRegisterActivity) TestSupport.openLoginForm();
    }

    @Test
    public void logInSendsTheDigestStoresTheSessionAndOpensTheMainScreen() throws Exception {
        LoginRegisterActivity form = openForm();
        type(form, R.id.phone_input, "13800000000");
        type(form, R.id.password_input, "zenlaro123");

        tap(form, R.id.first_button_container);

        ServiceStandIn.Request login = TestSupport.awaitRequest(service, "/wyzs/api/v1/login");
        assertEquals(MD5_OF_ZENLARO123, login.param("password"));
        TestSupport.settle();
        assertEquals("standin-token", AppPrefs.getAccessToken());
        assertEquals(MD5_OF_ZENLARO123, AppPrefs.getCryptPassword());
        assertTrue(TestSupport.followNext() instanceof MainActivity);
    }

    @Test
    public void formChecksStopShortPasswordsAndAWrongPasswordShowsTheServerMessage() throws Exception {
        LoginRegisterActivity form = openForm();
        type(form, R.id.phone_input, "13800000000");
        // A five-character password is refused locally with a toast and no request. A wrong one
        // does reach the server, whose message is toasted while no activity starts and the token
        // stays empty.
        type(form, R.id.password_input, "12345");
        tap(form, R.id.first_button_container);
        assertEquals(form.getString(R.string.password_invalid), ShadowToast.getTextOfLatestToast());
        assertNull(service.lastRequest("/wyzs/api/v1/login"));

        type(form, R.id.password_input, "wrong-password");
        tap(form, R.id.first_button_container);
        TestSupport.awaitRequest(service, "/wyzs/api/v1/login");
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("手机号或密码错误"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", AppPrefs.getAccessToken());
    }

    /** Asks for an SMS code, then sends it with a new password; gives the two requests. */
    private ServiceStandIn.Request[] codeThenSubmit(LoginRegisterActivity form) {
        type(form, R.id.phone_input, "13900000001");
        tap(form, R.id.get_message_verify_code);
        ServiceStandIn.Request code = TestSupport.awaitRequest(service, "/wyzs/api/v1/register/code");
        // The password field appears only after the code request is answered, so the test waits
        // before typing into it.
        TestSupport.await(() -> form.findViewById(R.id.password_container).getVisibility() == View.VISIBLE);
        type(form, R.id.message_verify_code_input, "123456");
        type(form, R.id.password_input, "newpass1");
        tap(form, R.id.first_button_container);
        // Registration and reset post to the same endpoint, with the mode carried in "from".
        ServiceStandIn.Request submit = TestSupport.awaitRequest(service, "/wyzs/api/v1/register");
        TestSupport.settle();
        return new ServiceStandIn.Request[]{code, submit};
    }

    @Test
    public void registerWithAnSmsCodeStartsTheCountdownAndOpensMainAsANewUser() throws Exception {
        LoginRegisterActivity form = openForm();
        // The second button switches the form to registration.
        tap(form, R.id.second_button);

        ServiceStandIn.Request[] sent = codeThenSubmit(form);

        assertEquals("register", sent[0].param("from"));
        assertEquals("register", sent[1].param("from"));
        // After a code is sent, the code button shows a countdown whose text contains the seconds
        // character.
        assertTrue(((TextView) form.findViewById(R.id.get_message_verify_code)).getText().toString().contains("秒"));
        Intent next = TestSupport.nextStartedIntent(MainActivity.class);
        // The extra marks a new user. The reset test reads the same extra with a default of true
        // and expects false, so reset must set it to false explicitly.
        assertTrue(next.getBooleanExtra("register", false));

        // The new user is welcomed with the red-packet dialog once its picture has loaded.
        TestSupport.start(next);
        // The welcome dialog is awaited only after the red-packet image request, which the next
        // assertion checks was made.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertNotNull(service.lastRequest("/images/activities/hongbao/new_hb_bg1.png"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        LoginRegisterActivity form = openForm();
        tap(form, R.id.forget_password);

        ServiceStandIn.Request[] sent = codeThenSubmit(form);

        assertEquals("password", sent[0].param("from"));
        assertEquals("password", sent[1].param("from"));
        assertEquals(form.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(app).getNextStartedActivity().getBooleanExtra("register", true));
    }

    @Test
    public void status4300AsksForTheCaptchaAndResendsTheCodeRequestWithItsResult() throws Exception {
        // The phone-state permission is granted before the form opens, for the captcha path below.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        // Errcode 4300 makes the form fetch verify_code and show the captcha dialog. The answer is
        // switched to success before the dialog's button is clicked, so the resent code request
        // succeeds and reveals the password field.
        service.setAnswer("/wyzs/api/v1/register/code", "{\"sta\":1,\"errcode\":4300,\"msg\":\"需要验证\"}");
        LoginRegisterActivity form = openForm();
        tap(form, R.id.second_button);
        type(form, R.id.phone_input, "13900000001");

        tap(form, R.id.get_message_verify_code);
        TestSupport.awaitRequest(service, "/wyzs/api/v1/register/verify_code");
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof GtDialog);
        Dialog captcha = ShadowDialog.getLatestDialog();
        service.setAnswer("/wyzs/api/v1/register/code", "{\"sta\":0,\"errcode\":0,\"msg\":\"\"}");
        find(captcha.getWindow().getDecorView(), Button.class).performClick();
        TestSupport.settle();

        ServiceStandIn.Request code = TestSupport.awaitRequest(service, "/wyzs/api/v1/register/code");
        // The resent code request carries the captcha's challenge and a validate value.
        assertEquals("9a8b7c6d5e4f30211203f4e5d6c7b8a9", code.param("challenge"));
        assertNotNull(code.param("validate"));
        TestSupport.await(() -> form.findViewById(R.id.password_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theAgreementLinkOpensTheInAppWebViewOnThePage() throws Exception {
        LoginRegisterActivity form = openForm();
        tap(form, R.id.second_button);
        TextView terms = (TextView) form.findViewById(R.id.use_terms);
        Spanned text = (Spanned) terms.getText();
        // The first clickable span in the terms text is the agreement link; its onClick is called
        // directly on the view.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);

        Activity page = TestSupport.followNext();
        assertTrue(page instanceof WebViewActivity);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertEquals("http://site.example/blog/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void customerServiceOpensTheChatMarkedAsFromTheRegisterPage() throws Exception {
        LoginRegisterActivity form = openForm();
        tap(form, R.id.customer_service);

        Intent chat = TestSupport.nextStartedIntent(MQConversationActivity.class);
        assertEquals("register_page", ((Map<?, ?>) chat.getSerializableExtra("clientInfo")).get("from"));
    }

    /** The first view of this type inside a view. */
    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first: the view itself is tested first, then each child in order. It
        // returns null when nothing matches, and views that aren't groups have no children to
        // search.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
