/*
 * Holds the display settings for one key/value row as a parcelable value. It carries the two
 * labels plus caps, colour, typeface, weight and font-size resources for each side, and shared top
 * and bottom margins, all with defaults.
 */
package com.mirabex.parakod.facelift.util.keyvalue

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.mirabex.parakod.R
import kotlinx.parcelize.Parcelize

/**
 * valueLabel is the only var, so only the value text can change after construction. Both weights
 * default to 0f.
 */
@Parcelize
data class FaceLiftKeyValueUIModel(
    val keyLabel: String,
    var valueLabel: String,
    val keyAllCaps: Boolean = false,
    val valueAllCaps: Boolean = false,
    @ColorRes
    val keyColorRes: Int = R.color.black_80,
    @ColorRes
    val valueColorRes: Int = R.color.black_80,
    val keyTypeface: KeyValueFontTypeFace = KeyValueFontTypeFace.REGULAR,
    val valueTypeface: KeyValueFontTypeFace = KeyValueFontTypeFace.REGULAR,
    val valueWeight: Float = 0f,
    val keyWeight: Float = 0f,
    @DimenRes val valueFontSizeRes: Int = R.dimen.default_font_size,
    @DimenRes val keyFontSizeRes: Int = R.dimen.default_font_size,
    @DimenRes val bottomMarginRes: Int = R.dimen.margin_default,
    @DimenRes val topMarginRes: Int = R.dimen.margin_default,
): Parcelable
