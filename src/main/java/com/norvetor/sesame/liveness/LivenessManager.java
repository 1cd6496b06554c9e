package com.norvetor.sesame.liveness;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.norvetor.sesame.listeners.ILivenessListener;
import com.norvetor.sesame.listeners.eEvent;
import com.norvetor.sesame.utils.UiUtils;
import com.norvetor.sesame.views.CameraLivenessView;

import java.io.File;
import java.util.List;

/**
 * The liveness flow over the front camera: it sizes the oval, judges each frame's faces against it
 * and, once one face fills the oval, records RECORDING_TIME ms of video. Losing the face (or seeing
 * more than one) while recording stops the video and sets the avoid-movement error; frames are then
 * ignored until the screen sends them to detection again.
 */
public class LivenessManager implements CameraLivenessView.FaceListener {

    public static final long RECORDING_TIME = 3000;
    static final long TIMER_STEP = 500;
    /** The oval is this share of the screen's width, and OVAL_ASPECT times as high as wide. */
    static final float OVAL_WIDTH_RATIO = 0.7f;
    static final float OVAL_ASPECT = 1.3f;
    /** A face narrower than this share of the oval is too far, wider than the other too close. */
    static final float MIN_FACE_RATIO = 0.6f;
    static final float MAX_FACE_RATIO = 1.1f;
    /** Largest offset of the face's centre from the oval's, as a share of the oval's size. */
    static final float CENTER_TOLERANCE = 0.15f;

    private final Context context;
    private final View frameBorders;
    private final File videoFile;
    /** Backlight is judged from the frame's pixels, which the camera stand-in does not give. */
    private final boolean detectBackLight;
    private final CameraLivenessView cameraLiveness;
    private final ILivenessListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int ovalWidth;
    private int ovalHeight;
    private volatile boolean recording;
    private volatile boolean avoidMovementError;
    private volatile boolean sendFramesToDetection = true;
    private long recordingStart;

    private final Runnable recordingTimer = new Runnable() {
        @Override
        public void run() {
            long remaining = RECORDING_TIME - (SystemClock.uptimeMillis() - recordingStart);
            if (remaining <= 0) {
                finishRecording();
            } else {
                listener.onRecordingTimer(remaining);
                handler.postDelayed(this, Math.min(TIMER_STEP, remaining));
            }
        }
    };

    public LivenessManager(Context context, View frameBorders, File videoFile, boolean detectBackLight,
                           CameraLivenessView cameraLiveness, ILivenessListener listener) {
        this.context = context;
        this.frameBorders = frameBorders;
        this.videoFile = videoFile;
        this.detectBackLight = detectBackLight;
        this.cameraLiveness = cameraLiveness;
        this.listener = listener;
        cameraLiveness.setFaceListener(this);
    }

    public void setUseLivenessCameraOpacity(boolean useLivenessCameraOpacity) {
        cameraLiveness.setUseOpacity(useLivenessCameraOpacity);
    }

    public void openLivenessCamera() {
        cameraLiveness.openCamera();
        sendFramesToDetection = true;
        ovalWidth = (int) (UiUtils.getScreenWidth(context) * OVAL_WIDTH_RATIO);
        ovalHeight = (int) (ovalWidth * OVAL_ASPECT);
        listener.onOvalSizeChanged(ovalWidth, ovalHeight);
        listener.faceAlignmentState(false);
        listener.onFrameCallback(eEvent.noFace);
    }

    public void closeLivenessCamera() {
        handler.removeCallbacks(recordingTimer);
        recording = false;
        cameraLiveness.closeCamera();
    }

    @Override
    public void onFaces(List<RectF> faces) {
        if (!sendFramesToDetection) {
            return;
        }
        if (faces.size() != 1) {
            if (recording) {
                stopForMovement();
            } else {
                listener.faceAlignmentState(false);
                listener.onFrameCallback(faces.isEmpty() ? eEvent.noFace : eEvent.tooManyFaces);
            }
            return;
        }
        // The oval is centred across the screen on the frame, which is as high as the oval.
        float left = (UiUtils.getScreenWidth(context) - ovalWidth) / 2f;
        RectF oval = new RectF(left, frameBorders.getY(), left + ovalWidth, frameBorders.getY() + ovalHeight);
        RectF face = faces.get(0);
        float ratio = face.width() / oval.width();
        eEvent event;
        if (ratio < MIN_FACE_RATIO) {
            event = eEvent.faceTooFar;
        } else if (ratio > MAX_FACE_RATIO) {
            event = eEvent.faceTooClose;
        } else if (Math.abs(face.centerX() - oval.centerX()) > CENTER_TOLERANCE * oval.width()
                || Math.abs(face.centerY() - oval.centerY()) > CENTER_TOLERANCE * oval.height()) {
            event = eEvent.faceNotAligned;
        } else {
            event = eEvent.faceRightSize;
        }
        boolean aligned = event == eEvent.faceRightSize;
        listener.faceAlignmentState(aligned);
        listener.onFrameCallback(event);
        if (aligned && !recording) {
            startRecording();
        }
    }

    private void startRecording() {
        recording = true;
        cameraLiveness.startRecording(videoFile);
        recordingStart = SystemClock.uptimeMillis();
        listener.handleStartedRecording();
        handler.post(recordingTimer);
    }

    private void finishRecording() {
        recording = false;
        sendFramesToDetection = false;
        cameraLiveness.stopRecording();
        listener.livenessFinished();
    }

    private void stopForMovement() {
        handler.removeCallbacks(recordingTimer);
        recording = false;
        cameraLiveness.stopRecording();
        avoidMovementError = true;
        sendFramesToDetection = false;
        listener.faceAlignmentState(false);
        listener.handleStoppedVideo();
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isAvoidMovementError() {
        return avoidMovementError;
    }

    public void setAvoidMovementError(boolean avoidMovementError) {
        this.avoidMovementError = avoidMovementError;
    }

    public void setSendFramesToDetection(boolean sendFramesToDetection) {
        this.sendFramesToDetection = sendFramesToDetection;
    }
}
