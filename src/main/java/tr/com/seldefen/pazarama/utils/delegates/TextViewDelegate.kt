package tr.com.seldefen.pazarama.utils.delegates

import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String? property kept in a TextView: reading gives the view's text, writing sets it.
 */
class TextViewDelegate(private val textView: TextView) : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = textView.text?.toString()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        textView.text = value
    }
}
