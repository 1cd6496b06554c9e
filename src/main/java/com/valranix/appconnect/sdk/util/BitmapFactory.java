package com.valranix.appconnect.sdk.util;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.io.InputStream;

/** Decodes images for the SDK. */
public interface BitmapFactory {
    @Nullable
    Bitmap decodeStream(InputStream stream);
}
