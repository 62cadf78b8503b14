/*
 * ResponseStatus turns raw gateway text into a status. A JSON reply keeps its resultCode, takes
 * developerMessage as the user message and puts privateId and publicId in the response data. Text
 * that is not such a reply becomes ERROR_CODE_90005, with the raw text in moreInfo. ErrorMapping
 * maps OTP gateway codes to app codes and keeps the gateway's message in moreInfo.
 */
package th.co.zaltefen.fungus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.co.zaltefen.fungus.api.authentication.config.ErrorMapping;
import th.co.zaltefen.fungus.constance.FungusCode;

@RunWith(RobolectricTestRunner.class)
public class FungusCodeMappingTest {

	@Test
	public void gatewayReplyKeepsItsCodeAndTheIdsToRetryWith() {
		String reply = "{\"resultCode\":\"40101\",\"developerMessage\":\"privateId mismatch\","
				+ "\"privateId\":\"pid-1\",\"publicId\":\"66812345678\"}";
		ResponseStatus status = new ResponseStatus(reply);

		assertTrue(ResponseStatus.isErrorFromAPIGateWay(reply));
		// equals here compares the status against a code string, not against another
		// ResponseStatus.
		assertTrue(status.equals(FungusCode.ERROR_CODE_40101.getCode()));
		assertEquals("privateId mismatch", status.getUserMessage());
		assertEquals("pid-1", status.getResponseData().get("privateId"));
		assertEquals("66812345678", status.getResponseData().get("publicId"));
	}

	@Test
	public void replyThatIsNoGatewayAnswerIsASystemError() {
		// An HTML error page, as a proxy might return, is not gateway JSON.
		ResponseStatus status = new ResponseStatus("<html>Bad Gateway</html>");

		assertEquals(FungusCode.ERROR_CODE_90005.getCode(), status.getResultCode());
		assertEquals("<html>Bad Gateway</html>", status.getMoreInfo());
	}

	@Test
	public void otpAnswersBecomeCodesTheUserCanRead() {
		// Confirm codes map 40107 to 90104, 40108 to 90105 and 40106 to 90106; send codes map
		// 40003 to 90102 and 50002 to 90108.
		ResponseStatus wrong = ErrorMapping.mappingErrorServiceConfirmOtp("40107", "pwd mismatch");
		ResponseStatus locked = ErrorMapping.mappingErrorServiceConfirmOtp("40108", "locked");
		ResponseStatus expired = ErrorMapping.mappingErrorServiceConfirmOtp("40106", "timeout");
		ResponseStatus otherOperator = ErrorMapping.mappingErrorServiceSendOtp("40003", "not ours");
		ResponseStatus down = ErrorMapping.mappingErrorServiceSendOtp("50002", "db");

		assertEquals(FungusCode.ERROR_CODE_90104.getCode(), wrong.getResultCode());
		// The user message becomes the app code's description, while the gateway's wording moves
		// to moreInfo.
		assertEquals(FungusCode.ERROR_CODE_90104.getDescription(), wrong.getUserMessage());
		assertEquals("pwd mismatch", wrong.getMoreInfo());
		assertEquals(FungusCode.ERROR_CODE_90105.getCode(), locked.getResultCode());
		assertEquals(FungusCode.ERROR_CODE_90106.getCode(), expired.getResultCode());
		assertEquals(FungusCode.ERROR_CODE_90102.getCode(), otherOperator.getResultCode());
		assertEquals(FungusCode.ERROR_CODE_90108.getCode(), down.getResultCode());
	}
}
