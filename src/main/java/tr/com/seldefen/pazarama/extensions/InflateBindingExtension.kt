/*
 * Inflates a ViewBinding through the factory passed in, using this group's context inflater and
 * the group as parent; by default the view is not attached.
 */
package tr.com.seldefen.pazarama.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> ViewGroup.inflateBinding(
    inflater: (LayoutInflater, ViewGroup, Boolean) -> T,
    attachToRoot: Boolean = false,
): T {
    val layoutInflater = LayoutInflater.from(this.context)
    return inflater(layoutInflater, this, attachToRoot)
}
