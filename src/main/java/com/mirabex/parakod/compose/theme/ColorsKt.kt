/*
 * Observable global palette; assigning a new Colors recomposes composables reading it.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var colors by mutableStateOf(Colors())
