/*
 * Shows policies as rows with name, number, end date and a progress bar for how much of the policy
 * period has passed. Start and end dates are parsed from the model's strings. Any failure while
 * parsing or computing is logged, and the row keeps whatever was set before it. A tap passes the
 * model, the bar's value and the row view to the listener.
 */
package com.mirabex.hub.anadolusigorta.ui.main.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.databinding.RowMyPolicyBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.main.model.PoliciesModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.util.extensions.parseDate
import java.text.SimpleDateFormat
import java.util.Date

class MyPolicyAdapter(
    private var context: Context,
    private var policies: ArrayList<PoliciesModel>,
    private var listener: RowClickListener<PoliciesModel>
) :
    RecyclerView.Adapter<MyPolicyAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return policies.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = policies[position]

        holder.binding.tvName.text = model.name
        holder.binding.tvPolicyNumber.text = model.policyNumber

        // Reset first because rows are recycled; without it, a row whose dates fail would keep the
        // previous policy's end date and progress.
        holder.binding.tvPolicyEndDate.text = ""
        holder.binding.pbValue.progress = 0
        try {
            //Set policy days
            val endDate = model.endDate?.parseDate()
            val startDate = model.startDate?.parseDate()
            val now = Date()

            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val endDateStr = sdf.format(endDate)
            holder.binding.tvPolicyEndDate.text = endDateStr

            val totalDays = endDate!!.time - startDate!!.time
            val remainingDays = now.time - startDate.time

            //percentage of the policy period elapsed, in whole days
            val f = (100 * (remainingDays / DateUtils.DAY_IN_MILLIS) / (totalDays / DateUtils.DAY_IN_MILLIS)).toInt()

            // A zero result is shown as 1 so a freshly started period still shows a sliver.
            holder.binding.pbValue.progress = if (f == 0) 1 else f

        } catch (e: java.lang.Exception) {
            AnadoluSigortaUtility.logMessage(e.toString())
        }

        holder.binding.clRow.setOnClickListener {
            // The bar's current value goes into the listener's position argument.
            listener.onRowClick(model, holder.binding.pbValue.progress, holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMyPolicyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    class ViewHolder(val binding: RowMyPolicyBinding) : RecyclerView.ViewHolder(binding.root)
}
