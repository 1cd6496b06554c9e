package com.norvetor.sesame.listeners;

/**
 * Feedback of the liveness engine about one analysed frame.
 */
public enum eEvent {
    noFace,
    startSmiling,
    startBlinking,
    faceTooClose,
    faceTooFar,
    faceNotAligned,
    faceRightSize,
    keepDeviceStraight,
    dontTiltYourHead,
    tooManyFaces,
    tooMuchLight
}
