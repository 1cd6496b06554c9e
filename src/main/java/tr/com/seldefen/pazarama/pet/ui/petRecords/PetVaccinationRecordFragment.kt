/*
 * Builds the form for creating or editing a pet's vaccination record from a question card that the
 * view model loads for the pet type. The arguments carry the record id, pet id and pet type, and
 * the record and pet ids are handed to the injected view model, which holds every value the user
 * enters. When the view is created, the fragment sets the toolbar, subscribes to the view model,
 * requests the card and then wires the listeners. When the card arrives, the form is shown and
 * each field takes its hint and picker from the matching question. In edit mode the stored answers
 * are also written back into the views. Saving asks the view model to create or update the record,
 * and its result opens a result bottom sheet and closes the screen.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.bundle.bundleOf

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.LazyThreadSafetyMode.NONE

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toUtcLong
import tr.com.seldefen.pazarama.network.response.Answer
import tr.com.seldefen.pazarama.network.response.Question
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetFragmentVaccinationRecordBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment.BottomSheetType
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment.RecordType
import tr.com.seldefen.pazarama.pet.ui.components.PetToggleDescriptionView
import tr.com.seldefen.pazarama.pet.utils.toBirthdayFormat
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The base fragment receives the layout, a screen name string and the analytics vertical type.
 */
class PetVaccinationRecordFragment : PzBaseFragment(
    R.layout.pz_pet_fragment_vaccination_record,
    "pet_vaccine",
    AnalyticsVerticalType.Pet
) {
    companion object {
        const val PET_ID = "PET_ID"
        const val PET_TYPE = "PET_TYPE"
        const val VACCINE_RECORD_ID = "VACCINE_RECORD_ID"

        /**
         * Any of the three values may be null; the lazy properties below read them back with safe
         * casts, so a missing or differently typed entry becomes null rather than throwing.
         */
        fun newInstance(id: String?, petId: String?, type: Int?) =
            PetVaccinationRecordFragment().apply {
                arguments = bundleOf(
                    VACCINE_RECORD_ID to id,
                    PET_ID to petId,
                    PET_TYPE to type
                )
            }

    }

    private val binding by viewBinding(PzPetFragmentVaccinationRecordBinding::bind)

    /**
     * Null when the hosting activity does not implement the handler, in which case onResume skips
     * hiding the tab view.
     */
    private val bottomNavHandler by lazy(NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Each argument is read once on first access, without locking, and cached for the fragment's
     * lifetime.
     */
    private val petId: String? by lazy(NONE) {
        arguments?.get(PET_ID) as? String
    }

    private val recordId: String? by lazy(NONE) {
        arguments?.get(VACCINE_RECORD_ID) as? String
    }

    private val petType: Int? by lazy(NONE) {
        arguments?.get(PET_TYPE) as? Int
    }

    override fun getNavigationIcon(): Int =
        ResourcesR.drawable.pz_ic_close_black

    /**
     * The parameter lambda runs when the view model is first used, so recordId and petId are read
     * from the arguments at that moment.
     */
    private val viewModel: PetRecordViewModel by inject {
        parametersOf(recordId, petId)
    }

    /**
     * Questions from the last loaded card; pickers and fillAnswers use their answer lists to turn
     * a stored answer value back into display text.
     */
    var vaccType: Question? = null
    var dosageType: Question? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are attached before the card request, so its result is handled by the
        // callback set up in observeData; listeners are wired last.
        setupToolbar()
        observeData()
        getVaccinationCard()
        listeners()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation, so the tab view is hidden again
        // each time the screen returns to the foreground.
        bottomNavHandler?.hideTabView()
    }

    private fun getVaccinationCard() {
        viewModel.getVaccinationCard(petType)
    }

    private fun observeData() {
        // Only a Success result reveals the form; other states are ignored here, and a success
        // without questions shows the form with no hints or pickers.
        viewModel.getVaccinationCardEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                binding.root.show()
                binding.btnSave.setText(
                    "SAVE",
                    ResourcesR.string.pz_btn_save.str()
                )
                resource.data?.questions?.let {
                    setQuestions(it)
                }
            }
        }

        // The value is epoch milliseconds; it also seeds the date picker's initial selection.
        viewModel.vaccineDate.observe(viewLifecycleOwner) {
            binding.vaccineDate.editText.setText(it?.toBirthdayFormat())
        }

        viewModel.isButtonActive.observe(viewLifecycleOwner) { isActive ->
            binding.btnSave.isEnabled = isActive
        }

        // A failed save still opens the sheet, with isSuccess false, and the screen is left either
        // way; the sheet is the update kind only when a non-blank record id was passed.
        viewModel.createOrUpdateVaccinationRecordEvent.observeEvent(viewLifecycleOwner) { response ->
            val isSuccess = response is Resource.Success

            showDialogFragment(
                PetBottomSheetFragment.newInstance(
                    bottomSheetType = if (recordId.isNotNullOrBlank()) BottomSheetType.UDPATE else BottomSheetType.CREATE,
                    recordType = RecordType.VACCINATION, isSuccess = isSuccess
                )
            )

            navigationListener.onBackPressed()
        }

        // A true value is reported as a successful update and closes the screen; false or null
        // does nothing.
        viewModel.areEditValuesSame.observe(viewLifecycleOwner) {
            if (it == true) {
                showDialogFragment(
                    PetBottomSheetFragment.newInstance(
                        bottomSheetType = BottomSheetType.UDPATE,
                        recordType = RecordType.VACCINATION,
                        isSuccess = true,
                        isEditValuesChanged = it == true
                    )
                )

                navigationListener.onBackPressed()
            }
        }
    }

    private fun listeners() {
        binding.apply {
            // Turning the toggle off also clears the chosen repeat interval in the view, while the
            // view model keeps the off flag.
            vaccineRepeated.onToggleStateChanged = { isActive ->
                viewModel.isVaccRepeated = isActive

                if (!isActive) {
                    vaccineRepeated.setSelectedItemByValue(null)
                }
            }

            // The selected item is stored only by its value, and anything that is not an Answer
            // stores null.
            vaccineRepeated.onItemSelected = { answer ->
                val selectedAnswer = (answer as? Answer)?.value
                viewModel.vaccRepeatedType = selectedAnswer
            }

            // The view model decides whether to create or update; the outcome comes back through
            // createOrUpdateVaccinationRecordEvent.
            btnSave.setOnSingleClickListener {
                viewModel.createOrUpdateVaccinationRecord()
            }
        }
    }

    /**
     * An empty list leaves the form untouched. Any question that is not found becomes null, so its
     * hint falls back to an empty string and its picker opens with no answers.
     */
    private fun setQuestions(questions: List<Question?>) {
        if (questions.isNotEmpty()) {
            vaccType =
                VaccinationCardQuestion.getQuestionByKey(VaccinationCardQuestion.VACC_TYPE.key, questions)

            val vaccDateQuestion =
                VaccinationCardQuestion.getQuestionByKey(
                    VaccinationCardQuestion.VACC_DATE.key,
                    questions
                )

            dosageType =
                VaccinationCardQuestion.getQuestionByKey(
                    VaccinationCardQuestion.DOSAGE_TYPE.key,
                    questions
                )

            val vaccRepeatedQuestion =
                VaccinationCardQuestion.getQuestionByKey(
                    VaccinationCardQuestion.IS_VACC_REPEATED.key,
                    questions
                )

            val vaccRepeatedTypeQuestion =
                VaccinationCardQuestion.getQuestionByKey(
                    VaccinationCardQuestion.VACC_REPEATED_TYPE.key,
                    questions
                )

            binding.apply {
                vaccineName.setHint(vaccType?.question ?: "")

                vaccineName.editText.setOnSingleClickListener {
                    showVaccineTypes(vaccType?.answers)
                }

                vaccineDate.setHint(vaccDateQuestion?.question ?: "")

                vaccineDate.editText.setOnSingleClickListener {
                    showDatePicker()
                }

                dosageInformation.setHint(dosageType?.question ?: "")

                dosageInformation.editText.setOnSingleClickListener {
                    showDosageInformation(dosageType?.answers)
                }

                vaccineRepeated.questionText = vaccRepeatedQuestion?.question
                vaccineRepeated.recordAnswersList = vaccRepeatedTypeQuestion?.answers

                // This is called only after the answer lists are assigned, because fillAnswers
                // matches the stored values against those lists.
                if (recordId.isNotNullOrBlank()) {
                    fillAnswers()
                }
            }
        }
    }

    private fun showVaccineTypes(
        vaccTypes: List<Answer?>?
    ) {
        // The preselected item is the first answer whose value equals the stored vaccine type.
        // Choosing an item stores its value in the view model and shows its text in the field.
        showDialogFragment(
            PetVaccinationAnswersSheet.newInstance(
                getLocaleText(
                    "CATALOG_PET_VACCINE_NAME",
                    R.string.pz_pet_vaccine_name.str()
                ),
                vaccTypes?.filterNotNull(),
                vaccTypes?.find { it?.value == viewModel.vaccType }
            ) { answer ->
                viewModel.vaccType = answer.value
                binding.vaccineName.setText(answer.text ?: "")
            }
        )
    }

    private fun showDosageInformation(
        dosageTypes: List<Answer?>?
    ) {
        // This mirrors showVaccineTypes but reads and writes the dosage type.
        showDialogFragment(
            PetVaccinationAnswersSheet.newInstance(
                getLocaleText(
                    "CATALOG_PET_DOSE_INFORMATION",
                    R.string.pz_pet_vaccine_dosage.str()
                ),
                dosageTypes?.filterNotNull(),
                dosageTypes?.find { it?.value == viewModel.dosageType }
            ) { answer ->
                viewModel.dosageType = answer.value
                binding.dosageInformation.setText(answer.text ?: "")
            }
        )
    }

    private fun showDatePicker() {
        // The picker opens on the stored date, or on today if none is stored. The end bound and
        // the backward validator both stop days after today from being chosen.
        val now = viewModel.vaccineDate.value
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(now ?: MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(CalendarConstraints.Builder().setEnd(MaterialDatePicker.todayInUtcMilliseconds())
                .setValidator(DateValidatorPointBackward.now()).build())
            .build()
        datePicker.addOnPositiveButtonClickListener { selection ->
            viewModel.setVaccineDate(selection)

            // The picker reports the chosen day as UTC midnight in milliseconds, and that day is
            // stored in two forms: millis through setVaccineDate and a formatted string in
            // vaccDate.
            val date = Date(selection)

            // The picked day is kept as an ISO-8601 timestamp in UTC
            @SuppressLint("SimpleDateFormat")
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

            // Without the UTC zone, a device west of UTC would format midnight as the previous
            // day; with it, the chosen day always comes out with time T00:00:00.000Z.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            viewModel.vaccDate = formatter.format(date)
        }
        datePicker.show(childFragmentManager, "VACCINE_DATE_PICKER")
    }

    private fun setupToolbar() {
        binding.appbar.toolbar.also {
            initToolbar(it)
            // The title text is looked up by a locale key, with the bundled string resource as the
            // fallback.
            setTitle(
                if ((recordId).isNullOrEmpty()) {
                    getLocaleText(
                        "CATALOG_PET_VACCINE_CARD_CREATE",
                        R.string.pz_pet_create_vaccine_record.str()
                    )
                } else {
                    getLocaleText(
                        "CATALOG_PET_VACCINE_CARD_EDIT",
                        R.string.pz_pet_edit_vaccine_record.str()
                    )
                }
            )
        }
    }

    /**
     * The stored ISO string is converted back to millis so the picker opens on the saved day.
     * Names are recovered by matching stored values against the answer lists, and a value with no
     * match leaves the field empty. The repeat toggle is restored before its selected item, and
     * the toggle view is returned.
     */
    private fun fillAnswers(): PetToggleDescriptionView {
        binding.apply {
            viewModel.vaccDate?.toUtcLong()?.let {
                viewModel.setVaccineDate(it)
            }

            vaccineName.setText(vaccType?.answers?.find { it?.value == viewModel.vaccType }?.text.orEmpty())
            vaccineDate.setText(viewModel.vaccDate?.toBirthdayFormat().orEmpty())
            dosageInformation.setText(dosageType?.answers?.find { it?.value == viewModel.dosageType }?.text.orEmpty())
            return vaccineRepeated.apply {
                setToggle(viewModel.isVaccRepeated.orFalse())
                setSelectedItemByValue(viewModel.vaccRepeatedType)
            }
        }
    }

    /**
     * Each key is compared with Question.key to find a field's question in the loaded card.
     */
    enum class VaccinationCardQuestion(val key: String) {
        VACC_TYPE("VaccTypeQuestion"),
        VACC_DATE("VaccDateQuestion"),
        DOSAGE_TYPE("DosageTypeQuestion"),
        IS_VACC_REPEATED("IsVaccRepeatedQuestion"),
        VACC_REPEATED_TYPE("VaccRepeatedTypeQuestion");

        companion object {
            /**
             * Returns the first question with an equal key, or null when the list is null or
             * nothing matches; a null key matches a question whose key is null.
             */
            fun getQuestionByKey(key: String?, questions: List<Question?>?): Question? =
                questions?.find { it?.key == key }
        }
    }
}
