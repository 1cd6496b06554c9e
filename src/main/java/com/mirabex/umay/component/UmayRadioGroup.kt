package com.mirabex.umay.component

/**
 * Radio group components. Each row pairs a text label with a caller-supplied radio button,
 * with optional header and footer content around it. Tapping the label or the radio button
 * reports the row's index through `onSelected`, but only when it differs from the selected index.
 */
object UmayRadioGroup
