/*
 * Shows document numbers as radio-button rows where at most one is selected. The activity passes a
 * list to setDocuments and a callback to setOnItemSelected. A tap clears every item's isSelected
 * flag, marks the tapped item, reports its value to the callback, and rebinds the whole list so
 * the radio buttons match the flags.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.ItemMtvDocumentListBinding
import com.mirabex.parakod.mtvandtaxpayment.home.data.PaymentPlanDocumentNumber

class MTVDocumentListAdapter : RecyclerView.Adapter<MTVDocumentListAdapter.ViewHolder>() {
    /**
     * This is the caller's list itself, not a copy, so the isSelected changes made here are also
     * seen through the caller's reference.
     */
    private var documents = arrayListOf<PaymentPlanDocumentNumber>()

    private var onItemSelected: ((String) -> Unit) = {}

    @SuppressLint("NotifyDataSetChanged")
    fun setOnItemSelected(collection: (String) -> Unit) {
        onItemSelected = collection
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDocuments(documentList: ArrayList<PaymentPlanDocumentNumber>) {
        documents = documentList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = documents.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doc = documents[position]

        holder.binding.documentNumberText.text = documents[position].value
        // The radio button only shows the flag; row taps, not this value, change the selection.
        holder.binding.documentRadioButton.isChecked = documents[position].isSelected

        holder.binding.documentItemLayout.setOnClickListener {
            // Only one document can be selected at a time
            if (!documents[position].isSelected) {

                for (document in documents) {
                    document.isSelected = false
                }

                documents[position].isSelected = true
                onItemSelected(doc.value)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMtvDocumentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMtvDocumentListBinding) : RecyclerView.ViewHolder(binding.root)
}
