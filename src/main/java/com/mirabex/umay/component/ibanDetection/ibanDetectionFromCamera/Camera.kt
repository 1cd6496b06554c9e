package com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for the camera preview of [cameraFrameSource]: this host has no camera, so the preview
 * area stays black under the scanner frame.
 */
@Composable
fun Camera(modifier: Modifier, cameraFrameSource: CameraFrameSource) {
    Box(modifier = modifier.background(Color.Black))
}
