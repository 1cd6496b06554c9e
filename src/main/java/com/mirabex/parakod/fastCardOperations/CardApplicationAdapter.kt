/*
 * Shows a list of ApplicationDetail rows in a RecyclerView, with one data-bound row layout per
 * item. onCreateViewHolder inflates the row and wraps its binding in a ViewHolder.
 * onBindViewHolder writes the reference type and status text, picks the status icon and text
 * colour from the status key, and sets a click handler that passes the row's position and item to
 * the RowClickListener given to the constructor.
 */
package com.mirabex.parakod.fastCardOperations

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.RowApplicationTypeBinding
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.walletObjects.ApplicationDetail

class CardApplicationAdapter(
    private val itemList: List<ApplicationDetail>,
    private val itemOnClickListener: RowClickListener<ApplicationDetail>
) :
    RecyclerView.Adapter<CardApplicationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the view
        // to the parent itself.
        val binding: RowApplicationTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_application_type,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.binding.tvReferenceType.text = data.referenceType
        holder.binding.tvStatus.text = data.applicationStatusValue

        // Status key: 0 waiting, 1 approved, 2 and 3 denied
        when (data.applicationStatusKey) {
            0 -> {
                Glide.with(holder.binding.root).load(R.drawable.icon_waiting).into(holder.binding.ivStatus)
                holder.binding.tvStatus.setTextColor(Color.BLACK)
            }
            1 -> {
                Glide.with(holder.binding.root).load(R.drawable.icon_approved).into(holder.binding.ivStatus)
                holder.binding.tvStatus.setTextColor(Color.GREEN)
            }
            2 -> {
                Glide.with(holder.binding.root).load(R.drawable.icon_denied).into(holder.binding.ivStatus)
                holder.binding.tvStatus.setTextColor(Color.RED)
            }
            // Key 3 gets the same icon and red text as key 2. A key outside 0 to 3 matches no
            // branch, so the holder keeps the icon and colour from its earlier binding.
            3 -> {
                Glide.with(holder.binding.root).load(R.drawable.icon_denied).into(holder.binding.ivStatus)
                holder.binding.tvStatus.setTextColor(Color.RED)
            }
        }

        // The listener is replaced on every bind, so a recycled view reports the position and item
        // of its latest binding.
        holder.binding.root.setOnClickListener {
            itemOnClickListener.onRowClick(position, data)
        }

    }

    /**
     * The list is fixed at construction, so showing new data needs a new adapter, which is how the
     * status screen handles each load.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(
        val binding: RowApplicationTypeBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
