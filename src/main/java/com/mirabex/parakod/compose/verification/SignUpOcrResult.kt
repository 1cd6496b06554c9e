/*
 * Defaults to unsuccessful with null data, and as a plain class its equals compares references.
 */
package com.mirabex.parakod.compose.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SignUpOcrResult(
    val isSuccessful: Boolean = false,
    val data: RegistrationOcrBackResponse? = null,
) : Parcelable
