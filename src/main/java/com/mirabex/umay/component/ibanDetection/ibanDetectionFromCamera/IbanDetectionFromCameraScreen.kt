/*
 * Shows a full-screen camera scanner for IBANs and reports a single IbanScannerResultCode to the
 * caller. Three sources of results write into one shared event state held by the ViewModel: the
 * image analyzer on a detection, the cancel button, and the ViewModel's own timeout job.
 * ObserveEvents passes each pending event to one handler. That handler stops the timer, calls the
 * caller's onResult, closes the frame source and removes the preview. A rounded, cleared panel
 * with a hint is drawn over the preview, and a cancel button sits in the top-left corner.
 */
package com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionRequired
import com.google.accompanist.permissions.rememberPermissionState
import com.mirabex.umay.component.event.EventEffect
import com.mirabex.umay.component.event.StateEventWithContent
import com.mirabex.umay.component.event.emptyStateEvent
import com.mirabex.umay.component.event.stateEventWithContent
import com.mirabex.umay.component.foundation.IbanScannerResultCode

/**
 * Composable screen that displays the IBAN detection from camera functionality.
 *
 * This screen requests camera permission, initializes the camera frame source,
 * starts and stops the timer, handles scanner events and timeouts, and draws a scanning overlay.
 * It invokes [onResult] upon successful IBAN detection, cancellation or timeout.
 *
 * @param modifier Optional modifier to customize the layout and appearance.
 * @param waitingTime Timeout in milliseconds before triggering a timeout event.
 * @param ibanRegex Regex pattern string to validate detected IBANs.
 * @param onResult Callback with the scanning result status.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun IbanDetectionFromCameraScreen(
    modifier: Modifier = Modifier,
    waitingTime: Long,
    ibanRegex: String,
    onResult: (IbanScannerResultCode) -> Unit,
) {
    // remember keeps a single ViewModel for the life of this composition. Its constructor launches
    // the timeout job immediately, so the countdown begins here rather than when permission is
    // granted.
    val viewModel = remember { IbanDetectionFromCameraViewModel(regex = ibanRegex, waitingTime) }
    // Becomes true once a result is known, through a detection or the final handler. The code
    // shown never sets it back to false.
    var stopTimer by remember { mutableStateOf(false) }
    // Set after the result is delivered so the Camera composable leaves the tree while the overlay
    // stays drawn.
    var stopCameraPreview by remember { mutableStateOf(false) }

    // Runs again each time stopTimer changes, so the timer reacts to the flag without being called
    // directly from callbacks.
    LaunchedEffect(stopTimer) {
        // On the first composition stopTimer is false, so startTimer runs. Because the job is
        // already active, start() has no effect and only timedOut is reset to false.
        if (stopTimer) {
            // Cancelling the job stops a TimeOut event from following a detection or a
            // cancellation.
            viewModel.cancelTimer()
        } else {
            viewModel.startTimer()
        }
    }

    // Read during composition because the permission content lambdas run later and cannot read
    // composition locals there.
    val context = LocalContext.current
    // The permission state is remembered per composition and is recomposed when the user answers
    // the system dialog.
    val permissionState = rememberPermissionState(android.Manifest.permission.CAMERA)
    // The not-granted and not-available branches make identical calls, so a first-time denial and
    // a permanent denial are handled the same way. Only content builds the camera pipeline.
    PermissionRequired(
        permissionState = permissionState,
        permissionNotGrantedContent = {
            RequestForCameraPermissionUtil.requestForCameraPermission(
                context,
                permissionState,
                shouldShowRationale = {},
                onPermissionAvailable = { onResult(it) },
            )
        },
        permissionNotAvailableContent = {
            RequestForCameraPermissionUtil.requestForCameraPermission(
                context,
                permissionState,
                shouldShowRationale = {},
                onPermissionAvailable = { onResult(it) },
            )
        },
        content = {
            val eventState = remember { viewModel.getEventState() }
            val analyzer = remember {
                // The callback receives the result code from the analyzer. Remember ensures a
                // single analyzer, and so a single callback, is bound to the frame source.
                IbanAnalyzer(regex = ibanRegex) {
                    // Stops the timeout before the event is handled, closing the gap in which the
                    // delay could finish and overwrite the detection with TimeOut.
                    stopTimer = true
                    // Writes to the same MutableState that the ViewModel uses for Cancelled and
                    // TimeOut, so every result reaches the caller through ObserveEvents.
                    eventState.value = stateEventWithContent(it)
                }
            }
            val cameraFrameSource = remember { CameraFrameSource(imageAnalyzer = analyzer) }

            DisposableEffect(Unit) { onDispose { cameraFrameSource.close() } }

            ObserveEvents(
                event = eventState.value,
                onConsumed = { eventState.value = emptyStateEvent() },
                onResult = {
                    stopTimer = true
                    onResult(it)
                    cameraFrameSource.close()
                    stopCameraPreview = true
                },
            )
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
                content = {
                    if (!stopCameraPreview) {
                        // Composed first inside the Box so the overlay that follows draws on top
                        // of the preview.
                        Camera(
                            modifier = Modifier.fillMaxSize(),
                            cameraFrameSource = cameraFrameSource,
                        )
                    }
                    ConstraintLayout(
                        modifier = Modifier.fillMaxSize(),
                        content = {
                            val (maskContainer, cancel) = createRefs()
                            val cornerShape = RoundedCornerShape(24.dp)
                            Box(
                                modifier =
                                    Modifier.constrainAs(maskContainer) {
                                        // Centres the panel on both axes of the parent.
                                        centerTo(parent)
                                        // The start and end links with 16dp margins together bound
                                        // the width.
                                        start.linkTo(parent.start, 16.dp)
                                        end.linkTo(parent.end, 16.dp)
                                        // The height follows the row of icon and text, so the
                                        // panel is only as tall as its content.
                                        height = Dimension.wrapContent
                                        // The width fills the space between the two links. For
                                        // example, a 360dp-wide screen gives 360 − 16 − 16 =
                                        // 328dp.
                                        width = Dimension.fillToConstraints
                                    },
                                content = {
                                    Row(
                                        modifier =
                                            Modifier.clearAndOutlineBackground(cornerShape)
                                                .padding(16.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Center,
                                        content = {
                                            Icon(
                                                imageVector = Icons.Filled.QrCodeScanner,
                                                contentDescription = "scannerIcon",
                                                tint = Color.White,
                                            )
                                            Spacer(modifier = Modifier.padding(4.dp))
                                            Text(
                                                modifier = Modifier.padding(all = 8.dp),
                                                text = "Point the camera at the document.",
                                                color = Color.White.copy(alpha = 0.7f),
                                                style = MaterialTheme.typography.titleMedium,
                                                textAlign = TextAlign.Center,
                                            )
                                        },
                                    )
                                },
                            )
                            IconButton(
                                modifier =
                                    Modifier.size(48.dp)
                                        .constrainAs(cancel) {
                                            // The 48dp button is pinned 16dp from the top and
                                            // start edges, clear of the centred panel.
                                            top.linkTo(parent.top, 16.dp)
                                            start.linkTo(parent.start, 16.dp)
                                        }
                                        .background(color = Color.Red, shape = CircleShape),
                                onClick = viewModel::emitCancelled,
                                content = {
                                    Icon(
                                        tint = Color.White,
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = "cancelScanningIconButton",
                                    )
                                },
                            )
                        },
                    )
                },
            )
        },
    )
}

/** Forwards each scanner result carried by [event] to [onResult]. */
@Composable
private fun ObserveEvents(
    event: StateEventWithContent<IbanScannerResultCode>,
    onConsumed: () -> Unit,
    onResult: (IbanScannerResultCode) -> Unit,
) {
    // onConsumed comes from the screen and resets the state to empty once the code has been
    // forwarded.
    EventEffect(event = event, onConsumed = onConsumed) { code -> onResult(code) }
}

/** Clears a rounded area of the layer so the camera preview shows through. */
private fun ContentDrawScope.drawRoundedOutline() {
    // BlendMode.Clear erases the layer's pixels across the whole panel size, with 24px corner
    // radii, instead of painting a colour.
    drawRoundRect(
        color = Color.Transparent,
        size = Size(size.width, size.height),
        blendMode = BlendMode.Clear,
        cornerRadius = CornerRadius(24.0f, 24.0f),
    )
    // Called after the clear so the icon and text draw on top of the cleared area. In the reverse
    // order the clear would erase them.
    drawContent()
}

/**
 * Gives the hint row its transparent rounded look by combining a layer, a background and the
 * clearing draw step. cornerShape sets only the background shape, because drawRoundedOutline uses
 * its own fixed radius.
 */
private fun Modifier.clearAndOutlineBackground(cornerShape: RoundedCornerShape): Modifier =
    composed {
        // The layer keeps clip off, so content is not clipped to its bounds. Both gradient stops
        // are transparent, and the end at positive infinity stretches the gradient to the bottom
        // edge, so the background adds no colour.
        graphicsLayer(clip = false)
            .background(
                shape = cornerShape,
                brush =
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Transparent),
                        0.0f,
                        Float.POSITIVE_INFINITY,
                    ),
            )
            .drawWithContent { drawRoundedOutline() }
    }
