/*
 * Reuses the NFC status layout to show the completed state. It makes the continue button visible
 * and swaps in the done title and success description. Tapping continue opens
 * FaceActivityWithFragment, passing the transaction id and step-two data held in
 * CardReaderActivity's companion values. The launch flag clears any activities above an existing
 * face screen.
 */
package com.mirabex.hub.ui.moi.ihs.nfc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.BottomSheetNfcStatusBinding
import com.mirabex.hub.ui.moi.ihs.face.FaceActivityWithFragment
import com.mirabex.hub.ui.moi.listeners.OrderSortSelectionSender
import com.mirabex.hub.ui.moi.listeners.OrderTypeSelectionListener
import com.mirabex.hub.util.base.RoundExpandableBottomSheet
import com.mirabex.hub.util.extensions.viewBinding

class NFCStatusBottomSheetDone : RoundExpandableBottomSheet(),
    OrderTypeSelectionListener {
    private val binding: BottomSheetNfcStatusBinding by viewBinding(R.layout.bottom_sheet_nfc_status)

    private var sortSelectionSender: OrderSortSelectionSender? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast keeps null when the host does not implement OrderSortSelectionSender.
        sortSelectionSender = context as? OrderSortSelectionSender
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.btnContinue.visibility = View.VISIBLE
        // The done title and success text replace whatever the shared layout shows by default.
        binding.tvTitle.setText(getString(R.string.moi_nfc_sheet_done))
        binding.tvDescription.setText(getString(R.string.moi_nfc_sheet_success))
        binding.btnContinue.setOnClickListener {
            val intent = Intent(context, FaceActivityWithFragment::class.java)
            // These values are read from CardReaderActivity when the user taps, not when the sheet
            // is created, so they must already be set by that time.
            intent.putExtra("tranId", CardReaderActivity.tranId)
            intent.putExtra("step2", CardReaderActivity.step2)
            // If a FaceActivityWithFragment instance is already in the task, the activities above
            // it are removed and that instance is brought to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            startActivity(intent)
        }

    }

    companion object {
        /**
         * Returns a fresh sheet with no arguments; all of its content is set in onViewCreated.
         */
        fun newInstance(): NFCStatusBottomSheetDone {
            return NFCStatusBottomSheetDone()
        }
    }
}
