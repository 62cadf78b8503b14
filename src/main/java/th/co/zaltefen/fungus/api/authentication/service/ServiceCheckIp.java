/*
 * Calls a check-IP endpoint with no extra headers, no query string and no body, then reports a
 * CheckIpResponse or a ResponseStatus to the callback. validateAndSetFungusHeaderSuccess parses
 * the response as JSON and stores its X-FORWARDED-FOR value in forwardedFor. handlerSuccessed then
 * passes that stored value into CheckIpResponse, so the field carries state between the two calls.
 * A response succeeds only when its result code equals SUCCESS_CODE_20000; every other outcome
 * ends in handlerFungusError, which logs and calls callbackServiceError. The URL is chosen per
 * environment from the "resource.bundle" resource bundle, with getSuffix() appended.
 */
package th.co.zaltefen.fungus.api.authentication.service;

import android.app.Activity;

import java.util.HashMap;
import java.util.ResourceBundle;

import org.json.JSONException;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.api.APIGWCoreService;
import th.co.zaltefen.fungus.api.ResponseStatus;
import th.co.zaltefen.fungus.api.authentication.config.PropertiesApiAuthen;
import th.co.zaltefen.fungus.api.authentication.parameters.CheckIpResponse;
import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.configuration.APIGWConfig;
import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.data.FungusParameter;
import th.co.zaltefen.fungus.exception.FungusException;
import th.co.zaltefen.utils.JSONParser;

public class ServiceCheckIp extends APIGWCoreService {

    private ICallbackService<CheckIpResponse> _callback;
    /**
     * Starts as "" so that handlerSuccessed passes a non-null value even when no header value has
     * been stored.
     */
    private String                            forwardedFor  = "";

    public ServiceCheckIp(Activity activity, ICallbackService<CheckIpResponse> callback) {
        super(activity);
        this._callback = callback;
    }

    @Override
    protected FungusServiceProperties getServiceProperties() {
        return PropertiesApiAuthen.getServiceProperties(9);
    }

    @Override
    protected void validateApiParam() throws FungusException {
        // Do nothing
    }

    @Override
    protected HashMap<String, String> getHeader() throws FungusException {
        // The map is returned empty, so this service adds no headers of its own.
        HashMap<String, String> headers = new HashMap<String, String>();

        return headers;
    }

    @Override
    protected String getQueryString() throws JSONException, FungusException {
        return "";
    }

    @Override
    protected String getRequestData() throws FungusException {
        return "";
    }

    @Override
    protected void validateAndSetFungusHeaderSuccess(String response) throws FungusException {

        try {
            // A parse failure or a missing key throws JSONException. That is swallowed by the
            // empty catch, and control falls through to the throw after the try.
            JSONParser headerParser = new JSONParser(response);
            this.forwardedFor = headerParser.getString("X-FORWARDED-FOR");

            // An empty header value is rejected exactly like a missing one, with ERROR_CODE_90005.
            // Only a non-empty value lets the method return normally.
            if (this.forwardedFor.isEmpty()) {
                Debugger.logE("Madatory header are missed.");

                throw new FungusException(FungusCode.ERROR_CODE_90005);

            } else {
                return;
            }
        } catch (JSONException e) {
        }

        // Reached only when the JSONException above was swallowed.
        Debugger.logE("Madatory header are missed.");

        throw new FungusException(FungusCode.ERROR_CODE_90005);
    }

    @Override
    protected void handlerSuccessed(String response) {
        try {
            // Uses the forwardedFor value stored by validateAndSetFungusHeaderSuccess. If that
            // hook has not run, the value is still "".
            CheckIpResponse checkIpResponse = new CheckIpResponse(response, forwardedFor);

            if (checkIpResponse.getResultCode().equals(FungusCode.SUCCESS_CODE_20000.getCode())) {
                this._callback.callbackServiceSuccessed(checkIpResponse);

            } else {
                // Any result code other than SUCCESS_CODE_20000 rebuilds a ResponseStatus from the
                // raw response body through handlerServiceError.
                handlerServiceError(response);
            }

        } catch (JSONException e) {
            Debugger.logE(e.getMessage());

            // A response that cannot be parsed becomes ERROR_CODE_90005, while a FungusException
            // below keeps its own code.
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
        // Appends this error to FungusLog, then shows the whole accumulated log before the
        // callback receives the status.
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

    private String getUrlfromResource(){
        Debugger.logE("initialApplication !!");
        // ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found,
        // and getString throws the same if a key is absent.
        ResourceBundle mResource = ResourceBundle.getBundle("resource.bundle");


        String urlResource ="";
        String env = getEnvironment();
        // If the environment matches no branch, urlResource stays "", and getCustomUrl returns
        // only the suffix.
        if(env.equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName())){
            urlResource =  mResource.getString("url_prod");
        }
        else if(env.equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_IOT.getName())){
            urlResource =  mResource.getString("url_iot");
        }
        else if(env.equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_INTERNAL.getName())){
            urlResource =  mResource.getString("url_iot");
        }
        else if(env.equals(APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName())){
            // The load-test URL is not read from the bundle. It is built from a fixed host plus
            // the port from FungusParameter.getPortTest().
            urlResource =  "http://10.104.240.172:"+ FungusParameter.getPortTest();
        }
        Debugger.logE("ResourceBundle url: "+urlResource);
        return  urlResource;


    }




    @Override
    public String getCustomUrl() {
        // For example, the production URL from "url_prod" followed by getSuffix() forms the full
        // request URL.
        return getUrlfromResource() +getSuffix();
    }
}
