/*
 * Asks ConnectivityManager for the active network and reports whether it is connected.
 */
package service.library.connection.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectChecked {

    /**
     * True when the device has a network connection it can use.
     */
    public static boolean isConnected(Context context) {
        // A missing service counts as offline. With no active network, getActiveNetworkInfo gives
        // null and the result is false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
