/*
 * Carries out one privilege USSD call through the APIGWCoreService hooks. It checks that the
 * parameters and each of their six fields are present. Headers come from the shared ApiGwData
 * session plus the access token, the partner id and a command id. The JSON body takes its msisdn
 * from ApiGwData rather than from the parameters. Replies are parsed into PrivilegeUssdResponse
 * and passed to the callback, and both response handlers report failures through
 * handlerFungusError to the callback's error method.
 */
package th.co.zaltefen.fungus.api.privilege.service;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONException;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.api.privilege.parameters.PrivilegeUssdParameters;
import th.co.zaltefen.fungus.api.privilege.parameters.PrivilegeUssdResponse;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.ApiGwData;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

public class ServicePrivilegeUssd extends APIGWCoreService {

    private ICallbackService<PrivilegeUssdResponse> mCallback;
    private PrivilegeUssdParameters mParams;

    public ServicePrivilegeUssd(Activity activity, PrivilegeUssdParameters params,
                                ICallbackService<PrivilegeUssdResponse> callback) {
        super(activity);
        mCallback = callback;
        mParams = params;
    }

    @Override
    protected FungusServiceProperties getServiceProperties() {
        return PropertiesApiPrivilege.getServiceProperties(PropertiesApiPrivilege.SERVICE_PRIVILEGE_USSD);
    }

    /**
     * Stops at the first problem: null parameters first, then each field in declaration order, all
     * with ERROR_CODE_90003.
     */
    @Override
    protected void validateApiParam() throws FungusException {

        if (mParams == null) {
            FungusCode.showErrorLog("Privilege Parameters is null.");
            throw new FungusException(FungusCode.ERROR_CODE_90003);
        }

        checkMissingParam(mParams.getAccessToken(), "accessToken");
        checkMissingParam(mParams.getPrivateId(), "privateId");
        checkMissingParam(mParams.getShortCode(), "shortCode");
        checkMissingParam(mParams.getUserName(), "userName");
        checkMissingParam(mParams.getPassword(), "password");
        checkMissingParam(mParams.getIpAddress(), "ipAddress");
    }

    /**
     * Null and empty values both fail with the same code but log different messages.
     * Whitespace-only values pass.
     */
    private void checkMissingParam(String param, String paramName) throws FungusException {
        if (param == null) {
            FungusCode.showErrorLog("'" + paramName + "' parameter can't be null.");
            throw new FungusException(FungusCode.ERROR_CODE_90003);
        } else if (param.isEmpty()) {
            FungusCode.showErrorLog("missing '" + paramName + "' parameters.");
            throw new FungusException(FungusCode.ERROR_CODE_90003);
        }
    }

    @Override
    protected HashMap<String, String> getHeader() throws FungusException {

        // Sets the command id before the map is built, so the ORDER_REF value read through
        // getCommandId below comes after it is set for this call.
        setCommandId();

        HashMap<String, String> headerProperty = new HashMap<>();
        // The first five headers come from the session header held by the ApiGwData singleton, not
        // from mParams.
        headerProperty.put(StartUpParameter.ServiceHeader.COOKIE.getName(), ApiGwData.getInstance().getFungusHeader().getCookie());
        headerProperty.put(StartUpParameter.ServiceHeader.SESSION_ID.getName(), ApiGwData.getInstance().getFungusHeader().getSessionId());
        headerProperty.put(StartUpParameter.ServiceHeader.APP.getName(), ApiGwData.getInstance().getFungusHeader().getApp());
        headerProperty.put(StartUpParameter.ServiceHeader.USER_ID.getName(), ApiGwData.getInstance().getFungusHeader().getUserId());
        headerProperty.put(StartUpParameter.ServiceHeader.REQUEST.getName(), ApiGwData.getInstance().getFungusHeader().getRequester());

        headerProperty.put(StartUpParameter.ServiceHeader.ACCESS_TOKEN.getName(), mParams.getAccessToken());
        headerProperty.put(StartUpParameter.ServiceHeader.PARNTER_ID.getName(), FungusParameter.getPartnerId());
        headerProperty.put(StartUpParameter.ServiceHeader.ORDER_REF.getName(), getCommandId());

        return headerProperty;
    }

    @Override
    protected String getRequestData() throws FungusException {
        FungusRequestPackage requestPackage = new FungusRequestPackage(FungusRequestPackage.DataFormat.JSON, getServiceName());

        // The caller's privateId must equal the one ApiGwData holds. Otherwise the request fails
        // with ERROR_CODE_90004 before any body is returned.
        String privateId = mParams.getPrivateId();
        if (!ApiGwData.getInstance().getPrivateId().equals(privateId)) {
            throw new FungusException(FungusCode.ERROR_CODE_90004, "Incorrect privateId.");
        }

        // The number sent is the public id ApiGwData got from the gateway, so the body never
        // carries privateId.
        requestPackage.addParameter("msisdn", ApiGwData.getInstance().getPublicIdFromApiGw());
        requestPackage.addParameter("shortCode", mParams.getShortCode());
        requestPackage.addParameter("userName", mParams.getUserName());
        requestPackage.addParameter("password", mParams.getPassword());
        requestPackage.addParameter("ipAddress", mParams.getIpAddress());

        return requestPackage.getFullPackage();
    }

    @Override
    protected void handlerSuccessed(String responseText) {
        // When parsing throws a FungusException, the raw text is read as a ResponseStatus. If that
        // status's result code is the 90005 code, the exception's own code and info are reported;
        // otherwise the status parsed from the body is reported as it is.
        try {
            PrivilegeUssdResponse responseStatus = new PrivilegeUssdResponse(responseText);
            mCallback.callbackServiceSuccessed(responseStatus);

        } catch (JSONException jsonException) {
            Debugger.logE(jsonException.getMessage());
            handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter.\n" + responseText));
        } catch (FungusException fungusException) {
            ResponseStatus status = new ResponseStatus(responseText);
            if (status.getResultCode().equals(FungusCode.ERROR_CODE_90005.getCode())) {
                Debugger.logE(fungusException.getMessage());
                handlerFungusError(new ResponseStatus(fungusException.getFungusCode(), fungusException.getMoreInfo()));
            } else {
                handlerFungusError(status);
            }
        }
    }

    @Override
    protected void handlerServiceError(String errorResponse) {
        handlerFungusError(new ResponseStatus(errorResponse));
    }

    @Override
    protected void handlerFungusError(ResponseStatus status) {
        mCallback.callbackServiceError(status);
    }

    /**
     * The gateway response check is turned off for this service. isValidateApiSuccess below
     * accepts any text, and only the HTTP status check is kept on.
     */
    @Override
    protected boolean isValidateApiGwResponse() {
        return false;
    }

    @Override
    protected boolean isValidateApiSuccess(String responseText) throws FungusException {
        return true;
    }

    @Override
    protected boolean isValidateHttpStatus() {
        return true;
    }

}
