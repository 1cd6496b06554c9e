package com.norvetor.sesame.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvetor.sesame.utils.AnvSurfaceType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the SDK's camera view: this host has no camera, so openCamera opens nothing and no
 * picture is ever taken; the preview area stays a plain surface. Images picked from the gallery are
 * read and shown as the real view shows them, and the listener hears of them.
 */
public class AnvCameraView extends FrameLayout {

    public interface CameraViewListener {
        void onImageDismissed();

        void onImageDisplayed(Bitmap bitmap);

        void onCloseClicked();

        void onGalleryClicked();

        void onPictureTaken(Bitmap bitmap);

        void onImageFileSaved(File file);
    }

    private final ImageView imageView;
    private CameraViewListener listener;
    private Bitmap currentImageTaken;
    private boolean cameraOpened;

    public AnvCameraView(Context context) {
        this(context, null);
    }

    public AnvCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(CameraViewListener listener) {
        this.listener = listener;
    }

    public void setImageContainerBackgroundSurface(AnvSurfaceType surfaceType) {
        imageView.setBackgroundColor(surfaceType == AnvSurfaceType.DARK ? Color.BLACK : Color.WHITE);
    }

    /** No camera on this host: nothing is opened. */
    public void openCamera() {
        cameraOpened = false;
    }

    public void closeCamera() {
        cameraOpened = false;
    }

    public boolean isCameraOpened() {
        return cameraOpened;
    }

    public Bitmap getCurrentImageTaken() {
        return currentImageTaken;
    }

    public void setImage(Bitmap bitmap, int rotation) {
        Bitmap shown = bitmap;
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            shown = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        currentImageTaken = shown;
        imageView.setImageBitmap(shown);
        if (listener != null) {
            listener.onImageDisplayed(shown);
        }
    }

    public void handleImageFromGallery(Uri uri) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + uri);
            }
            setImage(bitmap, 0);
        }
    }
}
