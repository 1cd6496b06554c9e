package com.valranix.appconnect.sdk.util;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.io.InputStream;

/** {@link BitmapFactory} on Android's decoder. */
public class AppConnectBitmapFactory implements BitmapFactory {

    @Nullable
    @Override
    public Bitmap decodeStream(final InputStream stream) {
        return android.graphics.BitmapFactory.decodeStream(stream);
    }
}
