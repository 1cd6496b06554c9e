/*
 * Supplies exactly one row that shows a loading, error or hidden state, for example as a footer
 * next to other content. hide, showError and showLoading only set flags, and none of them notifies
 * the adapter, so the row shows the new state only when it is bound again. bind reads the flags in
 * order, so loading takes precedence over error.
 */
package tr.com.seldefen.pazarama.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzItemLoadingBinding

internal class ItemLoadingAdapter: RecyclerView.Adapter<ItemLoadingAdapter.LoadingViewHolder>() {

    /**
     * Set only by showError, which always runs before an error row can be bound, so the retry
     * action has a target.
     */
    private lateinit var onRowClick: () -> Unit

    private var showLoading = false
    private var showError = false
    /**
     * The layout id serves as the view type, so this row never shares a type id with rows that use
     * other layouts.
     */
    override fun getItemViewType(position: Int): Int =
        R.layout.pz_item_loading

    fun hide() {
        showLoading = false
        showError = false
    }

    fun showError(click: () -> Unit) {
        onRowClick = click
        showLoading = false
        showError = true
    }

    fun showLoading() {
        showLoading = true
        showError = false
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoadingViewHolder =
        LoadingViewHolder(
            PzItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int =
        1

    internal inner class LoadingViewHolder(
        private val binding: PzItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            when {
                showLoading ->
                    binding.stateView.showLoading()
                // The retry button runs the callback passed to the latest showError call.
                showError ->
                    binding.stateView.showError(tryAgainAction = {
                        onRowClick.invoke()
                    })
                else -> binding.stateView.hide()
            }
        }

        init {
            binding.root.setOnClickListener {
                if (showLoading)
                    Unit else Unit
            }
        }
    }
}
