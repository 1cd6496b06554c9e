/*
 * RecyclerView adapter that shows each DataModel of a fixed list as one key/value row.
 * onCreateViewHolder inflates the item binding without attaching it to the parent, because
 * RecyclerView attaches rows itself. onBindViewHolder passes the model at that position to the
 * holder, which sets it on the binding.
 */
package com.mirabex.parakod.sealSDK.transaction.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.ItemTransactionSignKeyValueBinding

class TransactionSignAdapter(private val dataList: List<DataModel>) :
    RecyclerView.Adapter<TransactionSignAdapter.TransactionViewHolder>() {

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = ItemTransactionSignKeyValueBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionViewHolder(binding)
    }

    class TransactionViewHolder(private val binding: ItemTransactionSignKeyValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dataModel: DataModel) {
            binding.setDataModel(dataModel)
            // Applies the new model at once, so a recycled row does not show the previous item's
            // values until the next frame.
            binding.executePendingBindings()
        }
    }
}
