package com.zenlaro.client.feature.account;

import static com.zenlaro.client.TestSupport.tap;
import static com.zenlaro.client.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.client.wxapi.WXPayEntryActivity;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying and renewing plans on PaymentActivity, reached from the account centre; the stand-in billing stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Path of the price request that each form change sends with its goods_detail.
     */
    private static final String PRICE = "/wyzs/pay/api/v2/wxpay/order/price";
    /**
     * Basic plan, id 1, with the same term shape as ULTIMATE_PLAN, for the renew and upgrade
     * tests.
     */
    private static final String BASIC = "{\"id\":1,\"deadline\":\"2027-06-30 23:59:59\",\"leftDays\":\"180\",\"perm_days\":180}";
    private ServiceStandIn service;

    @Before
    public void start() throws Exception {
        service = ServiceStandIn.shared();
    }

    /** From the main screen through a button of the account centre's plan section to the payment page. */
    private Activity openPayment(String grantedPerm, int tab, int section, int button) throws Exception {
        Activity main = TestSupport.openMain();
        // null leaves the account without a plan, so the unpaid sections are the ones shown.
        if (grantedPerm != null) {
            service.grantPerm(grantedPerm);
        }
        Activity account = TestSupport.openAccountCentre(main, service);
        TestSupport.tabView(account, tab).findViewById(section).findViewById(button).performClick();
        Activity payment = TestSupport.followNext();
        // The page asks for a price when it opens; waiting for that request avoids reading the
        // form before it is filled.
        TestSupport.awaitRequest(service, PRICE);
        TestSupport.settle();
        return payment;
    }

    private static View tabForm(Activity payment, int index) {
        return TestSupport.tabView(payment, index).findViewById(R.id.payment_perm_view);
    }

    /**
     * Reads goods_detail of the latest price request; it is called only after a price request has
     * been seen.
     */
    private String lastGoods() {
        return service.lastRequest(PRICE).param("goods_detail");
    }

    /** Places the order of a form and leaves the confirm view showing. */
    private View placeOrder(Activity payment, View form) {
        form.findViewById(R.id.submit_order).performClick();
        TestSupport.awaitRequest(service, "/wyzs/pay/api/v2/wxpay/order/place");
        View confirm = payment.findViewById(R.id.payment_perm_confirm_view);
        // The confirm view appears only after the place request's answer is handled, not on the
        // click itself.
        TestSupport.await(() -> confirm.getVisibility() == View.VISIBLE);
        return confirm;
    }

    @Test
    public void buyingAPlanNeedsTheTermsPlacesTheOrderAndStaysUnpaidWithWechatPayAndAlipay() throws Exception {
        // Button1 of tab 1's expired section opens the purchase forms.
        Activity payment = openPayment(null, 1, R.id.perm_expired, R.id.button1);
        View confirm = placeOrder(payment, tabForm(payment, 0));
        assertEquals("基础版 594.00￥", text(confirm, R.id.name) + " " + text(confirm, R.id.total_price));
        // The first tap unchecks the terms box, so paying must be refused locally with no pay
        // request.
        confirm.findViewById(R.id.use_terms).performClick();
        tap(confirm, R.id.confirm_pay_wx);
        assertEquals("请先阅读并同意使用条款", ShadowToast.getTextOfLatestToast());
        assertNull(service.lastRequest("/wyzs/pay/api/wxpay/order/pay"));

        confirm.findViewById(R.id.use_terms).performClick();
        tap(confirm, R.id.confirm_pay_wx);
        // The order id from the place answer must be carried into the pay request.
        assertEquals("SO202612150001", TestSupport.awaitRequest(service, "/wyzs/pay/api/wxpay/order/pay").param("order_id"));
        // WeChat Pay cannot be opened here, so this failure toast is expected.
        TestSupport.await(() -> "支付失败, 无法打开微信支付".equals(ShadowToast.getTextOfLatestToast()));
        tap(confirm, R.id.confirm_pay_ali);
        TestSupport.awaitRequest(service, "/wyzs/pay/api/alipay/order/pay");
        TestSupport.await(() -> "支付失败, 支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Failed payments leave the page open and never ask for the order status.
        assertFalse(payment.isFinishing());
        assertNull(service.lastRequest("/wyzs/pay/api/wxpay/order/status"));
    }

    @Test
    public void aWechatPaymentCountsOnlyOnceThePayServerConfirmsIt() throws Exception {
        Activity payment = openPayment(null, 1, R.id.perm_expired, R.id.button2);
        tap(placeOrder(payment, tabForm(payment, 1)), R.id.confirm_pay_wx);
        TestSupport.awaitRequest(service, "/wyzs/pay/api/wxpay/order/pay");
        TestSupport.settle();

        // the test answers as WeChat would, through the pay callback activity the manifest names
        Intent callback = new Intent().setComponent(new ComponentName(payment, "com.example.ucreator.wxapi.WXPayEntryActivity"));
        assertNotNull(payment.getPackageManager().resolveActivity(callback, 0));
        PayResp paid = new PayResp();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup().get();
        // The callback alone does not count as paid; the app must ask the pay server for the order
        // status, and the next lines wait for that request.
        entry.onResp(paid);
        assertTrue(entry.isFinishing());
        TestSupport.awaitRequest(service, "/wyzs/pay/api/wxpay/order/status");
        TestSupport.await(() -> "支付失败, 订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The first status answer reports the order unpaid, so the page stays open.
        assertFalse(payment.isFinishing());

        // Status 0 from now on, so the second callback finishes the page and starts a screen with
        // fromOpenVipSuccess set.
        service.setAnswer("/wyzs/pay/api/wxpay/order/status", "{\"status\":0,\"msg\":\"\"}");
        Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup().get().onResp(paid);
        TestSupport.await(payment::isFinishing);
        assertTrue(TestSupport.nextStartedIntent().getBooleanExtra("fromOpenVipSuccess", false));
    }

    @Test
    public void priceFollowsTheChosenVariantDurationAndCount() throws Exception {
        Activity payment = openPayment(null, 1, R.id.perm_expired, R.id.button1);
        View form = tabForm(payment, 0);
        // each tab asks for its own price; the basic one for a year of one group
        assertTrue(service.requests().stream().anyMatch(r -> r.path.equals(PRICE)
                && r.param("goods_detail").equals("[{\"id\":1,\"count\":1,\"duration\":12,\"renew\":0}]")));

        // Variant basic_2, six months and one more group must show up in the next price request as
        // id 3, count 2, duration 6.
        tap(form, R.id.feature_basic_2);
        tap(form, R.id.duration_6);
        tap(form, R.id.plus_view);
        TestSupport.await(() -> lastGoods().equals("[{\"id\":3,\"count\":2,\"duration\":6,\"renew\":0}]"));
        TestSupport.await(() -> text(form, R.id.price).startsWith("594.00￥"));
    }

    @Test
    public void renewingChargesTheCheckedGroupsAndRefusesAnOrderWithNone() throws Exception {
        // With BASIC granted, tab 0 shows the basic section, whose button3 opens renewal.
        Activity payment = openPayment(BASIC, 0, R.id.perm_basic, R.id.button3);
        View form = payment.findViewById(R.id.payment_perm_view);
        assertEquals("续费基础版", text(form, R.id.name));
        LinearLayout boxes = form.findViewById(R.id.update_renew_group_container);
        ((CheckBox) boxes.getChildAt(0)).setChecked(true);
        ((CheckBox) boxes.getChildAt(2)).setChecked(true);
        // Checking boxes 0 and 2 sends their ids, g30001 and g30004, with count 2 and renew 1.
        TestSupport.await(() -> lastGoods().equals("[{\"id\":1,\"count\":2,\"duration\":12,\"gids\":[\"g30001\",\"g30004\"],\"renew\":1}]"));
        // Prices asked for so far have arrived before the answer changes, so none comes in late.
        TestSupport.await(() -> !text(form, R.id.price).startsWith("..."));
        TestSupport.settle();

        // From now on every price answer is zero, so the next price read shows 0.00.
        service.setAnswer(PRICE, "{\"status\":0,\"msg\":\"\",\"data\":{\"totalFee\":0.0,\"des\":\"\"}}");
        ((CheckBox) boxes.getChildAt(0)).setChecked(false);
        ((CheckBox) boxes.getChildAt(2)).setChecked(false);
        // Tapping the price asks for it again, now with no group checked.
        tap(form, R.id.price);
        TestSupport.await(() -> text(form, R.id.price).startsWith("0.00￥"));
        // With no group checked, submitting is refused with a toast and no order request is sent.
        tap(form, R.id.submit_order);
        assertEquals("请选择群", ShadowToast.getTextOfLatestToast());
        assertNull(service.lastRequest("/wyzs/pay/api/v2/wxpay/order/place"));
    }

    @Test
    public void upgradingAPlanOffersItsGroupsOnOneForm() throws Exception {
        // Button1 of the basic section opens the upgrade form.
        View form = openPayment(BASIC, 0, R.id.perm_basic, R.id.button1).findViewById(R.id.payment_perm_view);
        assertEquals("基础版升级到高级版", text(form, R.id.name));
        assertEquals(4, ((LinearLayout) form.findViewById(R.id.update_renew_group_container)).getChildCount());
    }

    @Test
    public void thePlanComparisonTableShowsItsDownloadedPictureWhenOpened() throws Exception {
        Activity account = TestSupport.openAccountCentre(TestSupport.openMain(), service);
        Activity payment;
        // The table takes the picture only once it is on screen; the stand-in holds its answers till then, as a distant server would.
        synchronized (service) {
            tap(TestSupport.tabView(account, 1).findViewById(R.id.perm_expired), R.id.button1);
            payment = TestSupport.followNext();
        }
        View table = payment.findViewById(R.id.payment_version_table);
        TestSupport.awaitRequest(service, "/images/pay/version_table.png");
        // The table becomes visible only after the picture request is answered.
        TestSupport.await(() -> table.getVisibility() == View.VISIBLE);

        // Tapping the header expands the detail, whose image must be the downloaded bitmap.
        tap(table, R.id.header);
        assertEquals(View.VISIBLE, table.findViewById(R.id.detail).getVisibility());
        assertTrue(((ImageView) table.findViewById(R.id.table_image)).getDrawable() instanceof BitmapDrawable);
        assertEquals(payment.getString(R.string.payment_version_table_customer_service), text(table, R.id.customer_service));
    }

    @Test
    public void enterpriseTabDescribesThePlanAndLeadsToCustomerService() throws Exception {
        Activity payment = openPayment(null, 1, R.id.perm_expired, R.id.button1);
        View enterprise = TestSupport.tabView(payment, 3);
        assertEquals("旗舰版全部功能，多群统一管理，专属客服", text(enterprise, R.id.feature));
        // The contact button starts the customer-service conversation activity instead of a
        // payment.
        enterprise.findViewById(R.id.contact).performClick();
        TestSupport.nextStartedIntent(MQConversationActivity.class);
    }
}
