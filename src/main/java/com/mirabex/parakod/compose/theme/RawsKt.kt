/*
 * Observable global Raws, starting with the base class; reassigning it recomposes readers.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var raws by mutableStateOf(Raws())
