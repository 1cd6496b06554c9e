package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import tr.com.seldefen.pazarama.network.response.InsuranceOrderDetail
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetPolicyCancelCountPickerBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Bottom sheet for choosing how many units of one insurance policy to cancel (1 up to the
 * policy's quantity). Each choice is stored on the policy and published as a fragment result
 * under TAG_POLICY_CANCEL_FOR_COUNT.
 */
class PolicyCancelCountBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_policy_cancel_count_picker) {

    private var insurancePolicy: InsuranceOrderDetail? = null

    private val binding: PzOrdersBottomSheetPolicyCancelCountPickerBinding by viewBinding { view ->
        PzOrdersBottomSheetPolicyCancelCountPickerBinding.bind(view)
    }

    private fun publish(count: Int) {
        insurancePolicy?.selectedQuantity = count
        setFragmentResult(TAG_POLICY_CANCEL_FOR_COUNT, bundleOf(KEY_POLICY_CANCEL_FOR_COUNT to insurancePolicy))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countPicker.wrapSelectorWheel = false
        binding.countPicker.minValue = 1
        binding.countPicker.maxValue = insurancePolicy?.quantity ?: 1
        val current = (insurancePolicy?.selectedQuantity ?: 1).coerceIn(1, binding.countPicker.maxValue)
        binding.countPicker.value = current
        publish(current)
        binding.countPicker.setOnValueChangedListener { _, _, newVal -> publish(newVal) }
    }

    companion object {
        private const val KEY_POLICY_CANCEL_FOR_COUNT = "KEY_POLICY_CANCEL_FOR_COUNT"
        private const val TAG_POLICY_CANCEL_FOR_COUNT = "TAG_POLICY_CANCEL_FOR_COUNT"

        /** Null when the key is missing or holds something else. */
        fun fromResult(bundle: Bundle): InsuranceOrderDetail? =
            bundle.getParcelable<Parcelable>(KEY_POLICY_CANCEL_FOR_COUNT) as? InsuranceOrderDetail

        fun newInstance(insurancePolicy: InsuranceOrderDetail) = PolicyCancelCountBottomSheetFragment().apply {
            this.insurancePolicy = insurancePolicy
        }
    }
}
