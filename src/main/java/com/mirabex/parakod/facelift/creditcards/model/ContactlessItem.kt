/*
 * A parcelable contactless indicator that holds visibility, an enabled flag and a drawable. It
 * defaults to disabled with the icon_n_f_c_on image.
 */
package com.mirabex.parakod.facelift.creditcards.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.mirabex.parakod.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactlessItem(
    val visible: Boolean,
    val enabled: Boolean = false,
    @DrawableRes
    val image: Int = R.drawable.icon_n_f_c_on
) : Parcelable
