/*
 * Renders a list of AgreementLink rows, styling approved rows with their approval date and
 * unapproved rows with a blue border, colour and arrow. Submitted lists are diffed by title, and
 * each click passes the row's current position and item to the constructor callback. Each holder
 * keeps the inflated layout's default title colour, background and icon so it can restore them
 * when it is reused for an approved row. The pending header is decided by reading the next item,
 * so the display depends on the list order.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemAgreementBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.response.AgreementLink
import tr.com.seldefen.pazarama.resources.R

class MyAgreementsAdapter(
    private val onRowClick: (position: Int, item: AgreementLink) -> Unit
) : ListAdapter<AgreementLink, MyAgreementsAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: PzAccountItemAgreementBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These defaults are captured once, at inflation, because unapproved rows overwrite
         * colour, background and icon, and a recycled holder would otherwise keep the blue
         * styling.
         */
        private val defaultTitleColors = binding.title.textColors
        private val defaultTitleBackground = binding.agreementItemTitleLayout.background
        private val defaultIcon = binding.agreementItemIcon.drawable
        init {
            binding.root.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, seen when the holder is being removed or the
                // data changed before layout; the click is then dropped rather than calling
                // getItem with an invalid index.
                if (bindingAdapterPosition != -1) {
                    onRowClick.invoke(bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }
        }
        fun bind(item: AgreementLink) {
            // Show the pending-agreements header on the last unapproved item before the approved ones
            binding.pendingAgreementInfo.agreementItemContentLayout.hide()
            // The last row has no successor, so this check keeps getItem(position + 1) in range.
            // With [unapproved, unapproved, approved], only position 1 shows the header.
            if (bindingAdapterPosition != this@MyAgreementsAdapter.itemCount - 1) {
                if (item.approvedDate == null) {
                    // Shadows the bound item; only the next row's approvedDate is read here.
                    val item = getItem(bindingAdapterPosition + 1)
                    if (item.approvedDate != null) {
                        binding.pendingAgreementInfo.agreementItemContentLayout.show()
                    }
                }
            }
            binding.tvDocumentApprovalDate.text =
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.DOCUMENT_APPROVAL_DATE,
                    null,
                    R.string::class.java,
                    "pz_document_approval_date",
                    null
                )
            binding.pendingAgreementInfo.title.text =
                getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.PENDING_CONTRACTS,
                    null,
                    R.string::class.java,
                    "pz_pending_contracts",
                    null
                )
            // Any non-null date, even an empty one, takes this branch and first resets the styling
            // to the captured defaults.
            if (item.approvedDate != null) {
                binding.agreementDateLayout.show()
                binding.title.setTextColor(defaultTitleColors)
                binding.agreementItemTitleLayout.background = defaultTitleBackground
                binding.agreementItemIcon.setImageDrawable(defaultIcon)
                binding.title.text = item.title
                binding.date.text = item.approvedDate
                // A null or false flag leaves the default colour and icon; only true greys the
                // title and arrow.
                item.isHasNewVersion?.let { isHasNewVersion ->
                    if (isHasNewVersion) {
                        binding.title.setTextColor(color(R.color.pz_silver))
                        binding.agreementItemIcon.setImageResource(R.drawable.pz_ic_arrow_right_gray)
                    }
                }
                // An empty date string still counts as approved but hides the date row.
                item.approvedDate?.let { approvedDate ->
                    if (approvedDate == "") {
                        binding.agreementDateLayout.visibility = View.GONE
                    }
                }
            } else {
                // Unapproved rows hide the date and apply the blue title, border and arrow.
                binding.title.text = item.title
                binding.agreementDateLayout.hide()
                binding.title.setTextColor(color(R.color.pzColorSecondary))
                binding.agreementItemTitleLayout.setBackgroundResource(R.drawable.pz_layout_border_blue_stroke)
                binding.agreementItemIcon.setImageResource(R.drawable.pz_ic_arrow_right_blue)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        PzAccountItemAgreementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Items match by title alone, so two agreements with the same title are treated as one
         * item, and their contents are then compared with equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AgreementLink>() {
            override fun areItemsTheSame(oldItem: AgreementLink, newItem: AgreementLink): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: AgreementLink,
                newItem: AgreementLink
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
