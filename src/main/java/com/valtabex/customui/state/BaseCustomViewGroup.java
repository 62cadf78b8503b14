/*
 * Saves and restores the state of each direct child under its own key. As a result, views that
 * reuse the same ids inside different instances of this layout do not overwrite each other's state
 * in the window-wide container. The dispatch overrides stop the framework from walking into the
 * children. onSaveInstanceState and onRestoreInstanceState do that walk themselves, keeping each
 * child's hierarchy in a separate SparseArray inside a bundle nested in a BundleSavedState.
 */
package com.valtabex.customui.state;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * A custom view which extends {@link FrameLayout} to store its children's hierarchy state.
 */
public class BaseCustomViewGroup extends FrameLayout {

    public BaseCustomViewGroup(Context context) {
        super(context);
    }

    public BaseCustomViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseCustomViewGroup(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable parcelable = super.onSaveInstanceState();

        final Bundle extras = new Bundle();
        // Children whose id is 0 are skipped, so their state is not kept; the string form of each
        // other id is its bundle key.
        for (int i = 0; i < getChildCount(); i++) {
            final int id = getChildAt(i).getId();
            if (id != 0) {
                final SparseArray<Parcelable> container = new SparseArray<>();
                getChildAt(i).saveHierarchyState(container);
                extras.putSparseParcelableArray(String.valueOf(id), container);
            }
        }

        final BundleSavedState bundleSavedState = new BundleSavedState(parcelable);

        // The children bundle goes under the childrenStates key that onRestoreInstanceState reads
        // back.
        bundleSavedState.getBundle().putBundle("childrenStates", extras);

        return bundleSavedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the object built by onSaveInstanceState, and any other Parcelable type
        // throws ClassCastException.
        BundleSavedState bundleSavedState = (BundleSavedState) state;

        super.onRestoreInstanceState(bundleSavedState.getSuperState());

        final Bundle extras = bundleSavedState.getBundle();
        final Bundle childrenState = extras.getBundle("childrenStates");

        for (int i = 0; i < getChildCount(); i++) {
            final int id = getChildAt(i).getId();
            // A child with no saved entry, such as one added after saving, keeps its current
            // state.
            if (id != 0 && childrenState.containsKey(String.valueOf(id))) {
                SparseArray<Parcelable> container = childrenState.getSparseParcelableArray(String.valueOf(id));
                getChildAt(i).restoreHierarchyState(container);
            }
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezes only this view, so the default recursion does not also write the children's
        // states into the shared container.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Thaws only this view, because onRestoreInstanceState restores the children from their
        // own containers.
        dispatchThawSelfOnly(container);
    }
}
