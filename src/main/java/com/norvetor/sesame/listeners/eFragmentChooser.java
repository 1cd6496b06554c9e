package com.norvetor.sesame.listeners;

/**
 * The screen the host activity is asked to show next.
 */
public enum eFragmentChooser {
    clearBackStack,
    selfieCamera,
    livenessCamera
}
