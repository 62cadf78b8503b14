package com.valtabex.customui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.util.Locale;

import service.library.widget.TextViewCustomRSU;

/**
 * Counts down to a set end time, showing the time left as "HH:mm:ss" ("mm:ss" under an hour) and
 * "00:00" at the end, when it calls its callback once. Unlike DigitalCountDownClock, which always
 * counts 19 minutes from attaching, the end is given as a wall-clock time.
 */
public class DigitalCountDownClock2 extends TextViewCustomRSU {

    public interface CallBackCountDown {
        void onCountDownSuccess();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTimeMillis = 0;
    private boolean attached;
    private boolean finished;
    private CallBackCountDown callBackCountDown;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!attached || finished) {
                return;
            }
            long left = endTimeMillis - System.currentTimeMillis();
            if (left <= 0) {
                finished = true;
                setText("00:00");
                if (callBackCountDown != null) {
                    callBackCountDown.onCountDownSuccess();
                }
                return;
            }
            setText(format(left));
            long now = SystemClock.uptimeMillis();
            handler.postAtTime(this, now + (1000 - now % 1000));
        }
    };

    public DigitalCountDownClock2(Context context) {
        super(context);
    }

    public DigitalCountDownClock2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts (or restarts) the count towards this time, in System.currentTimeMillis terms.
     */
    public void setEndTime(long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
        finished = false;
        handler.removeCallbacks(ticker);
        ticker.run();
    }

    public void setCallBackCountDown(CallBackCountDown callBackCountDown) {
        this.callBackCountDown = callBackCountDown;
    }

    static String format(long millisLeft) {
        long seconds = (millisLeft + 999) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (endTimeMillis > 0) {
            ticker.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        handler.removeCallbacks(ticker);
    }
}
