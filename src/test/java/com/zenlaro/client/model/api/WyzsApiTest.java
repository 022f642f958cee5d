/*
 * Robolectric tests of WyzsApi calls run against the shared ServiceStandIn. Each test awaits a
 * TestSupport.Result, then checks the request the service recorded or the values the callback
 * delivered. They cover the parameters every request carries, how an error status from the server
 * differs from a network failure, and cookies set by one call being sent back with a later one.
 */
package com.zenlaro.client.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenlaro.client.TestSupport;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.CookieStore;
import com.zenlaro.standin.ServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network layer against the stand-in service: paths, keys, statuses and cookies. */
@RunWith(RobolectricTestRunner.class)
public class WyzsApiTest {
    private static final String ROBOT_INFO = "/wyzs/api/v1/robot/info";
    private ServiceStandIn service;

    @Before
    public void setUp() throws Exception {
        service = ServiceStandIn.shared();
        // Set before each test; the first test expects this value back as the access_token
        // parameter.
        AppPrefs.setAccessToken("token-1");
    }

    @Test
    public void requestCarriesItsKeysAndTheCommonParameters() throws Exception {
        TestSupport.Result result = new TestSupport.Result();
        WyzsApi.stopRobot("robot-7", result);
        result.await();

        ServiceStandIn.Request request = service.lastRequest("/wyzs/api/v1/robot/stop");
        assertEquals("robot-7", request.param(RequestParams.rid));
        assertEquals("token-1", request.param("access_token"));
        // platform and versionCode are read from the query string itself, not through param, so
        // these common parameters must travel in the URL.
        assertEquals("android_xiaou", request.query.get(RequestParams.platform));
        assertNotNull(request.query.get(RequestParams.versionCode));
    }

    @Test
    public void serverStatusAndNetworkFailureReachOnStatus() throws Exception {
        // An answer with sta 1 still reaches the callback as a successful exchange, carrying the
        // server's errcode 1203 and msg.
        service.setAnswer(ROBOT_INFO, "{\"sta\":1,\"errcode\":1203,\"msg\":\"busy\"}");
        TestSupport.Result refused = new TestSupport.Result();
        WyzsApi.getRobotInfo(refused);
        refused.await();
        assertTrue(refused.successful);
        assertEquals(1203, refused.errorCode);
        assertEquals("busy", refused.message);

        // A null answer gives a network failure instead: successful is false and errorCode is -1.
        service.setAnswer(ROBOT_INFO, null);
        TestSupport.Result failed = new TestSupport.Result();
        WyzsApi.getRobotInfo(failed);
        failed.await();
        assertFalse(failed.successful);
        assertEquals(-1, failed.errorCode);
    }

    @Test
    public void cookiesSetByTheServerGoBackWithTheRegisterCode() throws Exception {
        TestSupport.Result challenge = new TestSupport.Result();
        WyzsApi.getVerifyCode(challenge);
        challenge.await();
        // The challenge call's response sets a cookie, which CookieStore must keep for the next
        // request.
        assertFalse(CookieStore.getCookies().isEmpty());

        TestSupport.Result code = new TestSupport.Result();
        WyzsApi.registerWithChallenge("13800000000", "register", "c", "v", "s", code);
        code.await();
        String cookie = service.lastRequest("/wyzs/api/v1/register/code").headers.get("Cookie").get(0);
        // The cookie itself is the assertion message, so a failure shows what was actually sent.
        assertTrue(cookie, cookie.startsWith("session="));
    }
}
