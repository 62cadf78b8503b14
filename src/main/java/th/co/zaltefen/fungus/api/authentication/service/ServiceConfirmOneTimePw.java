/*
 * Confirms a one-time password. The request carries session headers from the ApiGwData singleton
 * plus the caller's access token, and a "confirmOneTimePw" JSON body with the converted MSISDN,
 * transaction id, password and service name. validateApiParam rejects a null parameter object or
 * any empty required field with ERROR_CODE_90003. The service judges results itself: code "000"
 * with a non-empty transaction id is success, "000" without one becomes ERROR_CODE_90005, and
 * other codes are translated by ErrorMapping. Parse failures become ERROR_CODE_90005 through
 * getConfirmOtpResponse. handlerFungusError only forwards to the callback and writes no log.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONException;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.config.ErrorMapping;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.ConfirmOtpParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.ConfirmOtpResponse;
import th.co.zaltefen.fungus.api.authentication.utils.OtpUtils;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.exception.FungusException;

public class ServiceConfirmOneTimePw extends APIGWCoreService
{

  private static final String TAG = "ServiceConfirmOneTimePw";

  private ICallbackService<ConfirmOtpResponse> _service = null;
  private ConfirmOtpParameters           serviceParam;

  /**
   * The fallback service name, used when the caller's service value is empty.
   */
  private final String DEFAULT_VALUE_SERVICE = "apiGWB2CService";



  public ServiceConfirmOneTimePw(Activity activity, ConfirmOtpParameters serviceParam,
      ICallbackService<ConfirmOtpResponse> callback) {
    super(activity);
    this._service = callback;;
    this.serviceParam = serviceParam;
  }

  @Override
  protected FungusServiceProperties getServiceProperties() {
    return PropertiesApiAuthen.getServiceProperties(8);
  }

  @Override
  protected void validateApiParam() throws FungusException {

    // After the null check, each getter must return a non-null string. Every empty field is logged
    // before one ERROR_CODE_90003 is thrown.
    if (null == serviceParam) {
      FungusCode.showErrorLog("ConfirmOtpParameters is null.");
      throw new FungusException(FungusCode.ERROR_CODE_90003);
    } else {
      String accessToken = serviceParam.getAccessToken();
      String msisdn = serviceParam.getMsisdn();
      String otpPw = serviceParam.getOtpPw();
      String transactionId = serviceParam.getTransactionId();

      if (accessToken.isEmpty() || msisdn.isEmpty() || otpPw.isEmpty() || transactionId.isEmpty()) {

        if (accessToken.isEmpty()) {
          FungusCode.showErrorLog("missing 'accessToken' parameters.");
        }
        if (msisdn.isEmpty()) {
          FungusCode.showErrorLog("missing 'msisdn' parameters.");
        }
        if (otpPw.isEmpty()) {
          FungusCode.showErrorLog("missing 'otp' parameters.");
        }
        if (transactionId.isEmpty()) {
          FungusCode.showErrorLog("missing 'transactionId' parameters.");
        }

        throw new FungusException(FungusCode.ERROR_CODE_90003);
      }
    }
  }

  @Override
  public HashMap<String, String> getHeader() throws FungusException {
    setCommandId();
    HashMap<String, String> headers = new HashMap<String, String>();

    // These values come from shared singleton state, so they reflect whatever cookie, session,
    // app, user and requester the Fungus header holds when the request is built.
    headers.put(StartUpParameter.ServiceHeader.COOKIE.getName(), ApiGwData.getInstance().getFungusHeader().getCookie());
    headers.put(StartUpParameter.ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader()
        .getSessionId());
    headers.put(StartUpParameter.ServiceHeader.APP.getName(), ApiGwData.getInstance().getFungusHeader().getApp());
    headers.put(StartUpParameter.ServiceHeader.USER_ID.getName(), ApiGwData.getInstance().getFungusHeader()
        .getUserId());
    headers.put(StartUpParameter.ServiceHeader.REQUEST.getName(), ApiGwData.getInstance().getFungusHeader()
        .getRequester());
    // Unlike the other headers, the access token comes from the caller's parameters rather than
    // from the singleton.
    headers.put(StartUpParameter.ServiceHeader.ACCESS_TOKEN.getName(), serviceParam.getAccessToken());
    return headers;
  }

  @Override
  protected boolean isValidateApiGwResponse() {
    return false;
  }

  @Override
  protected boolean isValidateApiSuccess(String response) throws FungusException {
    // This hook answers true for any response and never rejects one. The result code is checked in
    // handlerSuccessed instead.
    return true;
  }

  @Override
  public String getRequestData() throws  FungusException {

    FungusRequestPackage frp = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, "confirmOneTimePw");

    // An empty service value falls back to the default. For example, "" sends "apiGWB2CService",
    // while "x" sends "x". A null value would throw NullPointerException.
    String service = (serviceParam.getService().isEmpty()) ? DEFAULT_VALUE_SERVICE : serviceParam
        .getService();

    // Validation only checked that the raw MSISDN is non-empty. The value actually sent is
    // whatever OtpUtils.convertMSISDN returns.
    frp.addParameter(StartUpParameter.ServiceRequestTag.MSISDN.getName(), OtpUtils.convertMSISDN(serviceParam.getMsisdn()));
    frp.addParameter(StartUpParameter.ServiceRequestTag.OTP_TRANSACTION_ID.getName(), serviceParam.getTransactionId());
    frp.addParameter(StartUpParameter.ServiceRequestTag.OTP_PASSWORD.getName(), serviceParam.getOtpPw());
    frp.addParameter(StartUpParameter.ServiceRequestTag.SERVICE.getName(), service);

    return frp.getFullPackage();
  }

  /**
   * Wraps JSONException as a FungusException with ERROR_CODE_90005, so callers only need to catch
   * one exception type.
   */
  private ConfirmOtpResponse getConfirmOtpResponse(String response) throws FungusException {
    try {
      return new ConfirmOtpResponse(response);
    } catch (JSONException e) {
      Debugger.logE(TAG, "Parsing confirmOtpResponse error: " + e.getMessage());
      throw new FungusException(FungusCode.ERROR_CODE_90005);
    }
  }

  private ResponseStatus getMappingResponseStatus(ConfirmOtpResponse resp) {
    // ErrorMapping turns the service's own result code and message into the ResponseStatus passed
    // to the callback.
    return ErrorMapping.mappingErrorServiceConfirmOtp(resp.getResultCode(), resp.getMessage());
  }

  @Override
  public void handlerSuccessed(String response) {
    try {
      ConfirmOtpResponse confirmOtpResp = getConfirmOtpResponse(response);

      // Success here is the literal code "000", not SUCCESS_CODE_20000. It is valid only when the
      // response also carries a non-empty transaction id.
      if(confirmOtpResp.getResultCode().equals("000")){
        if(confirmOtpResp.getTransactionId().isEmpty()){
          handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
        }else{
          this._service.callbackServiceSuccessed(confirmOtpResp);
        }
      } else {
        handlerFungusError(getMappingResponseStatus(confirmOtpResp));
      }

    } catch (FungusException e) {
      // Any FungusException is reported as ERROR_CODE_90005, whatever code it carried.
      handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
    }
  }

  @Override
  public void handlerServiceError(String response) {
    try {
      ConfirmOtpResponse confirmOtpResp = getConfirmOtpResponse(response);
      // Error bodies are parsed and mapped the same way as success bodies. An unparseable error
      // body becomes ERROR_CODE_90005.
      handlerFungusError(getMappingResponseStatus(confirmOtpResp));
    } catch (FungusException e) {
      handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
    }
  }

  @Override
  public void handlerFungusError(ResponseStatus responseStatus) {
    // Only notifies the callback, without the FungusLog entry the other services write.
    this._service.callbackServiceError(responseStatus);
  }

}
