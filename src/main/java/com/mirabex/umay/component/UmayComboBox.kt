/*
 * Declares UmayComboBox as an empty singleton object with no members or state.
 */
package com.mirabex.umay.component

internal object UmayComboBox
