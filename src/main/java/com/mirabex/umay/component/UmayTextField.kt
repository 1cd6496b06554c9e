/*
 * Holds the focus-flag accessors that the text field content classes use on their caller-owned
 * MutableState<Boolean>, plus the TitleBehaviour choices. The primary and secondary pairs both
 * just read or write state.value, and differ only in which content class calls them. @JvmStatic
 * with @JvmName exposes each accessor to Java as a static method of that name.
 */
package com.mirabex.umay.component

import androidx.compose.runtime.MutableState

object UmayTextField {
    private fun readFocusState(state: MutableState<Boolean>): Boolean = state.value
    private fun writeFocusState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    private fun readSecondaryFocusState(state: MutableState<Boolean>): Boolean = state.value
    private fun writeSecondaryFocusState(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic
    @JvmName("getFocusFlag")
    internal fun getFocusFlag(state: MutableState<Boolean>): Boolean = readFocusState(state)

    @JvmStatic
    @JvmName("setFocusFlag")
    internal fun setFocusFlag(state: MutableState<Boolean>, value: Boolean) { writeFocusState(state, value) }

    @JvmStatic
    @JvmName("getSecondaryFocusFlag")
    internal fun getSecondaryFocusFlag(state: MutableState<Boolean>): Boolean = readSecondaryFocusState(state)

    @JvmStatic
    @JvmName("setSecondaryFocusFlag")
    internal fun setSecondaryFocusFlag(state: MutableState<Boolean>, value: Boolean) { writeSecondaryFocusState(state, value) }

    enum class TitleBehaviour {
        ALWAYS,
        FOCUS,
        TEXT
    }
}
