/*
 * Runs LoginByRuleProcess against one StubServer shared by the whole class, reached through the
 * "queq.server" property. Each test wipes the stored fungus data and initializes
 * ClientAuthenService again. login() then runs fungusRequest and pumps the main looper until the
 * callback stores an AppAuthenResponse or a ResponseStatus. The session lands in the
 * FungusCacheData singleton, which the tests compare with the gateway's own record.
 */
package th.co.zaltefen.fungus.api.authentication.service.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import stub.server.fungus.FungusGateway;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.ClientAuthenService;
import th.co.zaltefen.fungus.api.authentication.parameters.AppAuthenResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.data.FungusCacheData;
import th.co.zaltefen.fungus.data.FungusDataManager;
import th.co.zaltefen.fungus.data.FungusParameter;

/**
 * Login against the stand-in gateway, whose data puts this machine's address on 4G as subscriber
 * 66812345678. Partner 30001's rule logs 4G in by msisdnauto and lets an existing session on 4G
 * go on (allow); partner 30002's rule allows no login at all.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByRuleProcessTest {

	private static StubServer server;
	private Activity activity;
	private Object result;

	@BeforeClass
	public static void startGateway() throws Exception {
		// Port 0 picks a free port; url() carries it, and the property is set before any test
		// builds a client.
		server = StubServer.start(0);
		System.setProperty("queq.server", server.url());
	}

	@AfterClass
	public static void stopGateway() {
		// The property is cleared so later test classes do not send requests to a stopped server.
		System.clearProperty("queq.server");
		server.stop();
	}

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Clears any session a previous test cached, so each test starts logged out before
		// initialization.
		FungusDataManager.clearAllData(activity, "logout");
		ClientAuthenService.initialApplication(activity);
	}

	@After
	public void tearDown() {
		// The heartbeat is stopped so it does not keep running into the next test.
		FungusHeartBeat.stopHeartBeat();
	}

	private Object login() throws InterruptedException {
		// Reset so a result left by an earlier login in the same test cannot end the wait at once.
		result = null;
		new LoginByRuleProcess(activity, new ICallbackService<AppAuthenResponse>() {
			@Override
			public void callbackServiceSuccessed(AppAuthenResponse response) {
				result = response;
			}

			@Override
			public void callbackServiceError(ResponseStatus status) {
				result = status;
			}
		}).fungusRequest();
		// On a 20-second timeout this returns null, and the caller's cast or assertion fails.
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
		while (result == null && System.nanoTime() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return result;
	}

	@Test
	public void msisdnautoOnTheMobileNetworkSignsTheSubscriberIn() throws Exception {
		AppAuthenResponse session = (AppAuthenResponse) login();

		assertEquals("pid-66812345678-a1", session.getPrivateId());
		assertEquals("66812345678", session.getIdValue());
		// The gateway must also hold this token as a live session, not only the local cache.
		assertTrue(FungusGateway.of(server).isLive(session.getAccessToken()));
		assertEquals(session.getAccessToken(), FungusCacheData.getInstance().getLoginSession().getAccessToken());
	}

	@Test
	public void notallowRefusesTheLoginWithTheOperatorOnlyCode() throws Exception {
		// Switching the partner before login selects the rule that allows no login.
		FungusParameter.setPartnerId("30002");

		ResponseStatus status = (ResponseStatus) login();

		assertEquals(FungusCode.ERROR_CODE_90009.getCode(), status.getResultCode());
		// No session is stored: the cached token is empty, not null.
		assertTrue(FungusCacheData.getInstance().getLoginSession().getAccessToken().isEmpty());
	}

	@Test
	public void allowGoesOnWithTheExistingSession() throws Exception {
		AppAuthenResponse first = (AppAuthenResponse) login();

		// The first login's session is still cached, and the allow rule reuses it instead of
		// issuing a new token.
		AppAuthenResponse again = (AppAuthenResponse) login();

		assertEquals(first.getAccessToken(), again.getAccessToken());
		assertTrue(FungusGateway.of(server).isLive(again.getAccessToken()));
		assertFalse(again.getAccessToken().isEmpty());
	}
}
