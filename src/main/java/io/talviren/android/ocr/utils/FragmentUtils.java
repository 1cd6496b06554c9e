package io.talviren.android.ocr.utils;

import android.graphics.Rect;
import android.view.View;

/** Where an ID card (ISO/IEC 7810 ID-1, 85.60 x 53.98 mm) sits on the camera view. */
public final class FragmentUtils {
    private static final double CARD_RATIO = 85.60 / 53.98;

    private FragmentUtils() {
    }

    /**
     * The view's width and height and the largest card that fits it: lying (long side across) in
     * landscape, standing (long side down) in portrait.
     */
    public static int[] calculateDimensions(View cameraView, boolean isPortrait) {
        int width = cameraView.getWidth();
        int height = cameraView.getHeight();
        int cardWidth;
        int cardHeight;
        if (isPortrait) {
            cardHeight = height;
            cardWidth = (int) (height / CARD_RATIO);
            if (cardWidth > width) {
                cardWidth = width;
                cardHeight = (int) (width * CARD_RATIO);
            }
        } else {
            cardWidth = width;
            cardHeight = (int) (width / CARD_RATIO);
            if (cardHeight > height) {
                cardHeight = height;
                cardWidth = (int) (height * CARD_RATIO);
            }
        }
        return new int[]{width, height, cardWidth, cardHeight};
    }

    /** The card of {@link #calculateDimensions}, its long side shortened by the offset at each end, centred on the view. */
    public static Rect createRect(int[] dimensions, int horizontalOffset) {
        int cardWidth = dimensions[2];
        int cardHeight = dimensions[3];
        if (cardWidth >= cardHeight) {
            int newWidth = Math.max(0, cardWidth - 2 * horizontalOffset);
            cardHeight = cardWidth == 0 ? 0 : newWidth * cardHeight / cardWidth;
            cardWidth = newWidth;
        } else {
            int newHeight = Math.max(0, cardHeight - 2 * horizontalOffset);
            cardWidth = cardHeight == 0 ? 0 : newHeight * cardWidth / cardHeight;
            cardHeight = newHeight;
        }
        int left = (dimensions[0] - cardWidth) / 2;
        int top = (dimensions[1] - cardHeight) / 2;
        return new Rect(left, top, left + cardWidth, top + cardHeight);
    }
}
