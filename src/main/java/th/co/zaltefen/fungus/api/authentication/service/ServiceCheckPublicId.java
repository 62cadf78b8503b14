/*
 * Checks a public id. The client IP goes in a header, while the public id, authen type and channel
 * from CheckPublicIdParameters go in a JSON package named by getServiceName(), along with partner,
 * language, template and device data. validateApiParam requires all four parameters to be
 * non-empty before the request is built. The internet check and the loading indicator are both
 * switched off for this service. A response succeeds only when its result code equals
 * SUCCESS_CODE_20000. Other codes, JSON failures (mapped to ERROR_CODE_90005) and FungusExceptions
 * (keeping their own code) all reach handlerFungusError, which logs and calls
 * callbackServiceError.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONException;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.CheckPublicIdParameters;
import th.co.zaltefen.fungus.api.authentication.parameters.CheckPublicIdResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.utils.Utilities;

public class ServiceCheckPublicId extends APIGWCoreService {

    private ICallbackService<CheckPublicIdResponse> _callback;
    /**
     * Must be non-null: validateApiParam, getHeader and getRequestData all dereference it, and the
     * constructor does not check it.
     */
    private CheckPublicIdParameters                 _params;

    public ServiceCheckPublicId(Activity activity, CheckPublicIdParameters params,
            ICallbackService<CheckPublicIdResponse> callback) {
        super(activity);
        this._params = params;
        this._callback = callback;
    }

    @Override
    protected FungusServiceProperties getServiceProperties() {
        return PropertiesApiAuthen.getServiceProperties(10);
    }

    @Override
    protected boolean isCheckInternet() {
        return false;
    }

    @Override
    protected void validateApiParam() throws FungusException {

        // validate CheckPublicIdParameters
        String clientIp = _params.getClientIp();
        String publicId = _params.getPublicId();
        String authenType = _params.getAuthenType();
        String channel = _params.getChannel();

        // Each getter must return a non-null string, or isEmpty throws NullPointerException. Every
        // missing field is logged before a single ERROR_CODE_90003 is thrown. For example, an
        // empty clientIp and an empty channel give two log lines and one exception.
        if (clientIp.isEmpty() || publicId.isEmpty() || authenType.isEmpty() || channel.isEmpty()) {

            if (clientIp.isEmpty()) {
                Debugger.logE("Parameter 'clientIp' is missed.");
            }

            if (publicId.isEmpty()) {
                Debugger.logE("Parameter 'publicId' is missed.");
            }

            if (authenType.isEmpty()) {
                Debugger.logE("Parameter 'authenType' is missed.");
            }

            if (channel.isEmpty()) {
                Debugger.logE("Parameter 'channel' is missed.");
            }

            throw new FungusException(FungusCode.ERROR_CODE_90003);
        }
    }

    @Override
    protected HashMap<String, String> getHeader() throws FungusException {
        HashMap<String, String> headers = new HashMap<String, String>();
        // The client IP is sent only as a header; it is not added to the request body.
        headers.put(StartUpParameter.ServiceHeader.CLIENT_IP.getName(), _params.getClientIp());
        headers.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());

        return headers;
    }

    @Override
    protected String getRequestData() throws FungusException {
        FungusRequestPackage frp = new FungusRequestPackage(
            FungusRequestPackage.DataFormat.JSON,
            getServiceName());

        // setCommandId must come before getCommandId so the package carries this request's id.
        setCommandId();

        frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());
        frp.addParameter(StartUpParameter.ServiceRequestTag.PARTNER_ID.getName(), FungusParameter.getPartnerId());
        frp.addParameter(StartUpParameter.ServiceRequestTag.APP_NAME.getName(), FungusParameter.getPartnerAppName());
        frp.addParameter(StartUpParameter.ServiceRequestTag.LANG.getName(), FungusParameter.getAppLanguage());
        // Appending "" turns the default-template value into a string for the package.
        frp.addParameter(StartUpParameter.ServiceRequestTag.DEFAULT_TEMPLATE.getName(), FungusParameter.getDefaultTemplate() + "");
        // The device model is sent under the DEVICE_ID tag.
        frp.addParameter(StartUpParameter.ServiceRequestTag.DEVICE_ID.getName(), Utilities.getDeviceModel());
        frp.addParameter(StartUpParameter.ServiceRequestTag.AUTHEN_TYPE.getName(), _params.getAuthenType());
        frp.addParameter(StartUpParameter.ServiceRequestTag.CHANNEL.getName(), _params.getChannel());
        frp.addParameter(StartUpParameter.ServiceRequestTag.PUBLIC_ID.getName(), _params.getPublicId());

        return frp.getFullPackage();
    }

    @Override
    protected void handlerSuccessed(String response) {
        try {
            CheckPublicIdResponse checkPublicIdResponse = new CheckPublicIdResponse(response);

            // Check api response status code is correct.
            if (checkPublicIdResponse.getResultCode().equals(FungusCode.SUCCESS_CODE_20000.getCode())) {
                this._callback.callbackServiceSuccessed(checkPublicIdResponse);

            } else {
                // A non-success code is reported by rebuilding a ResponseStatus from the raw
                // response body.
                handlerServiceError(response);
            }

        } catch (JSONException e) {
            Debugger.logE(e.getMessage());

            // A JSON parse failure maps to ERROR_CODE_90005, while a FungusException below keeps
            // its own code.
            handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));

        } catch (FungusException e) {
            Debugger.logE(e.getMessage());

            handlerFungusError(new ResponseStatus(e.getFungusCode()));
        }
    }

    @Override
    protected void handlerServiceError(String response) {
        ResponseStatus responseStatus = new ResponseStatus(response);

        handlerFungusError(responseStatus);
    }

    @Override
    protected void handlerFungusError(ResponseStatus responseStatus) {
        // Appends this error to FungusLog, shows the whole accumulated log, then notifies the
        // callback.
        FungusLog.addLog("!!!!!!!!!!!!!!!! Error: "
            + responseStatus.getResultCode()
            + ": "
            + responseStatus.getDeveloperMessage()
            + " !!!!!!!!!!!!!!!!!!");

        FungusCode.showErrorLog(FungusLog.getLog());

        this._callback.callbackServiceError(responseStatus);
    }
    @Override
    protected boolean isShowLoading() {
        return false;

    }

}
