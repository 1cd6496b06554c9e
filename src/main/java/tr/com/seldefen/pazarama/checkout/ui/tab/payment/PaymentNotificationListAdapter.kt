package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemNotificationListBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.CampaignNotificationObject
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * The campaign notifications of a payment result: one card per notification with its icon and its
 * text (the description, or the title when there is none).
 */
internal class PaymentNotificationListAdapter :
    ListAdapter<CampaignNotificationObject, PaymentNotificationListAdapter.NotificationViewHolder>(DIFF_CALL) {

    inner class NotificationViewHolder(private val binding: PzPaymentItemNotificationListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CampaignNotificationObject) {
            binding.paymentNotificationText.text = item.description ?: item.title
            binding.paymentNotificationImage.loadUrl(item.iconUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            PzPaymentItemNotificationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) =
        holder.bind(getItem(position))

    companion object {
        private val DIFF_CALL = DiffCallback<CampaignNotificationObject>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new -> old == new }
        )
    }
}
