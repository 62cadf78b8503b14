package service.library.connection;

import android.app.Activity;

/**
 * The ConnectService that screens built on RxJava take: the same service, dialogs and both
 * callService forms, for one Retrofit interface.
 */
public class RxConnectService<SERVICE> extends ConnectService<SERVICE> {

    public RxConnectService(Activity activity, String baseUrl, Class<SERVICE> endPointInterface,
                            boolean verifyCertificate) {
        super(activity, baseUrl, endPointInterface, verifyCertificate);
    }
}
