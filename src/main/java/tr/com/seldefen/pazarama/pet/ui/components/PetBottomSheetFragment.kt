/*
 * Shows a rounded bottom sheet dialog that either asks the user to confirm deleting or leaving a
 * pet profile, or reports whether a pet profile or pet record operation succeeded. A caller builds
 * it with newInstance, which fills plain fields, and can register a callback with
 * bottomSheetOkListener before showing it. When the view is created, bottomSheetType and isSuccess
 * pick one of five view setups, and a non-null recordType sends results to the record variants
 * instead of the profile variants. Each setup sets the icon, title, description and which buttons
 * are visible, pairing every text key with a bundled string resource. Button clicks report to the
 * callback, and the record cards open vaccination, medical or grooming screens through the
 * injected navigation contract; every click handler then dismisses the sheet.
 */
package tr.com.seldefen.pazarama.pet.ui.components

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzBottomsheetPetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PetBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_bottomsheet_pet) {

    /**
     * Bound from the layout passed to the superclass constructor, so every view touched below
     * comes from pz_bottomsheet_pet.
     */
    private val binding: PzBottomsheetPetBinding by viewBinding(PzBottomsheetPetBinding::bind)
    private var bottomSheetType: BottomSheetType? = null
    private var recordType: RecordType? = null
    /**
     * Null means no result yet: DELETE then shows the confirmation view, while CREATE and UDPATE
     * pass it through orFalse and so reach the error views.
     */
    private var isSuccess: Boolean? = null
    /**
     * Stays null unless bottomSheetOkListener is called; the safe calls in the click handlers then
     * only dismiss. This code only ever invokes it with true.
     */
    private var bottomSheetOk: ((Boolean) -> Unit)? = null
    /**
     * Both flags are read only by showPetRecordCards, which runs only after a successful profile
     * CREATE.
     */
    private var showVaccinationCard: Boolean = false
    private var showHairdresser: Boolean = false
    /**
     * petId is forwarded to all three record screens; petType is forwarded only to the vaccination
     * screen.
     */
    private var petId: String? = null
    private var petType: Int? = null
    /**
     * Read only in showPetRecordSuccessBottomSheet, where true replaces the specific success title
     * with the generic "operation completed" text.
     */
    private var isEditValuesChanged: Boolean = false
    private val petNavigationContract: FeaturePetNavigation by inject()

    companion object {
        // The values are kept in plain fields rather than a Bundle, so they exist only on this
        // instance. Example: newInstance(CREATE, isSuccess = true, showHairdresser = true) shows
        // the profile success view with the medical and grooming cards visible.
        fun newInstance(
            bottomSheetType: BottomSheetType,
            recordType: RecordType? = null,
            isSuccess: Boolean? = null,
            showVaccinationCard: Boolean = false,
            showHairdresser: Boolean = false,
            petId: String? = null,
            petType: Int? = null,
            isEditValuesChanged: Boolean = false
        ): PetBottomSheetFragment {
            val fragment = PetBottomSheetFragment().apply {
                this.bottomSheetType = bottomSheetType
                this.recordType = recordType
                this.isSuccess = isSuccess
                this.showVaccinationCard = showVaccinationCard
                this.showHairdresser = showHairdresser
                this.petId = petId
                this.petType = petType
                this.isEditValuesChanged = isEditValuesChanged
            }
            return fragment
        }
    }

    enum class BottomSheetType {
        /**
         * UDPATE is spelled this way in every branch below and stands for an update result.
         */
        CANCEL, DELETE, CREATE, UDPATE
    }

    enum class RecordType {
        MEDICAL, VACCINATION, HAIRDRESSER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it sits in onCreate and not
        // in onViewCreated.
        setStyle(
            STYLE_NORMAL,
            ResourcesR.style.PzBottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is set up first, then listeners are attached to every button and card whether or
        // not it ended up visible.
        initializeUIByType(bottomSheetType, isSuccess)
        setClickListeners()
    }

    private fun initializeUIByType(
        bottomSheetType: BottomSheetType?, isSuccess: Boolean?
    ) {
        // Worked cases: DELETE with isSuccess null shows the confirmation; DELETE with true and
        // recordType MEDICAL shows the record success view; CANCEL ignores isSuccess; a null type
        // leaves the layout as inflated.
        when (bottomSheetType) {
            BottomSheetType.DELETE -> {
                // Without a result yet, ask for confirmation first
                if (isSuccess.isNull()) {
                    showPetProfileInfoBottomSheet()
                } else {
                    showPetResultBottomSheet(isSuccess.orFalse())
                }
            }

            BottomSheetType.CANCEL -> {
                showPetProfileInfoBottomSheet()
            }

            BottomSheetType.CREATE -> {
                showPetResultBottomSheet(isSuccess.orFalse())
            }

            BottomSheetType.UDPATE -> {
                showPetResultBottomSheet(isSuccess.orFalse())
            }

            null -> {}
        }
    }

    private fun showPetResultBottomSheet(
        isSuccess: Boolean
    ) {
        // Each outcome is split again by isRecordSheet, so four result views are possible: profile
        // or record, success or error.
        when (isSuccess) {
            true -> {
                if (!isRecordSheet()) {
                    showPetProfileSuccessBottomSheet()
                } else {
                    showPetRecordSuccessBottomSheet()
                }
            }

            false -> {
                if (!isRecordSheet()) {
                    showPetProfileErrorBottomSheet()
                } else {
                    showPetRecordErrorBottomSheet()
                }
            }
        }
    }

    /**
     * Any non-null recordType counts, so the record views never see a null recordType through this
     * path.
     */
    private fun isRecordSheet() = recordType.isNotNull()

    /**
     * Used only by the confirmation view; the result views later overwrite the cancel label, so
     * YES and NO appear only while confirming.
     */
    private fun setButtonTexts() {

        binding.apply {
            PzDataManager.getPazaramaAppTextKeys()
            buttonCancel.setText(
                "NO",
                ResourcesR.string.pz_no.str()
            )
            PzDataManager.getPazaramaAppTextKeys()
            buttonOk.setText(
                "YES",
                ResourcesR.string.pz_yes.str()
            )
        }
    }

    private fun setClickListeners() {
        binding.apply {
            // buttonOk is shown by the confirmation view and hidden by every result view, so in
            // practice this confirms a delete or a leave.
            buttonOk.setOnSingleClickListener {
                bottomSheetOk?.invoke(true)
                dismiss()
            }

            buttonCancel.setOnSingleClickListener {

                // Only CREATE reports on this button, where it reads "see your profile" or CLOSE;
                // for DELETE or CANCEL it just dismisses, so the caller never hears a refusal.
                if (bottomSheetType == BottomSheetType.CREATE) {
                    bottomSheetOk?.invoke(true)
                }
                dismiss()
            }

            petVaccinationCard.setOnSingleClickListener {
                // If the fragment is no longer attached, navigation is skipped but the sheet is
                // still dismissed.
                activity?.let {
                    // The second argument is always null from this sheet; only this launcher also
                    // receives petType.
                    petNavigationContract.launchPetVaccinationRecordFragment(
                        it,
                        null,
                        petId,
                        petType
                    )
                }
                dismiss()
            }

            petMedicalRecordCard.setOnSingleClickListener {
                activity?.let {
                    petNavigationContract.launchPetMedicalRecordFragment(
                        it,
                        petId
                    )
                }
                dismiss()
            }

            petGroomingInfoCard.setOnSingleClickListener {
                activity?.let {
                    petNavigationContract.launchPetHairdresserRecordFragment(
                        it,
                        petId
                    )
                }
                dismiss()
            }
        }
    }


    /**
     * Must be called before the sheet is shown for clicks to reach the caller; a later call
     * replaces the earlier listener.
     */
    internal fun bottomSheetOkListener(listener: (Boolean) -> Unit) {
        bottomSheetOk = listener
    }

    /**
     * Builds the confirmation view: warning icon, both buttons with YES and NO, then a title and a
     * description chosen by type.
     */
    private fun showPetProfileInfoBottomSheet() {
        binding.apply {
            infoImage.setImageDrawable(PzContextManager.getDrawable(ResourcesR.drawable.pz_ic_warning_blue))
            buttonOk.show()
            buttonCancel.show()
            setButtonTexts()
            // Only DELETE and CANCEL reach this method, so the else return only guards against
            // other types leaving the texts unset.
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "REMOVE_PROFILE",
                        R.string.pz_pet_remove_profile.str()
                    )
                }

                BottomSheetType.CANCEL -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "ATTENTION",
                        R.string.pz_pet_closing_alert_title.str()
                    )
                }

                else -> return
            }
            // Kept as a second when so the description is set only after the title branch has
            // accepted the type.
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "ARE_YOU_SURE_YOU_WANT_TO_DELETE_THE_INFORMATION",
                            R.string.pz_pet_remove_profile_info.str()
                        )
                    )
                }

                BottomSheetType.CANCEL -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "INFORMATION_NOT_SAVED_WARNING",
                            R.string.pz_pet_closing_description.str()
                        )
                    )
                }

                else -> return
            }
        }
    }

    /**
     * Success view for profile operations; CANCEL has no branch because it never reaches a result
     * view.
     */
    private fun showPetProfileSuccessBottomSheet() {
        binding.apply {
            infoImage.setImageDrawable(PzContextManager.getDrawable(ResourcesR.drawable.pz_ic_success_blue))
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "CATALOG_PET_PROFILE_DELETED",
                        R.string.pz_pet_delete_success_message.str()
                    )
                }

                BottomSheetType.CREATE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "YOUR_FRIENDS_PROFILE_HAS_BEEN_CREATED",
                        R.string.pz_pet_registered_profile.str()
                    )
                }

                BottomSheetType.UDPATE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "YOUR_FRIENDS_PROFILE_HAS_BEEN_UPDATED",
                        R.string.pz_pet_updated_profile.str()
                    )
                }

                else -> return
            }
            // The description and OK button are hidden so the sheet becomes a title with a single
            // CLOSE button.
            infoBottomSheetText.hide()
            buttonOk.hide()
            buttonCancel.show()
            getAppTextKeys()
            buttonCancel.setText(
                "CLOSE",
                ResourcesR.string.pz_btn_close.str())
            // Runs after the CLOSE label is set, so its own label for buttonCancel replaces CLOSE
            // for CREATE only.
            if (bottomSheetType == BottomSheetType.CREATE) {
                showPetRecordCards()
            }
        }
    }

    /**
     * Offers follow-up record screens after a new profile is created; these cards are shown only
     * on this path.
     */
    private fun showPetRecordCards() {
        binding.apply {
            with(recordCardView) {
                show()
            }
            petAddSpecialInfosTitle.show()
            getAppTextKeys()
            vaccinationCardTitle.setText(
                "CATALOG_TITLE_PET_VACCINATION_CARD", getString(R.string.pz_pet_vaccination_card)
            )
            getAppTextKeys()
            medicalRecordCardTitle.setText(
                "CATALOG_TITLE_PET_MEDICAL_RECORD",
                getString(R.string.pz_pet_medical_record)
            )
            getAppTextKeys()
            groomingInfoCardTitle.setText(
                "CATALOG_TITLE_PET_GROOMING_INFO", getString(R.string.pz_pet_grooming_info)
            )
            getAppTextKeys()
            petAddSpecialInfosTitle.setText(
                "CATALOG_TITLE_PET_SPECIAL_INFO",
                getString(R.string.pz_pet_add_special_infos)
            )
            // The medical card is always shown, while grooming and vaccination depend on the flags
            // from newInstance.
            petMedicalRecordCard.show()
            petGroomingInfoCard.isVisible = showHairdresser
            petVaccinationCard.isVisible = showVaccinationCard
            getAppTextKeys()
            // The cancel button becomes the "see your profile" action; its click still calls the
            // listener with true because the type is CREATE.
            buttonCancel.setText(
                "CATALOG_PET_PROFILE_VIEW",
                R.string.pz_pet_see_your_profile.str()
            )
        }
    }


    /**
     * Error view for profile operations, using a warning icon and a type-specific title and
     * description.
     */
    private fun showPetProfileErrorBottomSheet() {
        binding.apply {
            infoImage.setImageDrawable(PzContextManager.getDrawable(ResourcesR.drawable.pz_ic_warning_blue))
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "CATALOG_PET_OPERATION_FAILED",
                        R.string.pz_pet_delete_failure_title.str()
                    )
                }

                BottomSheetType.CREATE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "PROFILE_CANT_SAVED",
                        R.string.pz_pet_error_title.str()
                    )
                }

                BottomSheetType.UDPATE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "CATALOG_PET_UPDATE_FAILED",
                        R.string.pz_pet_update_failure_title.str()
                    )
                }

                else -> return
            }
            // Unlike the success view, the description stays in use here and carries the reason
            // text.
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "CATALOG_PET_PROFILE_DELETION_FAILED_TRY_AGAIN_LATER",
                            R.string.pz_pet_delete_failure_description.str()
                        )
                    )
                }

                BottomSheetType.CREATE -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "CATALOG_PET_ERROR_DESCRIPTION",
                            R.string.pz_pet_error_description.str()
                        )
                    )
                }

                BottomSheetType.UDPATE -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "CATALOG_PET_UPDATE_ERROR_DESCRIPTION",
                            R.string.pz_pet_update_failure_description.str()
                        )
                    )
                }

                else -> return
            }
            // As in the success view, only the cancel button remains, labelled CLOSE.
            buttonOk.hide()
            buttonCancel.show()
            getAppTextKeys()
            buttonCancel.setText(
                "CLOSE",
                ResourcesR.string.pz_btn_close.str())
        }
    }


    /**
     * Success view for record operations: DELETE gets one generic title for every record type,
     * CREATE and UDPATE get a title per record type.
     */
    private fun showPetRecordSuccessBottomSheet() {
        binding.apply {
            infoImage.setImageDrawable(PzContextManager.getDrawable(ResourcesR.drawable.pz_ic_success_blue))
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "CATALOG_PET_OPERATION_COMPLETED", R.string.pz_pet_record_done.str()
                    )
                }

                BottomSheetType.CREATE -> {
                    // The else branch covers null, which isRecordSheet already excludes on this
                    // path.
                    when (recordType) {

                        RecordType.MEDICAL -> {
                            getAppTextKeys()
                            infoBottomSheetTitle.text = getLocaleText(
                                "CATALOG_PET_MEDICAL_RECORD_CREATED_SUCCESS",
                                R.string.pz_pet_medical_record_success_title.str()
                            )
                        }

                        RecordType.VACCINATION -> {
                            getAppTextKeys()
                            infoBottomSheetTitle.text = getLocaleText(
                                "CATALOG_PET_VACCINE_RECORD_CREATED_SUCCESS",
                                R.string.pz_pet_vaccination_record_success_title.str()
                            )
                        }

                        RecordType.HAIRDRESSER -> {
                            getAppTextKeys()
                            infoBottomSheetTitle.text = getLocaleText(
                                "CATALOG_PET_GROOMING_RECORD_CREATED_SUCCESS",
                                R.string.pz_pet_hairdresser_record_success_title.str()
                            )
                        }

                        else -> {
                            return
                        }
                    }
                }

                BottomSheetType.UDPATE -> {
                    when (recordType) {

                        RecordType.MEDICAL -> {
                            getAppTextKeys()
                            infoBottomSheetTitle.text = getLocaleText(
                                "CATALOG_PET_MEDICAL_RECORD_UPDATED_SUCCESS",
                                R.string.pz_pet_medical_record_update_title.str()
                            )
                        }

                        RecordType.VACCINATION -> {
                            getAppTextKeys()
                            infoBottomSheetTitle.text = getLocaleText(
                                "CATALOG_PET_VACCINE_RECORD_UPDATED_SUCCESS",
                                R.string.pz_pet_vaccination_record_update_title.str()
                            )
                        }

                        RecordType.HAIRDRESSER -> {
                            getAppTextKeys()
                            infoBottomSheetTitle.text = getLocaleText(
                                "CATALOG_PET_GROOMING_RECORD_UPDATED_SUCCESS",
                                R.string.pz_pet_hairdresser_record_update_title.str()
                            )
                        }

                        else -> {
                            return
                        }
                    }
                }

                else -> return
            }
            // Overrides whichever title was set above. Example: UDPATE with VACCINATION and
            // isEditValuesChanged true ends with the "operation completed" title instead of the
            // vaccine-updated one.
            if (isEditValuesChanged) {
                getAppTextKeys()
                infoBottomSheetTitle.setText(
                    "CATALOG_PET_OPERATION_COMPLETED", R.string.pz_pet_record_done.str()
                )
            }
            // No description is shown for record success; the sheet ends with one CLOSE button.
            infoBottomSheetText.hide()
            buttonOk.hide()
            buttonCancel.show()
            getAppTextKeys()
            buttonCancel.setText("CLOSE", ResourcesR.string.pz_btn_close.str())
        }
    }


    /**
     * Error view for record operations; DELETE and UDPATE share the generic error description,
     * while CREATE has its own try-again text.
     */
    private fun showPetRecordErrorBottomSheet() {
        binding.apply {
            infoImage.setImageDrawable(PzContextManager.getDrawable(ResourcesR.drawable.pz_ic_warning_blue))
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "CATALOG_PET_OPERATION_FAILED",
                        R.string.pz_pet_delete_failure_title.str()
                    )
                }

                BottomSheetType.CREATE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "CATALOG_PET_RECORD_CREATION_FAILED",
                        R.string.pz_pet_record_failure_title.str()
                    )
                }

                BottomSheetType.UDPATE -> {
                    getAppTextKeys()
                    infoBottomSheetTitle.text = getLocaleText(
                        "CATALOG_PET_UPDATE_FAILED",
                        R.string.pz_pet_update_failure_title.str()
                    )
                }

                else -> return
            }
            when (bottomSheetType) {
                BottomSheetType.DELETE -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "CATALOG_PET_ERROR_DESCRIPTION",
                            R.string.pz_pet_error_description.str()
                        )
                    )
                }

                BottomSheetType.CREATE -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "CATALOG_PET_RECORD_CREATION_FAILED_TRY_AGAIN_LATER",
                            R.string.pz_pet_record_failure_description.str()
                        )
                    )
                }

                BottomSheetType.UDPATE -> {
                    getAppTextKeys()
                    infoBottomSheetText.showTextOrGone(
                        getLocaleText(
                            "CATALOG_PET_ERROR_DESCRIPTION",
                            R.string.pz_pet_error_description.str()
                        )
                    )
                }

                else -> return
            }
            // Same closing layout as the other result views: OK hidden, a single CLOSE button.
            buttonOk.hide()
            buttonCancel.show()
            getAppTextKeys()
            buttonCancel.setText(
                "CLOSE",
                ResourcesR.string.pz_btn_close.str())

        }
    }

}
