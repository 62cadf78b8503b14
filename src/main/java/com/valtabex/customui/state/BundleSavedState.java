/*
 * writeToParcel writes the superclass state first and then the bundle, and the Parcel constructor
 * reads them back in that same order, which CREATOR relies on when the view's state is restored.
 */
package com.valtabex.customui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A view's saved state that carries a Bundle beside its superclass's state; BaseCustomViewGroup
 * keeps its children's states in it.
 */
public class BundleSavedState extends View.BaseSavedState {

    /**
     * Starts empty, so a fresh state can be filled through getBundle before it is written.
     */
    private Bundle bundle = new Bundle();

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }

    private BundleSavedState(Parcel in) {
        super(in);
        // The class's own loader is passed so the bundle's values can be unparcelled.
        bundle = in.readBundle(BundleSavedState.class.getClassLoader());
    }

    /**
     * Returns the held bundle itself, so callers fill it in place.
     */
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBundle(bundle);
    }

    public static final Creator<BundleSavedState> CREATOR = new Creator<BundleSavedState>() {
        @Override
        public BundleSavedState createFromParcel(Parcel in) {
            return new BundleSavedState(in);
        }

        @Override
        public BundleSavedState[] newArray(int size) {
            return new BundleSavedState[size];
        }
    };
}
