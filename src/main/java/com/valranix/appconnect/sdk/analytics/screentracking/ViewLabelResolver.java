/*
 * Concrete label resolver restricted to library use, adding nothing to the base resolution. The
 * constructor passes the context and the optional properties file name straight through.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class ViewLabelResolver extends BaseViewLabelResolver {

    ViewLabelResolver(@NonNull final Context context, @Nullable final String labelPropertiesFile) {
        super(context, labelPropertiesFile);
    }
}
