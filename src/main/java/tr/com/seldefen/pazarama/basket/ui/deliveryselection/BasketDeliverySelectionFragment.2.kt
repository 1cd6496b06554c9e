package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton

import tr.com.seldefen.pazarama.basket.R

/**
 * Click positions index into autoCompleteValues, so displayNameResolver must return one name per
 * value, in the same order.
 */
private fun <T> AutoCompleteTextView.setEntries(
    autoCompleteValues: List<T>?,
    displayNameResolver: (List<T>?) -> List<String>?,
    idResolver: (T) -> String,
    onItemClicked: (id: String) -> Unit
) {
    val autoCompleteList: List<String>? = displayNameResolver(autoCompleteValues)
    val adapter =
        ArrayAdapter(
            this.context,
            R.layout.pz_basket_fragment_delivery_selection_listitem,
            autoCompleteList ?: emptyList()
        )
    setAdapter(adapter)
    onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        autoCompleteValues?.get(position)?.let {
            onItemClicked(idResolver(it))
        }
    }
    if (autoCompleteValues?.isEmpty() == true)
        this.setSelection(0)
}

private fun CompoundButton.whenChecked(action: () -> Unit) {
    // Fires only when the button becomes checked; unchecking is ignored.
    this.setOnCheckedChangeListener { _, _ ->
        if (isChecked)
            action()
    }
}
