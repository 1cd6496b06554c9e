/*
 * Flips a checkbox state and tests whether it is CHECKED.
 */
package com.mirabex.umay.component

fun CheckBoxState.toggle(): CheckBoxState {
    // Any state other than CHECKED becomes CHECKED.
    return if (this.isChecked()) CheckBoxState.UNCHECKED else CheckBoxState.CHECKED
}

fun CheckBoxState.isChecked(): Boolean = this == CheckBoxState.CHECKED
