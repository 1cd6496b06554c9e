package com.norvetor.sesame.utils;

/**
 * The surface the liveness screens are drawn on; it picks their background gradient.
 */
public enum AnvSurfaceType {
    LIGHT,
    DARK
}
