/*
 * Maps a tracked view object to an integer id. Fragments of either fragment API use the id kept in
 * their own ViewIdStorage, while plain views and screen attributes are hashed directly. Activities
 * and unknown types get 0, and unknown types are also logged as an error.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.util.logging.Logger;

final class CustomViewStorage {

    private final ViewIdStorage<Fragment> fragmentIds;

    private final ViewIdStorage<android.app.Fragment> legacyFragmentIds;

    private final Logger logger;

    @VisibleForTesting
    CustomViewStorage(
            @NonNull final Logger logger,
            @NonNull final ViewIdStorage<Fragment> fragmentIds,
            @NonNull final ViewIdStorage<android.app.Fragment> legacyFragmentIds) {

        this.logger = logger;
        this.fragmentIds = fragmentIds;
        this.legacyFragmentIds = legacyFragmentIds;
    }

    /**
     * Example: attributes whose view id string is s map to s.hashCode(), so two attribute objects
     * with equal view ids share an id. A fragment whose id was never restored also yields 0,
     * through ViewIdStorage.
     */
    final int getViewId(final Object viewObject) {
        if (viewObject instanceof Fragment) {
            return fragmentIds.getId((Fragment) viewObject);
        } else if (viewObject instanceof android.app.Fragment) {
            return legacyFragmentIds.getId((android.app.Fragment) viewObject);
        } else if (viewObject instanceof View) {
            return viewObject.hashCode();
        }else if (viewObject instanceof ScreenTrackingAttributes) {
            return ((ScreenTrackingAttributes) viewObject).getViewId().hashCode();
        } else if(!(viewObject instanceof Activity)){
                logger.error("Unknown type for CustomViewStorage");
        }

        return 0;
    }

    /**
     * Only the storage for the androidx fragment type is exposed.
     */
    final ViewIdStorage<Fragment> getFragmentStorage() {
        return fragmentIds;
    }
}
