/*
 * Bottom sheet that shares one URL, handed in through newInstance and kept in a plain field.
 * onViewCreated first sets the localized labels, then wires the clicks. Back dismisses the sheet.
 * The WhatsApp row sends the URL as plain text to the WhatsApp package. The copy row puts the URL
 * on the clipboard and shows a success notification. Each label text comes from a PzDataManager
 * text key, with a string resource passed to getLocaleText.
 */
package tr.com.seldefen.pazarama.socialCommerce.ui.bottomSheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.socialCommerce.R
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialBottomSheetShareUrlBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class ShareUrlBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_social_bottom_sheet_share_url) {

    private val binding: PzSocialBottomSheetShareUrlBinding by viewBinding(
        PzSocialBottomSheetShareUrlBinding::bind
    )

    /**
     * May be null. The copy row then does nothing, while the WhatsApp row still sends the intent
     * with a null text extra.
     */
    private var shareUrl: String? = null

    companion object {
        /**
         * Sets the URL on the new instance before the caller shows it.
         */
        fun newInstance(shareUrl: String?) = ShareUrlBottomSheetFragment().apply {
            this.shareUrl = shareUrl
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        clickListener()
    }

    private fun clickListener() = with(binding) {
        pzBackButton.setOnSingleClickListener {
            dismiss()
        }
        whatsappLl.setOnSingleClickListener {
            handleShareWhatsapp()
        }
        copyLl.setOnSingleClickListener {
            // The notification sits outside the context let block. It therefore shows even when
            // the fragment has no context and nothing was copied.
            shareUrl?.let { url ->
                context?.let { context ->
                    context.copyToClipBoard(
                        text = url,
                        label = url,
                    )
                }
                showNotification(
                    NotificationType.SUCCESS,
                    PzDataManager.getPazaramaAppTextKeys().COPIED.getLocaleText(
                        tr.com.seldefen.pazarama.resources.R.string.pz_copied.str()
                    ))
            }
        }
    }

    private fun handleShareWhatsapp() {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        // Limits the send to the com.whatsapp package. If no activity there handles it,
        // startActivity throws ActivityNotFoundException, and the catch below turns that into a
        // short toast.
        intent.setPackage("com.whatsapp")

        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                R.string.pz_social_whatsapp_not,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Sets all three labels before any click listener is attached.
     */
    private fun setupUI() = with(binding) {
        title.text = PzDataManager.getPazaramaAppTextKeys().SHARE.getLocaleText(
            R.string.pz_social_share.str()
        )
        copyText.text = PzDataManager.getPazaramaAppTextKeys().COPY.getLocaleText(
            tr.com.seldefen.pazarama.resources.R.string.pz_copy.str()
        )
        whatsappText.text = PzDataManager.getPazaramaAppTextKeys().WHATSAPP.getLocaleText(
            R.string.pz_social_whatsapp.str()
        )


    }
}
