/*
 * Shows a list of products in a RecyclerView with one inflated row per item. Each row gets its
 * image, name and description filled in, and row taps go to the supplied listener. The adapter
 * reads the list it was given directly, so later changes to that list appear only after the
 * adapter is notified.
 */
package com.mirabex.hub.anadolusigorta.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.databinding.RowNewInsuranceBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.main.model.ListOfProductsListModel

class ListOfProductAdapter(
    private var context: Context,
    private var products: ArrayList<ListOfProductsListModel>,
    private var listener: RowClickListener<ListOfProductsListModel>
) :
    RecyclerView.Adapter<ListOfProductAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]

        //set image
        Glide.with(context)
            .load(product.imageUrl)
            .into(holder.binding.ivProduct)

        holder.binding.tvProductName.text = product.name
        holder.binding.tvProductDescription.text = product.description

        // The tap hands back the item and the position captured when the row was bound, not a
        // position looked up at tap time.
        holder.binding.clRow.setOnClickListener {
            listener.onRowClick(product, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowNewInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: RowNewInsuranceBinding) : RecyclerView.ViewHolder(binding.root)
}
