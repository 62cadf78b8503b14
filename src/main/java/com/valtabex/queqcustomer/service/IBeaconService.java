/*
 * Runs in the background to watch nearby iBeacons and post a welcome notification. onCreate binds
 * to the beacon manager. onIBeaconServiceConnect then ranges every beacon and checks the first one
 * reported against a fixed UUID. When that beacon's stored row is not yet flagged, and the
 * saved-queue rule allows it, updateSQL flags the row with an expiry two hours ahead and posts a
 * notification. A polling thread started by onStartCommand checks each second for a row whose
 * expiry string equals that second and clears its flag, so the beacon can notify again. onDestroy
 * interrupts the thread and unbinds.
 */
package com.valtabex.queqcustomer.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.helper.SavedInstance;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.queqcustomer.R;
import com.radiusnetworks.ibeacon.IBeacon;
import com.radiusnetworks.ibeacon.IBeaconConsumer;
import com.radiusnetworks.ibeacon.IBeaconManager;
import com.radiusnetworks.ibeacon.RangeNotifier;
import com.radiusnetworks.ibeacon.Region;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class IBeaconService extends Service implements IBeaconConsumer {
    private static final String TAG = "IBeaconService";
    /**
     * Ranging covers all beacons; only the first reported beacon's proximity UUID, after
     * upper-casing, is compared with this value.
     */
    private static final String iBeaconUUID = "DDD11871-8D65-4A87-8707-C28309A7BADD";
    private IBeaconManager iBeaconManager;
    private Context context;
    private CharSequence contentTitle;
    private CharSequence contentText;
    private CharSequence tickerText;
    /**
     * Used both as the PendingIntent request code and as the notification id. It is raised after
     * each post, so a new notification does not replace the last one; being static, it is shared
     * across service instances in the process.
     */
    static public int NOTIFICATION_EX = 3;
    private int count = 0;
    private Thread pollThread;

    public IBeaconService() {
        // This only gets the manager; binding waits for onCreate.
        iBeaconManager = IBeaconManager.getInstanceForApplication(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service works only when started; clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Every second, reset the notification flag of the beacon whose stored expiry time is now
        final Thread mThread = new Thread() {
            @Override
            public void run() {
                // Starting one second behind lets the first pass check the current second without
                // sleeping. For example, at 1000 s checked is 999; the inner loop is skipped,
                // checked becomes 1000, and second 1000 is checked.
                long checked = System.currentTimeMillis() / 1000 - 1;
                while (true) {
                    try {
                        // Catch up on any second skipped since the last check.
                        while (checked >= System.currentTimeMillis() / 1000) {
                            sleep(1000);
                            count += 1000;
                        }
                        checked++;
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(checked * 1000);
                        // The key is Date.toString of the checked second, which is the same format
                        // updateSQL writes. A row matches only when its expiry text equals this
                        // second's text exactly.
                        SQLiteQUEQ_CUSTOMER.dbModel.Minor mMinor = new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Minor().dbSelect1("date_time = '" + c.getTime().toString() + "'", "", "");
                        if (mMinor != null) {
                            // The copy keeps the row's ids, location and token but sets the flag
                            // to 0 and empties date_time. The poll will not match the row again,
                            // and ranging may notify for it once more.
                            SQLiteQUEQ_CUSTOMER.dbModel.Minor sqlMinor = new SQLiteQUEQ_CUSTOMER.dbModel.Minor();
                            sqlMinor.major_id = mMinor.major_id;
                            sqlMinor.minor_id = mMinor.minor_id;
                            sqlMinor.board_location = mMinor.board_location;
                            sqlMinor.board_token = mMinor.board_token;
                            sqlMinor.is_show_notif = 0;
                            sqlMinor.date_time = "";
                            new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Minor().dbUpdate(sqlMinor);
                        }
                    } catch (InterruptedException ex) {
                        return;
                    }
                }
            }
        };
        // Only the first onStartCommand starts a thread; later calls build one and drop it.
        // START_STICKY asks the system to restart the service if it is killed.
        if (pollThread == null) {
            pollThread = mThread;
            mThread.start();
        }
        return Service.START_STICKY;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The base context is kept for the SQLite helpers used by the polling thread and the
        // ranging callback.
        context = getBaseContext();
        try {
            // If binding fails, the exception is swallowed and no ranging callback ever arrives.
            iBeaconManager.bind(this);
        } catch (Exception ex) {
            // beacon scanning is not available on this device
        }
    }

    @Override
    public void onDestroy() {
        if (pollThread != null) {
            pollThread.interrupt();
        }
        iBeaconManager.unBind(this);
        super.onDestroy();
    }

    @Override
    public void onIBeaconServiceConnect() {


        iBeaconManager.setRangeNotifier(new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<IBeacon> iBeacons, Region region) {
                // Only the first beacon in the collection is used, in whatever order the library
                // reports them.
                if (iBeacons != null && iBeacons.size() > 0 && ((IBeacon) iBeacons.iterator().next()).getProximityUuid().toUpperCase().equals(iBeaconUUID)) {
                    ArrayList<Model_MyQueue> mQList = (ArrayList<Model_MyQueue>) SavedInstance.map.get("");
                    if (mQList != null) {
                        int qSize = mQList.size();
                        if (iBeacons.size() > 0 && mQList.size() > 0) {
                            // The row is read once before the loop, so the loop stops after the
                            // first saved queue whose board token differs from the row's token.
                            SQLiteQUEQ_CUSTOMER.dbModel.Minor returnVal = new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Minor().dbSelect1("minor_id = " + ((IBeacon) iBeacons.iterator().next()).getMinor() + " and major_id = " + ((IBeacon) iBeacons.iterator().next()).getMajor(), "", "");
                            for (int i = 0; i < qSize; i++) {
                                // Notifies only when the row exists, is not flagged and matches
                                // the beacon's major and minor, and some saved queue has a
                                // different board token. For example, with tokens [A, B] and row
                                // token A, i=0 is skipped and i=1 notifies; if every token is A,
                                // nothing is posted.
                                if (returnVal != null && !(mQList.get(i).getBoard_token()).equals((returnVal.board_token)) && returnVal.is_show_notif != 1
                                        && returnVal.major_id == ((IBeacon) iBeacons.iterator().next()).getMajor() && returnVal.minor_id == ((IBeacon) iBeacons.iterator().next()).getMinor()) {

                                    updateSQL(iBeacons);
                                    break;
                                }
                            }
                        }
                    } else {
                        // With no saved queue list, any existing unflagged row for the beacon
                        // notifies.
                        SQLiteQUEQ_CUSTOMER.dbModel.Minor returnVal = new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Minor().dbSelect1("minor_id = " + ((IBeacon) iBeacons.iterator().next()).getMinor() + " and major_id = " + ((IBeacon) iBeacons.iterator().next()).getMajor(), "", "");
                        if (returnVal != null && returnVal.is_show_notif != 1) {
                            updateSQL(iBeacons);
                        }
                    }

                }
            }

        });

        try {
            // Null identifiers make this region match every beacon, whatever its UUID, major or
            // minor.
            iBeaconManager.startRangingBeaconsInRegion(new Region("myRangingUniqueId", null, null, null));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    protected void displayNotification(String B_name, int major, int minor, String board_token, SQLiteQUEQ_CUSTOMER.dbModel.Minor mMinor) {

        contentTitle = getString(R.string.app_name);
        contentText = B_name;

        // Tapping opens a VIEW intent on the app's beacon deep link, carrying the updated Minor
        // row as the "MMINOR" extra.
        Uri uri = Uri.parse("queqcustomer://notification/beacon");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.putExtra("MMINOR", mMinor);


        // FLAG_CANCEL_CURRENT replaces any pending intent already held under this request code.
        PendingIntent pIntent = PendingIntent.getActivity(this, NOTIFICATION_EX, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification shows only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists under this id just updates it, so calling
            // this on every notification is harmless; the builder uses the same id.
            notificationManager.createNotificationChannel(new NotificationChannel(TAG, contentTitle, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(this, TAG)
                .setSmallIcon(isVersion() ? R.drawable.image_notification : R.mipmap.ic_launcher_queq)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(pIntent)
                .build();
        // Auto-cancel removes the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(NOTIFICATION_EX, notification);
        NOTIFICATION_EX++;

    }

    /**
     * True above API 21, which picks the dedicated notification drawable over the launcher icon.
     */
    private boolean isVersion() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Reads the major row for the board name and the minor row for location and token. It writes
     * the minor row back with the flag set to 1 and a new expiry, then posts the notification. If
     * the minor row is missing, returnV is null here, so callers check for it first.
     */
    private void updateSQL(Collection<IBeacon> iBeacons) {
        Calendar c = Calendar.getInstance();
        SQLiteQUEQ_CUSTOMER.dbModel.Major returnVal = new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Major().dbSelect1("major_id = " + ((IBeacon) iBeacons.iterator().next()).getMajor(), "", "");
        SQLiteQUEQ_CUSTOMER.dbModel.Minor returnV = new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Minor().dbSelect1("minor_id = " + ((IBeacon) iBeacons.iterator().next()).getMinor() + " and major_id = " + ((IBeacon) iBeacons.iterator().next()).getMajor(), "", "");
        SQLiteQUEQ_CUSTOMER.dbModel.Minor sqlMinor = new SQLiteQUEQ_CUSTOMER.dbModel.Minor();
        sqlMinor.major_id = ((IBeacon) iBeacons.iterator().next()).getMajor();
        sqlMinor.minor_id = ((IBeacon) iBeacons.iterator().next()).getMinor();
        sqlMinor.board_location = returnV.board_location;
        sqlMinor.board_token = returnV.board_token;
        sqlMinor.is_show_notif = 1;
        // suppress further notifications for this beacon for two hours
        c.add(Calendar.HOUR_OF_DAY, 2);
        // For example, a sighting at 10:15:30 stores the text for 12:15:30, and the polling thread
        // clears the flag in that second. Both sides must keep using Date.toString.
        sqlMinor.date_time = c.getTime().toString();
        new SQLiteQUEQ_CUSTOMER(context).new dbExec().new Minor().dbUpdate(sqlMinor);
        // Of these arguments, displayNotification uses only the message text and sqlMinor.
        displayNotification("Welcome to " + returnVal.board_name + " " + returnV.board_location + ". Get Q now?", ((IBeacon) iBeacons.iterator().next()).getMajor(), ((IBeacon) iBeacons.iterator().next()).getMinor(), returnV.board_token, sqlMinor);
    }
}
