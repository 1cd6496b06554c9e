/*
 * Shows the NFC status layout in a rounded bottom sheet whose continue button simply dismisses it.
 * When attached, it keeps a reference to the host if the host implements OrderSortSelectionSender.
 */
package com.mirabex.hub.ui.moi.ihs.nfc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.BottomSheetNfcStatusBinding
import com.mirabex.hub.ui.moi.listeners.OrderSortSelectionSender
import com.mirabex.hub.ui.moi.listeners.OrderTypeSelectionListener
import com.mirabex.hub.util.base.RoundExpandableBottomSheet
import com.mirabex.hub.util.extensions.viewBinding

class NFCStatusBottomSheet : RoundExpandableBottomSheet(), OrderTypeSelectionListener {
    private val binding: BottomSheetNfcStatusBinding by viewBinding(R.layout.bottom_sheet_nfc_status)

    private var sortSelectionSender: OrderSortSelectionSender? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves the field null when the host context does not implement
        // OrderSortSelectionSender, instead of throwing.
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
        // Setting the lifecycle owner lets any data bindings in the layout follow this sheet's
        // lifecycle.
        binding.lifecycleOwner = this

        binding.btnContinue.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
