package com.valranix.appconnect.sdk.snapshot;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The root view of a screen shown, with the id of its screen view, for the snapshot subscribers.
 */
public final class SnapshotData {

    private final String viewId;
    private final WeakReference<View> rootView;

    private SnapshotData(@NonNull final String viewId, @Nullable final View rootView) {
        this.viewId = viewId;
        this.rootView = new WeakReference<>(rootView);
    }

    /** Null when the object is not an activity, fragment or view. */
    @Nullable
    public static SnapshotData newInstance(@NonNull final Object object, @NonNull final String viewId) {
        final View root;
        if (object instanceof Activity) {
            root = ((Activity) object).getWindow().getDecorView();
        } else if (object instanceof Fragment) {
            root = ((Fragment) object).getView();
        } else if (object instanceof View) {
            root = (View) object;
        } else {
            return null;
        }
        return new SnapshotData(viewId, root);
    }

    @NonNull
    public String getViewId() {
        return viewId;
    }

    @Nullable
    public View getRootView() {
        return rootView.get();
    }
}
