package com.ironsource.adqualitysdk.sdk.impression;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Base tracker that attaches a tracking session to the {@code WebView}s found for a target.
 */
public abstract class WebViewImpressionTracker<T>
        extends BaseTracker 
{

    /**
     * May stay null; trackInternal then passes an empty finder result to
     * WebViewUtils.filterVisible.
     */
    private ViewFinder viewFinder;

    /**
     * The one session shared by all targets when perViewTracking is off. It is created on first
     * use.
     */
    private ImpressionSession defaultTracker;

    /**
     * Defaults leave every flag false and trackingId and urls null. With requireVisible false,
     * trackInternal starts tracking at once with no WebView.
     */
    Options options = new Options();
    /**
     * Holds one session per target when perViewTracking is on. Keys are weak, so an entry can go
     * once its target is no longer strongly reachable.
     */
    private Map<T, ImpressionSession> trackersByView = new WeakHashMap<T, ImpressionSession>();

    /**
     * The layout listener added to each target view, so a later call can replace it.
     */
    private final Map<View, View.OnLayoutChangeListener> layoutListeners =
            new WeakHashMap<View, View.OnLayoutChangeListener>();

    /**
     * Create a tracker using the specified {@code ViewFinder}.
     *
     * @param viewFinder the view finder to use
     */
    public WebViewImpressionTracker(ViewFinder viewFinder) {

        setViewFinder(viewFinder);
    }

    final void setViewFinder(ViewFinder viewFinder) {

        this.viewFinder = viewFinder;
    }

    /**
     * Set the {@code Options} of this tracker.
     *
     * @param options the options to use
     */
    final void setOptions(Options options) {

        this.options = options;
    }

    /**
     * Track a target with a new, empty config.
     *
     * @param search            the target to track
     * @param parentAdSessionId the identifier handed to the session
     */
    void track(T search, String parentAdSessionId) {
        trackInternal(new JSONObject(), search, parentAdSessionId);
    }


    @Override
    public final void track(JSONObject config, Object webView, Object targetView) {
        // A webView that is not a WebView throws ClassCastException here. The cast to T is
        // unchecked because of erasure, so a wrong target type is not caught here.
        super.trackWebView(config, (WebView) webView, (T) targetView);
    }

    final void trackInternal(JSONObject config, T view, String parentAdSessionId) {
        // True only when includeHidden is set and trackingId is neither null nor "", since
        // TextUtils.isEmpty treats null as empty.
        boolean isHashTrackingId = this.options.includeHidden &&
                !TextUtils.isEmpty(this.options.trackingId);

        ImpressionSession tracker = null;
        if (this.options.perViewTracking) {
            tracker = trackersByView.get(view);
        } else {
            tracker = defaultTracker;
        }
        // The view callback is set only when a session is created. Later calls for the same
        // target, or the shared session, reuse it as is.
        if (tracker == null) {
            tracker = createTracker();
            if (this.options.perViewTracking) {
                trackersByView.put(view, tracker);
            } else {
                defaultTracker = tracker;
            }
            tracker.setViewCallback(createViewTracker());
        }
        // Every call resets the session before configuring it, so the current options replace the
        // earlier ones.
        tracker.reset();

        tracker.configure(options.trackingId, options.urls, isHashTrackingId, options.checkOverlap, options.trackOnce);

        // attachWebViews replaces this identifier later when withHash is set.
        tracker.setIdentifier(parentAdSessionId);

        if (!options.requireVisible) {
            // Visibility isn't required, so track right away without a WebView.
            super.track(config, null, view);
            return;
        }

        ArrayList<WebView> outWebViews = new ArrayList<WebView>();

        findWebViews(view, outWebViews);

        // Stays an empty list when no ViewFinder is set.
        List finderResult = new ArrayList();
        if (viewFinder != null) {
            finderResult = viewFinder.find(view);
        }

        List<WebView> visibleWebViews = WebViewUtils.filterVisible(outWebViews, finderResult);
        // Each call that gets here with a non-null target view replaces its earlier layout listener.
        if (visibleWebViews.isEmpty() || options.waitForLayout) {
            View targetView = findView(view);
            if (targetView != null) {
                View.OnLayoutChangeListener previous = layoutListeners.remove(targetView);
                if (previous != null) {
                    targetView.removeOnLayoutChangeListener(previous);
                }
                View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                        onLayoutChanged(view);
                    }
                };
                layoutListeners.put(targetView, listener);
                targetView.addOnLayoutChangeListener(listener);
            }
            // With no visible WebView, tracking still starts, with a null WebView.
            if (visibleWebViews.isEmpty()) {
                super.track(config, null, view);
                return;
            }
        }

        // visibleWebViews is non-empty here, so get(0) cannot fail.
        if (!options.sendOnMainThread) {
            attachWebViews(view, visibleWebViews);

            super.track(config, visibleWebViews.get(0), view);
        } else {
            // Final copies let the Runnable capture these values. The work runs later on the main
            // thread's handler.
            final JSONObject finalConfig = config;
            final T finalView = view;
            final List<WebView> finalWebViews = visibleWebViews;
            MainThread.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    attachWebViews(finalView, finalWebViews);

                    View view = null;
                    if (!finalWebViews.isEmpty()) {
                        view = finalWebViews.get(0);
                    }
                    retrack(finalConfig, view, finalView);
                }
            });
        }
    }

    /**
     * The session for this target must already exist, or getCurrentView throws
     * NullPointerException. trackInternal creates the session before it adds the listener that
     * calls this.
     */
    void onLayoutChanged(T view) {
        ImpressionSession tracker = null;
        if (this.options.perViewTracking) {
            tracker = trackersByView.get(view);
        } else {
            tracker = defaultTracker;
        }

        JSONObject config = new JSONObject();
        retrack(config, tracker.getCurrentView(), view);
    }

    /**
     * When withHash is set, outWebViews must be non-empty, or get(0) throws
     * IndexOutOfBoundsException.
     */
    private void attachWebViews(T view, List<WebView> outWebViews) {
        ImpressionSession tracker = null;
        if (this.options.perViewTracking) {
            tracker = trackersByView.get(view);
        } else {
            tracker = defaultTracker;
        }

        tracker.setWebViews(outWebViews);
        if (options.withHash) {
            // The identifier becomes the first WebView's hashCode in lowercase hex, for example
            // 255 becomes "ff".
            tracker.setIdentifier(Integer.toHexString(outWebViews.get(0).hashCode()));
        }
    }

    /**
     * Throws NullPointerException when no session exists yet for this target, or when no shared
     * session exists.
     */
    @Override
    protected final String getTrackingId(Object targetView) {
        ImpressionSession tracker = null;
        if (this.options.perViewTracking) {
            tracker = trackersByView.get(targetView);
        } else {
            tracker = defaultTracker;
        }

        return tracker.getTrackingId(targetView);
    }

    /**
     * Adds the WebViews found for the target to webViews.
     */
    abstract void findWebViews(T view, List<WebView> webViews);

    /**
     * May return null. No layout listener is added then.
     */
    abstract View findView(T view);

    abstract ViewCallback<WebView, T> createViewTracker();

    /**
     * Called once per target when perViewTracking is on, otherwise once for the shared session.
     */
    abstract ImpressionSession createTracker();

    /**
     * Set of options to alter behavior of this tracker.
     */
    public class Options {

        /**
         * The tracking ID handed to the session's configuration.
         */
        private String trackingId;

        /**
         * The URLs handed to the session's configuration.
         */
        private List<String> urls;

        /**
         * If true, the session identifier is set to the hash code of the first attached
         * {@code WebView}.
         */
        private boolean withHash;

        /**
         * If true and {@link Options#trackingId} is not empty, the session is configured to use
         * the tracking ID.
         */
        private boolean includeHidden;

        /**
         * If true, a layout listener is added to the target {@code View} even when visible
         * {@code WebView}s were found.
         */
        boolean waitForLayout;

        /**
         * Handed to the session's configuration.
         */
        private boolean checkOverlap;

        /**
         * If {@code false}, tracking starts right away without looking for visible
         * {@code WebView}s.
         */
        private boolean requireVisible;

        /**
         * Handed to the session's configuration.
         */
        private boolean trackOnce;

        /**
         * If {@code true}, a separate session is kept per target rather than one shared
         * session for every target.
         */
        private boolean perViewTracking;

        /**
         * If {@code true}, the found {@code WebView}s are attached through the main thread
         * handler.
         */
        private boolean sendOnMainThread;


        protected List<String> excludedIds;

        /**
         * Starts as an empty list, so a new Options never holds a null excludedIds.
         */
        public Options() {
            excludedIds=new ArrayList<>();
        }

        /**
         * Set the {@link Options#trackingId}.
         *
         * @param trackingId
         * @return these {@code Options}
         */
        public final Options setTrackingId(String trackingId) {
            this.trackingId = trackingId;
            return this;
        }

        /**
         * Set the {@link Options#urls}
         *
         * @param urls
         * @return these {@code Options}
         */
        public final Options setUrls(List<String> urls) {
            this.urls = urls;
            return this;
        }

        /**
         * Set {@link Options#withHash}
         *
         * @param withHash
         * @return these {@code Options}
         */
        public final Options setWithHash(boolean withHash) {
            this.withHash = withHash;
            return this;
        }

        /**
         * Set {@link Options#includeHidden}.
         *
         * @param includeHidden
         * @return these {@code Options}
         */

        public final Options setIncludeHidden(boolean includeHidden) {
            this.includeHidden = includeHidden;
            return this;
        }

        /**
         * Set {@link Options#waitForLayout}.
         *
         * @param waitForLayout
         * @return these {@code Options}
         */
        public final Options setWaitForLayout(boolean waitForLayout) {
            this.waitForLayout = waitForLayout;
            return this;
        }

        /**
         * Set {@link Options#requireVisible}.
         *
         * @param requireVisible
         * @return these {@code Options}
         */
        public final Options setRequireVisible(boolean requireVisible) {
            this.requireVisible = requireVisible;
            return this;
        }

        /**
         * Set {@link Options#checkOverlap}.
         *
         * @param checkOverlap
         * @return these {@code Options}
         */
        public final Options setCheckOverlap(boolean checkOverlap) {
            this.checkOverlap = checkOverlap;
            return this;
        }

        /**
         * Set {@link Options#trackOnce}.
         *
         * @param trackOnce
         * @return these {@code Options}
         */
        public final Options setTrackOnce(boolean trackOnce) {
            this.trackOnce = trackOnce;
            return this;
        }

        /**
         * Set {@link Options#perViewTracking}.
         *
         * @param perViewTracking
         * @return these {@code Options}
         */
        public final Options setPerViewTracking(boolean perViewTracking) {
            this.perViewTracking = perViewTracking;
            return this;
        }

        /**
         * Set {@link Options#sendOnMainThread}.
         *
         * @param sendOnMainThread
         * @return these {@code Options}
         */
        public final Options setSendOnMainThread(boolean sendOnMainThread) {
            this.sendOnMainThread = sendOnMainThread;
            return this;
        }

        public final Options setExcludedIds(List<String> excludedIds) {
            // A null argument keeps the current list. Any other list is stored as passed.
            if(excludedIds!=null) {
                this.excludedIds = excludedIds;
            }
            return this;
        }
    }

}
