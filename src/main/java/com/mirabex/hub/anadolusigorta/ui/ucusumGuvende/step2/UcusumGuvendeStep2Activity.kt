/*
 * Collects email, name, phone and tckn for one to four people, one person at a time, through a
 * single set of four inputs, then hands the list to step three. onCreate runs init, which sizes
 * the customers list from the shared singleton. It then runs listener, which wires the text
 * watchers and clicks, and then fillCustomerInfo, which prefills person one from
 * PaymentHubInit.customerInfo. currentStep indexes the person being edited, and the button copies
 * the inputs into that entry through saveCustomer. The button then moves to the next person or, on
 * the last one, checks every entry and starts step three. The four flags are shared by the
 * watchers and updateButtonState, and together they decide whether a is enabled.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step2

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
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep2Binding
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCustomersModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step3.UcusumGuvendeStep3Activity
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit

class UcusumGuvendeStep2Activity : BaseActivity<UcusumGuvendeStep2ViewModel , ActivityUcusumGuvendeStep2Binding>() {
    override fun getLayoutId(): Int = R.layout.activity_ucusum_guvende_step2

    override fun handleState(state: VMState) {}

    override fun createViewModel() = UcusumGuvendeStep2ViewModel()

    /**
     * Each flag covers one input and is rewritten by its watcher, by updateButtonState or by
     * setAllValid. a is enabled only while all four are true.
     */
    private var tcknValid = false
    private var mailFilled = false
    private var phoneValid = false
    private var nameFilled = false
    /**
     * Index into customers of the person whose data the inputs currently show. It starts at person
     * one.
     */
    private var currentStep = 0

    private var customers: ArrayList<UgCustomersModel>? = null
    private var customerCount = 1
    /**
     * Enabled states of b, c, d and e, in that order, as they stood after prefilling person one.
     * They are restored whenever person one is selected again.
     */
    private var profileFieldsEnabled = listOf(true, true, true, true)

    private fun init() {
        binding!!.g.tvStepsToolbarTitle.text = getString(R.string.ucusumguvende_toolbar)
        binding!!.g.tvStepsToolbarStep.text = getString(R.string.toolbar_steps) + " 2/6"
        // The `!!` throws if the singleton or its currentStep is null. With a value of 3, the loop
        // below adds three blank models.
        customerCount = UcusumGuvendeSingletons.getInstance()?.currentStep!!
        customers = ArrayList()

        for(i in 1..customerCount){
            customers?.add(UgCustomersModel("","","",""))
        }

        listenerForToolbar(binding!!.g.ivStepsToolbar)
    }

    private fun fillCustomerInfo() {
        binding!!.b.setText(PaymentHubInit.customerInfo?.email)
        if (!PaymentHubInit.customerInfo?.name.isNullOrEmpty() && !PaymentHubInit.customerInfo?.surname.isNullOrEmpty()) {
            binding!!.c.setText(PaymentHubInit.customerInfo?.name + " " + PaymentHubInit.customerInfo?.surname)
        }
        binding!!.d.setText(PaymentHubInit.customerInfo?.phone)
        binding!!.e.setText(PaymentHubInit.customerInfo?.tckn)

        // Stores the prefilled profile text as person one before any button press, so person one's
        // entry is never blank if the profile had every value.
        saveCustomer(0)


        binding!!.f.personOneContainer.isActivated = true
        // Inputs that received profile text are locked and empty ones stay editable. The result is
        // captured on the next line for reuse by selectPerson.
        setEmptyFieldsEnabled()
        profileFieldsEnabled = listOf(binding!!.b.isEnabled, binding!!.c.isEnabled, binding!!.d.isEnabled, binding!!.e.isEnabled)
        // The setText calls above already fired the watchers, which may have cleared flags on
        // length. Forcing all flags true and then recomputing leaves only the non-empty checks in
        // updateButtonState in effect.
        setAllValid(true)
        updateButtonState()

        // Person one's container is not touched here. For a count of 1, or any count outside 2 to
        // 4, no extra container is made visible.
        when(customerCount){
            2 -> binding!!.f.personTwoContainer.visibility = View.VISIBLE
            3 -> {
                binding!!.f.personTwoContainer.visibility = View.VISIBLE
                binding!!.f.personThreeContainer.visibility = View.VISIBLE
            }
            4 -> {
                binding!!.f.personTwoContainer.visibility = View.VISIBLE
                binding!!.f.personThreeContainer.visibility = View.VISIBLE
                binding!!.f.personFourContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Recomputes every flag from emptiness alone and sets a directly. This is used after
     * prefilling and after moving to a new person, whose inputs may be blank.
     */
    private fun updateButtonState() {
        tcknValid = binding!!.e.text.isNotEmpty()

        mailFilled = binding!!.b.text.isNotEmpty()

        phoneValid = binding!!.d.text.isNotEmpty()

        nameFilled = binding!!.c.text.isNotEmpty()

        binding!!.a.isEnabled =  tcknValid && mailFilled && nameFilled && phoneValid
    }

    private fun setFieldsEnabled(enabled:Boolean){
        binding!!.b.isEnabled = enabled
        binding!!.c.isEnabled = enabled
        binding!!.d.isEnabled = enabled
        binding!!.e.isEnabled = enabled
    }

    private fun setEmptyFieldsEnabled() {
        binding!!.b.isEnabled =  binding!!.b.text.isEmpty()
        binding!!.c.isEnabled =  binding!!.c.text.isEmpty()
        binding!!.d.isEnabled =  binding!!.d.text.isEmpty()
        binding!!.e.isEnabled =  binding!!.e.text.isEmpty()
    }

    private fun setProfileFieldsEnabled() {
        binding!!.b.isEnabled = profileFieldsEnabled[0]
        binding!!.c.isEnabled = profileFieldsEnabled[1]
        binding!!.d.isEnabled = profileFieldsEnabled[2]
        binding!!.e.isEnabled = profileFieldsEnabled[3]
    }

    /**
     * Sets all four flags at once. Callers follow it with updateButtonState when the real text
     * should decide.
     */
    private fun setAllValid(valid:Boolean){
        tcknValid = valid
        mailFilled = valid
        phoneValid = valid
        nameFilled = valid
    }

    private fun listener() {
        binding!!.e.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // tckn counts as valid only at exactly 11 characters. For example, 10 characters
                // leaves a disabled.
                tcknValid = binding!!.e.text?.count() == 11

                AnadoluSigortaUtility.setButtonEnabled(
                    binding!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )

            }
        })

        binding!!.c.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The name and mail watchers only require at least one character.
                nameFilled = binding!!.c.text.count() > 0

                AnadoluSigortaUtility.setButtonEnabled(
                    binding!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )
            }

        })
        binding!!.b.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

                mailFilled = binding!!.b.text.count() > 0

                AnadoluSigortaUtility.setButtonEnabled(
                    binding!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )

            }

        })
        binding!!.d.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { }

            override fun afterTextChanged(s: Editable?) {
                // A phone number may not start with 0; such input is cleared
                if (binding!!.d.text.count() > 0 && binding!!.d.text.first()
                        .toString() == "0"
                ) {
                    // Setting empty text fires this watcher again. That second pass sees a count
                    // of 0, skips the clear and sets phoneValid to false.
                    binding!!.d.setText("")
                }

                // The phone must be exactly 10 characters, none of them a leading zero, for a to
                // be enabled.
                phoneValid = (binding!!.d.text?.count() == 10)


                AnadoluSigortaUtility.setButtonEnabled(
                    binding!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )

            }

        })


        binding!!.a.setOnClickListener {


            // The inputs are saved into the current person's entry before any check, so the final
            // validation below sees the latest text.
            saveCustomer(currentStep)

            // The last person is reached when currentStep is customers.size minus 1. With two
            // customers, pressing at step 1 validates, while pressing at step 0 moves on to person
            // two.
            if(currentStep+1 == customers?.size){
                var validMockCodes = true

                if(customers.isNullOrEmpty()){
                    validMockCodes = false
                }else{
                    // Every entry must have all four values non-empty. A single blank value in any
                    // person blocks moving on.
                    customers?.forEach {
                        if(it.email.isEmpty() ||
                            it.tckn.isEmpty() ||
                            it.mobilPhone.isEmpty() ||
                            it.nameSurname.isEmpty())
                        {
                            validMockCodes = false
                        }
                    }
                }
                
                if(validMockCodes){
                    // The filled list is published through the singleton before step three is
                    // started with request code 1000. onActivityResult below waits for that
                    // request code.
                    UcusumGuvendeSingletons.getInstance()?.items = customers
                    this.startActivityForResult(
                        UcusumGuvendeStep3Activity.createIntent(this),
                        ForResultCodes.resultCode1000
                    )
                }else{
                    saveCustomer(currentStep)
                    showToast("Doldurulmamış alan bulunmaktadır.")
                }
            }else{
                // Loads the next person's stored values and highlights that person's container. A
                // currentStep of 3 has no next container, so that entry is only saved again.
                when(currentStep){
                    0 ->{
                        selectPerson(binding!!.f.personTwoContainer,1)
                    }
                    1 ->{
                        selectPerson(binding!!.f.personThreeContainer,2)
                    }
                    2 ->{
                        selectPerson(binding!!.f.personFourContainer,3)
                    }
                    3 ->{
                        saveCustomer(3)
                    }
                }

                // All flags are cleared and then recomputed from the newly loaded text. A blank
                // new person therefore starts with a disabled.
                currentStep++
                setAllValid(false)
                updateButtonState()
            }

        }
        // The container clicks switch the displayed person without calling saveCustomer, so text
        // typed since the last button press is replaced by that person's stored values.
        binding!!.f.personOneContainer.setOnClickListener {
            selectPerson(binding!!.f.personOneContainer,  0)
            currentStep = 0
        }

        binding!!.f.personTwoContainer.setOnClickListener {
            selectPerson(binding!!.f.personTwoContainer,  1)
            currentStep = 1
        }
        binding!!.f.personThreeContainer.setOnClickListener {
            selectPerson(binding!!.f.personThreeContainer,  2)
            currentStep = 2
        }
        binding!!.f.personFourContainer.setOnClickListener {
            selectPerson(binding!!.f.personFourContainer,  3)
            currentStep = 3

        }


    }

    /**
     * Fills the inputs from customers[personIndex] and marks only selectedArea as activated.
     * personIndex must be below customers.size, or get throws.
     */
    private fun selectPerson(selectedArea:ConstraintLayout, personIndex: Int){
        binding!!.b.setText(customers?.get(personIndex)?.email)
        binding!!.c.setText(customers?.get(personIndex)?.nameSurname)
        binding!!.d.setText(customers?.get(personIndex)?.mobilPhone)
        binding!!.e.setText(customers?.get(personIndex)?.tckn)

        binding!!.f.personOneContainer.isActivated = false
        binding!!.f.personTwoContainer.isActivated = false
        binding!!.f.personThreeContainer.isActivated = false
        binding!!.f.personFourContainer.isActivated = false

        selectedArea.isActivated = true

        // Person one gets back the locks derived from the profile, and every other person gets
        // fully editable inputs.
        if(selectedArea == binding!!.f.personOneContainer)
            setProfileFieldsEnabled()
        else
            setFieldsEnabled(true)


    }

    /**
     * Copies the four inputs' current text into the entry at customerIndex, overwriting its
     * previous values. The index has the same bound as in selectPerson.
     */
    private fun saveCustomer(customerIndex: Int){
        customers?.get(customerIndex)?.tckn = binding!!.e.text.toString()
        customers?.get(customerIndex)?.nameSurname = binding!!.c.text.toString()
        customers?.get(customerIndex)?.email = binding!!.b.text.toString()
        customers?.get(customerIndex)?.mobilPhone = binding!!.d.text.toString()
    }

    companion object {
        /**
         * Builds the Intent that opens this screen.
         */
        fun createIntent(context: Context) = Intent(context, UcusumGuvendeStep2Activity()::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When step three reports success for request 1000, this screen passes RESULT_OK to its
        // own caller and closes, so the chain of steps unwinds.
        if (resultCode == Activity.RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(Activity.RESULT_OK)

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init must run first because listener and fillCustomerInfo index into customers. listener
        // runs before fillCustomerInfo, so the prefill text passes through the watchers.
        init()
        listener()
        fillCustomerInfo()
    }
}
