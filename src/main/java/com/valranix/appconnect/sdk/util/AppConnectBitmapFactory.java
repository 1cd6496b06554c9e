package com.valranix.appconnect.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

import java.io.InputStream;

/** {@link BitmapFactory} on Android's decoder. */
public class AppConnectBitmapFactory implements BitmapFactory {

    @Nullable
    @Override
    public Bitmap decodeStream(final InputStream stream) {
        return android.graphics.BitmapFactory.decodeStream(stream);
    }

    @Nullable
    @Override
    public Bitmap decodeResource(final int resourceId) {
        final Context context = ApplicationContextProvider.getInstance().getContext();
        if (resourceId == 0 || context == null) {
            return null;
        }
        return android.graphics.BitmapFactory.decodeResource(context.getResources(), resourceId);
    }
}
