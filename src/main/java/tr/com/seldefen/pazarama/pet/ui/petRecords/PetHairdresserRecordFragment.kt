/*
 * Drives the screen for creating or editing a pet's grooming record, which asks three yes/no
 * questions. It reads a record id and a pet id from its arguments and passes them to an injected
 * PetRecordViewModel. On view creation it sets the toolbar, registers observers, asks the view
 * model to load the record, and then wires the listeners. A successful load shows the layout, sets
 * the question texts and, when editing, checks the stored answers. Radio changes write back to the
 * view model, and each save outcome shows a bottom sheet before leaving the screen.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.Question
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetFragmentHairdresserRecordBinding
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment.BottomSheetType
import tr.com.seldefen.pazarama.pet.ui.components.PetBottomSheetFragment.RecordType
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.hideTabKeyboard
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PetHairdresserRecordFragment :
    PzBaseFragment(R.layout.pz_pet_fragment_hairdresser_record, "pet_care", AnalyticsVerticalType.Pet) {

    private val binding by viewBinding(PzPetFragmentHairdresserRecordBinding::bind)

    /**
     * A missing argument, or one that is not a String, gives null here. NONE adds no locking, so
     * this is read only from main-thread fragment callbacks.
     */
    private val petId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(PET_ID) as? String
    }
    private val id by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(HAIRDRESSER_RECORD_ID) as? String
    }

    /**
     * This is null when the hosting activity does not implement PzTabViewVisibilityHandler, and
     * then the tab view is not hidden.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }

    /**
     * Koin receives id first and petId second. The delegate resolves on first use, so the
     * arguments from newInstance must already be set by then.
     */
    private val viewModel: PetRecordViewModel by inject {
        parametersOf(id, petId)
    }

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_close_black

    /**
     * Each key matches Question.key in the loaded record, which links a server question to one of
     * the three inputs.
     */
    enum class HairdresserQuestion(val key: String) {
        HAS_HAIRDRESSING_SERVICES("HasHairdressingServicesQuestion"),
        NEED_NAIL_CUT_OR_GROOMING("NeedNailCutOrGroomingQuestion"),
        NEED_ORAL_HEALTH_CARE("NeedOralHealthCare");

        companion object {
            /**
             * Returns the first question whose key equals the given key. It returns null when the
             * list is null or no entry matches.
             */
            fun getQuestionByKey(key: String?, questions: List<Question?>?) = questions?.find { it?.key == key }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the tabs stay hidden after returning from another screen.
        bottomNavHandler?.hideTabView()
        hideTabKeyboard(bottomNavHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeData()
        getHairdresserRecord()
        listeners()
    }

    /**
     * Turns each tri-state answer into a button id. For example, true selects rdBtnYesVertical and
     * null passes -1, which matches neither button.
     */
    private fun fillAnswers() {
        with(binding) {
            hairDresserService.check(
                when (viewModel.hasHairdressingServices) {
                    true -> R.id.rdBtnYesVertical
                    false -> R.id.rdBtnNoVertical
                    else -> -1
                }
            )
            nailCareService.check(
                when (viewModel.needNailCutOrGrooming) {
                    true -> R.id.rdBtnYesVertical
                    false -> R.id.rdBtnNoVertical
                    else -> -1
                }
            )
            oralCareService.check(
                when (viewModel.needOralHealthCare) {
                    true -> R.id.rdBtnYesVertical
                    false -> R.id.rdBtnNoVertical
                    else -> -1
                }
            )
        }
    }

    private fun getHairdresserRecord() {
        viewModel.getHairdresserRecord()
    }

    private fun listeners() {
        with(binding) {
            // This is the reverse of fillAnswers. For example, rdBtnNoVertical stores false, and
            // any other id stores null.
            hairDresserService.onCheckedChangeListener {
                viewModel.hasHairdressingServices = when (it) {
                    R.id.rdBtnYesVertical -> true
                    R.id.rdBtnNoVertical -> false
                    else -> null
                }
            }
            nailCareService.onCheckedChangeListener {
                viewModel.needNailCutOrGrooming = when (it) {
                    R.id.rdBtnYesVertical -> true
                    R.id.rdBtnNoVertical -> false
                    else -> null
                }
            }
            oralCareService.onCheckedChangeListener {
                viewModel.needOralHealthCare = when (it) {
                    R.id.rdBtnYesVertical -> true
                    R.id.rdBtnNoVertical -> false
                    else -> null
                }
            }
            btnSave.setOnSingleClickListener {
                // The outcome arrives through createOrUpdateHairdresserRecordEvent in observeData.
                viewModel.createOrUpdateHairdresserRecord()
            }
        }
    }

    private fun observeData() {
        // Only Success is handled here. For other states the layout's visibility is left
        // unchanged.
        viewModel.getHairdresserRecordEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                binding.root.show()
                getAppTextKeys()
                // The label is looked up by the "SAVE" key, with the bundled string as fallback.
                binding.btnSave.setText("SAVE", str(ResourcesR.string.pz_btn_save))
                setQuestions(resource.data?.questions)
            }
        }

        // Every result, success or failure, leads to a bottom sheet and then closes this screen.
        // With id "abc" the sheet type is UDPATE, and with a null or blank id it is CREATE.
        viewModel.createOrUpdateHairdresserRecordEvent.observeEvent(viewLifecycleOwner) { resource ->
            val isSuccess = resource is Resource.Success
            showDialogFragment(
                PetBottomSheetFragment.newInstance(
                    if (id.isNotNullOrBlank()) BottomSheetType.UDPATE else BottomSheetType.CREATE,
                    RecordType.HAIRDRESSER,
                    isSuccess
                )
            )
            navigationListener.onBackPressed()
        }

        // The save button's enabled state follows the view model's validity flag.
        viewModel.isButtonActive.observe(viewLifecycleOwner) {
            binding.btnSave.isEnabled = it
        }
        // When this is true, the screen shows a successful update sheet and closes without saving.
        // A false value does nothing.
        viewModel.areEditValuesSame.observe(viewLifecycleOwner) {
            if (it) {
                showDialogFragment(
                    PetBottomSheetFragment.newInstance(
                        BottomSheetType.UDPATE,
                        RecordType.HAIRDRESSER,
                        isSuccess = true,
                        isEditValuesChanged = it
                    )
                )
                navigationListener.onBackPressed()
            }
        }
    }

    /**
     * A null or empty list returns early, so the question texts stay unset and no answers are
     * filled.
     */
    private fun setQuestions(questions: List<Question?>?) {
        with(binding) {
            if (questions.isNullOrEmpty())
                return
            // A key missing from the list leaves that question's text null.
            hairDresserService.questionText = HairdresserQuestion.getQuestionByKey(HairdresserQuestion.HAS_HAIRDRESSING_SERVICES.key, questions)?.question
            nailCareService.questionText = HairdresserQuestion.getQuestionByKey(HairdresserQuestion.NEED_NAIL_CUT_OR_GROOMING.key, questions)?.question
            oralCareService.questionText = HairdresserQuestion.getQuestionByKey(HairdresserQuestion.NEED_ORAL_HEALTH_CARE.key, questions)?.question
            // Answers are filled only when editing and only after the record has loaded, so the
            // view model already holds the stored values.
            if(id.isNotNullOrBlank())
                fillAnswers()
        }
    }

    private fun setupToolbar() {
        binding.appbar.toolbar.also { toolbar ->
            initToolbar(toolbar)
            // A non-empty id selects the edit title and otherwise the create title. Each title is
            // a localized text key with a bundled string fallback.
            setTitle(
                if (!id.isNullOrEmpty()) {
                    getAppTextKeys()
                    getLocaleText("CATALOG_PET_GROOMING_INFO_EDIT", str(R.string.pz_pet_edit_hairdresser_record))
                } else {
                    getAppTextKeys()
                    getLocaleText("CATALOG_PET_GROOMING_INFO_CREATE", str(R.string.pz_pet_create_hairdresser_record))
                }
            )
        }
    }

    companion object {
        const val HAIRDRESSER_RECORD_ID = "HAIRDRESSER_RECORD_ID"
        const val PET_ID = "PET_ID"
        /**
         * Passing a null id opens the screen in create mode. Both ids are read lazily by the
         * delegates above.
         */
        fun newInstance(id: String?, petId: String?) = PetHairdresserRecordFragment().apply {
            arguments = bundleOf(
                HAIRDRESSER_RECORD_ID to id,
                PET_ID to petId
            )
        }
    }
}
