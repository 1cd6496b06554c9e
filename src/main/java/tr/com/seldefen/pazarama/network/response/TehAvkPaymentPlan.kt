/*
 * Holds one selectable payment plan that can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only var, so selection can change in place, and it counts in equals and
 * hashCode.
 */
@Keep
@Parcelize
data class TehAvkPaymentPlan(
    val columnValues: Map<String, String>? = null,
    val term: Int? = null,
    val defaultSelect: Boolean = false,
    var isSelected: Boolean = false,
) : Parcelable
