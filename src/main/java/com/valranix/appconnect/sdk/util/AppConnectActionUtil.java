package com.valranix.appconnect.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Turns a notification's action (the button action names the intent handler switches on:
 * GO_TO_URL, GO_TO_DEEPLINK, OPEN_APP) into the intent that performs it.
 */
public final class AppConnectActionUtil {

    private static final AppConnectActionUtil INSTANCE = new AppConnectActionUtil();

    private AppConnectActionUtil() {
    }

    public static AppConnectActionUtil getInstance() {
        return INSTANCE;
    }

    /** Null for NOTHING, an unknown type or a URL action without a URL. */
    @Nullable
    public Intent getNotificationActionIntent(@Nullable final String actionType, @Nullable final String actionUrl) {
        if ("GO_TO_URL".equals(actionType) || "GO_TO_DEEPLINK".equals(actionType)) {
            return TextUtils.isEmpty(actionUrl) ? null : getActionViewIntent(actionUrl);
        }
        if ("OPEN_APP".equals(actionType)) {
            return getOpenAppIntent();
        }
        return null;
    }

    @NonNull
    public Intent getActionViewIntent(@NonNull final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The host app's launcher intent, or null without a context or a launcher activity. */
    @Nullable
    public Intent getOpenAppIntent() {
        final Context context = ApplicationContextProvider.getInstance().getContext();
        if (context == null) {
            return null;
        }
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
