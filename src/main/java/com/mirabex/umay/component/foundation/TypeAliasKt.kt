/*
 * Lets this package name the ML Kit text recognizer type as TextRecognizer.
 */
package com.mirabex.umay.component.foundation

typealias TextRecognizer = com.google.mlkit.vision.text.TextRecognizer
