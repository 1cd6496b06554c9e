/*
 * Fills a RecyclerView with a delivery point's working hours, one row per day, and marks the days
 * named in closedDays. setItems hands a list to ListAdapter, which compares it with the current
 * list using diffCallback. Each holder then writes the day and its hours into its row. Holders are
 * reused, so each bind resets the colour it may have changed on an earlier row.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.deliverypointbottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.WorkTimeList
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemDeliveryPointWorkTimesBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * Each entry is compared with a row's dayName by exact string equality.
 */
class DeliveryPointInformationBottomSheetAdapter(
    private val closedDays: List<String>?,
) : ListAdapter<WorkTimeList, DeliveryPointInformationBottomSheetAdapter.WorkTimeListViewHolder>(diffCallback) {

    /**
     * A null list clears all rows.
     */
    fun setItems(itemList: List<WorkTimeList>?) {
        submitList(itemList)
    }

    override fun onBindViewHolder(holder: WorkTimeListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkTimeListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzOrdersItemDeliveryPointWorkTimesBinding.inflate(inflater, parent, false)
        return WorkTimeListViewHolder(binding)
    }

    inner class WorkTimeListViewHolder(private val binding: PzOrdersItemDeliveryPointWorkTimesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, before any bind has changed the colour, so it can
         * restore the original colours.
         */
        private val defaultTimeColors = binding.orderDeliveryPointWorkHoursTime.textColors

        fun bind(item: WorkTimeList) {
            binding.run {
                // Rows with a null or empty dayName show no day or hours.
                if (item.dayName.isNullOrEmpty()) {
                    orderDeliveryPointWorkHoursDay.text = ""
                    orderDeliveryPointWorkHoursTime.text = ""
                    return
                }

                orderDeliveryPointWorkHoursDay.text = "${item.dayName}:"
                orderDeliveryPointWorkHoursTime.text = "${item.startTime} - ${item.endTime}"
                // Without this reset, a recycled holder that last showed a closed day would keep
                // the primary colour.
                orderDeliveryPointWorkHoursTime.setTextColor(defaultTimeColors)

                // With closedDays ["Sunday"] and a Sunday row of 09:00 - 18:00, the hours text
                // becomes the closed label in the primary colour.
                closedDays?.forEach {
                    if (item.dayName == it) {
                        orderDeliveryPointWorkHoursTime.setText(
                            PzDataManager.getPazaramaAppTextKeys().pzClosed,
                            R.string.pz_closed.str()
                        )
                        orderDeliveryPointWorkHoursTime.setTextColor(PzContextManager.getColor(R.color.pzColorPrimary))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Rows count as the same item when dayName matches, and as unchanged only when the objects
         * are equal.
         */
        private val diffCallback = DiffCallback<WorkTimeList>(
            { old, new -> old.dayName == new.dayName },
            { old, new -> old == new }
        )
    }
}
