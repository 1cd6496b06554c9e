/*
 * Shows a list of traffic penalty debts as rows and reports the one the user picks back to the
 * hosting selection activity. The adapter only maps list positions to holders. Each holder
 * remembers the debt it last bound, so a tap on the row or its button forwards that debt. The
 * adapter reads the list it was given and never changes it.
 */
package com.mirabex.parakod.trafficPenalty.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ItemDebtSelectionListBinding
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.view.TPCDebtSelectionActivity

/**
 * The context must be a TPCDebtSelectionActivity, because holders cast it to that type when a row
 * is clicked.
 */
class DebtSelectionListAdapter(private val context: Context, private val debtList: ArrayList<TpcDebt>) :
    RecyclerView.Adapter<DebtSelectionListAdapter.DebtHolder>() {

    override fun onBindViewHolder(holder: DebtHolder, position: Int) =
        holder.bind(debtList[position])

    override fun getItemCount(): Int = debtList.size

    /**
     * The context from the constructor, not the parent's, goes to each holder, so the click cast
     * reaches the activity.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtHolder =
        DebtHolder(context, ItemDebtSelectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class DebtHolder(private val context: Context, private val binding: ItemDebtSelectionListBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        // Stays null until the first bind, and then holds the debt shown by this recycled holder.
        private var currentDebt: TpcDebt? = null

        init {
            // The whole row and the button share one handler, so tapping either selects the same
            // debt.
            binding.debtItemLayout.setOnClickListener(this)
            binding.selectionButton.setOnClickListener(this)
            // Tints the button by enabled state: pink when enabled, and the literal -1 color int
            // when disabled.
            val states = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    -1,
                    context.resources.getColor(R.color.wallet_regular_pink)
                )
            )
            binding.selectionButton.backgroundTintList = states
        }

        fun bind(debtObj: TpcDebt) {
            currentDebt = debtObj

            binding.selectionButton.text = context.resources.getString(R.string.date_with_value, debtObj.arrangementDate)
            binding.documentNumberText.text = debtObj.documentNumber
            binding.plateText.text = debtObj.plate
            binding.announcementDateText.text = debtObj.announcementDate
            // serialNumber must be a String here, so the two values are joined with no separator.
            binding.serialNumberText.text = debtObj.serialNumber + debtObj.sequenceNumber
            // A null tax or amount leaves the text view empty rather than failing.
            binding.taxText.text = debtObj.tax?.shortName
            binding.totalAmountText.text = debtObj.totalAmount?.stringValue
        }

        override fun onClick(view: View) {
            AppConnectInternal.collectButtonClickEvent(view)
            binding.selectionButton.isChecked = true
            // If no debt has been bound yet, the click only checks the button and notifies
            // nothing.
            currentDebt?.let { (context as TPCDebtSelectionActivity).onDebtSelected(it) }
        }
    }
}
