/*
 * Collects identity and contact details for one to four travellers on step 2 of 5 and hands them
 * to step three. One shared set of text fields edits whichever traveller is selected.
 * Per-keystroke watchers write into persons[currentPersonIndex], and selectPerson loads a stored
 * record back into the fields and highlights its container. Continue walks through the travellers
 * in order. On the last one it checks every record, publishes them to YurtDisiSingletons and opens
 * step three, whose OK result finishes this screen with OK too.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep2Binding
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CustomersModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.UserInfoForTravelModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3.YurtDisiSeyahatStep3Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit

/**
 * Every method dereferences binding with !!, so each one expects the layout to be bound already;
 * onCreate calls super.onCreate before doing anything else.
 */
class YurtDisiSeyahatStep2Activity : BaseActivity<YurtDisiSeyehatStep2ViewModel, ActivityYurtDisiSeyahatStep2Binding>() {

    /**
     * These are completion flags for the fields now shown. updateSubmitButton recomputes all five
     * from the text each time, so values set by the watchers or by setFilledFlags are overwritten
     * before they are read.
     */
    private var tcknFilled = false
    private var mailFilled = false
    private var nameFilled = false
    private var surnameFilled = false
    private var phoneFilled = false
    /**
     * Index into persons of the traveller that the shared fields edit, from 0 to 3. Every watcher
     * reads it to choose which record to write.
     */
    private var currentPersonIndex = 0
    /**
     * Starts at 1. showPersonContainers appends one empty record per increment, so this stays
     * equal to persons.size, which btnContinue uses to find the last traveller.
     */
    private var personCount = 1
    private var persons : ArrayList<CustomersModel>? = null

    private fun init() {
        listenerForToolbar(binding!!.stepsToolbar.ivStepsToolbar)

        binding!!.stepsToolbar.tvStepsToolbarTitle.text = getString(R.string.yurtdisi_seyehat)
        binding!!.stepsToolbar.tvStepsToolbarStep.text = getString(R.string.toolbar_steps) + " 2/5"
        persons = arrayListOf()

        // personCount is 1 here, so exactly one empty record exists when fillFromCustomerInfo
        // saves into index 0.
        repeat(personCount) {
            persons?.add(CustomersModel("","","","",""))
        }

        fillFromCustomerInfo()
    }

    /**
     * Each watcher refreshes the continue button and copies its field into the selected
     * traveller's record on every change. Leaving a traveller therefore needs no separate save.
     */
    private fun listener() {
        binding!!.etTckn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // TCKN counts as complete only at exactly 11 characters.
                tcknFilled = binding!!.etTckn.text?.length == 11
                updateSubmitButton()

                persons?.get(currentPersonIndex)?.tckn = binding!!.etTckn.text.toString()

            }

        })

        binding!!.etNameSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                nameFilled = binding!!.etNameSurname.text!!.isNotEmpty()
                updateSubmitButton()

                // etNameSurname feeds only the name; the surname comes from etSurname.
                persons?.get(currentPersonIndex)?.name = binding!!.etNameSurname.text.toString()
            }

        })

        binding!!.etSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                surnameFilled = binding!!.etSurname.text!!.isNotEmpty()
                updateSubmitButton()

                persons?.get(currentPersonIndex)?.surname = binding!!.etSurname.text.toString()
            }

        })


        binding!!.etMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                mailFilled = binding!!.etMail.text!!.isNotEmpty()
                updateSubmitButton()

                persons?.get(currentPersonIndex)?.email = binding!!.etMail.text.toString()
            }

        })


        binding!!.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // A leading zero is not accepted in the phone number
                if (binding!!.etPhoneNumber.text?.isNotEmpty()!!) {
                    if (binding!!.etPhoneNumber.text?.first().toString() == "0") {
                        // Clearing the text calls this watcher again with an empty field, which
                        // stores an empty phone for the traveller. A pasted value such as
                        // 05321234567 is wiped entirely, not trimmed.
                        binding!!.etPhoneNumber.setText("")
                    }
                }
                // Only exactly 10 characters counts as complete, e.g. 5321234567.
                phoneFilled = binding!!.etPhoneNumber.text?.length == 10
                updateSubmitButton()

                persons?.get(currentPersonIndex)?.mobilPhone = binding!!.etPhoneNumber.text.toString()
            }

        })

        // The count stops at four because showPersonContainers hides this button when personCount
        // reaches 4.
        binding!!.btnAddPerson.setOnClickListener {
            if (personCount <= 4) {
                personCount++
                showPersonContainers()
            }
        }

        binding!!.btnContinue.setOnClickListener {
            // The fields shown now are saved before any check, so the edits for the last traveller
            // are part of the validation below.
            savePersonFields(currentPersonIndex)

            // True only when the selected traveller is the last record, e.g. index 2 with three
            // travellers. Otherwise the click moves on to the next traveller.
            if (persons?.size?.let { currentPersonIndex+1 == it } == true) {
                // This needs only non-empty fields for every traveller. The button's own
                // enablement checks lengths, and only for the traveller shown.
                if (persons?.all { it.email.isNotEmpty() && it.tckn.isNotEmpty() && it.mobilPhone.isNotEmpty() && it.name.isNotEmpty() && it.surname.isNotEmpty() } == true) {
                    // Step three gets the travellers twice: as TCKN, email and phone triples in
                    // selectedAddons, and as the full records in selectedCovers. pageNumber holds
                    // the traveller count.
                    YurtDisiSingletons.getInstance()?.selectedAddons = persons?.map {
                        UserInfoForTravelModel(it.tckn, it.email, it.mobilPhone)
                    } as ArrayList<UserInfoForTravelModel>

                    YurtDisiSingletons.getInstance()?.selectedCovers = persons

                    YurtDisiSingletons.getInstance()?.pageNumber = personCount

                    // Started for result so that onActivityResult can close this step when step
                    // three reports success.
                    startActivityForResult(
                        YurtDisiSeyahatStep3Activity.createIntent(this),
                        ForResultCodes.resultCode1000
                    )
                } else {
                    savePersonFields(currentPersonIndex)
                    showError("Doldurulmamış alan bulunmaktadır.")
                }
                return@setOnClickListener
            }


            // With two travellers, moving on from index 0 gives index 1, which loads the second
            // container. Indexes above 3 cannot occur because there are at most four records.
            currentPersonIndex++

            when(currentPersonIndex) {
                1 -> {
                    selectPerson(binding!!.layoutPersons.personTwoContainer, currentPersonIndex)
                }
                2 -> {
                    selectPerson(binding!!.layoutPersons.personThreeContainer, currentPersonIndex)
                }
                3 -> {
                    selectPerson(binding!!.layoutPersons.personFourContainer, currentPersonIndex)
                }
            }

            // The flags are reset and then re-derived from the newly loaded fields. The button
            // stays enabled only if that traveller's stored data is already complete.
            setFilledFlags(false)
            updateSubmitButton()

        }

        // currentPersonIndex is set before selectPerson, so the watchers fired by its setText
        // calls write into the traveller being opened, not the one being left. Those same watchers
        // then refresh the continue button.
        binding!!.layoutPersons.personOneContainer.setOnClickListener {
            currentPersonIndex = 0
            selectPerson(binding!!.layoutPersons.personOneContainer, 0)
        }

        binding!!.layoutPersons.personTwoContainer.setOnClickListener {
            currentPersonIndex = 1
            selectPerson(binding!!.layoutPersons.personTwoContainer, 1)
        }

        binding!!.layoutPersons.personThreeContainer.setOnClickListener {
            currentPersonIndex = 2
            selectPerson(binding!!.layoutPersons.personThreeContainer, 2)
        }

        binding!!.layoutPersons.personFourContainer.setOnClickListener {
            currentPersonIndex = 3
            selectPerson(binding!!.layoutPersons.personFourContainer, 3)
        }
    }

    /**
     * Prefills the first traveller from PaymentHubInit.customerInfo. Name and surname are copied
     * only when both are present, while email, phone and TCKN are copied even when null, which
     * leaves the field empty. No watchers are attached yet, so savePersonFields(0) is what stores
     * these values in persons.
     */
    private fun fillFromCustomerInfo() {
        binding!!.etMail.setText(PaymentHubInit.customerInfo?.email)

        if (PaymentHubInit.customerInfo?.name.isNullOrEmpty() == false && PaymentHubInit.customerInfo?.surname.isNullOrEmpty() == false) {
            binding!!.etNameSurname.setText(PaymentHubInit.customerInfo?.name)
            binding!!.etSurname.setText(PaymentHubInit.customerInfo?.surname)
        }
        // A profile phone that starts with 0 is kept here, because the leading-zero watcher is not
        // attached yet.
        binding!!.etPhoneNumber.setText(PaymentHubInit.customerInfo?.phone)
        binding!!.etTckn.setText(PaymentHubInit.customerInfo?.tckn)

        savePersonFields(0)

        binding!!.layoutPersons.personOneContainer.isActivated = true
        // For the first traveller, fields the profile filled are locked and only the empty ones
        // stay editable.
        setEmptyFieldsEnabled()

        setFilledFlags(true)
        updateSubmitButton()
    }

    /**
     * Called after personCount is incremented. Appends the new empty record and shows every
     * container up to that count, e.g. count 3 shows the second and third, and hides the add
     * button at four.
     */
    private fun showPersonContainers() {
        persons?.add(
            CustomersModel("","","","","")
        )
        when(personCount) {
            2 -> {
                binding!!.layoutPersons.personTwoContainer.visibility = View.VISIBLE
            }
            3 -> {
                binding!!.layoutPersons.personTwoContainer.visibility = View.VISIBLE
                binding!!.layoutPersons.personThreeContainer.visibility = View.VISIBLE
            }
            4 -> {
                binding!!.layoutPersons.personTwoContainer.visibility = View.VISIBLE
                binding!!.layoutPersons.personThreeContainer.visibility = View.VISIBLE
                binding!!.layoutPersons.personFourContainer.visibility = View.VISIBLE
                binding!!.btnAddPerson.visibility = View.GONE
            }
        }
    }

    /**
     * index must be below persons.size, or get throws. If persons is null, nothing is written.
     */
    private fun savePersonFields(index: Int) {
        persons?.get(index)?.apply {
            this.tckn = binding!!.etTckn.text.toString()
            this.name = binding!!.etNameSurname.text.toString()
            this.surname = binding!!.etSurname.text.toString()
            this.email = binding!!.etMail.text.toString()
            this.mobilPhone = binding!!.etPhoneNumber.text.toString()
        }
    }

    /**
     * Because each setText fires a watcher that writes into persons[currentPersonIndex],
     * currentPersonIndex must already equal index when this runs. The loaded values then land back
     * in the same record.
     */
    private fun selectPerson(v: ConstraintLayout, index: Int) {
        binding!!.etMail.setText(persons?.get(index)?.email)
        binding!!.etNameSurname.setText(persons?.get(index)?.name)
        binding!!.etSurname.setText(persons?.get(index)?.surname)
        binding!!.etPhoneNumber.setText(persons?.get(index)?.mobilPhone)
        binding!!.etTckn.setText(persons?.get(index)?.tckn)

        binding!!.layoutPersons.personOneContainer.isActivated = false
        binding!!.layoutPersons.personTwoContainer.isActivated = false
        binding!!.layoutPersons.personThreeContainer.isActivated = false
        binding!!.layoutPersons.personFourContainer.isActivated = false
        v.isActivated = true
        // setEmptyFieldsEnabled reads the text just loaded. Any non-empty field of the first
        // traveller, whether it came from the profile or was typed earlier, is disabled when that
        // traveller is selected again.
        if(v==binding!!.layoutPersons.personOneContainer)
            setEmptyFieldsEnabled()
        else
            setFieldsEnabled(true)
    }

    /**
     * The flags are re-derived from the fields, so the button enables once mail, name and surname
     * hold any text, TCKN has 11 characters and the phone number has 10.
     */
    private fun updateSubmitButton() {
        tcknFilled = binding!!.etTckn.text?.length == 11
        mailFilled = binding!!.etMail.text?.isNotEmpty()!!
        phoneFilled = binding!!.etPhoneNumber.text?.length == 10
        nameFilled = binding!!.etNameSurname.text?.isNotEmpty()!!
        surnameFilled = binding!!.etSurname.text?.isNotEmpty()!!
        binding!!.btnContinue.isEnabled = tcknFilled && mailFilled && nameFilled && phoneFilled && surnameFilled
    }

    private fun setFieldsEnabled(isEnabled: Boolean) {
        binding!!.etMail.isEnabled = isEnabled
        binding!!.etNameSurname.isEnabled = isEnabled
        binding!!.etSurname.isEnabled = isEnabled
        binding!!.etPhoneNumber.isEnabled = isEnabled
        binding!!.etTckn.isEnabled = isEnabled
    }

    /**
     * Each field is editable only if it is empty at the moment of the call. Typing later does not
     * re-evaluate this.
     */
    private fun setEmptyFieldsEnabled() {
        binding!!.etMail.isEnabled = binding!!.etMail.text?.isEmpty()!!
        binding!!.etNameSurname.isEnabled = binding!!.etNameSurname.text?.isEmpty()!!
        binding!!.etSurname.isEnabled = binding!!.etSurname.text?.isEmpty()!!
        binding!!.etPhoneNumber.isEnabled = binding!!.etPhoneNumber.text?.isEmpty()!!
        binding!!.etTckn.isEnabled = binding!!.etTckn.text?.isEmpty()!!
    }

    private fun setFilledFlags(isFilled: Boolean) {
        tcknFilled = isFilled
        mailFilled = isFilled
        phoneFilled = isFilled
        nameFilled = isFilled
        surnameFilled = isFilled
    }

    override fun handleState(state: VMState) {

    }

    override fun createViewModel(): YurtDisiSeyehatStep2ViewModel = YurtDisiSeyehatStep2ViewModel()

    /**
     * RESULT_OK from step three for resultCode1000 ends this step with RESULT_OK too, passing
     * success back along the chain. Any other result leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before listener. The prefill setText calls then fire no watchers, and the
        // watchers start with persons already created.
        init()
        listener()
    }
    override fun getLayoutId(): Int = R.layout.activity_yurt_disi_seyahat_step2

    companion object {
        /**
         * Builds an explicit intent that opens this screen.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, YurtDisiSeyahatStep2Activity()::class.java)
    }
}
