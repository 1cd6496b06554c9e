/*
 * RecyclerView adapter that shows each DebtPaymentSimulationObj as one item_header_desc row, with
 * the key as header text and the value as description. ViewHolder looks up both text views once
 * when it is created, so binding only assigns text. The list of rows is fixed when the adapter is
 * constructed.
 */
package com.mirabex.parakod.cardDebtPayment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView

class KrediKartBorcOdeOnayListAdapter(
		private var context: Context,
		private val items: ArrayList<DebtPaymentSimulationObj>
) : RecyclerView.Adapter<KrediKartBorcOdeOnayListAdapter.ViewHolder>() {

	override fun onCreateViewHolder(
			viewGroup: ViewGroup,
			viewType: Int
	): ViewHolder {
		// Inflated with attachToRoot false because RecyclerView attaches the row itself.
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_header_desc, viewGroup, false)

		return ViewHolder(view)
	}

	override fun onBindViewHolder(
			viewHolder: ViewHolder,
			position: Int
	) {
		// Position i shows items[i], so position 0 shows the first pair's key above its value.
		val debtPaymentSimulateObj = items[position]

		viewHolder.getHeaderView().text = debtPaymentSimulateObj.getKey()
		viewHolder.getDescView().text = debtPaymentSimulateObj.getValue()
	}

	override fun getItemCount(): Int = items.size

	class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
		private var rootView: View = root
		private var headerView: MaksimumTextView
		private var descView: MaksimumTextView

		init {
			// The casts require tvHeader and tvDesc in item_header_desc to be MaksimumTextView,
			// and both lookups search the same root view.
			headerView = AppConnectInternal.findViewById(root, R.id.tvHeader) as MaksimumTextView
			descView = AppConnectInternal.findViewById(rootView, R.id.tvDesc) as MaksimumTextView
		}

		fun getHeaderView(): MaksimumTextView = headerView
		fun getDescView(): MaksimumTextView = descView
	}
}
