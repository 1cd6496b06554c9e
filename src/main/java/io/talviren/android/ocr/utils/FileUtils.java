package io.talviren.android.ocr.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;

import com.otaliastudios.cameraview.frame.Frame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The scanner's pictures: camera frames as bitmaps, and the captured sides kept as JPEG files in
 * the user's folder under the app's files until they are sent.
 */
public final class FileUtils {
    private static final String USER_FOLDER = "talviren_ocr";

    private FileUtils() {
    }

    private static File userFolder(Context context) {
        return new File(context.getFilesDir(), USER_FOLDER);
    }

    /** An NV21 camera frame as a bitmap; null for a frame that holds no byte data. */
    public static Bitmap convertFrameToBitmap(Frame frame) {
        if (frame.getDataClass() != byte[].class || frame.getFormat() != ImageFormat.NV21) {
            return null;
        }
        byte[] data = frame.getData();
        int width = frame.getSize().getWidth();
        int height = frame.getSize().getHeight();
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** Writes the bitmap as {@code name}.jpg into the user's folder; null when it can't be written. */
    public static File saveBitmapAsJPG(Context context, Bitmap image, String name, int quality) {
        File folder = userFolder(context);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    public static String convertFileToBase64(File file) throws IOException {
        if (file == null) {
            throw new IOException("no file");
        }
        return Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP);
    }

    /** The stored picture {@code name} in Base64, or null when there is none. */
    public static String readAndConvertFileToBase64(Context context, String name) {
        if (context == null) {
            return null;
        }
        File file = new File(userFolder(context), name + ".jpg");
        if (!file.isFile()) {
            return null;
        }
        try {
            return convertFileToBase64(file);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap rotateImage(Bitmap image, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    /** Deletes the stored pictures. */
    public static void deleteUserFolder(Context context) {
        if (context == null) {
            return;
        }
        File[] files = userFolder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        userFolder(context).delete();
    }
}
