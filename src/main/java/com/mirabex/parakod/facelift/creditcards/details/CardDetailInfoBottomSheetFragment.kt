/*
 * Shows a bottom sheet with a message and a card image passed in as arguments. show() stores both
 * strings in the arguments bundle and shows the fragment. onCreateDialog opens the dialog fully
 * expanded. onStart sizes the sheet's container to the screen height minus an offset and removes
 * its background. onViewCreated fills in the message, loads the image with Glide and makes the
 * close button dismiss the sheet.
 */
package com.mirabex.parakod.facelift.creditcards.details

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentCardDetailInfoBottomSheetBinding

class CardDetailInfoBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This getter reads the arguments on every access. requireArguments throws if the fragment has
     * no arguments, and a missing key gives an empty string.
     */
    val scaleCustomerMessage : String
        get() = requireArguments().getString(ARGUMENT_SCALE_CUSTOMER_MESSAGE) ?: ""

    val cardDefaultImage : String
        get() = requireArguments().getString(ARGUMENT_CARD_DEFAULT_IMAGE) ?: ""

    /**
     * This is set in onCreateView, and onViewCreated reads it afterwards, so it must not be
     * touched earlier.
     */
    lateinit var binding: FragmentCardDetailInfoBottomSheetBinding

    // Screen height minus the bottom sheet offset
    private fun getSheetHeight(): Int {
        // This uses the system display metrics, so for example a 2000 px screen with a 100 px
        // offset gives a 1900 px sheet.
        val rectangle = Resources.getSystem().displayMetrics.heightPixels
        return rectangle - resources.getDimensionPixelSize(R.dimen.dgk_bottom_sheet_offset)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The state is set before the dialog is shown, so the sheet opens at full height instead
        // of its collapsed peek.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // Açılışta tam boy aç ...
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentCardDetailInfoBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root

    }

    override fun onStart() {
        super.onStart()

        // Yükseklik ayarları
        requireView().parent?.run {
            // Only a ViewGroup parent is changed, and a null parent is skipped.
            if (this is ViewGroup) {
                layoutParams.height = getSheetHeight()
                background = null
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        binding.messageText.text = scaleCustomerMessage
        // Glide is tied to this fragment, so the load follows the fragment's lifecycle.
        Glide.with(this).load(cardDefaultImage).into(binding.cardImage)

    }

    companion object {

        private const val ARGUMENT_SCALE_CUSTOMER_MESSAGE = "scaleCustomerMessage"

        private const val ARGUMENT_CARD_DEFAULT_IMAGE = "cardDefaultImage"

        /**
         * This is the only place the argument keys are filled. The tag names the fragment in the
         * manager.
         */
        fun show(fragmentManager: FragmentManager, scaleCustomerMessage: String, cardDefaultImage: String) {
            CardDetailInfoBottomSheetFragment().apply {
                this.arguments = Bundle().apply {
                    putString(ARGUMENT_SCALE_CUSTOMER_MESSAGE, scaleCustomerMessage)
                    putString(ARGUMENT_CARD_DEFAULT_IMAGE, cardDefaultImage)
                }
            }.show(fragmentManager, "CardDetailInfoBottomSheetFragment")
        }

    }

}
