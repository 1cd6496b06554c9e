/*
 * Collects a customer's name, surname, identity number and, for some identity types, a birth date,
 * and hands them back to the caller as a BasketMernis. The caller passes the basket details and a
 * callback through newInstance. onViewCreated then sets which fields show, fills in texts and
 * hints, adds the date mask and error-clearing listeners, prefills values from the basket details,
 * and wires the save button. On save, blank fields are marked as errors. The callback runs and the
 * sheet closes only when the check passes, and any type other than IDENTITY or MERNIS closes the
 * sheet as soon as its view is created.
 */
package tr.com.seldefen.pazarama.basket.ui.mernis

import android.os.Bundle
import android.view.View

import androidx.core.widget.doAfterTextChanged

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketMernisBottomSheetBinding
import tr.com.seldefen.pazarama.components.inputview.addMask
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toDateUtcIso
import tr.com.seldefen.pazarama.extensions.toIsoUtcDate
import tr.com.seldefen.pazarama.network.response.BasketDetailsResponse
import tr.com.seldefen.pazarama.network.response.BasketMernis
import tr.com.seldefen.pazarama.network.response.IdentityModelType
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class BasketMernisBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_basket_mernis_bottom_sheet) {

    private val binding by viewBinding { PzBasketMernisBottomSheetBinding.bind(it) }

    /**
     * Set only through newInstance, and read by every setup step and by the save handler; it may
     * be null, which makes identityCases close the sheet.
     */
    private var basketDetailsResponse: BasketDetailsResponse? = null
    /**
     * Receives the entered data on a successful save; when it is null, saving only closes the
     * sheet.
     */
    private var returnAction: ((BasketMernis) -> Unit)? = null

    companion object {
        fun newInstance(
            basketDetailsResponse: BasketDetailsResponse?,
            returnAction: ((BasketMernis) -> Unit)?
        ) = BasketMernisBottomSheet().apply {

            this.basketDetailsResponse = basketDetailsResponse
            this.returnAction = returnAction
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi and textChanged run before identityCases, so the field is shown or hidden and
        // the date mask is attached before the prefilled birth date is written.
        setupUi()
        inputStaticText()
        textChanged()
        identityCases()
        setClickListener()
    }

    private fun identityCases() {
        // A null response or type falls into the else branch and closes the sheet.
        when (basketDetailsResponse?.identityModelType) {
            IdentityModelType.IDENTITY -> {
                identityField()
            }
            IdentityModelType.MERNIS -> {
                identityField()
                // Only MERNIS prefills the birth date, turned into display form by toDateUtcIso,
                // or empty when the response has none.
                binding.birthDateInput.setText(basketDetailsResponse?.birthDate?.toDateUtcIso() ?: "")
            }
            else -> {
                dismiss()
            }
        }
    }

    private fun identityField() {
        binding.run {
            inputName.setText(basketDetailsResponse?.name ?: "")
            inputSurname.setText(basketDetailsResponse?.surName ?: "")
            // The field shows the masked number from the response, and on save this field's text
            // is sent back as maskedIdentityNumber.
            inputIdentityNumber.setText(basketDetailsResponse?.maskedIdentityNumber ?: "")
        }
    }

    private fun inputStaticText() {
        // The server title wins; otherwise the localized key is used, with the bundled string as
        // its fallback.
        binding.title.text = basketDetailsResponse?.identityModelTypeText?.title ?: getLocaleText(
            "BASKET_TEXT_MERNIS_ENTER_INFORMATIONS",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_basket_enter_info)
        )
        // text1 is preferred, text3 is the fallback when text1 is missing or blank
        val mernisInfoText = basketDetailsResponse?.identityModelTypeText?.text1?.takeIf { !it.isBlank() }
            ?: basketDetailsResponse?.identityModelTypeText?.text3?.takeIf { !it.isBlank() }
        // The chosen text may be null here when neither text1 nor text3 has content.
        binding.infoText.showTextOrGone(mernisInfoText)
        if (mernisInfoText == null) binding.infoText.text = mernisInfoText
        // Type 2 shows text2 as a warning message
        if (basketDetailsResponse?.identityModelType?.type == 2 && basketDetailsResponse?.identityModelTypeText?.text2.isNotNull()) {
            // This layout is only ever made visible here, so it stays in its layout-defined state
            // unless type 2 comes with a text2.
            binding.layoutInsuranceInfo.visibility = View.VISIBLE
            binding.warningMessage.text = basketDetailsResponse?.identityModelTypeText?.text2
        }
        binding.inputName.hint = getLocaleText("COMMON_TEXT_NAME", str(tr.com.seldefen.pazarama.resources.R.string.pz_hint_register_first_name))
        binding.inputSurname.hint = getLocaleText("LAST_NAME", str(tr.com.seldefen.pazarama.resources.R.string.pz_hint_register_last_name))
        binding.inputIdentityNumber.hint = getLocaleText("ID_NUMBER", str(tr.com.seldefen.pazarama.resources.R.string.pz_payment_enter_tckn_title))
        binding.birthDateInput.hint = getLocaleText("BIRTH_DATE", str(tr.com.seldefen.pazarama.resources.R.string.pz_lottery_birth_date))
        binding.returnBtn.text = getLocaleText("SAVE", str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_save))
    }

    private fun setClickListener() {
        binding.returnBtn.setOnClickListener {
            // isBlank counts whitespace-only input as empty.
            val isNameEmpty = binding.inputName.text.isBlank()
            val isSurnameEmpty = binding.inputSurname.text.isBlank()
            val isIdentityNumberEmpty = binding.inputIdentityNumber.text.isBlank()
            val isBirthDateEmpty = binding.birthDateInput.text.isBlank()
            // All four fields are flagged on each tap, the birth date included, whatever the type.
            binding.inputName.setErrorActivated(isNameEmpty)
            binding.inputSurname.setErrorActivated(isSurnameEmpty)
            binding.inputIdentityNumber.setErrorActivated(isIdentityNumberEmpty)
            binding.birthDateInput.setErrorActivated(isBirthDateEmpty)
            // The birth date is required for every type except IDENTITY; for example, IDENTITY
            // with an empty date passes, while MERNIS with an empty date fails and the sheet stays
            // open.
            if (isNameEmpty.not() && isSurnameEmpty.not() && isIdentityNumberEmpty.not() && (basketDetailsResponse?.identityModelType == IdentityModelType.IDENTITY || isBirthDateEmpty.not())) {
                returnAction?.invoke(
                    when (basketDetailsResponse?.identityModelType) {
                        IdentityModelType.IDENTITY -> {
                            // IDENTITY still requires name and surname to be filled, but returns
                            // only the identity number.
                            BasketMernis(
                                maskedIdentityNumber = binding.inputIdentityNumber.text,
                                name = null,
                                surName = null,
                                birthDate = null
                            )
                        }

                        IdentityModelType.MERNIS -> {
                            BasketMernis(
                                maskedIdentityNumber = binding.inputIdentityNumber.text,
                                name = binding.inputName.text,
                                surName = binding.inputSurname.text,
                                birthDate = binding.birthDateInput.text.toIsoUtcDate()
                            )
                        }

                        else -> {
                            // Any other type returns a BasketMernis with every field null.
                            BasketMernis(
                                maskedIdentityNumber = null,
                                name = null,
                                surName = null,
                                birthDate = null
                            )
                        }
                    }
                )
                // The sheet closes only after the callback has run; when the check fails, nothing
                // is returned and the sheet stays open.
                dismiss()
            }
        }
    }

    private fun setupUi() {
        // The birth-date field shows only when the type's numeric code is 2.
        binding.birthDateInput.visibility =
            if (basketDetailsResponse?.identityModelType?.type == 2) View.VISIBLE else View.GONE
    }

    private fun textChanged() {
        binding.run {
            birthDateInput.addMask("[00]/[00]/[0000]")
            // Editing a field clears the error that the save button set on it.
            inputName.editText.doAfterTextChanged {
                inputName.setErrorActivated(false)
            }
            inputSurname.editText.doAfterTextChanged {
                inputSurname.setErrorActivated(false)
            }
            inputIdentityNumber.editText.doAfterTextChanged {
                inputIdentityNumber.setErrorActivated(false)
            }
            birthDateInput.editText.doAfterTextChanged {
                birthDateInput.setErrorActivated(false)
            }
        }
    }
}
