/*
 * Shows payment plans as rows with taxpayer details, tax period and plate, and reports the index
 * of a tapped row. setItems stores the list and refreshes it. onBindViewHolder passes each item,
 * the item count and the position to the ViewHolder. The ViewHolder fills the fields, hides the
 * divider on the last row and wires the tap to the callback set through setOnItemClick.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.MtvPaymentplanRecyclerItemBinding
import com.mirabex.parakod.walletObjects.PaymentPlanItemV2

class MTVSelectPaymentPlanRecyclerAdapter : RecyclerView.Adapter<MTVSelectPaymentPlanRecyclerAdapter.ViewHolder>() {
    /**
     * This list is lateinit, so setItems must run before the RecyclerView calls getItemCount, or
     * reading it throws.
     */
    private lateinit var collection: ArrayList<PaymentPlanItemV2>
    private var onItemClick: (Int) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun setOnItemClick(collection: (Int) -> Unit) {
        onItemClick = collection
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(collection: ArrayList<PaymentPlanItemV2>) {
        this.collection = collection
        notifyDataSetChanged()
    }

    override fun getItemCount() = collection.size
    /**
     * itemCount and position are passed so bind can recognise the last row without access to the
     * list.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
        viewHolder.bind(collection[position], onItemClick, itemCount, position)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val binding = MtvPaymentplanRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: MtvPaymentplanRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listObj: PaymentPlanItemV2, clickListener: (Int) -> Unit, itemCount: Int, position: Int) {
            binding.citizenIdText.text = listObj.taxPayer.citizenId
            binding.taxIdText.text = listObj.taxPayer.taxId
            binding.taxPeriodText.text = listObj.taxPeriodDateStr
            binding.nameSurnameText.text = "${listObj.taxPayer.name} ${listObj.taxPayer.surname}"
            binding.plateText.text = listObj.plate

            // No divider below the last item
            if (position == itemCount - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            binding.itemLayout.setOnClickListener {
                binding.radioButton.isChecked = true
                // The reported position is the index into the list given to setItems.
                clickListener(position)
            }
        }
    }
}
