/*
 * Parses sample replies with a plain Gson into the app's response classes and passes their codes
 * to CheckResult.checkSuccess. checkSuccess takes both the int result of older replies and the
 * string return_code of newer ones. Result 1 and "0000" count as success, while -4 and "9001"
 * throw TokenExpireException.
 */
package service.library.connection.helper;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.dataresponse.Response_Login;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.Response_SubmitQueue;

import org.junit.Test;

/**
 * CheckResult's codes, read from replies as Gson parses them off the wire.
 */
public class CheckResultTest {

    /**
     * Default Gson, with no naming policy, so the JSON keys must match the response classes' field
     * names.
     */
    private final Gson gson = new Gson();

    @Test
    public void legacyResultOneIsSuccess() throws TokenExpireException {
        Response_SubmitQueue reply = gson.fromJson(
                "{\"result\":1,\"result_desc\":\"\",\"queue_id\":12,\"queue_number\":\"A012\"}",
                Response_SubmitQueue.class);
        assertTrue(CheckResult.checkSuccess(reply.getResult()));
    }

    @Test
    public void legacyResultMinusFourIsAnExpiredToken() {
        Response_Login reply = gson.fromJson(
                "{\"result\":-4,\"result_desc\":\"token expired\"}", Response_Login.class);
        assertThrows(TokenExpireException.class, () -> CheckResult.checkSuccess(reply.getResult()));
    }

    @Test
    public void returnCode0000IsSuccess() throws TokenExpireException {
        Response_ReqAdsList reply = gson.fromJson(
                "{\"return_code\":\"0000\",\"return_message\":\"\",\"lstAds\":[]}",
                Response_ReqAdsList.class);
        // Newer replies carry the code as a string, so the leading zeros of "0000" are kept.
        assertTrue(CheckResult.checkSuccess(reply.getReturn_code()));
    }

    @Test
    public void returnCode9001IsAnExpiredToken() {
        Response_DynamicPayment reply = gson.fromJson(
                "{\"return_code\":\"9001\",\"return_message\":\"token invalid\",\"lstpayment\":[]}",
                Response_DynamicPayment.class);
        // This class exposes the same code through getReturnCode, not getReturn_code.
        assertThrows(TokenExpireException.class, () -> CheckResult.checkSuccess(reply.getReturnCode()));
    }
}
