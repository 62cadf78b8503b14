package com.valtabex.queqcustomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.server.StubServer;

/**
 * What tests and the start command need of a running app: the stand-in server behind the queq.server
 * setting, the main looper run until the replies are in, and what the screen shows.
 */
public final class Screen {

    private static StubServer server;

    private Screen() {
    }

    /**
     * Starts the stand-in server once for this JVM (once for each Robolectric sandbox, which loads
     * its own copy of this class) and points the app at it, again on every call: the setting is the
     * JVM's, and another sandbox's server or a test of its own may have taken it meanwhile.
     */
    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("queq.server", server.url());
        return server;
    }

    /**
     * Runs the main looper, giving background requests time to answer, for about the given time, and on
     * while the server is still answering (a busy machine answers late).
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long limit = end + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end
                || server != null && server.busy(300) && System.currentTimeMillis() < limit);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown on the screen, top to bottom, then left to right. */
    public static List<String> texts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        views.sort(Comparator.<TextView>comparingInt(v -> location(v)[1]).thenComparingInt(v -> location(v)[0]));
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static void collect(View view, List<TextView> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            into.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private static int[] location(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
