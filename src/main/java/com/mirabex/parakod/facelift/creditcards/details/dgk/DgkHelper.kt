package com.mirabex.parakod.facelift.creditcards.details.dgk

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import com.mirabex.parakod.R

/**
 * Shows a card's security code (DGK: the dynamic CVV2, the card number and how long the code is
 * valid) over the card detail page. When the sheet closes, [onDismiss] runs; by default it turns
 * the page's "show card info" switch back off. A page whose card info is hidden passes null and
 * leaves the switch as it is.
 */
class DgkHelper(
    private val fragmentManager: FragmentManager,
    private val cardDetailsSwitch: SwitchCompat,
    private val onDismiss: (() -> Unit)? = { cardDetailsSwitch.isChecked = false },
) {

    fun handle(model: DgkUIModel) {
        val sheet = DgkDialogFragment()
        sheet.arguments = bundleOf(DgkDialogFragment.KEY_MODEL to model)
        sheet.onDismiss = onDismiss
        sheet.show(fragmentManager, DgkDialogFragment.TAG)
    }

    class DgkDialogFragment : DialogFragment() {
        var onDismiss: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val model = requireArguments().getParcelable<DgkUIModel>(KEY_MODEL)
            val message = listOfNotNull(model?.cardNo, model?.cvv2, model?.dueTime)
                .filter { it.isNotEmpty() }
                .joinToString("\n")
            return AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.text_tamam_buyuk, null)
                .create()
        }

        override fun onDismiss(dialog: android.content.DialogInterface) {
            super.onDismiss(dialog)
            onDismiss?.invoke()
        }

        companion object {
            const val KEY_MODEL = "dgkUIModel"
            const val TAG = "DgkDialogFragment"
        }
    }
}
