/*
 * Static entry point that starts a privilege USSD request. Each call builds a fresh
 * ServicePrivilegeUssd from the activity, parameters and callback and fires it. The outcome comes
 * back through the callback's success or error method.
 */
package th.co.zaltefen.fungus.api.privilege;

import android.app.Activity;

import th.co.zaltefen.fungus.api.callback.ICallbackService;
import th.co.zaltefen.fungus.api.privilege.parameters.PrivilegeUssdParameters;
import th.co.zaltefen.fungus.api.privilege.parameters.PrivilegeUssdResponse;
import th.co.zaltefen.fungus.api.privilege.service.ServicePrivilegeUssd;

public class ClientPrivilegeApi {

    public static final void getPrivilegeUssd(Activity activity, PrivilegeUssdParameters params,
            ICallbackService<PrivilegeUssdResponse> callback) {

        ServicePrivilegeUssd service = new ServicePrivilegeUssd(activity, params, callback);
        service.fungusRequest();
    }

}
