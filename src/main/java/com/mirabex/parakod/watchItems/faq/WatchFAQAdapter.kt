/*
 * Renders FAQ rows as an accordion: tapping a row toggles its answer and collapses whichever row
 * was expanded before. Expansion state lives in adapter fields shared by every holder.
 * selectedPosition and selectedExpanded record the last toggled row, and answerText and
 * imageButton keep that row's views so a different holder can collapse it. bind rebuilds
 * visibility and icon from those fields, so a recycled view does not keep a previous row's open
 * state.
 */
package com.mirabex.parakod.watchItems.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.WatchItemFaqBinding
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.watchItems.walkthrough.WatchPhoneWalkThroughFlow

class WatchFAQAdapter : ListAdapter<WatchPhoneWalkThroughFlow.WalkThroughListItem, WatchFAQAdapter.FAQListViewHolder>(WatchFAQAdapter){

    /**
     * Both checks use equals, so an item whose content changes is treated as a different item and
     * is replaced rather than updated in place.
     */
    companion object : DiffUtil.ItemCallback<WatchPhoneWalkThroughFlow.WalkThroughListItem>(){
        override fun areItemsTheSame(
            oldItem: WatchPhoneWalkThroughFlow.WalkThroughListItem,
            newItem: WatchPhoneWalkThroughFlow.WalkThroughListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WatchPhoneWalkThroughFlow.WalkThroughListItem,
            newItem: WatchPhoneWalkThroughFlow.WalkThroughListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Adapter position of the last toggled row; null until the first tap, so no row binds as
     * expanded.
     */
    private var selectedPosition: Int? = null
    /**
     * Views of the row that is currently open; collapseItem hides these, not the tapping holder's
     * own views.
     */
    private var answerText: MaterialTextView? = null
    private var imageButton: AppCompatImageView? = null
    private var selectedExpanded = false

    override fun onBindViewHolder(holder: FAQListViewHolder, position: Int) {
        val getItem = getItem(position)
        holder.bind(getItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQListViewHolder {
        val inflater = WatchItemFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FAQListViewHolder(inflater)
    }

    fun setItems(itemList: List<WatchPhoneWalkThroughFlow.WalkThroughListItem>?) {
        // The copy gives ListAdapter a new list instance, since resubmitting the same instance is
        // ignored even if its contents changed.
        submitList(itemList?.toList())
    }

    inner class FAQListViewHolder(private val binding: WatchItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClick()
            }
        }

        private fun onItemClick() {
            val getAdapterPosition = bindingAdapterPosition

            // NO_POSITION appears when the holder is being removed or a layout update is pending;
            // such taps are dropped.
            if (getAdapterPosition != RecyclerView.NO_POSITION) {
                moveToRelatedQuestion(getAdapterPosition)
            }
        }

        private fun collapseItem() {
            answerText?.visibility = View.GONE
            imageButton?.let {
                it.background =
                    ResourceHelperImpl.getDrawable(
                        R.drawable.ic_plus_button_pink,
                        binding.root.context
                    )
            }
        }

        /**
         * For example, tapping a closed row makes the answer VISIBLE with the minus icon and sets
         * selectedExpanded to true; a second tap hides it and sets selectedExpanded to false.
         */
        private fun toggleAnswer() {
            binding.answerLabel.apply {
                visibility =
                    if (visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            val drawableIcon = if (binding.answerLabel.visibility == View.VISIBLE){
                R.drawable.ic_minus_button_pink
            } else {
                R.drawable.ic_plus_button_pink
            }

            binding.expandIcon.apply {
                background = ResourceHelperImpl.getDrawable(
                    drawableIcon,
                    binding.root.context
                )
            }

            // Recorded after the toggle so that bind can restore the same state when this position
            // is rebound.
            selectedPosition = bindingAdapterPosition
            selectedExpanded = binding.answerLabel.visibility == View.VISIBLE
            answerText = binding.answerLabel
            imageButton = binding.expandIcon
        }

        private fun moveToRelatedQuestion(selectedQuestionPosition: Int) {
            // Collapse the previously opened answer when another question is tapped
            if (selectedPosition != selectedQuestionPosition) {
                collapseItem()
            }

            // For example, if row 0 is open and row 2 is tapped, 0 differs from 2, so row 0's
            // stored views collapse and row 2 opens, and selectedPosition becomes 2. Tapping row 2
            // again skips the collapse and closes it.
            toggleAnswer()
        }

        fun bind(items: WatchPhoneWalkThroughFlow.WalkThroughListItem) {
            with(binding) {
                // Answer visibility and the icon follow the last toggled row's state.
                questionLabel.text = items.title
                answerLabel.text = items.description
                // Expanded only when this is the recorded row and its last toggle left it open.
                val expanded = bindingAdapterPosition == selectedPosition && selectedExpanded
                answerLabel.visibility = if (expanded) View.VISIBLE else View.GONE
                expandIcon.background = ResourceHelperImpl.getDrawable(
                    if (expanded) R.drawable.ic_minus_button_pink else R.drawable.ic_plus_button_pink,
                    root.context
                )
                if (expanded) {
                    answerText = answerLabel
                    imageButton = expandIcon
                } else if (answerText === answerLabel) {
                    answerText = null
                    imageButton = null
                }
            }
        }
    }

}
