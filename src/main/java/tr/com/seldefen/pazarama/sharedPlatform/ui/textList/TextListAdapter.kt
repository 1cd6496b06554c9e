/*
 * RecyclerView adapter that shows a list of text rows whose count and titles come from a
 * TextItemInterface. A row click reports the row's position to that interface and then runs the
 * closeAction callback.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.textList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedItemTextBinding

class TextListAdapter(
    private val listener: FeatureSharedPlatformContract.TextItemInterface?,
    val closeAction: () -> Unit,
) : RecyclerView.Adapter<TextListAdapter.TextListViewHolder>() {

    /**
     * With no listener the list has zero rows, so onBindViewHolder is never reached.
     */
    override fun getItemCount() = listener?.getItemCount() ?: 0

    override fun onBindViewHolder(holder: TextListViewHolder, position: Int) {
        // A null title, whether from the listener or from a missing listener, is shown as empty
        // text by bind.
        holder.bind(listener?.getTitle(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextListViewHolder {
        val binding = PzSharedItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextListViewHolder(binding)
    }

    inner class TextListViewHolder(
        private val binding: PzSharedItemTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Ignores clicks while the holder has no bound position, for example during
                // removal, so onRowClick never receives NO_POSITION (-1).
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onRowClick(bindingAdapterPosition)
                // Runs after onRowClick, so the listener handles the selection before the host
                // closes.
                closeAction.invoke()
            }
        }

        fun bind(item: String?) {
            binding.itemTextTextView.text = item.orEmpty()
        }
    }
}
