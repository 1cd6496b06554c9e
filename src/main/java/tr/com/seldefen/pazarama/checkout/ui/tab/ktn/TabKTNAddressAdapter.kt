/*
 * Shows delivery points as selectable cards, with one drawn as checked and a primary-coloured
 * stroke and the rest drawn with a secondary border. Taps on a row or on its working-hours label
 * are passed out through the two constructor callbacks, along with the item and its adapter
 * position. The owner moves the check mark by calling setCurrentSelectedPosition, which stores the
 * index and redraws every row. The selection lives only in selectedPosition, which all view
 * holders share and read on each bind.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.ktn

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemKtnBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.DeliveryPointItem
import tr.com.seldefen.pazarama.resources.R

/**
 * Both callbacks receive the item and its adapter position; bind also invokes onDeliveryPointClick
 * to report the default or current selection.
 */
internal class TabKTNAddressAdapter(
    val onDeliveryPointClick: (DeliveryPointItem, Int) -> Unit,
    val onWorkHoursClick: (DeliveryPointItem, Int) -> Unit
) :
    ListAdapter<DeliveryPointItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeliveryPointItem>() {
            override fun areItemsTheSame(
                oldItem: DeliveryPointItem,
                newItem: DeliveryPointItem
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: DeliveryPointItem,
                newItem: DeliveryPointItem
            ): Boolean {
                return false
            }
        }
    }

    /**
     * Index of the checked row, where -1 means nothing is chosen yet; in that case binding treats
     * row 0 as the default and writes 0 here.
     */
    private var selectedPosition = -1

    inner class TabKtnAdressViewHolder(val binding: PzPaymentItemKtnBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.llDeliveryPointItem.setOnSingleClickListener {
                // The position is read at tap time rather than when the holder is created, because
                // holders are recycled across rows.
                val position = absoluteAdapterPosition
                // NO_POSITION is reported while a row is being removed or is not yet laid out, so
                // such taps are dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                onDeliveryPointClick(getItem(position), position)
            }
            binding.tvWorkHours.setOnSingleClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                onWorkHoursClick(getItem(position), position)
            }
        }

        fun bind(item: DeliveryPointItem) {
            with(binding) {
                tvDeliveryPointName.text = item.name
                tvDeliveryAddress.text = item.address
                // With no selection yet, the first row is drawn as checked.
                if (selectedPosition == -1 && layoutPosition == 0) {
                    rbDeliveriyPointItem.isChecked = true
                    cardDeliveryPoint.setStrokeColor(
                        ContextCompat.getColorStateList(
                            rbDeliveriyPointItem.context,
                            R.color.pzColorPrimary
                        )
                    )
                } else {
                    if (selectedPosition == layoutPosition) {
                        rbDeliveriyPointItem.isChecked = true
                        cardDeliveryPoint.setStrokeColor(
                            ContextCompat.getColorStateList(
                                rbDeliveriyPointItem.context,
                                R.color.pzColorPrimary
                            )
                        )
                    } else {
                        rbDeliveriyPointItem.isChecked = false
                        cardDeliveryPoint.setStrokeColor(
                            ContextCompat.getColorStateList(
                                rbDeliveriyPointItem.context,
                                R.color.pzColorBorderSecondary
                            )
                        )
                    }
                }
                // Example: on the first fill selectedPosition is -1, so binding row 0 sets it to 0
                // and reports row 0 through onDeliveryPointClick. Later binds of other rows no
                // longer match. Each rebind of the selected row reports it again.
                if (selectedPosition == layoutPosition || selectedPosition == -1) {
                    selectedPosition = absoluteAdapterPosition
                    onDeliveryPointClick(getItem(absoluteAdapterPosition), absoluteAdapterPosition)
                }
                // The app text keys are read here; the label is resolved from the resource fallback
                PzDataManager.pazaramaAppTextKeys
                tvWorkHours.text = getStringFromLocale(
                    "VIEW_WORKING_HOURS",
                    tr.com.seldefen.pazarama.checkout.R.string::class.java,
                    null,
                    "pz_payment_ktn_work_hours",
                    null
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        with(holder as TabKtnAdressViewHolder) {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabKtnAdressViewHolder(
            PzPaymentItemKtnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Every row is rebound because both the previously checked row and the newly checked row
     * change appearance. An index that matches no row leaves every row unchecked, and no bind
     * reports a selection.
     */
    fun setCurrentSelectedPosition(currentPosition: Int) {
        this.selectedPosition = currentPosition
        this.notifyDataSetChanged()
    }
}
