/*
 * Routes an incoming launch to the right screen or in-app broadcast, then closes itself. onCreate
 * branches on the intent: an NFC NDEF discovery has its board token pulled out by processIntent,
 * which reads the messages through getNdefMessages, and then starts WelcomeActivity in a cleared
 * task. A URI with host "pay" relays its URL as a local broadcast. A "notification" URI picks its
 * target from the path with every slash removed, broadcasting to live screens when the inherited
 * isNewTask is false and otherwise launching WelcomeActivity or BoardActivity with marker extras.
 * Every finish call goes through the override that suppresses the exit animation.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.helper.sqlite.SQLiteQUEQ_CUSTOMER;
import com.valtabex.helper.constance.RequestCode;

import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * The NDEF push callback is implemented only by createNdefMessage, which returns null, so this
 * activity never supplies a message to share.
 */
public class LandingIntentActivity extends BaseActivity implements NfcAdapter.CreateNdefMessageCallback
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The NDEF check runs before the URI check, so a tag-discovery intent that also carries
        // data is still treated as NFC.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(getIntent().getAction()))
        {
            Intent myIntent = new Intent(this,WelcomeActivity.class);
            myIntent.putExtra("ISNOTIFICATION",true);
            myIntent.putExtra("ISNFC",true);
            myIntent.putExtra("BOARD_TOKEN",processIntent(getIntent()));
            // NEW_TASK with CLEAR_TASK makes WelcomeActivity the root of a fresh task and drops
            // whatever the task held before. This screen is finished before the launch so it
            // leaves no entry behind.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivityForResult(myIntent,0);
        }
        else if (getIntent() != null && getIntent().getData() != null)
        {
            String url = getIntent().getData().toString();
            Uri uri = Uri.parse(url);

            // The host selects the kind of link. For "pay", the full URL string is forwarded under
            // CALLBACKLINEPAY so that a receiver registered for that action in the running app can
            // read it.
            if(uri.getHost().equals("pay"))
            {
                Intent newIntent = new Intent("CALLBACKLINEPAY");
                newIntent.putExtra("CALLBACKLINEPAY","CALLBACKLINEPAY");
                newIntent.putExtra("CALLBACKLINEPAY_URL",url);
                LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
                finish();
            }
            else if(uri.getHost().equals("notification"))
            {
                // When isNewTask is false, each known path becomes a PUSHNOTIFICATIONCLICK
                // broadcast whose NOTIFICATION_FLAG tells the receiver the kind. Removing slashes
                // normalises the path, so "/queue" and "/queue/" both match "queue".
                if(!isNewTask)
                {
                    if(uri.getPath().replaceAll("/","").equals("promotion"))
                    {
                        // readSerializableExtra gives null when ADS is missing or of another type,
                        // so the broadcast may carry a null ADS that the receiver must tolerate.
                        Response_ReqAdsList ads = readSerializableExtra("ADS", Response_ReqAdsList.class);
                        Intent newIntent = new Intent("PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("PUSHNOTIFICATIONCLICK","PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("NOTIFICATION_FLAG",9000);
                        newIntent.putExtra("ADS",ads);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
                        finish();
                    }
                    else if(uri.getPath().replaceAll("/","").equals("queue"))
                    {
                        Intent newIntent = new Intent("PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("PUSHNOTIFICATIONCLICK","PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("NOTIFICATION_FLAG",9001);
                        // The queue id is forwarded as a plain string extra. If the source intent
                        // lacks QUEUE_ID, it passes on as null.
                        newIntent.putExtra("QUEUE_ID",getIntent().getStringExtra("QUEUE_ID"));
                        LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
                        finish();
                    }
                    else if(uri.getPath().replaceAll("/","").equals("beacon"))
                    {
                        SQLiteQUEQ_CUSTOMER.dbModel.Minor beacon = readSerializableExtra("MMINOR", SQLiteQUEQ_CUSTOMER.dbModel.Minor.class);
                        Intent newIntent = new Intent("PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("PUSHNOTIFICATIONCLICK","PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("NOTIFICATION_FLAG",9002);
                        newIntent.putExtra("MMINOR",beacon);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
                        finish();
                    }
                    else if(uri.getPath().replaceAll("/","").equals("takehome_new"))
                    {
                        Intent newIntent = new Intent("PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("PUSHNOTIFICATIONCLICK","PUSHNOTIFICATIONCLICK");
                        // takehome_new and delivery forward the same ORDER_NO and BOARD_TOKEN
                        // extras and differ only in the flag value, 9003 versus 9005.
                        newIntent.putExtra("NOTIFICATION_FLAG",9003);
                        newIntent.putExtra("ORDER_NO",getIntent().getStringExtra("ORDER_NO"));
                        newIntent.putExtra("BOARD_TOKEN",getIntent().getStringExtra("BOARD_TOKEN"));
                        LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
                        finish();
                    }
                    else if(uri.getPath().replaceAll("/","").equals("delivery"))
                    {
                        Intent newIntent = new Intent("PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("PUSHNOTIFICATIONCLICK","PUSHNOTIFICATIONCLICK");
                        newIntent.putExtra("NOTIFICATION_FLAG", 9005);
                        newIntent.putExtra("ORDER_NO",getIntent().getStringExtra("ORDER_NO"));
                        newIntent.putExtra("BOARD_TOKEN",getIntent().getStringExtra("BOARD_TOKEN"));
                        LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
                        finish();
                    }
                    else if(uri.getPath().replaceAll("/","").equals("takehome"))
                    {
                        // "takehome" skips the broadcast and opens BoardActivity directly, as
                        // "takehome_new" does in the new-task branch below.
                        gotoBoardActivityTogoDetailTicket();
                    }
                    else if(uri.getPath().replaceAll("/","").equals("ads"))
                    {
                        gotoAdsDetail();
                    }
                    else
                    {
                        // An unrecognised notification path just closes the landing screen, which
                        // leaves the running app where it was.
                        finish();
                    }
                }
                else
                {
                    // Here the app is started from a notification. WelcomeActivity receives
                    // ISNOTIFICATION plus one kind-specific boolean, such as ISQUEUE or
                    // ISNOTIFICATION_BEACON, along with the payload extras it needs.
                    if(uri.getPath().replaceAll("/","").equals("promotion"))
                    {
                        Response_ReqAdsList ads = readSerializableExtra("ADS", Response_ReqAdsList.class);
                        Intent newIntent = new Intent(this,WelcomeActivity.class);
                        newIntent.putExtra("ISNOTIFICATION",true);
                        newIntent.putExtra("ISNOTIFICATION_PROMOTION_ADS",true);
                        newIntent.putExtra("ADS",ads);
                        finish();
                        startActivityForResult(newIntent,0);
                    }
                    else if(uri.getPath().replaceAll("/","").equals("queue"))
                    {
                        Intent newIntent = new Intent(this,WelcomeActivity.class);
                        newIntent.putExtra("ISNOTIFICATION",true);
                        newIntent.putExtra("ISQUEUE",true);
                        newIntent.putExtra("QUEUE_ID",getIntent().getStringExtra("QUEUE_ID"));
                        finish();
                        startActivityForResult(newIntent,0);
                    }
                    else if(uri.getPath().replaceAll("/","").equals("takehome"))
                    {
                        Intent newIntent = new Intent(this,WelcomeActivity.class);
                        newIntent.putExtra("ISNOTIFICATION",true);
                        newIntent.putExtra("ISNOTIFICATION_TAKEHOME",true);
                        newIntent.putExtra("ORDER_NO",getIntent().getStringExtra("ORDER_NO"));
                        newIntent.putExtra("BOARD_TOKEN",getIntent().getStringExtra("BOARD_TOKEN"));
                        finish();
                        startActivityForResult(newIntent,0);
                    }
                    else if(uri.getPath().replaceAll("/","").equals("beacon"))
                    {
                        SQLiteQUEQ_CUSTOMER.dbModel.Minor beacon = readSerializableExtra("MMINOR", SQLiteQUEQ_CUSTOMER.dbModel.Minor.class);
                        Intent newIntent = new Intent(this,WelcomeActivity.class);
                        newIntent.putExtra("ISNOTIFICATION",true);
                        newIntent.putExtra("ISNOTIFICATION_BEACON",true);
                        newIntent.putExtra("MMINOR",beacon);
                        finish();
                        startActivityForResult(newIntent,0);
                    }
                    else if(uri.getPath().replaceAll("/","").equals("takehome_new"))
                    {
                        gotoBoardActivityTogoDetailTicket();
                    }
                    else
                    {
                        // An unknown path still opens the app, marked as a normal launch through
                        // ISNOTIFICATION false.
                        Intent newIntent = new Intent(this,WelcomeActivity.class);
                        newIntent.putExtra("ISNOTIFICATION",false);
                        finish();
                        startActivityForResult(newIntent,0);
                    }
                }
            }
            else if(uri.getHost().equals("www.landing-app.example"))
            {
                if(!isNewTask)
                {
                    finish();
                }
                else
                {
                    Intent newIntent = new Intent(this,WelcomeActivity.class);
                    newIntent.putExtra("ISNOTIFICATION",false);
                    finish();
                    startActivityForResult(newIntent,0);
                }
            }
        }
    }

    /**
     * Opens BoardActivity for a take-home order. CLEAR_TOP removes any activities above an
     * existing BoardActivity in its task. The intent is handed to the inherited bottomActivity
     * with the queue-notification request code before this screen finishes.
     */
    private void gotoBoardActivityTogoDetailTicket()
    {
        Intent myIntent = new Intent(this,BoardActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.putExtra("ISNOTIFICATION",true);
        myIntent.putExtra("ISNOTIFICATION_TAKEHOME",true);
        myIntent.putExtra("ORDER_NO",getIntent().getStringExtra("ORDER_NO"));
        myIntent.putExtra("BOARD_TOKEN",getIntent().getStringExtra("BOARD_TOKEN"));
        bottomActivity(myIntent, RequestCode.REQUESTCODE_GET_QUEUE_NOTIF);
        finish();
    }

    /**
     * Class.isInstance is false for null, so a missing extra and one of the wrong type both yield
     * null instead of throwing ClassCastException.
     */
    private <T> T readSerializableExtra(String name, Class<T> type)
    {
        Serializable value = getIntent().getSerializableExtra(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    private void gotoAdsDetail()
    {
        Intent adsDetailIntent = new Intent(this, GetDealActivity.class);
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();
        // Calling this after super.finish turns off the exit animation, so the pass through this
        // screen is not visible on any branch.
        overridePendingTransition(0, 0);
    }


    /**
     * Returns the board token: the second '&'-separated field of the first record's
     * payload (the payload's leading byte is skipped), or "" if it is missing.
     */
    private String processIntent(Intent intent)
    {
        String boardToken = "";
        // Each message is checked in order, but the method returns at the first one that has any
        // records, so later messages are never read.
        NdefMessage[] msgs = getNdefMessages(getIntent());
        for (int i = 0; i < msgs.length; i++)
        {
            if (msgs[i].getRecords().length > 0)
            {
                NdefRecord record = msgs[i].getRecords()[0];
                byte[] payload = record.getPayload();
                if (payload != null && payload.length > 0)
                {
                    // The leading payload byte is dropped before decoding. For example, a payload
                    // made of one prefix byte followed by "a&TOKEN&x" decodes to "a&TOKEN&x",
                    // splits into three parts and returns "TOKEN".
                    String text = new String(payload, 1,
                            payload.length - 1, Charset.forName("UTF-8"));

                    try
                    {
                        // A text with no '&' splits into a single element, so index 1 throws. The
                        // catch then keeps boardToken as "".
                        String[] splIntent = text.split("&");
                        boardToken = splIntent[1];
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                // The return is reached even when the payload is null or empty, so a first record
                // without payload gives "".
                return boardToken;
            }
        }
        return boardToken;
    }

    /**
     * Reads the NDEF messages from the intent; finishes the activity and returns null
     * if the intent is not an NDEF discovery.
     */
    private NdefMessage[] getNdefMessages(Intent intent)
    {
        // Parse the intent
        NdefMessage[] msgs = null;
        String action = intent.getAction();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action))
        {
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(
                    NfcAdapter.EXTRA_NDEF_MESSAGES);
            // Without the EXTRA_NDEF_MESSAGES array, a single placeholder message is built
            // instead.
            if (rawMsgs != null)
            {
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++)
                {
                    // Each Parcelable from the extra is cast to NdefMessage, in the same order as
                    // the array.
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
            }
            else
            {
                byte[] empty = new byte[0];
                byte[] id = new byte[0];
                // Type-name-format 5 is NdefRecord's TNF_UNKNOWN. The record's payload is empty,
                // so processIntent's length check fails and the token stays "".
                NdefRecord record = new NdefRecord((short) 5, empty, id, empty);
                NdefMessage msg = new NdefMessage(new NdefRecord[]{record});
                msgs = new NdefMessage[]{msg};
            }
        }
        else
        {
            // For any other action, the activity finishes and null is returned. Callers must
            // therefore only use this method for NDEF discoveries.
            finish();
        }
        return msgs;
    }

    @Override
    public NdefMessage createNdefMessage(NfcEvent event)
    {
        // Returning null means nothing is offered when a peer device requests an NDEF message.
        return null;
    }
}
