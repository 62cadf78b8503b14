/*
 * Shows a minutes-and-seconds countdown that restarts each time the view is attached, ticks once
 * per second on the main thread and calls a callback when it reaches zero. The Calendar holds the
 * remaining time in its minute and second fields. A Runnable shows that time, posts itself for the
 * next whole second of uptime and takes off one second. Detaching stops the ticks and removes
 * pending posts, while setStopped only sets the flag that the next tick checks.
 */
package com.valtabex.customui.widget;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import java.util.Calendar;

import service.library.widget.TextViewCustomRSU;

public class DigitalCountDownClock extends TextViewCustomRSU {

    private Calendar mCalendar;
    private String mFormat = "mm':'ss'";

    public DigitalCountDownClock(Context context) {
        super(context);
        initClock();
    }

    public DigitalCountDownClock(Context context, AttributeSet attrs) {
        super(context, attrs);

        initClock();
    }

    private void initClock() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }

        // The observer is created once per view and registered again on each attach; its onChange
        // does nothing.
        mFormatChangeObserver = new FormatChangeObserver();
    }

    private Runnable mTicker;
    private Handler mHandler;

    private boolean mTickerStopped = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTickerStopped = false;
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        mHandler = new Handler();
        // Month 1 is February, since Calendar months start at 0; only minute 19 and second 0 are
        // read, so every attach restarts the count at 19 minutes.
        mCalendar.set(1, 1, 1, 0, 19, 0);

        /**
         * requests a tick on the next hard-second boundary
         */
        mTicker = new Runnable() {
            public void run() {
                // Pending posts are not removed by setStopped. Stopping takes effect when the next tick runs and
                // returns here, at most about a second later.
                if (mTickerStopped) return;

                setText(DateFormat.format(mFormat, mCalendar));
                invalidate();
                long now = SystemClock.uptimeMillis();
                // Aligns to the next whole second of uptime: at 12345 ms the next tick is at
                // 13000, and at exactly 13000 it is at 14000.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
                // roll changes only the second, so 19:00 becomes 19:59 and the check below then
                // rolls the minute to 18:59; since the text already shows 19:00, each value stays
                // on screen for one tick.
                mCalendar.roll(Calendar.SECOND,-1);
                // When a roll reaches 00:00, the view shows 00:00, calls the callback once and
                // sets the flag, so the tick already posted returns without drawing.
                if(mCalendar.get(Calendar.MINUTE) == 0 && mCalendar.get(Calendar.SECOND) == 0){
                    //On count down success
                    setText("00:00");
                    if(callBackCountDown!=null) callBackCountDown.onCountDownSuccess();
                    mTickerStopped = true;
                }else{
                    if(mCalendar.get(Calendar.SECOND) ==59) mCalendar.roll(Calendar.MINUTE,-1);
                }
            }
        };
        // Runs the first tick at once, so the starting value appears without waiting a second.
        mTicker.run();
    }

    public void setStopped(){
        mTickerStopped = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        mHandler.removeCallbacks(mTicker);
        getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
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

}
