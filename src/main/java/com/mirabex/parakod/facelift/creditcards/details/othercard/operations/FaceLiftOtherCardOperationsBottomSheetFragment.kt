/*
 * Shows a bottom sheet of card operations. Its view model is scoped to this fragment but is wired
 * to the details view model that is shared at activity scope. onCreate builds the view models
 * first. onCreateView then inflates the layout and binds the view model through data binding.
 * onStart dismisses the sheet whenever the operations view model fires its event. The sheet keeps
 * no state beyond the binding and view model references.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirabex.parakod.databinding.LayoutFaceLiftOtherCardOperationsBinding
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.facelift.creditcards.details.othercard.FaceLiftOtherCardDetailsViewModel
import com.mirabex.parakod.maximum_wallet.WalletApplication

class FaceLiftOtherCardOperationsBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: LayoutFaceLiftOtherCardOperationsBinding
    lateinit var viewModel: FaceLiftOtherCardOperationsBottomSheetViewModel

    private fun bindModel(viewModel: BaseViewModel) {
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // data-binding variable id of the layout's view model
            setVariable(44, viewModel)
            executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped details view model is fetched first, so the factory receives the
        // same instance the details screen uses. The operations view model built from it is then
        // scoped to this fragment.
        viewModel = ViewModelProvider(
            requireActivity(),
            SavedStateViewModelFactory(
                WalletApplication.instance,
                requireActivity()
            )
        ).get(
            FaceLiftOtherCardDetailsViewModel::class.java
        ).run {
            ViewModelProvider(
                this@FaceLiftOtherCardOperationsBottomSheetFragment,
                FaceLiftOtherCardOperationsViewModelFactory(
                    this@FaceLiftOtherCardOperationsBottomSheetFragment,
                    arguments,
                    this
                )
            ).get(FaceLiftOtherCardOperationsBottomSheetViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFaceLiftOtherCardOperationsBinding.inflate(inflater, container, false)
        // viewModel must already be set here, which holds because onCreate runs before
        // onCreateView.
        bindModel(viewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.background = null

        // Any emission closes the sheet, and the payload is ignored.
        viewModel.operationEvents.observe(this) { _: Any? -> dismiss() }
    }

    companion object {
        fun newInstance(): FaceLiftOtherCardOperationsBottomSheetFragment {
            return FaceLiftOtherCardOperationsBottomSheetFragment()
        }
    }
}
