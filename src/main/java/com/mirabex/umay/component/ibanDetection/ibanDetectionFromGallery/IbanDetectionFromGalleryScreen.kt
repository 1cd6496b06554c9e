/*
 * Opens the system image picker once when the screen is composed. Also offers a helper that passes
 * each result code emitted by a flow to a callback while that helper stays in composition.
 */
package com.mirabex.umay.component.ibanDetection.ibanDetectionFromGallery

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.mirabex.umay.component.foundation.IbanScannerResultCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun IbanDetectionFromGalleryScreen(
    viewModel: IbanDetectionFromGalleryViewModel?,
    path: String?,
    onResult: (IbanScannerResultCode) -> Unit,
) {
    // Remembered across recompositions; it must exist before the effect below calls launch on it.
    val galleryResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    // Opens the image picker as soon as the screen enters composition
    LaunchedEffect(Unit) {
        val galleryIntent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        galleryResultLauncher.launch(galleryIntent)
    }
}

/**
 * Forwards every emitted scan result to [onResult]
 */
@Composable
fun ObserveEvents(
    events: Flow<IbanScannerResultCode>,
    onResult: (IbanScannerResultCode) -> Unit,
) {
    // Keyed on the flow, so passing a new flow instance cancels the old collection and starts a
    // new one; leaving composition stops collecting.
    LaunchedEffect(events) {
        events.collectLatest { code ->
            onResult(code)
        }
    }
}
