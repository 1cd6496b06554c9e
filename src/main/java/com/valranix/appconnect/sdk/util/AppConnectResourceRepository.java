package com.valranix.appconnect.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Reads the host application's resources for the SDK.
 */
public final class AppConnectResourceRepository {

    private static final AppConnectResourceRepository INSTANCE = new AppConnectResourceRepository();

    private AppConnectResourceRepository() {
    }

    public static AppConnectResourceRepository getInstance() {
        return INSTANCE;
    }

    /** The drawable, or Resources.NotFoundException when the application has none under that id. */
    @NonNull
    public Drawable getDrawable(final int resourceId) {
        final Context context = ApplicationContextProvider.getInstance().getContext();
        final Drawable drawable = context == null || resourceId == 0 ? null : ContextCompat.getDrawable(context, resourceId);
        if (drawable == null) {
            throw new Resources.NotFoundException("drawable " + resourceId);
        }
        return drawable;
    }
}
