/*
 * Drives the screen for creating or editing a pet's medical record. The record id and pet id come
 * from the fragment arguments and are passed to the injected PetRecordViewModel, which loads the
 * question set. On a successful load the question views are built, and for an existing record the
 * saved answers are filled in. Listeners copy every user change into the view model's fields, so
 * the view model holds the form state that both fillAnswers and the listeners work on. Saving, or
 * finding no changed values, opens a bottom sheet and navigates back.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.os.Bundle
import android.view.View

import androidx.core.bundle.bundleOf

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import kotlin.LazyThreadSafetyMode

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.Answer
import tr.com.seldefen.pazarama.network.response.Question
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetFragmentMedicalRecordBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.hideTabKeyboard
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

class PetMedicalRecordFragment :
    PzBaseFragment(R.layout.pz_pet_fragment_medical_record, "pet_medical", AnalyticsVerticalType.Pet) {
    companion object {
        const val MEDICAL_RECORD_ID = "MEDICAL_RECORD_ID"
        const val PET_ID = "PET_ID"

        /**
         * Either value may be null; a null or blank record id puts the screen in create mode for
         * the bottom sheet type and the answer filling.
         */
        fun newInstance(id: String?, petId: String?): PetMedicalRecordFragment {
            return PetMedicalRecordFragment().apply {
                arguments = bundleOf(
                    MEDICAL_RECORD_ID to id,
                    PET_ID to petId
                )
            }
        }
    }

    private val binding by viewBinding(PzPetFragmentMedicalRecordBinding::bind)

    /**
     * The safe cast yields null both when the argument is absent and when it is not a String.
     */
    private val petId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(PET_ID) as? String
    }

    private val id by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(MEDICAL_RECORD_ID) as? String
    }

    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Resolved lazily, so the arguments are read on first use of the view model; the parameter
     * order (id, petId) is what the definition receives.
     */
    private val viewModel by inject<PetRecordViewModel> {
        parametersOf(id, petId)
    }

    /**
     * Used when the illness-or-allergy answer is not an explicit yes: both sub-answers are locked
     * and reset so no stale toggle, checkbox or text remains.
     */
    private fun disableAndClearFields() = with(binding) {
        hasRecurringDiseaseView.apply {
            isEnabled = false
            setToggle(false)
            setDescriptionText("")
        }

        hasAllergyView.apply {
            isEnabled = false
            setToggle(false)
            clearCheck()
            setDescriptionText("")
        }
    }

    private fun enableFields() = with(binding) {
        hasRecurringDiseaseView.isEnabled = true
        hasAllergyView.isEnabled = true
    }

    /**
     * Maps the view model's tri-state answer to a radio id, e.g. true to rdBtnYesVertical and null
     * to -1 as no selected id, then enables or disables the dependent fields before writing the
     * stored values into them.
     */
    private fun fillAnswers() = with(binding) {
        vetOftenView.setSelectedItemByValue(viewModel.vetOften)

        hasIllnessOrAllergyView.check(
            when (viewModel.illnessOrAllergy) {
                false -> R.id.rdBtnNoVertical
                true -> R.id.rdBtnYesVertical
                else -> -1
            }
        )

        // Only an explicit true enables the dependent fields; null and false both disable them.
        if (viewModel.illnessOrAllergy != true) {
            disableAndClearFields()
        } else {
            enableFields()
        }

        hasRecurringDiseaseView.apply {
            setToggle(viewModel.hasRecurringDisease.orFalse())
            setDescriptionText(viewModel.recurringDiseaseText.orEmpty())
        }

        hasAllergyView.apply {
            setToggle(viewModel.hasAllergy.orFalse())
            setCheck(
                viewModel.hasFoodAllergy.orFalse(),
                viewModel.hasEnvironmentalAllergy.orFalse()
            )
            setDescriptionText(viewModel.allergyText.orEmpty())
        }
    }

    private fun getMedicalRecord() {
        viewModel.getMedicalRecord()
    }

    /**
     * The inverse of the mapping in fillAnswers: any id other than the two buttons stores null.
     */
    private fun handleHasIllnessOrAllergyViewClick(checkedId: Int?) {
        viewModel.illnessOrAllergy = when (checkedId) {
            R.id.rdBtnNoVertical -> false
            R.id.rdBtnYesVertical -> true
            else -> null
        }

        // Unlike fillAnswers, only an explicit "No" disables here; an unknown or null id, stored
        // as null, leaves the fields enabled.
        if (checkedId != R.id.rdBtnNoVertical) {
            enableFields()
        } else {
            disableAndClearFields()
        }
    }

    /**
     * Every form control writes straight into the view model, and the save button reads from it
     * through createOrUpdateMedicalRecord.
     */
    private fun listeners() = with(binding) {
        vetOftenView.setOnItemSelected {
            // Items that are not an Answer are ignored, so vetOften keeps its previous value.
            if (it is Answer) {
                viewModel.vetOften = it.value
            }
        }

        hasIllnessOrAllergyView.onCheckedChangeListener {
            handleHasIllnessOrAllergyViewClick(it)
        }

        hasRecurringDiseaseView.apply {
            // A null toggle state is stored as false.
            onToggleStateChanged = { isChecked ->
                viewModel.hasRecurringDisease = isChecked.orFalse()
            }

            onDescriptionTextChanged = {
                viewModel.recurringDiseaseText = it
            }
        }

        hasAllergyView.apply {
            onToggleStateChanged = { isChecked ->
                viewModel.hasAllergy = isChecked.orFalse()
            }

            // The first checkbox maps to food allergy and the second to environmental allergy,
            // matching the option texts set in setQuestions.
            onCheckStateChanged = { isA, isB ->
                viewModel.hasFoodAllergy = isA.orFalse()
                viewModel.hasEnvironmentalAllergy = isB.orFalse()
            }

            onDescriptionTextChanged = {
                viewModel.allergyText = it
            }
        }

        btnSave.setOnSingleClickListener {
            viewModel.createOrUpdateMedicalRecord()
        }
    }

    private fun observeData() {
        // Only a Success result shows the root view and builds the questions; other results leave
        // the screen unchanged.
        viewModel.getMedicalRecordEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                binding.root.show()

                // Takes a localisation key with the resource string as fallback, the same pattern
                // getLocaleText uses.
                binding.btnSave.setText(
                    "SAVE",
                    ResourcesR.string.pz_btn_save.str()
                )

                setQuestions(it.data?.questions)
            }
        }

        viewModel.createOrUpdateMedicalRecordEvent.observeEvent(viewLifecycleOwner) {
            // Any result that is not Success, including loading or error, is treated as a failure
            // for the bottom sheet.
            val isSuccess = it is Resource.Success
            // Example: an id of "abc" gives UDPATE, while a null or blank id gives CREATE.
            val type =
                if (id.isNotNullOrBlank()) {
                    PetBottomSheetFragment.BottomSheetType.UDPATE
                } else {
                    PetBottomSheetFragment.BottomSheetType.CREATE
                }

            showDialogFragment(
                PetBottomSheetFragment.newInstance(
                    type,
                    PetBottomSheetFragment.RecordType.MEDICAL,
                    isSuccess
                )
            )

            // The screen closes after the sheet is shown, whether the save succeeded or not.
            navigationListener.onBackPressed()
        }

        viewModel.isButtonActive.observe(viewLifecycleOwner, {
            binding.btnSave.isEnabled = it
        })

        // Only a true value reacts. It shows an update sheet marked successful with
        // isEditValuesChanged set to that value and then closes the screen.
        viewModel.areEditValuesSame.observe(viewLifecycleOwner, {
            if (it) {
                showDialogFragment(
                    PetBottomSheetFragment.newInstance(
                        PetBottomSheetFragment.BottomSheetType.UDPATE,
                        PetBottomSheetFragment.RecordType.MEDICAL,
                        true,
                        isEditValuesChanged = it
                    )
                )
                navigationListener.onBackPressed()
            }
        })
    }

    /**
     * A null or empty list leaves every view untouched; any question missing from the list gives
     * its view null texts.
     */
    private fun setQuestions(questions: List<Question?>?) = with(binding) {
        if (!questions.isNullOrEmpty()) {
            val vetOftenQuestion =
                MedicalRecordQuestion.getQuestionByKey(MedicalRecordQuestion.VET_OFTEN.key, questions)
            val illnessOrAllergyQuestion =
                MedicalRecordQuestion.getQuestionByKey(MedicalRecordQuestion.ILLNESS_OR_ALLERGY.key, questions)
            val recurringDiseaseQuestion =
                MedicalRecordQuestion.getQuestionByKey(MedicalRecordQuestion.RECURRING_DISEASE.key, questions)

            val hasAllergyQuestion =
                MedicalRecordQuestion.getQuestionByKey(MedicalRecordQuestion.ALLERGY.key, questions)
            val hasFoodQuestion =
                MedicalRecordQuestion.getQuestionByKey(MedicalRecordQuestion.FOOD_ALLERGY.key, questions)
            val hasSkinAllergyQuestion =
                MedicalRecordQuestion.getQuestionByKey(MedicalRecordQuestion.ENVIRONMENTAL_ALLERGY.key, questions)

            vetOftenView.apply {
                setQuestionText(vetOftenQuestion?.question)
                setRecordAnswersList(vetOftenQuestion?.answers)
            }

            hasIllnessOrAllergyView.questionText = illnessOrAllergyQuestion?.question

            hasRecurringDiseaseView.apply {
                questionText = recurringDiseaseQuestion?.question
                setPlaceHolder(
                    getLocaleText(
                        "CATALOG_PET_ADD_ILLNESS_DETAILS_OPTIONAL",
                        R.string.pz_pet_recurring_disease_hint.str()
                    )
                )
            }

            hasAllergyView.apply {
                questionText = hasAllergyQuestion?.question
                checkBoxOptionAText = hasFoodQuestion?.question
                checkBoxOptionBText = hasSkinAllergyQuestion?.question
                setPlaceHolder(
                    getLocaleText(
                        "CATALOG_PET_ADD_ALLERGY_DETAILS_OPTIONAL",
                        R.string.pz_pet_has_allergy_hint.str()
                    )
                )
            }

            // Answers are filled only in edit mode and only after the answer list and labels are
            // set on the views.
            if (id.isNotNullOrBlank()) {
                fillAnswers()
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            appbar.toolbar.let {
                initToolbar(it)
                // Uses isNullOrEmpty, whereas the save result and answer filling use
                // isNotNullOrBlank, so a blank id gets the edit title but create-mode behaviour.
                val title = if (id.isNullOrEmpty()) {
                    getLocaleText(
                        "CATALOG_PET_MEDICAL_RECORD_CREATE",
                        R.string.pz_pet_create_medical_record.str()
                    )
                } else {
                    getLocaleText(
                        "CATALOG_PET_MEDICAL_RECORD_EDIT",
                        R.string.pz_pet_edit_medical_record.str()
                    )
                }
                setTitle(title)
            }
        }
    }

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_close_black

    /**
     * Runs on every resume, hiding the tab bar and keyboard; it does nothing when the activity is
     * not a PzTabViewVisibilityHandler.
     */
    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
        hideTabKeyboard(bottomNavHandler)
    }

    /**
     * Observers are registered before the load is requested, and the listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeData()
        getMedicalRecord()
        listeners()
    }

    /**
     * Each key is compared with Question.key in the loaded list to find the question for each form
     * control.
     */
    enum class MedicalRecordQuestion(val key: String) {
        VET_OFTEN("VetOftenQuestion"),
        ILLNESS_OR_ALLERGY("IllnessOrAllergyQuestion"),

        RECURRING_DISEASE("HasRecurringDiseaseQuestion"),

        ALLERGY("HasAllergyQuestion"),
        FOOD_ALLERGY("HasFoodAllergyQuestion"),
        ENVIRONMENTAL_ALLERGY("HasEnvironmentalAllergyQuestion");

        companion object {
            /**
             * Returns the first match, so a duplicate key keeps the earlier entry. A null list or
             * no match returns null, and a null key matches only entries whose key is null.
             */
            fun getQuestionByKey(key: String?, questions: List<Question?>?) =
                questions?.firstOrNull { it?.key == key }
        }
    }
}
