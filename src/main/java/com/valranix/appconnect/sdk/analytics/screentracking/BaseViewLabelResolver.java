package com.valranix.appconnect.sdk.analytics.screentracking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.valranix.appconnect.sdk.util.PropertyUtil;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Properties;

/**
 * Label sources in order of precedence: the AppConnectScreen interface, a non-empty AppConnectView
 * label, then an optional properties file keyed by canonical class name.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class BaseViewLabelResolver {

    private final Properties properties;

    BaseViewLabelResolver(@NonNull final Context context, @Nullable final String labelPropertiesFile) {

        // A null or empty file name leaves the properties empty, so only the interface and the
        // annotation can supply a label.
        if (TextUtils.isEmpty(labelPropertiesFile)) {
            properties = new Properties();
        } else {
            properties = PropertyUtil.loadPropertyFile(context, labelPropertiesFile);
        }
    }

    /**
     * Resolves the view label for a given instance of a fragment or activity.
     * <p>
     * Resolves the view label using one of the following methods;
     * <p>
     * 1) Check if the instance implements the AppConnectScreen interface and obtain the label
     * 2) Check if the <code>AppConnectView</code> annotation with a non-empty label is
     * present in the class level.
     * 3) Check if there's a label entry for given <code>viewObject</code> class in
     * the label properties file
     * </p>
     *
     * @param viewObject An instance from activity or fragment.
     * @return View label for screen. Can be null in some cases.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String resolveViewLabel(@NonNull final Object viewObject) {

        // The interface always wins, even when it returns null. The annotation and properties are
        // then not consulted.
        if (viewObject instanceof AppConnectScreen) {
            return ((AppConnectScreen) viewObject).getViewLabel();
        }

        final AppConnectView viewAnnotation =
                viewObject.getClass().getAnnotation(AppConnectView.class);
        if (viewAnnotation != null && !TextUtils.isEmpty(viewAnnotation.viewLabel())) {
            return viewAnnotation.viewLabel();
        }
        final String canonicalName = viewObject.getClass().getCanonicalName();
        // Entries look like com.example.MainActivity=Home, keyed by canonical class name.
        if (properties.containsKey(canonicalName)) {
            return properties.getProperty(canonicalName);
        }

        return null;
    }
}
