package com.valranix.appconnect.sdk.util;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.io.InputStream;

/** Decodes images for the SDK. */
public interface BitmapFactory {
    @Nullable
    Bitmap decodeStream(InputStream stream);

    /** The drawable resource as a bitmap, or null when it is none (0) or cannot be decoded. */
    @Nullable
    Bitmap decodeResource(int resourceId);
}
