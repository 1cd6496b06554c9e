package com.norvetor.sesame.listeners;

/**
 * What the liveness engine reports to its screen: the oval's size and tilt, a feedback event per
 * detected frame, the recording's progress and end, and a stopped recording.
 */
public interface ILivenessListener {

    void onOvalSizeChanged(int width, int height);

    void onDeviceAngleChanged(float angle);

    void onFrameCallback(eEvent event);

    /** Milliseconds of recording still to go. */
    void onRecordingTimer(long recordingTime);

    void backLight(String message);

    void livenessFinished();

    void faceAlignmentState(boolean aligned);

    void handleStoppedVideo();

    void handleStartedRecording();
}
