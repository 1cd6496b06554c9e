/*
 * Collects the inputs for a traffic penalty debt inquiry, then sends the user on to debt selection
 * or to information input. onCreate builds the views, disables both buttons, and loads the user's
 * own identity through GetUserInfoFlow into userInfo and selfUserInfo. The text watchers, the
 * radio group and the identity type picker update nameValid, idValid, selectedType and
 * identityType, and each then calls updateSubmitEnabled. Button a copies the typed identity into
 * selfUserInfo and queries GetDebtInquiryFlow, whose result decides the next screen. Button b goes
 * straight to information input.
 */
package com.mirabex.parakod.trafficPenalty.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityTpcHomeBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.trafficPenalty.data.DebtInquiryRequest
import com.mirabex.parakod.trafficPenalty.data.DebtInquiryResponse
import com.mirabex.parakod.trafficPenalty.data.SelfType
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.trafficPenalty.flow.GetDebtInquiryFlow
import com.mirabex.parakod.trafficPenalty.flow.GetUserInfoFlow
import com.mirabex.parakod.trafficPenalty.view.debtInquiry.DebtInquiryStep1Activity
import com.mirabex.parakod.trafficPenalty.view.informationInput.InformationInputStep1Activity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.visible
import kotlin.Lazy

class TPCHomeActivity : BaseWalletActivity() {

    /**
     * Request code for the identity type picker. onActivityResult only acts on results that carry
     * this value.
     */
    private val requestCode = 1000
    /**
     * Both flags start false, so the buttons stay disabled until the c and e watchers confirm
     * valid lengths.
     */
    private var nameValid = false
    private var idValid = false

    /**
     * userInfo is a separate copy of the user's own data and is never edited. selfUserInfo is the
     * working object passed to the next screens. syncUserInfoFromInput may edit it, and choosing
     * rb_my_vehicle resets it from userInfo.
     */
    private var userInfo: UserInfoResponse? = null
    private var selfUserInfo: UserInfoResponse? = null

    private var debtInquiryResponse: DebtInquiryResponse? = null

    /**
     * Identity code used throughout: 0 for the real label, 1 for foreign and 2 for legal, as set
     * in onActivityResult.
     */
    private var identityType: Int = 0
    /**
     * Label of the picked identity type. It stays empty until the picker returns, and a non-empty
     * value is required before the buttons can be enabled when k is unchecked.
     */
    private var selectedType: String = ""
    private var selfType: SelfType? = SelfType.Me

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, TPCHomeActivity::class.java)
        }
    }

    /**
     * When k is checked, only the name gates a and b. Otherwise the id length and a picked type
     * also count. Example: c "34ABC12" (7 chars) with legal picked and e "1234567890" (10 chars)
     * enables both buttons.
     */
    private fun updateSubmitEnabled() {
        if (binding.value.k.isChecked) {
            binding.value.a.setEnabledCustom(nameValid)
            binding.value.b.setEnabledCustomDark(nameValid)
        } else {
            val identityTypeSelected = !selectedType.isNullOrEmpty()
            binding.value.a.setEnabledCustom(nameValid && idValid && identityTypeSelected)
            binding.value.b.setEnabledCustomDark(nameValid && idValid && identityTypeSelected)
        }
    }

    /**
     * Clearing c and e below fires their watchers. The empty text sets nameValid false, and
     * idValid false for codes 0 to 2, before updateSubmitEnabled runs.
     */
    private fun onSelfTypeChanged(view: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_my_vehicle) {
            selfType = SelfType.Me
            binding.value.i.visibility = View.VISIBLE
            binding.value.h.visibility = View.GONE
            binding.value.g.visibility = View.GONE
            // Restores selfUserInfo to a fresh copy of the user's own data, which discards any
            // typed identity written in the other mode.
            selfUserInfo = userInfo?.copy()
            identityType = selfUserInfo?.identityType ?: 0
            binding.value.c.setText("")
            binding.value.e.setText("")
            updateSubmitEnabled()
        } else if (checkedId == R.id.rb_someone_vehicle) {
            selfType = SelfType.Other
            // Recomputes the code from the label picked earlier. With no pick yet, it keeps the
            // current value, which is the user's own type from loadUserInfo.
            identityType = when (selectedType) {
                resources.getString(R.string.real) -> 0
                resources.getString(R.string.legal) -> 2
                resources.getString(R.string.foreign) -> 1
                else -> identityType
            }
            binding.value.i.visibility = View.GONE
            binding.value.h.visibility = View.VISIBLE
            binding.value.g.visibility = View.VISIBLE
            binding.value.c.setText("")
            binding.value.e.setText("")
            updateSubmitEnabled()
        }
    }

    private fun setupViews() {
        setSupportActionBar(binding.value.o)

        setToolBar(
            LoginStatusEnum.CardDetails,
            resources.getString(R.string.traffic_penalty_title),
            "",
            binding.value.o
        )
        ActionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        ActionBarStepTextView.visible()
        ActionBarSettings.visible()
        ActionBarSettings.setImageResource(R.drawable.help)
        binding.value.f.a.text =
            resources.getString(R.string.traffic_penalty_desc)
        binding.value.j.b.text =
            resources.getString(R.string.traffic_penalty_info)

        // The AllCaps filter is appended to the existing filters rather than replacing them, so
        // filters already present on c remain.
        binding.value.c.filters =
            binding.value.c.filters + InputFilter.AllCaps()

        binding.value.m.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                onSelfTypeChanged(group, checkedId)
            }
        })
        binding.value.d.setOnClickListener {
            showIdentityTypeDialog(it)
        }
        binding.value.e.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {

                // Required lengths are 11 for codes 0 and 1 and 10 for code 2. Any other code
                // leaves idValid unchanged. onActivityResult caps e at the same lengths.
                when (identityType) {
                    0 -> idValid = s.toString().length == 11
                    1 -> idValid = s.toString().length == 11
                    2 -> idValid = s.toString().length == 10
                }
                updateSubmitEnabled()
            }
        })

        binding.value.c.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                // Keeps ASCII letters, digits, the listed Turkish letters and spaces, then strips
                // the spaces. For example, "34 ab-12 3" becomes "34ab123", which has length 7 and
                // is valid.
                val cleaned = value
                    .replace(Regex("[^A-Za-z0-9ğüşöçıİĞÜŞÖÇ ]"), "")
                    .replace(" ", "")

                // setText re-enters this watcher, but on that pass value equals cleaned, so it
                // does not loop. setSelection moves the cursor back to the end.
                if (value != cleaned) {
                    binding.value.c.setText(cleaned)
                    binding.value.c.setSelection(cleaned.length)
                }

                nameValid = cleaned.length in 7..11
                updateSubmitEnabled()
            }
        })
        binding.value.a.setOnClickListener {
            val idOrTax: String
            // Ordinal 0 (Me), or a null selfType, sends the value shown in q, which loadUserInfo
            // filled in. Any other mode sends the typed e text.
            if ((selfType?.ordinal ?: 0) == 0) {
                idOrTax = binding.value.q.text.toString()
            } else {
                idOrTax = binding.value.e.text.toString()
            }
            // This must run before the request is built, so that in Other mode
            // selfUserInfo.identityType already holds the picked code.
            syncUserInfoFromInput()
            val req = DebtInquiryRequest(
                binding.value.c.text.toString(),
                idOrTax,
                selfType?.ordinal ?: 0,
                selfUserInfo?.identityType ?: 0
            )
            requestDebtInquiry(req)
        }
        binding.value.b.setOnClickListener {
            syncUserInfoFromInput()
            navigateToInformationInput()
        }

        ActionBarSettings.setOnClickListener {
            // No action on the help icon
        }
    }

    /**
     * Paired with getIdentityValue by the same 0/1/2 code. Any unknown code gives an empty string.
     */
    private fun getIdentityPrefix(type: Int): String = when (type) {
        0 -> "TCKN:"
        1 -> "YKN:"
        2 -> "VKN:"
        else -> ""
    }

    private fun getIdentityValue(type: Int): String = when (type) {
        // Reads from selfUserInfo and gives "" when it or the field is null.
        0 -> selfUserInfo?.citizenId ?: ""
        1 -> selfUserInfo?.ykn ?: ""
        2 -> selfUserInfo?.vkn ?: ""
        else -> ""
    }

    private fun showIdentityTypeDialog(v: View) {
        // The order shown is real, legal, foreign. onActivityResult matches the returned label
        // text, not its position, so reordering the list is harmless.
        val list = arrayListOf<String>()
        list.add(this.resources.getString(R.string.real))
        list.add(this.resources.getString(R.string.legal))
        list.add(this.resources.getString(R.string.foreign))

        val model = GeneralListModel<String>()

        model.items = list
        model.showRowChecks = false
        model.screenTitle =
            resources.getString(R.string.identity_type_selection)
        model.infoText =
            resources.getString(R.string.identity_type_selection_info)
        model.showButton = false

        // globalCallback is set on GeneralListModel itself rather than on this model, so it
        // replaces any callback assigned there before.
        GeneralListModel.globalCallback = { item ->
            item.toString()
        }

        val intent = GeneralListActivity.createIntent(this.ctx, model)
        startActivityForResult(intent!!, requestCode)
    }

    private fun navigateToDebtSelection() {
        val selectedCardId = binding.value.m.checkedRadioButtonId
        // The checked radio button's text is passed on as the chosen-vehicle label.
        val selectedButton = findViewById<RadioButton>(selectedCardId)
        startActivity(
            DebtInquiryStep1Activity.createIntent(
                this.ctx,
                selectedButton.text.toString(),
                binding.value.c.text.toString(),
                selfUserInfo,
                debtInquiryResponse?.debts ?: arrayListOf(),
                debtInquiryResponse?.contractLink ?: "",
            )
        )
    }

    private fun navigateToInformationInput() {
        // In Me mode this resets selfUserInfo to a copy of the user's own data before handing it
        // on.
        if ((selfType?.ordinal ?: 0) == 0) selfUserInfo = userInfo?.copy()
        val selectedCardId = binding.value.m.checkedRadioButtonId
        val selectedButton = findViewById<RadioButton>(selectedCardId)
        startActivity(
            InformationInputStep1Activity.createIntent(
                this.ctx,
                selectedButton.text.toString(),
                binding.value.c.text.toString(),
                selfUserInfo,
            )
        )
    }

    /**
     * Only acts in Other mode. It writes the e text into the field that matches identityType. A
     * null selfUserInfo means nothing is written. Until rb_my_vehicle replaces selfUserInfo with a
     * copy, it is the same object as the user-info flow's responseBag, so these edits land there
     * too.
     */
    private fun syncUserInfoFromInput() {
        val info = selfUserInfo

        if (selfType == SelfType.Other) {
            info?.identityType = identityType
            when (identityType) {
                0 -> {
                    info?.citizenId = binding.value.e.text.toString()
                }

                1 -> {
                    info?.ykn = binding.value.e.text.toString()
                }

                2 -> {
                    info?.vkn = binding.value.e.text.toString()
                }
            }
        }
    }

    private fun requestDebtInquiry(request: DebtInquiryRequest) {
        this@TPCHomeActivity.hideRoot()
        this@TPCHomeActivity.showMdialog()

        // The flow is a shared instance. The request is stored on it first, and in Success the
        // response is read back from flow.debtInquiryResponse.
        val flow = GetDebtInquiryFlow.getInstance()
        flow.updateDebtInquiryRequest(request)
        flow.requestDebtInquiry(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                this@TPCHomeActivity.showRoot()
                this@TPCHomeActivity.dismissMdialog()
                flow.debtInquiryResponse?.also {
                    // The response is kept only when isSuccess is true. Otherwise its rError is
                    // shown and the user stays on this screen.
                    if (it.isSuccess) {
                        debtInquiryResponse = it
                        // With no debt, the dialog shows noDebtMessage and its continue action
                        // opens information input. Otherwise debt selection uses the stored
                        // response.
                        if (it.noDebt) {
                            Utility.showTwoButtonDialog(
                                this@TPCHomeActivity.ctx,
                                this@TPCHomeActivity.resources.getString(R.string.text_bilgi),
                                it.noDebtMessage,
                                this@TPCHomeActivity.resources.getString(R.string.text_devam_buyuk),
                                0,
                                {navigateToInformationInput()}
                            )
                        } else {
                            navigateToDebtSelection()
                        }
                    } else {
                        Utility.showResponseError(this@TPCHomeActivity.ctx, it.rError, null)
                    }
                }

            }

            override fun Exception() {
                this@TPCHomeActivity.showRoot()
                Utility.showErrorMessage(
                    this@TPCHomeActivity.ctx,
                    this@TPCHomeActivity.getString(R.string.error_desc),
                    null
                )
            }

            override fun unAuthorized() {
                this@TPCHomeActivity.showRoot()
                Utility.showHeaderError(
                    this@TPCHomeActivity.ctx,
                    flow.headerErrorResponse
                )
            }
        })
    }

    private fun loadUserInfo() {
        val bindingV = binding.value
        hideRoot()
        showMdialog()

        val flow = GetUserInfoFlow.getInstance()
        flow.requestUserInfo(object :
            CustomWalletResponseStatusListener() {
            override fun Success() {
                this@TPCHomeActivity.showRoot()
                this@TPCHomeActivity.dismissMdialog()
                val response = flow.responseBag
                response?.also {
                    if (it.isSuccess) {
                        // Built field by field as a new object, so later edits through
                        // selfUserInfo never reach userInfo. The next line, in contrast, shares
                        // the flow's own object.
                        userInfo = UserInfoResponse(
                            citizenId = response.citizenId,
                            identityType = response.identityType,
                            vkn = response.vkn,
                            ykn = response.ykn,
                            firstName = response.firstName,
                            lastName = response.lastName,
                            address = response.address,
                            phone = response.phone
                        )
                        selfUserInfo = response
                        identityType = response.identityType
                        // p and q show the prefix and value for the user's own type. q is the id
                        // sent in Me mode.
                        bindingV.p.text =
                            getIdentityPrefix(identityType)
                        bindingV.q.text =
                            getIdentityValue(identityType)
                    } else {
                        // Passes finishRunnable, whereas the inquiry error path passes null.
                        Utility.showResponseError(
                            this@TPCHomeActivity.ctx,
                            response.rError,
                            this@TPCHomeActivity.finishRunnable
                        )
                    }
                }
            }

            override fun Exception() {
                this@TPCHomeActivity.showRoot()
                Utility.showErrorMessage(
                    this@TPCHomeActivity.ctx,
                    this@TPCHomeActivity.getString(R.string.error_desc),
                    null
                )
            }

            override fun unAuthorized() {
                Utility.showHeaderError(
                    this@TPCHomeActivity.ctx,
                    flow.headerErrorResponse
                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with null data are ignored, even for this request code.
        data?.also {
            if (requestCode == this.requestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing or non-String result gives "", which matches no label. In that
                    // case identityType is kept and only the enablement is recomputed.
                    val selected = it.getSerializableExtra("selected") as? String
                    selectedType = selected ?: ""
                    binding.value.d.setText(selectedType)
                    // Each branch sets the code, the hint and a single LengthFilter of 11, 10 or
                    // 11 to match the watcher. This replaces any other filter on e. Clearing e
                    // fires its watcher, which resets idValid to false.
                    if (selectedType == this.resources.getString(R.string.real)) {
                        identityType = 0
                        binding.value.e.setHint(this.resources.getString(R.string.enter_tckn))
                        binding.value.e.setText("")
                        binding.value.e.filters =
                            arrayOf(
                                InputFilter.LengthFilter(
                                    11
                                )
                            )
                    } else if (selectedType == this.resources.getString(R.string.legal)) {
                        identityType = 2
                        binding.value.e.setHint(this.resources.getString(R.string.tax_identification_no))
                        binding.value.e.setText("")
                        binding.value.e.filters =
                            arrayOf(InputFilter.LengthFilter(10))
                    } else if (selectedType == this.resources.getString(R.string.foreign)) {
                        identityType = 1
                        binding.value.e.setHint(this.resources.getString(R.string.foreign_number))
                        binding.value.e.setText("")
                        binding.value.e.filters =
                            arrayOf(InputFilter.LengthFilter(11))
                    }
                    updateSubmitEnabled()
                }
            }
        }
    }

    /**
     * The binding is lazy, so declaring it after the methods that use it is fine. It is first
     * created on the first .value access in setupViews.
     */
    private val binding: Lazy<ActivityTpcHomeBinding> =
        contentView(R.layout.activity_tpc_home)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Runs after setupViews so both buttons start disabled while both flags are false.
        updateSubmitEnabled()
        // Runs last, after the listeners are in place, so the user-info callback can update the
        // views.
        loadUserInfo()
    }
}
