package io.talviren.android.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Sharpness of a picture: the variance of its Laplacian over the grey levels. */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static double calculateImageGradientVariance(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (width < 3 || height < 3) {
            return 0;
        }
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000;
        }
        double sum = 0;
        double sumOfSquares = 0;
        int count = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                int laplacian = grey[i - 1] + grey[i + 1] + grey[i - width] + grey[i + width] - 4 * grey[i];
                sum += laplacian;
                sumOfSquares += (double) laplacian * laplacian;
                count++;
            }
        }
        double mean = sum / count;
        return sumOfSquares / count - mean * mean;
    }

    /** Blurry when the Laplacian variance stays below the threshold. */
    public static boolean isImageBlurry(Bitmap image, float threshold) {
        return calculateImageGradientVariance(image) < threshold;
    }
}
