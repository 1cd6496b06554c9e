// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served here):
// FaceDetector finds faces with Android's own android.media.FaceDetector. The InputImage (bitmap,
// NV21/YV12 bytes or a YUV_420_888 camera image) is turned into an upright RGB_565 bitmap; the
// faces come back through a Task, as from ML Kit, up to 5 (fast mode) or 10 (accurate mode).
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("This detector is already closed"));
        try {
            Bitmap bitmap = toBitmap(image);
            int max = options.getPerformanceMode() == FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE ? 10 : 5;
            // android.media.FaceDetector needs an even width.
            int w = bitmap.getWidth() & ~1;
            Bitmap rgb = Bitmap.createBitmap(w, bitmap.getHeight(), Bitmap.Config.RGB_565);
            new android.graphics.Canvas(rgb).drawBitmap(bitmap, 0, 0, null);
            android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[max];
            int n = new android.media.FaceDetector(w, rgb.getHeight(), max).findFaces(rgb, found);
            List<Face> faces = new ArrayList<>();
            PointF mid = new PointF();
            for (int i = 0; i < n; i++) {
                found[i].getMidPoint(mid);
                float d = found[i].eyesDistance();
                faces.add(new Face(new Rect((int) (mid.x - d), (int) (mid.y - d), (int) (mid.x + d), (int) (mid.y + 1.5f * d))));
            }
            return Tasks.forResult(faces);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static Bitmap toBitmap(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            byte[] nv21;
            int format = image.getFormat();
            if (format == InputImage.IMAGE_FORMAT_YUV_420_888 && image.getMediaImage() != null) {
                nv21 = nv21(image.getMediaImage());
            } else {
                ByteBuffer buf = image.getByteBuffer();
                nv21 = new byte[buf.remaining()];
                buf.duplicate().get(nv21);
                if (format == InputImage.IMAGE_FORMAT_YV12) nv21 = yv12ToNv21(nv21, image.getWidth(), image.getHeight());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null)
                    .compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 90, out);
            byte[] jpeg = out.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        }
        if (image.getRotationDegrees() != 0) {
            Matrix m = new Matrix();
            m.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    private static byte[] yv12ToNv21(byte[] yv12, int w, int h) {
        byte[] out = new byte[yv12.length];
        int ySize = w * h, cSize = ySize / 4;
        System.arraycopy(yv12, 0, out, 0, ySize);
        for (int i = 0; i < cSize; i++) {
            out[ySize + 2 * i] = yv12[ySize + i];             // V
            out[ySize + 2 * i + 1] = yv12[ySize + cSize + i]; // U
        }
        return out;
    }

    private static byte[] nv21(Image image) {
        int w = image.getWidth(), h = image.getHeight();
        byte[] out = new byte[w * h * 3 / 2];
        Image.Plane[] p = image.getPlanes();
        int k = 0;
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                out[k++] = p[0].getBuffer().get(row * p[0].getRowStride() + col * p[0].getPixelStride());
            }
        }
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                out[k++] = p[2].getBuffer().get(row * p[2].getRowStride() + col * p[2].getPixelStride());
                out[k++] = p[1].getBuffer().get(row * p[1].getRowStride() + col * p[1].getPixelStride());
            }
        }
        return out;
    }

    @Override
    public void close() {
        closed = true;
    }
}
