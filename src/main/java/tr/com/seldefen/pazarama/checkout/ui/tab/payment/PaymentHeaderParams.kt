/*
 * Bundles the views of one payment option header with the PaymentTypes entry it displays, so they
 * travel as one value. The icon, image and the two Int defaults are nullable and default to null;
 * item is nullable but must always be passed.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton

import com.google.android.material.textview.MaterialTextView

import tr.com.seldefen.pazarama.network.response.PaymentTypes

data class PaymentHeaderParams(
    val root: LinearLayout,
    val title: MaterialTextView,
    val description: MaterialTextView,
    val radioButton: AppCompatRadioButton,
    val icon: AppCompatImageView? = null,
    val image: AppCompatImageView? = null,
    val item: PaymentTypes?,
    val defaultIcon: Int? = null,
    val defaultImage: Int? = null
)
