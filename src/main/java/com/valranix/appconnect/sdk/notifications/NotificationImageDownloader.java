/*
 * Fetches a notification image by URL through the common network service and decodes it into a
 * bitmap, returning null on any failure. `downloadImage` goes through stages in order: an
 * empty-URL check, a synchronous request with a status check, a null-body check, then stream
 * decoding. Each stage logs why it stopped. `NotificationDisplayTask` uses the result to choose
 * between the picture and text styles.
 */
package com.valranix.appconnect.sdk.notifications;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.AppConnectCommonService;
import com.valranix.appconnect.sdk.util.AppConnectBitmapFactory;
import com.valranix.appconnect.sdk.util.BitmapFactory;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;
import okhttp3.ResponseBody;
import retrofit2.Response;

import java.io.IOException;

final class NotificationImageDownloader implements NotificationImageSource {

    private final AppConnectCommonService commonService;

    private final BitmapFactory bitmapFactory;

    private final Logger logger;

    NotificationImageDownloader(@NonNull final AppConnectCommonService commonService,
                                @NonNull final AppConnectBitmapFactory bitmapFactory,
                                @NonNull final Logger logger) {
        this.commonService = commonService;
        this.bitmapFactory = bitmapFactory;
        this.logger = logger;
    }

    /**
     * Null means "show no picture", never an error to propagate. The only exceptions caught are an
     * `IOException` from the request and any exception from decoding.
     */
    @Nullable
    public final Bitmap downloadImage(@Nullable final String notificationImageUrl) {
        // `TextUtils.isEmpty` covers both null and "", so neither reaches the network call.
        if (TextUtils.isEmpty(notificationImageUrl)) {
            logger.error(
                    "Notification image url is null or empty, cannot download notification image");
            return null;
        }
        logger.debug("Downloading notification image from:", notificationImageUrl);

        Response<ResponseBody> response = null;
        try {
            // `execute()` runs the Retrofit call on the calling thread, so this method blocks
            // until the response or an `IOException` arrives.
            response = commonService.retrieveImageData(notificationImageUrl).execute();
            if (!response.isSuccessful()) {
                logger.error("Unable to retrieve notification image, received status code",
                        response.code());
                // A non-2xx status is folded into the same null-response path as an `IOException`,
                // so both end in the single failure return below.
                response = null;
            }
        } catch (final IOException exception) {
            logger.error("Unable to retrieve notification image", exception);
        }

        if (response != null) {
            logger.debug("Successfully downloaded notification image");
        }

        // Reached with null on a thrown `IOException` or on an unsuccessful status.
        if (response == null) {
            logger.error("Unable to download notification image from:", notificationImageUrl);
            return null;
        }

        Bitmap notificationBitmap = null;

        // Try-with-resources closes the body even when decoding throws, which releases the
        // underlying connection.
        try (final ResponseBody responseBody = response.body()) {

            if (responseBody == null) {
                logger.error("Unable to load notification image, received null response body");
            } else {
                notificationBitmap = bitmapFactory.decodeStream(responseBody.byteStream());

                if (notificationBitmap == null) {
                    logger.error("Unable to load notification image, received null bitmap");
                } else {
                    logger.debug("Successfully extracted bitmap from response for the notification image");
                }
            }
        } catch (final Exception exception) {
            logger.error("Unable to extract bitmap from response for notification image", exception);
        }

        // Covers a null body, a decoder that returned null, and a thrown decode exception.
        if (notificationBitmap == null) {
            logger.error("Unable to extract bitmap from response for notification image");
            return null;
        }

        logger.debug("Successfully downloaded notification image and extracted bitmap",
                notificationImageUrl);

        return notificationBitmap;
    }
}
