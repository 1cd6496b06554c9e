/*
 * Builds a button from a style: the type inflates its matching layout, then the style's title
 * becomes the button text.
 */
@file:JvmName("PzButtonStyleKt")

package tr.com.seldefen.pazarama.components

import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton

fun LayoutInflater.createButton(pzButtonStyle: PzButtonStyle): MaterialButton {
    val btn = pzButtonStyle.buttonType.inflate(this)
    btn.text = pzButtonStyle.title
    return btn
}
