/*
 * These tests send login, logout and report events through Script on the taptap or hykb channel.
 * They then drive results by calling the callbacks that the TapTap and Hykb SDK classes hold, and
 * compare the replies with expected JSON. Failure callbacks answer the request from the most
 * recent login again, under its eventUid.
 */
package com.cocos.game.Platform;

import static com.cocos.game.Script.replies;
import static com.cocos.game.Script.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cocos.game.Script;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.m3839.sdk.login.HykbLogin;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Login, logout and report through the platform that the channel names. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * LOGIN takes the eventUid through %d; LOGOUT uses 0 because logout sends no reply.
     */
    private static final String LOGIN = "{\"eventUid\":%d,\"functionName\":\"login\",\"param\":{}}";
    private static final String LOGOUT = "{\"eventUid\":0,\"functionName\":\"logout\",\"param\":{}}";

    /**
     * This helper fails the test unless exactly one reply comes back.
     */
    private static JsonObject login(int eventUid) {
        List<JsonObject> replies = send(String.format(LOGIN, eventUid));
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    /**
     * A successful login reply carries isLogin, the platform uid, head icon, nick name and version
     * name, under the request's eventUid.
     */
    private static JsonObject loginReply(int eventUid, String uid, String headIcon, String nick) {
        JsonObject param = new JsonObject();
        param.addProperty("isLogin", true);
        param.addProperty("platformUid", uid);
        param.addProperty("headIconUrl", headIcon);
        param.addProperty("nickName", nick);
        param.addProperty("versionName", "1.0.0");
        JsonObject reply = new JsonObject();
        reply.addProperty("eventUid", eventUid);
        reply.add("param", param);
        return reply;
    }

    /**
     * A failed login reply carries only isLogin false.
     */
    private static JsonObject notLoggedIn(int eventUid) {
        return JsonParser.parseString("{\"eventUid\":" + eventUid + ",\"param\":{\"isLogin\":false}}").getAsJsonObject();
    }

    /**
     * Only lines starting with "report" are kept, which is the format Platform's default report
     * logs.
     */
    private static List<String> reportLogs() {
        return ShadowLog.getLogsForTag("PXMX").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("report")).collect(Collectors.toList());
    }

    @Test
    public void taptapLoginAnswersProfileAndSecondLoginSkipsSignIn() {
        // Any TapTap account left from earlier is cleared, so the first login has to sign in.
        TapTapLogin.logout();
        Script.startGame("taptap");
        JsonObject first = login(1);
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        assertEquals(loginReply(1, account.getOpenId(), account.getAvatar(), account.getName()), first);

        // The second login answers with the same profile and keeps the same account object, so no
        // new sign-in happens.
        assertEquals(loginReply(2, account.getOpenId(), account.getAvatar(), account.getName()), login(2));
        assertSame(account, TapTapLogin.getCurrentTapAccount());
    }

    @Test
    public void taptapComplianceRefusalsAndFailedSignInAnswerNotLoggedIn() {
        TapTapLogin.logout();
        Script.startGame("taptap");
        // Each callback below answers request 3 again, because the platform keeps the last login
        // request.
        login(3);
        // Codes 1030 and 1050 each produce one not-logged-in reply plus one toast with that text.
        for (int code : new int[]{1030, 1050}) {
            int toasts = ShadowToast.shownToastCount();
            TapTapCompliance.callback.onComplianceResult(code, null);
            assertEquals(List.of(notLoggedIn(3)), replies());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("已进入防沉迷", ShadowToast.getTextOfLatestToast());
        }
        int toasts = ShadowToast.shownToastCount();
        // Code 1200, a cancel and a failure each answer not-logged-in without showing a toast.
        TapTapCompliance.callback.onComplianceResult(1200, null);
        assertEquals(List.of(notLoggedIn(3)), replies());
        TapTapLogin.callback.onCancel();
        assertEquals(List.of(notLoggedIn(3)), replies());
        TapTapLogin.callback.onFail(new TapTapException("network"));
        assertEquals(List.of(notLoggedIn(3)), replies());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void taptapLogoutSignsOutAndNextLoginSignsInAgain() {
        Script.startGame("taptap");
        login(4);
        TapTapAccount before = TapTapLogin.getCurrentTapAccount();
        // Logout sends no reply and clears the current account.
        assertEquals(List.of(), send(LOGOUT));
        assertNull(TapTapLogin.getCurrentTapAccount());

        JsonObject again = login(5);
        TapTapAccount after = TapTapLogin.getCurrentTapAccount();
        // A login after logout signs in to a new account object, and its platformUid follows that
        // new account.
        assertNotSame(before, after);
        assertEquals(after.getOpenId(), again.getAsJsonObject("param").get("platformUid").getAsString());
    }

    @Test
    public void reportLogsOnHykbOnly() {
        String withProperty = "{\"eventUid\":0,\"functionName\":\"report\",\"param\":{\"title\":\"level\",\"property\":{\"n\":2}}}";
        Script.startGame("taptap");
        send(withProperty);
        assertEquals(List.of(), reportLogs());

        Script.startGame("hykb");
        send(withProperty);
        send("{\"eventUid\":0,\"functionName\":\"report\",\"param\":{\"title\":\"start\"}}");
        // For example, title "level" with property {"n":2} logs "report level {\"n\":2}", and
        // title "start" alone logs "report start".
        assertEquals(List.of("report level {\"n\":2}", "report start"), reportLogs());
    }

    @Test
    public void hykbLoginAnswersPlayerAndLogoutSignsOut() {
        Script.startGame("hykb");
        // The Hykb reply uses the user's id and nick with an empty head icon.
        assertEquals(loginReply(6, HykbLogin.getUser().getUserId(), "", HykbLogin.getUser().getNick()), login(6));

        assertEquals(List.of(), send(LOGOUT));
        assertNull(HykbLogin.getUser());
        // After logout there is no user, so login answers "unknow" as the uid with an empty nick.
        assertEquals(loginReply(7, "unknow", "", ""), login(7));
    }

    @Test
    public void hykbLoginFailureAnswersNotLoggedInWithToast() {
        Script.startGame("hykb");
        login(8);
        // A login failure answers request 8 with not-logged-in and shows a toast containing the
        // failure message.
        HykbLogin.userListener.onLoginFailed(1001, "denied");
        assertEquals(List.of(notLoggedIn(8)), replies());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("denied"));
    }
}
