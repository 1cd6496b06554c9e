/*
 * Subclass of Raws that adds nothing and inherits the same resource IDs.
 */
package com.mirabex.parakod.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
class RawsDark : Raws()
