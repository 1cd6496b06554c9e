/*
 * Shows a single-choice list of variants as radio rows, using its own variantSelectionList instead
 * of the ListAdapter's submitted list: setItems replaces it, and getItemCount and onBindViewHolder
 * read from it. selectedPosition is set by setItems from the first isSelected item, updated by
 * each bind of a selected row, and moved by taps. A tap on an open row clears isSelected on the
 * old row, sets it on the new one, redraws both and calls onRowClick. The isSelected flags live on
 * the VariantUIModel objects themselves, which are shared with the list passed to setItems.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailVariantItemsBinding
import tr.com.seldefen.pazarama.extensions.removeStrikeThrough
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.strikeThrough
import tr.com.seldefen.pazarama.model.VariantUIModel

class ProductDetailVariantAdapter(private val onRowClick: (VariantUIModel) -> Unit) :
    ListAdapter<VariantUIModel, ProductDetailVariantAdapter.VariantViewHolder>(
        DIFF_CALLBACK
    ) {

  var variantSelectionList: List<VariantUIModel> = arrayListOf()
  /**
   * Starts at 0, is reset by setItems and follows the last selected row that was bound or tapped.
   */
  private var selectedPosition = 0

  companion object {
    /**
     * Rows are matched by name and compared by full equality; this callback is used only by
     * submitList, which setItems does not call.
     */
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VariantUIModel>() {
      override fun areContentsTheSame(
          oldItem: VariantUIModel,
          newItem: VariantUIModel
      ): Boolean {
        return oldItem == newItem
      }

      override fun areItemsTheSame(
          oldItem: VariantUIModel,
          newItem: VariantUIModel
      ): Boolean {
        return oldItem.name == newItem.name
      }
    }
  }

  override fun getItemCount() = variantSelectionList.size

  @SuppressLint("NotifyDataSetChanged")
  fun setItems(itemList: List<VariantUIModel>) {
    // toMutableList copies the list but not its elements, so later isSelected changes reach the
    // caller's objects.
    variantSelectionList = itemList.toMutableList()
    // indexOfFirst gives -1 when nothing is selected, which is coerced to 0: [false, true, false]
    // gives 1, and all false gives 0.
    selectedPosition = variantSelectionList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
    holder.bind(items = variantSelectionList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
    val view =
        PzProductDetailVariantItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return VariantViewHolder(view)
  }

  inner class VariantViewHolder(private val binding: PzProductDetailVariantItemsBinding) :
      RecyclerView.ViewHolder(binding.root) {

    init {
      binding.root.setOnSingleClickListener {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          setItemChecked()
        }
      }
    }

    // Moves the selection from the previously selected row to this one and reports it
    private fun setItemChecked() {

      // Tapping the already selected row does nothing, so the tap does not call onRowClick again.
      if (selectedPosition == bindingAdapterPosition) {
        return
      }

      variantSelectionList[selectedPosition].isSelected = false
      notifyItemChanged(selectedPosition)
      selectedPosition = bindingAdapterPosition
      val item = variantSelectionList[selectedPosition]
      item.isSelected = true
      // Rebinding the new row with isSelected true also goes through bind's selected branch, which
      // calls onRowClick as well.
      notifyItemChanged(bindingAdapterPosition)
      onRowClick.invoke(item)
    }

    fun bind(items: VariantUIModel) {
      binding.apply {
        // Only open variants are clickable; closed ones are faded to 30 percent and struck
        // through.
        root.isClickable = items.isOpen
        tvVariant.alpha = if (items.isOpen) 1f else 0.3f
        rbSelect.alpha = if (items.isOpen) 1f else 0.3f

        items.isOpen.takeIf { it }?.run {
          tvVariant.removeStrikeThrough()
        } ?: run {
          tvVariant.strikeThrough()
        }

        if (items.isSelected) {
          rbSelect.isChecked = true
          // Every bind of a selected row resets selectedPosition and calls onRowClick, so the
          // callback also fires when such a row scrolls into view or is redrawn.
          selectedPosition = bindingAdapterPosition
          onRowClick.invoke(variantSelectionList[selectedPosition])
        } else {
          rbSelect.isChecked = false
        }

        tvVariant.text = items.name
      }
    }
  }
}
