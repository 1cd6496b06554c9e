package com.mirabex.hub.anadolusigorta.ui.selectAccount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.databinding.RowSelectAccountBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.AccountsModel

/**
 * One row per account (name and IBAN) with a radio mark on the tapped one; a tap goes to the
 * listener with the row's account and position.
 */
class AccountListAdapter(
    private var arrayList: ArrayList<AccountsModel>,
    private var listener: RowClickListener<AccountsModel>
) : RecyclerView.Adapter<AccountListAdapter.ViewHolder>() {

    /**
     * -1 means no row is selected, since it never equals an adapter position.
     */
    private var selectedPosition = -1

    class ViewHolder(val binding: RowSelectAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowSelectAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = arrayList[position]
        holder.binding.rbAccount.isChecked = selectedPosition == position
        holder.binding.tvAccountName.text = account.name
        holder.binding.tvAccountIban.text = account.iban
        holder.binding.root.setOnClickListener {
            selectedPosition = position
            listener.onRowClick(account, position)
        }
    }

    override fun getItemCount(): Int = arrayList.size
}
