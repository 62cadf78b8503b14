/*
 * Sends a "PantryHandShake" JSON request carrying the partner id, the app name and a command id,
 * with only the SDK version as a header. The parsed CheckNetworkResponse is then reported to the
 * callback. isSSL returns false for this service. Both header-validation hooks only log, so no
 * response header is required. handlerSuccessed checks no result code: any response that parses is
 * delivered as success, and a parse failure becomes ERROR_CODE_90005. Service errors and Fungus
 * errors both end in handlerFungusError, which logs and calls callbackServiceError.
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
import th.co.zaltefen.fungus.api.authentication.parameters.CheckNetworkResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.connection.FungusRequestPackage;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;

public class ServiceCheckNetwork extends APIGWCoreService {

    private ICallbackService<CheckNetworkResponse> _callback;

    public ServiceCheckNetwork(Activity activity, ICallbackService<CheckNetworkResponse> callback) {
        super(activity);
        this._callback = callback;
    }

    @Override
    protected FungusServiceProperties getServiceProperties() {
        return PropertiesApiAuthen.getServiceProperties(6);
    }

    @Override
    protected void validateApiParam() throws FungusException {

    }

    @Override
    protected void validateAndSetFungusHeaderSuccess(String response) throws FungusException {
        Debugger.log("Validating header...");
    }

    @Override
    public void validateAndSetFungusHeaderError(String response) throws FungusException {
        Debugger.log("Validating error header...");
    }

    @Override
    protected HashMap<String, String> getHeader() throws FungusException {
        HashMap<String, String> headers = new HashMap<String, String>();
        // The SDK version is the only header this request carries.
        headers.put(StartUpParameter.ServiceHeader.SDK_VERSION.getName(), getSdkVersion());

        return headers;
    }

    @Override
    protected boolean isSSL() {

        return false;
    }

    @Override
    protected String getRequestData() throws FungusException {
        FungusRequestPackage frp = new FungusRequestPackage(
                FungusRequestPackage.DataFormat.JSON, "PantryHandShake");


        // setCommandId runs before getCommandId reads it below, so the package carries the id set
        // for this request rather than one left from an earlier call.
        setCommandId();

        frp.addParameter(StartUpParameter.ServiceRequestTag.PARTNER_ID.getName(), FungusParameter.getPartnerId());
        frp.addParameter(StartUpParameter.ServiceRequestTag.APP_NAME.getName(), FungusParameter.getPartnerAppName());
        frp.addParameter(StartUpParameter.ServiceRequestTag.COMMAND_ID.getName(), getCommandId());


        return frp.getFullPackage();

    }

    @Override
    protected void handlerSuccessed(String response) {
        try {
            CheckNetworkResponse checkNetworkResponse = new CheckNetworkResponse(response);

            // Delivered as success whatever result code the body holds, as long as it parses.
            this._callback.callbackServiceSuccessed(checkNetworkResponse);

        } catch (JSONException e) {
            handlerFungusError(new ResponseStatus(FungusCode.ERROR_CODE_90005));
        }
    }

    @Override
    protected void handlerServiceError(String response) {
        Debugger.logE("API Check Network Error !!!");
        // The ResponseStatus is built from the raw error body.
        handlerFungusError(new ResponseStatus(response));
    }

    @Override
    protected void handlerFungusError(ResponseStatus responseStatus) {
        // Appends this error to FungusLog and shows the full log before notifying the callback.
        FungusLog.addLog("!!!!!!!!!!!!!!!! Error: "
                + responseStatus.getResultCode()
                + ": "
                + responseStatus.getDeveloperMessage()
                + " !!!!!!!!!!!!!!!!!!");

        FungusCode.showErrorLog(FungusLog.getLog());

        this._callback.callbackServiceError(responseStatus);
    }

}
