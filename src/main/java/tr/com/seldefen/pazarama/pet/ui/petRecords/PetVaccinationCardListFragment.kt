/*
 * Shows a pet's vaccination records in a list and lets the user open a record in a bottom sheet,
 * delete it, or go to a form to add a new one. onViewCreated sets the toolbar and texts, attaches
 * the adapter, subscribes to the view model's list and delete events, and then requests the list.
 * Each successful list result is given to the adapter and also decides whether the add button is
 * enabled. Both delete paths fetch the list again, so the screen shows the change. The pet id and
 * type come from the arguments bundle that newInstance fills.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.os.Bundle
import android.view.View
import androidx.core.bundle.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetFragmentVaccinationCardListBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PetVaccinationCardListFragment :
    PzBaseFragment(R.layout.pz_pet_fragment_vaccination_card_list) {

    private val binding: PzPetFragmentVaccinationCardListBinding by viewBinding(
        PzPetFragmentVaccinationCardListBinding::bind
    )

    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, in which case
     * onResume leaves the tab bar as it is.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    companion object {
        const val PET_ID = "PET_ID"
        const val PET_TYPE = "PET_TYPE"

        /**
         * Either value may be null; both are stored under PET_ID and PET_TYPE, which the lazy
         * petId and petType read back.
         */
        fun newInstance(petId: String?, petType: Int?): PetVaccinationCardListFragment {
            val fragment = PetVaccinationCardListFragment()
            fragment.arguments = bundleOf(PET_ID to petId, PET_TYPE to petType)
            return fragment
        }
    }

    private val petId by lazy(LazyThreadSafetyMode.NONE) {
        // The as? cast gives null rather than throwing when arguments are missing or the stored
        // value is not a String.
        arguments?.get(PET_ID) as? String
    }

    private val petType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(PET_TYPE) as? Int
    }

    /**
     * The view model is resolved on first access, after the arguments bundle is set, with no record
     * id and this pet's id (the list is asked by pet).
     */
    private val viewModel: PetRecordViewModel by inject { parametersOf(null, petId) }

    /**
     * An item click opens a detail sheet whose deleteCallback reloads the list only when the sheet
     * reports success. A delete click goes straight to the view model, and its result arrives
     * through deleteVaccinationRecordEvent in observeData.
     */
    private val petVaccinationCardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PetVaccinationCardAdapter(
            onItemClick = { selectedItem ->
                val vaccinationCardBottomSheet = PetVaccinationCardBottomSheet.newInstance(
                    vaccineCardDetails = selectedItem,
                    id = selectedItem.id,
                    type = petType,
                    deleteCallback = { isSuccess ->
                        if (isSuccess) {
                            getVaccinationCardList()
                        }
                    }
                )
                showDialogFragment(vaccinationCardBottomSheet)
            },
            onDeleteClick = { selectedItem ->
                viewModel.deleteVaccinationRecord(selectedItem.id)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
    }

    /**
     * setupUI attaches the adapter and observeData registers the observers before the list is
     * requested as the last step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupUI()
        binding.root.show()
        observeData()
        listeners()
        getVaccinationCardList()
    }

    private fun getVaccinationCardList() {
        viewModel.getVaccinationCardList()
    }

    private fun listeners() {
        binding.btnSave.setOnSingleClickListener {
            // Passes null in the first position, the same way the view model injection passes no
            // record id, along with this pet's id and type.
            navigationListener.navigate(PetVaccinationRecordFragment.newInstance(null, petId, petType))
        }
    }

    private fun observeData() {
        viewModel.getVaccinationCardListEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                binding.root.show()
                // When infos is null, the adapter receives null. With 9 records the button stays
                // enabled; with 10 it is disabled.
                petVaccinationCardAdapter.submitList(it.data?.infos)
                // Adding a new vaccine is only allowed while fewer than 10 records exist
                binding.btnSave.isEnabled = it.data?.infos?.size.isLessThan(10)
            }
        }
        // The result sheet is shown whether or not the delete succeeded, and isSuccess tells it
        // which case applies. The list is reloaded in both cases.
        viewModel.deleteVaccinationRecordEvent.observeEvent(viewLifecycleOwner) { response ->
            showDialogFragment(
                dialogFragment = PetBottomSheetFragment.newInstance(
                    bottomSheetType = PetBottomSheetFragment.BottomSheetType.DELETE,
                    recordType = PetBottomSheetFragment.RecordType.VACCINATION,
                    isSuccess = response is Resource.Success
                )
            )
            getVaccinationCardList()
        }
    }


    /**
     * Uses a LinearLayoutManager. Reading petVaccinationCardAdapter here is the adapter's first
     * access, so the lazy block builds it at this point.
     */
    private fun setupAdapter(): RecyclerView {
        return binding.vaccinationCardList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = petVaccinationCardAdapter
        }
    }

    private fun setupToolbar() {
        binding.appbar.toolbar.let {
            initToolbar(it)
            appTextKeys
            // Passes getLocaleText both the text key and the bundled string resource.
            setTitle(
                getLocaleText(
                    "CATALOG_PET_VACCINE_CARD_TITLE",
                    str(R.string.pz_pet_your_pets_vaccination_card)
                )
            )
        }
        binding.infoText.apply {
            appTextKeys
            setText("CATALOG_PET_MAX_VACCINES_LIMIT_MESSAGE", str(R.string.pz_pet_max_vaccination_info))

        }
    }

    private fun setupUI() {
        binding.btnSave.apply {
            appTextKeys
            setText("CATALOG_PET_ADD_NEW_VACCINE", str(R.string.pz_pet_add_new_vaccine))
        }
        setupAdapter()
    }

}
