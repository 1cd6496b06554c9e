package com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.mirabex.umay.component.foundation.IbanScannerResultCode
import com.mirabex.umay.component.foundation.TextRecognizer

/**
 * Reads the text of each camera frame and reports the first IBAN that matches [regex], with the
 * frame it was read from. Frames without a match are dropped.
 */
class IbanAnalyzer(
    regex: String,
    private val onResult: (IbanScannerResultCode) -> Unit,
) : ImageAnalysis.Analyzer {

    private val ibanRegex = Regex(regex)
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        val bitmap = imageProxy.toBitmap()
        recognizer.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { text ->
                findIban(text.text)?.let { onResult(IbanScannerResultCode.Success(it, bitmap)) }
            }
            .addOnCompleteListener { imageProxy.close() }
    }

    /** The IBAN in [text], read line by line with the spaces of its printed groups removed. */
    fun findIban(text: String): String? =
        text.lineSequence().map { it.replace(" ", "") }.firstNotNullOfOrNull { ibanRegex.find(it)?.value }
}
