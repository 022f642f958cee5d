package com.zenlaro.client.feature.login;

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

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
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

/** Log in, register, reset and captcha through the login form the launcher leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    private static final String MD5_OF_ZENLARO123 = "bbdc586c2dab0ae2f4dab08356b86e70";
    private ServiceStandIn service;
    private Application app;

    @Before
    public void setUp() throws Exception {
        service = ServiceStandIn.shared();
        app = RuntimeEnvironment.getApplication();
        AppPrefs.setGuideShown();
    }

    /** From the launcher (guide seen, no token) to the login form. */
    private LoginRegisterActivity openForm() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        TestSupport.start(launch);
        return (LoginRegisterActivity) TestSupport.followNext();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    @Test
    public void logInSendsTheDigestStoresTheSessionAndOpensTheMainScreen() throws Exception {
        LoginRegisterActivity form = openForm();
        type(form, R.id.phone_input, "13800000000");
        type(form, R.id.password_input, "zenlaro123");

        click(form, R.id.first_button_container);

        ServiceStandIn.Request login = TestSupport.awaitRequest(service, "/wyzs/api/v1/login");
        assertEquals(MD5_OF_ZENLARO123, login.param("password"));
        TestSupport.settle();
        assertEquals("standin-token", AppPrefs.getAccessToken());
        assertEquals(MD5_OF_ZENLARO123, AppPrefs.getCryptPassword());
        Activity main = TestSupport.followNext();
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void formChecksStopShortPasswordsAndAWrongPasswordShowsTheServerMessage() throws Exception {
        LoginRegisterActivity form = openForm();
        type(form, R.id.phone_input, "13800000000");
        type(form, R.id.password_input, "12345");
        click(form, R.id.first_button_container);
        assertEquals(form.getString(R.string.password_invalid), ShadowToast.getTextOfLatestToast());
        assertNull(service.lastRequest("/wyzs/api/v1/login"));

        type(form, R.id.password_input, "wrong-password");
        click(form, R.id.first_button_container);
        TestSupport.awaitRequest(service, "/wyzs/api/v1/login");
        TestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("手机号或密码错误"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", AppPrefs.getAccessToken());
    }

    @Test
    public void registerWithAnSmsCodeStartsTheCountdownAndOpensMainWithTheRedPacket() throws Exception {
        LoginRegisterActivity form = openForm();
        click(form, R.id.second_button);
        assertEquals(View.VISIBLE, form.findViewById(R.id.message_verify_code_container).getVisibility());
        type(form, R.id.phone_input, "13900000001");

        click(form, R.id.get_message_verify_code);
        ServiceStandIn.Request code = TestSupport.awaitRequest(service, "/wyzs/api/v1/register/code");
        assertEquals("register", code.param("from"));
        TestSupport.settle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.password_container).getVisibility());
        assertTrue(((TextView) form.findViewById(R.id.get_message_verify_code)).getText().toString().contains("秒"));

        type(form, R.id.message_verify_code_input, "123456");
        type(form, R.id.password_input, "newpass1");
        click(form, R.id.first_button_container);

        ServiceStandIn.Request register = TestSupport.awaitRequest(service, "/wyzs/api/v1/register");
        assertEquals("register", register.param("from"));
        TestSupport.settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("register", false));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        LoginRegisterActivity form = openForm();
        type(form, R.id.phone_input, "13800000000");
        click(form, R.id.forget_password);
        click(form, R.id.get_message_verify_code);
        assertEquals("password", TestSupport.awaitRequest(service, "/wyzs/api/v1/register/code").param("from"));
        TestSupport.settle();

        type(form, R.id.message_verify_code_input, "654321");
        type(form, R.id.password_input, "zenlaro456");
        click(form, R.id.first_button_container);

        ServiceStandIn.Request reset = TestSupport.awaitRequest(service, "/wyzs/api/v1/register");
        assertEquals("password", reset.param("from"));
        TestSupport.settle();
        assertEquals(form.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(app).getNextStartedActivity().getBooleanExtra("register", true));
    }

    @Test
    public void status4300AsksForTheCaptchaAndResendsTheCodeRequestWithItsResult() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        service.setAnswer("/wyzs/api/v1/register/code", "{\"sta\":1,\"errcode\":4300,\"msg\":\"需要验证\"}");
        LoginRegisterActivity form = openForm();
        click(form, R.id.second_button);
        type(form, R.id.phone_input, "13900000001");

        click(form, R.id.get_message_verify_code);
        TestSupport.awaitRequest(service, "/wyzs/api/v1/register/verify_code");
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("GtDialog"));
        Dialog captcha = ShadowDialog.getLatestDialog();
        service.setAnswer("/wyzs/api/v1/register/code", "{\"sta\":0,\"errcode\":0,\"msg\":\"\"}");
        findButton(captcha.getWindow().getDecorView()).performClick();
        TestSupport.settle();

        ServiceStandIn.Request code = TestSupport.awaitRequest(service, "/wyzs/api/v1/register/code");
        assertEquals("9a8b7c6d5e4f30211203f4e5d6c7b8a9", code.param("challenge"));
        assertNotNull(code.param("validate"));
        TestSupport.await(() -> form.findViewById(R.id.password_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theAgreementLinkOpensTheInAppWebViewOnThePage() throws Exception {
        LoginRegisterActivity form = openForm();
        click(form, R.id.second_button);
        TextView terms = (TextView) form.findViewById(R.id.use_terms);
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);

        Activity page = TestSupport.followNext();
        assertTrue(page instanceof WebViewActivity);
        WebView webView = findWebView(page.getWindow().getDecorView());
        assertEquals("http://site.example/blog/agreement.html", shadowOf(webView).getLastLoadedUrl());
    }

    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
