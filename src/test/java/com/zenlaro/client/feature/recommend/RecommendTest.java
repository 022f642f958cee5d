/*
 * Robolectric tests of the referral page opened from the main screen's drawer, and of the cash-out
 * page opened from it. The helpers open a page and wait until a field shows text, because the
 * figures only appear after ServiceStandIn answers. A setAnswer call made before a click decides
 * what the next request to that path returns.
 */
package com.zenlaro.client.feature.recommend;

import static com.zenlaro.client.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.TestSupport;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Referral rewards and their cash-out, reached from the drawer's Recommend shortcut. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    /**
     * A successful cash-out answer with zero balance and no history; used to see the balance
     * reload and the refusal when there is nothing to withdraw.
     */
    private static final String EMPTY = "{\"sta\":0,\"errcode\":0,\"msg\":\"\",\"balance\":0.0,\"account\":\"lin@example.com\",\"history\":[]}";
    private ServiceStandIn service;

    @Before
    public void start() throws Exception {
        service = ServiceStandIn.shared();
    }

    private Activity openRecommend() throws Exception {
        TestSupport.openMain().findViewById(R.id.recommend).performClick();
        Activity recommend = TestSupport.followNext();
        // The count field stays empty until the referral data has loaded.
        TestSupport.await(() -> text(recommend, R.id.count).length() > 0);
        return recommend;
    }

    /** The cash-out page, opened from the referral page, with the balance the service answers (or the data file's). */
    private Activity openRecash(String recashAnswer) throws Exception {
        Activity recommend = openRecommend();
        // A null argument keeps the default answer for the cash-out path.
        if (recashAnswer != null) {
            service.setAnswer("/wyzs/api/v1/recash/recash", recashAnswer);
        }
        recommend.findViewById(R.id.recash).performClick();
        Activity recash = TestSupport.followNext();
        TestSupport.await(() -> text(recash, R.id.balance).length() > 0);
        return recash;
    }

    @Test
    public void drawerShowsTheReferralLinkCountAndReward() throws Exception {
        Activity recommend = openRecommend();

        assertEquals("https://www.chatbot.example/invite?uid=10001", text(recommend, R.id.link));
        // Count and amount are joined with a space, so one check covers both fields.
        assertEquals("已推荐2人 20.00元", text(recommend, R.id.count) + " " + text(recommend, R.id.amount));
    }

    @Test
    public void cashOutPageShowsBalanceAccountAndRecords() throws Exception {
        Activity recash = openRecash(null);

        // The account is shown masked, not as the answer holds it.
        assertEquals("20.00元 lin***@example.com", text(recash, R.id.balance) + " " + text(recash, R.id.account));
        // header row and the one record
        assertEquals(2, ((RecyclerView) recash.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void withdrawSendsTheAccountAndReloadsTheBalance() throws Exception {
        Activity recash = openRecash(null);
        ((TextView) recash.findViewById(R.id.account)).setText("lin@example.com");
        // EMPTY is set before the click so the reload after the withdrawal shows a zero balance.
        service.setAnswer("/wyzs/api/v1/recash/recash", EMPTY);
        recash.findViewById(R.id.withdraw).performClick();

        assertEquals("lin@example.com", TestSupport.awaitRequest(service, "/wyzs/api/v1/recash/withdraw").param("account"));
        // The balance changes only once the reload after the withdrawal is answered.
        TestSupport.await(() -> text(recash, R.id.balance).equals("0.00元"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawNeedsAnAccountAndABalanceAndShowsARefusal() throws Exception {
        Activity recash = openRecash(null);
        ((TextView) recash.findViewById(R.id.account)).setText(" ");
        // An account of only a space is refused with a toast.
        recash.findViewById(R.id.withdraw).performClick();
        assertEquals("请输入提现账号", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        // An answer with sta 1 turns into a toast that puts its msg after a fixed failure prefix.
        service.setAnswer("/wyzs/api/v1/recash/withdraw", "{\"sta\":1,\"errcode\":6001,\"msg\":\"账号不正确\"}");
        ((TextView) recash.findViewById(R.id.account)).setText("bad");
        recash.findViewById(R.id.withdraw).performClick();
        TestSupport.await(() -> "提现失败, 账号不正确".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening with EMPTY gives a zero balance, and the withdrawal is refused without a
        // withdraw request.
        openRecash(EMPTY).findViewById(R.id.withdraw).performClick();
        assertEquals("没有可提现的余额", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        assertNull(service.lastRequest("/wyzs/api/v1/recash/withdraw"));
    }
}
