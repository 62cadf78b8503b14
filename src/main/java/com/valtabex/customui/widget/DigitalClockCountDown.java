/*
 * A text view that counts down from 19:00 to 00:00, one step per second, starting whenever it is
 * attached to a window. The remaining time lives in the MINUTE and SECOND fields of a Calendar. A
 * Runnable displays it, reposts itself on a Handler for the next whole second of uptime, then
 * steps the fields back by one second. When both fields reach zero, it shows 00:00, calls the
 * optional callback once and stops. Detaching or setStopped ends the ticks, and a later attach
 * restarts from 19:00.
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

public class DigitalClockCountDown extends TextViewCustomRSU {

    /**
     * Each tick checks this flag first, so setting it makes any pending tick return without
     * drawing or reposting.
     */
    private boolean mTickerStopped = false;
    /**
     * Formats the Calendar's minute and second as two digits each around a literal colon, for
     * example 18:59.
     */
    private String mFormat = "mm':'ss'";
    private Calendar mCalendar;
    private FormatChangeObserver mFormatChangeObserver;
    private Runnable mTicker;
    private Handler mHandler;
    private CallBackCountDown callBackCountDown;

    public DigitalClockCountDown(Context context) {
        super(context);
        initClock();
    }

    public DigitalClockCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock();
    }

    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
        }
    }

    private void initClock() {
        // The Calendar is created once and reused; each attach overwrites its fields with the
        // starting time.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        // An observer is created on each construction, and its onChange does nothing.
        mFormatChangeObserver = new FormatChangeObserver();
    }

    public void setCallBackCountDown(CallBackCountDown callBackCountDown) {
        this.callBackCountDown = callBackCountDown;
    }

    public interface CallBackCountDown {
        void onCountDownSuccess();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared so that a view detached earlier, which set the flag, ticks again when
        // reattached.
        mTickerStopped = false;
        super.onAttachedToWindow();
        // This registration is undone in onDetachedFromWindow, so attach and detach must stay
        // paired.
        getContext().getContentResolver()
                .registerContentObserver(
                        Settings.System.CONTENT_URI, true,
                        mFormatChangeObserver);
        // Handler() binds to the looper of the attaching thread, normally the main thread, so
        // ticks run where setText is allowed.
        mHandler = new Handler();
        // the countdown starts at 19:00
        mCalendar.set(Calendar.YEAR, 1);
        mCalendar.set(Calendar.MONTH, 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 19);
        mCalendar.set(Calendar.SECOND, 0);
        // Example trace: the first run shows 19:00, rolls SECOND from 0 to 59 while MINUTE stays
        // 19, then drops MINUTE to 18, so the next tick shows 18:59. At 00:01 the roll reaches
        // 00:00, so that same run replaces the text with 00:00 at once.
        mTicker = new Runnable() {
            public void run() {
                if (mTickerStopped) return;
                setText(DateFormat.format(mFormat, mCalendar));
                invalidate();
                // requests a tick on the next hard-second boundary
                long now = SystemClock.uptimeMillis();
                // Rounds up to the next multiple of 1000 ms: with now at 12345, next is 13000, so
                // ticks stay on whole-second uptime boundaries.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
                // roll changes only SECOND, wrapping 0 to 59 without touching MINUTE. The minute
                // is lowered below when SECOND lands on 59.
                mCalendar.roll(Calendar.SECOND, -1);
                // The next tick is already posted at this point, so the stop flag set below is
                // what makes it return without effect.
                if (mCalendar.get(Calendar.MINUTE) == 0 && mCalendar.get(Calendar.SECOND) == 0) {
                    setText("00:00");
                    if (callBackCountDown != null) {
                        callBackCountDown.onCountDownSuccess();
                    }
                    mTickerStopped = true;
                } else {
                    if (mCalendar.get(Calendar.SECOND) == 59) {
                        mCalendar.roll(Calendar.MINUTE, -1);
                    }
                }
            }
        };
        // The first tick runs synchronously, so 19:00 appears as soon as the view attaches.
        mTicker.run();
    }

    public void setStopped() {
        // The pending tick is not removed; it still runs once and returns because of the flag.
        mTickerStopped = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        // Removes the queued tick so the Handler no longer references this view after detach.
        mHandler.removeCallbacks(mTicker);
        getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
    }
}
