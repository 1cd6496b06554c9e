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

    private var tcknValid = false
    private var mailFilled = false
    private var phoneValid = false
    private var nameFilled = false
    private var currentStep = 0

    private var customers: ArrayList<UgCustomersModel>? = null
    private var customerCount = 1

    private fun init() {
        viewBinding()!!.g.d.text = getString(R.string.ucusumguvende_toolbar)
        viewBinding()!!.g.c.text = getString(R.string.toolbar_steps) + " 2/6"
        // The customer count comes from the shared singleton's currentStep; the list below gets
        // one blank entry per customer so index 0 until that count is valid for saveCustomer and
        // selectPerson.
        customerCount = UcusumGuvendeSingletons.getInstance()?.currentStep!!
        customers = ArrayList()

        for(i in 1..customerCount){
            customers?.add(UgCustomersModel("","","",""))
        }

        listenerForToolbar(viewBinding()!!.g.b)
    }

    private fun fillCustomerInfo() {
        viewBinding()!!.b.setText(PaymentHubInit.customerInfo?.email)
        if (!PaymentHubInit.customerInfo?.name.isNullOrEmpty() && !PaymentHubInit.customerInfo?.surname.isNullOrEmpty()) {
            viewBinding()!!.c.setText(PaymentHubInit.customerInfo?.name + " " + PaymentHubInit.customerInfo?.surname)
        }
        viewBinding()!!.d.setText(PaymentHubInit.customerInfo?.phone)
        viewBinding()!!.e.setText(PaymentHubInit.customerInfo?.tckn)

        // The prefilled profile becomes the first customer's entry.
        saveCustomer(0)


        viewBinding()!!.f.f.isActivated = true
        // Fields already filled from the profile are locked; only empty ones stay editable.
        setEmptyFieldsEnabled()
        // The watchers fired by setText above used the 11- and 10-digit rules; this resets the
        // flags before the plain non-empty check below.
        setAllValid(true)
        updateButtonState()

        // Tabs for the second to fourth customers are shown as needed; any other count leaves only
        // the first tab.
        when(customerCount){
            2 -> viewBinding()!!.f.h.visibility = View.VISIBLE
            3 -> {
                viewBinding()!!.f.h.visibility = View.VISIBLE
                viewBinding()!!.f.g.visibility = View.VISIBLE
            }
            4 -> {
                viewBinding()!!.f.h.visibility = View.VISIBLE
                viewBinding()!!.f.g.visibility = View.VISIBLE
                viewBinding()!!.f.e.visibility = View.VISIBLE
            }
        }
    }

    private fun updateButtonState() {
        // Only non-emptiness is checked here; the watchers apply the length rules on the next
        // edit.
        tcknValid = viewBinding()!!.e.text.isNotEmpty()

        mailFilled = viewBinding()!!.b.text.isNotEmpty()

        phoneValid = viewBinding()!!.d.text.isNotEmpty()

        nameFilled = viewBinding()!!.c.text.isNotEmpty()

        viewBinding()!!.a.isEnabled =  tcknValid && mailFilled && nameFilled && phoneValid
    }

    private fun setFieldsEnabled(enabled:Boolean){
        viewBinding()!!.b.isEnabled = enabled
        viewBinding()!!.c.isEnabled = enabled
        viewBinding()!!.d.isEnabled = enabled
        viewBinding()!!.e.isEnabled = enabled
    }

    private fun setEmptyFieldsEnabled() {
        viewBinding()!!.b.isEnabled =  viewBinding()!!.b.text.isEmpty()
        viewBinding()!!.c.isEnabled =  viewBinding()!!.c.text.isEmpty()
        viewBinding()!!.d.isEnabled =  viewBinding()!!.d.text.isEmpty()
        viewBinding()!!.e.isEnabled =  viewBinding()!!.e.text.isEmpty()
    }

    private fun setAllValid(valid:Boolean){
        tcknValid = valid
        mailFilled = valid
        phoneValid = valid
        nameFilled = valid
    }

    private fun listener() {
        viewBinding()!!.e.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // The identity number must be exactly 11 characters.
                tcknValid = viewBinding()!!.e.text?.count() == 11

                AnadoluSigortaUtility.setButtonEnabled(
                    viewBinding()!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )

            }
        })

        viewBinding()!!.c.addTextChangedListener(object :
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
                nameFilled = viewBinding()!!.c.text.count() > 0

                AnadoluSigortaUtility.setButtonEnabled(
                    viewBinding()!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )
            }

        })
        viewBinding()!!.b.addTextChangedListener(object :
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

                mailFilled = viewBinding()!!.b.text.count() > 0

                AnadoluSigortaUtility.setButtonEnabled(
                    viewBinding()!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )

            }

        })
        viewBinding()!!.d.addTextChangedListener(object :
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
                if (viewBinding()!!.d.text.count() > 0 && viewBinding()!!.d.text.first()
                        .toString() == "0"
                ) {
                    // Clearing the text re-enters this watcher, which then sees an empty field and
                    // marks the phone invalid.
                    viewBinding()!!.d.setText("")
                }

                // The phone is valid only at exactly 10 digits, as the leading 0 is never allowed.
                phoneValid = (viewBinding()!!.d.text?.count() == 10)


                AnadoluSigortaUtility.setButtonEnabled(
                    viewBinding()!!.a,
                    tcknValid && mailFilled && nameFilled && phoneValid
                )

            }

        })


        viewBinding()!!.a.setOnClickListener {


            // Only this button stores the form into the list, so edits are kept when leaving a tab
            // through it and not through a tab click.
            saveCustomer(currentStep)

            // For example, with 3 customers the tab at index 2 is the last, and only there does
            // the button move to step 3; earlier tabs advance to the next customer.
            if(currentStep+1 == customers?.size){
                var validMockCodes = true

                // The last customer's form was just saved above, so all entries are checked here
                // and step 3 opens only if every field of every customer is non-empty.
                if(customers.isNullOrEmpty()){
                    validMockCodes = false
                }else{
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
                when(currentStep){
                    0 ->{
                        selectPerson(viewBinding()!!.f.h,1)
                    }
                    1 ->{
                        selectPerson(viewBinding()!!.f.g,2)
                    }
                    2 ->{
                        selectPerson(viewBinding()!!.f.e,3)
                    }
                    // With four customers the index-3 tab is always the last, so this branch saves
                    // and does not advance.
                    3 ->{
                        saveCustomer(3)
                    }
                }

                // selectPerson above has already loaded the next customer's stored values, which
                // fire the text watchers.
                currentStep++
                setAllValid(false)
                // The flags are recomputed from the loaded fields, so a customer filled in earlier
                // keeps the button enabled on return.
                updateButtonState()
            }

        }
        viewBinding()!!.f.f.setOnClickListener {
            selectPerson(viewBinding()!!.f.f,  0)
            currentStep = 0
        }

        viewBinding()!!.f.h.setOnClickListener {
            selectPerson(viewBinding()!!.f.h,  1)
            currentStep = 1
        }
        viewBinding()!!.f.g.setOnClickListener {
            selectPerson(viewBinding()!!.f.g,  2)
            currentStep = 2
        }
        viewBinding()!!.f.e.setOnClickListener {
            selectPerson(viewBinding()!!.f.e,  3)
            currentStep = 3

        }


    }

    private fun selectPerson(selectedArea:ConstraintLayout, personIndex: Int){
        viewBinding()!!.b.setText(customers?.get(personIndex)?.email)
        viewBinding()!!.c.setText(customers?.get(personIndex)?.nameSurname)
        viewBinding()!!.d.setText(customers?.get(personIndex)?.mobilPhone)
        viewBinding()!!.e.setText(customers?.get(personIndex)?.tckn)

        viewBinding()!!.f.f.isActivated = false
        viewBinding()!!.f.h.isActivated = false
        viewBinding()!!.f.g.isActivated = false
        viewBinding()!!.f.e.isActivated = false

        selectedArea.isActivated = true

        // The first customer's tab keeps profile-filled fields locked; the other customers' fields
        // are all editable.
        if(selectedArea == viewBinding()!!.f.f)
            setEmptyFieldsEnabled()
        else
            setFieldsEnabled(true)


    }

    /**
     * Overwrites all four fields of the entry; customerIndex must be below the number of
     * customers.
     */
    private fun saveCustomer(customerIndex: Int){
        customers?.get(customerIndex)?.tckn = viewBinding()!!.e.text.toString()
        customers?.get(customerIndex)?.nameSurname = viewBinding()!!.c.text.toString()
        customers?.get(customerIndex)?.email = viewBinding()!!.b.text.toString()
        customers?.get(customerIndex)?.mobilPhone = viewBinding()!!.d.text.toString()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, UcusumGuvendeStep2Activity()::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Step 3's success is passed back so this step also closes and the caller sees RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(Activity.RESULT_OK)

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init must come before fillCustomerInfo because saveCustomer(0) indexes the list it
        // creates, and listener must come before it so the prefilled setText calls reach the
        // watchers.
        init()
        listener()
        fillCustomerInfo()
    }
}
