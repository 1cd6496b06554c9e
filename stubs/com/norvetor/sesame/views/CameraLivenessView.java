// Stand-in for the liveness SDK's camera view (com.norvetor.sesame.views, absent from the tree): no camera here.
package com.norvetor.sesame.views;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the liveness SDK's front-camera view: this host has no camera, so openCamera opens
 * nothing, no frame is analysed and no video is recorded (the file is left as it is). Faces found in
 * a frame reach the engine through the FaceListener, as the camera's detector would hand them on.
 */
public class CameraLivenessView extends FrameLayout {

    /** Faces of one preview frame, in view coordinates. */
    public interface FaceListener {
        void onFaces(List<RectF> faces);
    }

    private FaceListener faceListener;
    private boolean cameraOpened;
    private boolean recording;

    public CameraLivenessView(Context context) {
        this(context, null);
    }

    public CameraLivenessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFaceListener(FaceListener faceListener) {
        this.faceListener = faceListener;
    }

    /** Dims the preview behind the oval. */
    public void setUseOpacity(boolean useOpacity) {
        setAlpha(useOpacity ? 0.6f : 1f);
    }

    /** No camera on this host: nothing is opened. */
    public void openCamera() {
        cameraOpened = false;
    }

    public void closeCamera() {
        stopRecording();
        cameraOpened = false;
    }

    public boolean isCameraOpened() {
        return cameraOpened;
    }

    public void startRecording(File videoFile) {
        recording = true;
    }

    public void stopRecording() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Hands one frame's faces to the engine (the camera's detector would). */
    public void deliverFaces(List<RectF> faces) {
        if (faceListener != null) {
            faceListener.onFaces(faces);
        }
    }
}
