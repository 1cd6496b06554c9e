package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemImeiEditTextBinding

/**
 * One IMEI field per unit of an insured phone. Each edit is reported with the row it was made in;
 * a required field left empty shows its error.
 */
class ImeiAdapter(
    private val changeCallback: (value: String, position: Int) -> Unit
) : RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder>() {

    private var items: List<String> = emptyList()
    private var isOptional = true

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<String>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOptional(optional: Boolean) {
        isOptional = optional
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImeiViewHolder(
        PzOrdersItemImeiEditTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ImeiViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ImeiViewHolder(private val binding: PzOrdersItemImeiEditTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var watcher: TextWatcher? = null

        fun bind(value: String) = with(binding.inputImei) {
            watcher?.let { editText.removeTextChangedListener(it) }
            if (text != value) setText(value)
            isErrorActivated = !isOptional && value.isBlank()
            watcher = editText.doAfterTextChanged { editable ->
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@doAfterTextChanged
                val newValue = editable?.toString().orEmpty()
                isErrorActivated = !isOptional && newValue.isBlank()
                changeCallback(newValue, position)
            }
        }
    }
}
