/*
 * Shows only the inputs for the fields listed in the "infoList" extra, checks their lengths as the
 * user types, and submits the entered values. The outcome goes both to the listener kept in the
 * companion object and to the activity result. createIntent has to build the launching intent so
 * that the listener is stored and the extra is present. onCreate runs init before listener(),
 * because the text watchers need the binding and the required flags that init sets. Each input has
 * two flags: a required flag fixed by init and a valid flag that its watcher updates.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPazaramaMissingInformationBinding
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.visible

class PazaramaMissingInformationActivity: PHBaseActivity(){
    lateinit var infoList: ArrayList<PazaramaMissingInfoFieldsModel>
    lateinit var binding: ActivityPazaramaMissingInformationBinding
    /**
     * The valid flags start true so that an input that is never requested cannot block submit;
     * init sets a flag to false only for a field that appears in the list.
     */
    private var phoneValid = true
    private var tcknValid = true
    /**
     * The required flags decide which values the submit click puts into the request, independent
     * of what is visible.
     */
    private var phoneRequired = false
    private var tcknRequired = false

    /**
     * Both flags must hold. For example, if the phone is requested and only 9 digits are typed,
     * phoneValid is false and the button stays disabled.
     */
    private fun updateSubmitButton() {
        binding.btnSubmit.isEnabled = phoneValid && tcknValid
    }

    private fun init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pazarama_missing_information)
        // The extra is required: if it is absent, the cast of null to a non-null list throws.
        infoList = intent.getSerializableExtra("infoList") as ArrayList<PazaramaMissingInfoFieldsModel>
        binding.toolbar.tvTitle.text = "Bilgi Girişi"

        // Field types other than the two known codes are ignored. A repeated entry just applies
        // the same settings again.
        for (item in infoList) {
            if (item.fieldType == PazaramaMissingInformationFieldEnum.phoneNumber.value) {
                phoneValid = false
                phoneRequired = true
                binding.etPhone.visible()
                binding.ivPhone.visible()
            } else if (item.fieldType == PazaramaMissingInformationFieldEnum.tcknYkn.value) {
                tcknValid = false
                tcknRequired = true
                binding.etTckn.visible()
                binding.ivTckn.visible()
            }
        }
    }

    /**
     * On success the listener gets true and the result is RESULT_OK before finishing. On any
     * error, or on a null response, the listener gets false first and the activity finishes only
     * after the error dialog is confirmed.
     */
    private fun submitRequest(request: SetPazaramaMissingInformationRequest){
        showLoading()
        PaymentHubService.setEcoSystemPazaramaUserInfo(request, object: PaymentHubResponseHandler<BaseResponseMaximum> {
            override fun onResponse(t: Throwable?, response: BaseResponseMaximum?) {
                dismissLoading()
                if (t == null && response != null){
                    getListener()?.onResult(true)
                    setResult(RESULT_OK)
                    finish()
                }else{
                    getListener()?.onResult(false)
                    this@PazaramaMissingInformationActivity.showErrorDialog(t?.message, onConfirm = { finish() })
                }
            }
        })
    }

    private fun listener() {
        binding.etTckn.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Only a length of exactly 11 counts as valid, so 10 or 12 characters disable
                // submit. A null editable compares unequal and also gives false.
                tcknValid = editable?.length == 11
                updateSubmitButton()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Only a length of exactly 10 counts as valid; for example, 11 typed digits make
                // phoneValid false.
                phoneValid = editable?.length == 10
                updateSubmitButton()
            }
        })
        // The request holds at most two entries, the tckn value first and then the phone value,
        // and only for the fields that init marked as required.
        binding.btnSubmit.setOnClickListener {
            val request = SetPazaramaMissingInformationRequest(requiredFields = ArrayList())
            if (tcknRequired)
                request.requiredFields.add(SetPazaramaMissingInformationModel(
                    fieldType = PazaramaMissingInformationFieldEnum.tcknYkn.value,
                    fieldValue = binding.etTckn.text.toString()
                ))
            if (phoneRequired)
                request.requiredFields.add(SetPazaramaMissingInformationModel(
                    fieldType = PazaramaMissingInformationFieldEnum.phoneNumber.value,
                    fieldValue =  binding.etPhone.text.toString()
                ))
            submitRequest(request)
        }
    }

    companion object {
        /**
         * The listener is shared by every instance of this class. createIntent sets it, and
         * onDestroy clears it.
         */
        private var listener: PazaramaMissingInfoListener? = null

        fun getListener(): PazaramaMissingInfoListener? {
            return listener
        }

        fun setListener(listener: PazaramaMissingInfoListener?) {
            this.listener = listener
        }

        /**
         * The listener is stored before the intent is returned, so it is already set when the
         * activity starts and calls getListener.
         */
        fun createIntent(context: Context, infoList: ArrayList<PazaramaMissingInfoFieldsModel>, listener: PazaramaMissingInfoListener?): Intent {
            setListener(listener)
            return Intent(context, PazaramaMissingInformationActivity::class.java)
                .putExtra("infoList", infoList)
        }
    }

    /**
     * Leaving with back reports false before the normal back handling finishes the activity.
     */
    override fun onBackPressed() {
        getListener()?.onResult(false)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pazarama_missing_information)
        init()
        listener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here means that any later getListener call returns null until createIntent runs
        // again.
        setListener(null)
    }
}
