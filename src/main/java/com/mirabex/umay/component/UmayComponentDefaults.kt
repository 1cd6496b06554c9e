/*
 * Holds process-wide mutable defaults grouped by input kind: amount pattern, annotated-string
 * delimiters, date separator, phone (Gsm) transformation type and an SKT separator. Each public
 * var is shared state, so assigning it changes what every later reader sees.
 */
package com.mirabex.umay.component

import com.mirabex.umay.component.visualTransformations.GsmTransformationType
import com.mirabex.umay.component.visualTransformations.PatternType

object UmayComponentDefaults {

    data object Amount {

        var pattern: PatternType = PatternType.TR
        private var decimalPlaces: Int = 2
        private var maxIntegerDigits: Int = 9
    }

    data object AnnotatedString {
        var prefix: String = "{"
        var suffix: String = "}"
    }

    data object Date {
        var separator: String = "/"
        private var pattern: String = "dd/MM/yyyy"
    }

    data object Gsm {
        var transformationType: GsmTransformationType = GsmTransformationType.DASH
    }

    data object SKT {
        var separator: String = "/"
    }
}
