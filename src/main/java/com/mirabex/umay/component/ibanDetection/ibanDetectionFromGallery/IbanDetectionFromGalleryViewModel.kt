/*
 * Holds screen state for gallery IBAN detection as Compose state holders: typed and detected IBAN
 * text, a scan result and a pending event, next to the regex given at construction.
 */
package com.mirabex.umay.component.ibanDetection.ibanDetectionFromGallery

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.mirabex.umay.component.event.createEmptyStateEvent

class IbanDetectionFromGalleryViewModel(
    private val regex: String,
) : ViewModel() {

    private val ibanText = mutableStateOf("")
    private val detectedIban = mutableStateOf<String?>(null)
    private var scanResult = mutableStateOf<String?>(null)

    private val pendingEvent = mutableStateOf(createEmptyStateEvent())
}
