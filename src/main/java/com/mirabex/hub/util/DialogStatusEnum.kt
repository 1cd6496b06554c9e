package com.mirabex.hub.util

/**
 * Layouts of the hub's message dialog: one button, or two buttons side by side or stacked.
 */
enum class DialogStatusEnum {
    OneButtonWithImage,
    TwoButtonWithImage,
    TwoButtonTopOfAnother
}
