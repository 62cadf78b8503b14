/*
 * Shows the current date and time, refreshed about once a second while the view is attached. On
 * attach a Handler posts a CoundTimerTask after one second. Each run switches to the UI thread
 * through the hosting Activity, formats the current time and posts the same task again, so the
 * chain lasts until setStopped or a detach removes the pending post. The content observer is
 * registered on attach and unregistered on detach, and its onChange does nothing.
 */
package com.valtabex.customui.widget;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimerTask;

import service.library.widget.TextViewCustomRSU;

public class DigitalCurrentClock extends TextViewCustomRSU {

    private Calendar mCalendar;
    private String mFormat;
    private SimpleDateFormat simpleDateFormat;
    private CoundTimerTask countTimerTask;
    /**
     * Must be an Activity, since each tick casts it to reach runOnUiThread; any other Context
     * makes the first tick throw ClassCastException.
     */
    private Context context;

    public DigitalCurrentClock(Context context) {
        super(context);
        this.context = context;
        initClock();
    }

    public DigitalCurrentClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initClock();
    }

    private void initClock() {
        mFormat = "dd/MM/yyyy HH:mm:ss";
        // Formats with the device's default locale as it stands when the view is built.
        simpleDateFormat = new SimpleDateFormat(mFormat);
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
    }

    private Handler mHandler;
    private boolean mTickerStopped = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTickerStopped = false;
        // The null check keeps repeated attaches from registering a second observer, and detach
        // clears the field so the next attach registers again.
        if (mFormatChangeObserver == null) {
            mFormatChangeObserver = new FormatChangeObserver();
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        }
        super.onAttachedToWindow();
        mHandler = new Handler();

        // A new Handler and task are made on each attach, so the first text appears one second
        // after attaching, not at once.
        countTimerTask = new CoundTimerTask();
        mHandler.postDelayed(countTimerTask, 1000);
    }

    public void setStopped(){
        // mHandler is null until the first attach, so calling this earlier only sets the flag.
        if(mHandler!=null) {
            mHandler.removeCallbacks(countTimerTask);
        }
        mTickerStopped = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFormatChangeObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
            mFormatChangeObserver = null;
        }
        if(mHandler!=null) {
            mHandler.removeCallbacks(countTimerTask);
        }
        mTickerStopped = true;

    }

    private FormatChangeObserver mFormatChangeObserver;

    public void setCallBackCountDown(CallBackCountDown callBackCountDown) {
        this.callBackCountDown = callBackCountDown;
    }

    private CallBackCountDown callBackCountDown;

    public interface CallBackCountDown {

        void onCountDownSuccess();
    }

    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
        }
    }

    /**
     * Extends TimerTask but is used only as a Runnable posted to the Handler; no Timer schedules
     * it here.
     */
    class CoundTimerTask extends TimerTask {
        @Override
        public void run() {
            ((Activity)context).runOnUiThread(new Runnable(){
                public void run(){
                    Calendar cal = Calendar.getInstance();

                    String currentTime = simpleDateFormat.format(cal.getTime());

                    setText(currentTime);
                    invalidate();
                    // Each delay counts from when this run executes rather than from a
                    // whole-second boundary, so the interval between updates is slightly more than
                    // a second.
                    mHandler.postDelayed(countTimerTask, 1000);
                }
            });
        }
    }
}
