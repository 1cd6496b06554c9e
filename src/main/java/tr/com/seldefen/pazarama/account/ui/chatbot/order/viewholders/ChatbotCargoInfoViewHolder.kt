/*
 * Binds a chatbot cargo row. The tracking number is shown with a space between each character, and
 * the cargo company name is shown as is. Both labels are set from locale text keys on every bind.
 * A click on the copy icon puts the raw tracking number on the clipboard and passes a formatted
 * copied message to the showTrackingNotify callback supplied by whoever creates the holder.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order.viewholders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.account.databinding.PzAccountChatbotItemCargoInfoBinding
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatCargoUIModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.resources.R

class ChatbotCargoInfoViewHolder(val binding: PzAccountChatbotItemCargoInfoBinding, private val showTrackingNotify: (String) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: ChatCargoUIModel) {
        // With a null tracking number the let yields null, so the view shows no number.
        binding.cargoTrackingNoValue.text =
            model.orderStatus.trackingNumber?.let { getLetterSpacingTrackingNumber(it) }

        binding.cargoCompanyNameValue.text = model.orderStatus.cargoCompany

        binding.demandProductShipmentCopyImage.setOnSingleClickListener {
            // The clipboard and the notice get the raw number without spaces, read from the model
            // at click time. Without a number nothing is copied and no notice is shown.
            val tracking = model.orderStatus.trackingNumber ?: return@setOnSingleClickListener
            // The cast allows a null service. In that case the copy is skipped, but the notice is
            // still sent through showTrackingNotify.
            val clipboard = binding.root.context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(tracking, tracking)
            clipboard?.setPrimaryClip(clip)

            val text = binding.root.context.getString(R.string.pz_text_copied, tracking)

            showTrackingNotify.invoke(text)
        }

        // The label text is looked up through the CARGO_TRACKING_NUMBER key, and a resource name
        // is passed alongside it; the company label below does the same with a shorter argument
        // list.
        binding.cargoTrackingNo.text = PzDataManager.pazaramaAppTextKeys.CARGO_TRACKING_NUMBER.getStringFromLocale(
            tr.com.seldefen.pazarama.account.R.string::class.java,
            null,
            "pz_account_chatbot_cargo_tracking_number",
            null
        )

        binding.cargoCompanyName.text = PzDataManager.pazaramaAppTextKeys.CARGO_COMPANY.getStringFromLocale(
            resourceName = "pz_cargo_company"
        )
    }


    /**
     * Joins the characters of number with single spaces, so "AB12" becomes "A B 1 2". An empty
     * string returns an empty string, and a one-character string comes back unchanged.
     */
    fun getLetterSpacingTrackingNumber(number: String): String {
        val stringBuilder = java.lang.StringBuilder()
        number.forEachIndexed { index, c ->
            // Harfleri aralıklı yazmak için aralarında boşluk bırakıyoruz.
            if (index > 0) {
                stringBuilder.append(' ')
            }

            stringBuilder.append(c)
        }

        return stringBuilder.toString()
    }
}
