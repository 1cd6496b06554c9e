/*
 * Shows the details of one pet vaccination record in a bottom sheet and offers edit and delete
 * buttons. When the view is created, it asks the view model to load the vaccination card for
 * `petType`, then watches the load event to reveal and fill the layout. Delete goes through the
 * view model, and its result event refreshes the list, shows a result sheet, closes this sheet and
 * reports back to the caller. The record, `id`, `petType` and callback live only in fields, so the
 * sheet must be built through `newInstance`.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordResponse
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetVaccinationCardBottomSheetBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment
import tr.com.seldefen.pazarama.pet.utils.toDottedDate
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PetVaccinationCardBottomSheet : RoundedBottomSheetDialogFragment(R.layout.pz_pet_vaccination_card_bottom_sheet) {

    private val binding by viewBinding(PzPetVaccinationCardBottomSheetBinding::bind)

    private var deleteCallback: ((isSuccess: Boolean) -> Unit)? = null

    private var vaccineCardDetails: PetVaccinationRecordResponse? = null
    private var id: String? = null
    private var petType: Int? = null

    /**
     * Injected lazily with `id`, so `id` must already be set when the view model is first touched
     * in `onViewCreated`, which `newInstance` ensures.
     */
    private val viewModel: PetRecordViewModel by inject { parametersOf(id,null) }

    companion object {
        /**
         * Assigns the fields directly on the new instance rather than through fragment arguments.
         */
        fun newInstance(
            vaccineCardDetails: PetVaccinationRecordResponse?,
            id: String?,
            type: Int?,
            deleteCallback: ((isSuccess: Boolean) -> Unit)
        ) = PetVaccinationCardBottomSheet().apply {
            this.vaccineCardDetails = vaccineCardDetails
            this.id = id
            this.petType = type
            this.deleteCallback = deleteCallback
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load first and then attaches the observers. Only a `Resource.Success` from
        // this load fills the layout.
        viewModel.getVaccinationCard(petType)
        observeData()
        listeners()
    }

    private fun listeners() {
        binding.btnEdit.setOnSingleClickListener {
            // Closes this sheet before opening the edit screen. Navigation is resolved by
            // injection only when the button is tapped.
            dismiss()
            val featurePetNavigation: FeaturePetNavigation by inject()
            // If the fragment has no activity, nothing is launched, but the sheet is still
            // dismissed.
            activity?.let { activity ->
                featurePetNavigation.launchPetVaccinationRecordFragment(
                    activity,
                    id,
                    null,petType
                )
            }
        }

        binding.btnDelete.setOnSingleClickListener {
            // The outcome arrives through `deleteVaccinationRecordEvent`, which is handled in
            // `observeData`.
            viewModel.deleteVaccinationRecord()
        }
    }

    private fun observeData() {
        viewModel.getVaccinationCardEvent.observeEvent(viewLifecycleOwner) {
            // Loading and error states are ignored, so the layout keeps whatever it showed before.
            when (it) {
                is Resource.Success -> {
                    binding.root.show()
                    setupUI(it.data)
                }
                else -> {

                }
            }
        }
        viewModel.deleteVaccinationRecordEvent.observeEvent(viewLifecycleOwner) {
            // Any result other than `Resource.Success` counts as a failure.
            val isSuccess = it is Resource.Success
            if (isSuccess) {
                // Reloads the card list only after a successful delete.
                viewModel.getVaccinationCardList()
            }
            // The result sheet appears for both success and failure, and `isSuccess` picks which
            // one is shown.
            showDialogFragment(
                PetBottomSheetFragment.newInstance(
                    PetBottomSheetFragment.BottomSheetType.DELETE,
                    PetBottomSheetFragment.RecordType.VACCINATION,
                    isSuccess = isSuccess
                )
            )

            dismiss()
            // The caller is notified after the sheet is dismissed, using the same success flag.
            deleteCallback?.invoke(isSuccess)
        }
    }

    /**
     * Name and date come from the record passed to `newInstance`, while repeat and dosage come
     * from the loaded `vaccinationCardPage`.
     */
    private fun setupUI(vaccinationCardPage: PetVaccinationRecordResponse?) = binding.apply {
        title.setText("CATALOG_PET_VACCINE_DETAILS", R.string.pz_pet_vaccine_detail.str())
        btnEdit.setText("EDIT", tr.com.seldefen.pazarama.resources.R.string.pz_my_reviews_review_edit.str())
        btnDelete.setText("CATALOG_PET_VACCINE_RECORD_DELETE", R.string.pz_pet_delete_vaccine_record.str())

        vaccineNameKeyValue.key = getLocaleText("CATALOG_PET_VACCINE_NAME", R.string.pz_pet_vaccine_name.str())
        vaccineNameKeyValue.value = vaccineCardDetails?.vaccTypeName

        vaccineDateKeyValue.key = getLocaleText("CATALOG_PET_VACCINE_DATE", R.string.pz_pet_vaccine_date.str())
        vaccineDateKeyValue.value = vaccineCardDetails?.vaccDate?.toDottedDate()
        val vaccineQuestion = PetVaccinationRecordFragment.VaccinationCardQuestion.getQuestionByKey(
            PetVaccinationRecordFragment.VaccinationCardQuestion.VACC_REPEATED_TYPE.key,
            vaccinationCardPage?.questions
        )
        // Looks up the answer whose `value` equals `vaccRepeatedType`. If no answer matches, or
        // its text is blank, the repeat row is hidden and its value becomes an empty string.
        vaccineRepeatKeyValue.isVisible =
            vaccineQuestion?.answers?.find { it?.value == vaccinationCardPage?.vaccRepeatedType }?.text.isNotNullOrBlank()
        vaccineRepeatKeyValue.key = getLocaleText("CATALOG_PET_VACCINE_REPETITION_DATE", R.string.pz_pet_vaccine_repeat.str())
        vaccineRepeatKeyValue.value = vaccineQuestion?.answers?.find { it?.value == vaccinationCardPage?.vaccRepeatedType }?.text ?: ""

        val dosageQuestion = PetVaccinationRecordFragment.VaccinationCardQuestion.getQuestionByKey(
            PetVaccinationRecordFragment.VaccinationCardQuestion.DOSAGE_TYPE.key,
            vaccinationCardPage?.questions
        )
        vaccineDosageKeyValue.key = getLocaleText("CATALOG_PET_DOSE_INFORMATION", R.string.pz_pet_vaccine_dosage.str())
        // Matches `dosageType` the same way, but the dosage row stays visible and shows an empty
        // string when nothing matches.
        vaccineDosageKeyValue.value = dosageQuestion?.answers?.find { it?.value == vaccinationCardPage?.dosageType }?.text ?: ""
    }
}
