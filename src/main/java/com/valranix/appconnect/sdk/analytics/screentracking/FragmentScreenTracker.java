/*
 * Builds screen attributes for fragments, kept in a map keyed by fragment hash code. onViewCreated
 * resolves a label through the label resolver and tags the root view with its fragment.
 * onRecordFragmentViewLabel replaces the entry with an explicit label. Whichever call runs last
 * decides a fragment's label, and lookups return null for fragments never seen.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

import java.util.HashMap;

final class FragmentScreenTracker implements AppConnectFragmentTracker {

    @NonNull
    private final ViewLabelResolver labelResolver;

    @NonNull
    private final HashMap<Integer, ScreenTrackingAttributes> attributesByFragment;

    @IdRes
    private final int containerId;

    FragmentScreenTracker(
            @NonNull final ViewLabelResolver labelResolver,
            @IdRes final int containerId) {

        this.labelResolver = labelResolver;
        this.attributesByFragment = new HashMap<>();
        this.containerId = containerId;
    }

    @Override
    public final ScreenTrackingAttributes getScreenTrackingAttributes(final Fragment fragment) {
        return attributesByFragment.get(fragment.hashCode());
    }

    @Override
    public final void onRecordFragmentViewLabel(
            @NonNull final Fragment fragment, @NonNull final String viewLabel) {

        attributesByFragment
                .put(
                        fragment.hashCode(),
                        new ScreenTrackingAttributes(fragment.getClass().getSimpleName(), viewLabel)
                );
    }

    @Override
    public final void onViewCreated(
            @NonNull final Fragment fragment,
            @NonNull final View view) {

        // The fragment can later be read back from the view with getTag(containerId).
        view.setTag(containerId, fragment);

        final String viewName = fragment.getClass().getSimpleName();
        final String viewLabel = labelResolver.resolveViewLabel(fragment);
        final ScreenTrackingAttributes attributes =
                new ScreenTrackingAttributes(viewName, viewLabel);
        // This replaces any entry recorded earlier under the same fragment hash code, including an
        // explicitly recorded label.
        attributesByFragment.put(fragment.hashCode(), attributes);
    }
}
