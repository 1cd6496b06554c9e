/*
 * Screen that collects a vehicle plate in three text fields and registers it. When an existing
 * PlateObj arrives as ext_1, it updates that plate's fuel type instead, using the flow that
 * matches the KvkType read from ext_0. onCreate runs init to pick the title and the add or update
 * mode, then listeners to wire the inputs. After that it requests a KVK check in add mode, whose
 * result shows the agreement block and, for DoldurGec, loads fuel types; in update mode it loads
 * fuel types directly. updateSubmitButton runs again after every input, checkbox or result change,
 * and enables submit only when the fields are filled, a fuel type is chosen and the agreements are
 * accepted, as far as the visible sections require. Submitting goes through ensureKvkAccepted,
 * sendKvkSaveRequest and onKvkSaveResult, then addOpetPlate, registerPlate or updatePlate, each
 * reporting through CustomWalletResponseStatusListener callbacks.
 */
package com.mirabex.parakod.payAtCar.genericClasses.registerPlate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.mirabex.hub.ui.pazaramaMissingInformation.PazaramaMissingInformationEnum
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityGenericAddPlateBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.home.wallet.ExpenseObj
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.genericClasses.data.GasStationCompanys
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.CommunicationAgreementFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.FuelType
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.GetFuelTypeListFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateUpdateFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.RegisterPlateFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.RegisterPlateReq
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.UpdatePlateReq
import com.mirabex.parakod.payAtCar.opet.data.OpetPlateInfo
import com.mirabex.parakod.payAtCar.opet.registerPlate.OpetAddPlateFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.DataroidService
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.booleanOrTrue
import com.mirabex.parakod.utils.isVisible
import com.mirabex.parakod.views.signup.BrowserActivity
import tr.com.seldefen.pazarama.PzSDKContainer

class GenericRegisterPlateActivity : HostEcoBaseActivity() {
    companion object {

        @JvmStatic
        fun getStartIntent(context: Context, kvkType: KvkType): Intent {
            return Intent(context, GenericRegisterPlateActivity::class.java)
                .putExtra("ext_0", kvkType)
        }

        const val REQUEST_CODE_BASE = 1001

    }

    private val binding: ActivityGenericAddPlateBinding by viewBinding(R.layout.activity_generic_add_plate)
    /**
     * Set only when the agreement page opened with request code 710 returns RESULT_OK, and never
     * cleared by unticking binding.h.b. That is why updateSubmitButton checks the checkbox as well
     * as this flag.
     */
    private var isSecondAgreementAccepted: Boolean = false
    /**
     * Counterpart of isSecondAgreementAccepted for request code 720 and checkbox binding.h.a.
     */
    private var isFirstAgreementAccepted: Boolean = false
    private lateinit var kvkType: KvkType
    /**
     * Non-null only in update mode, read from ext_1 in init. It makes the plate fields read-only
     * and makes onKvkSaveResult choose updatePlate over registerPlate.
     */
    private var existingPlate: PlateObj? = null
    private var selectedFuelType: FuelType? = null
    /**
     * fuelTypes and expenseItems are filled together in loadFuelTypes, index for index, so
     * showFuelTypePicker can walk expenseItems' indices while reading fuelTypes.
     */
    private var fuelTypes = arrayListOf<FuelType>()
    private val expenseItems = mutableListOf<ExpenseObj>()
    /**
     * Set in init from kvkType and reused for the toolbar title and for the analytics screen name
     * in onStart and onStop. Types not handled by the when in init leave it empty.
     */
    private var payTitle = ""
    /**
     * Holds the agreement id from the SDK callback and whether checkbox binding.k is ticked. Both
     * are read when the submit button is pressed.
     */
    private val communicationAgreementFlow = CommunicationAgreementFlow()

    /**
     * There are four cases, chosen by visibility. A visible binding.o adds the fuel type
     * requirement, and a visible binding.h.c adds both acceptance flags plus both ticked
     * checkboxes. Every case needs binding.c, binding.d and binding.b to be non-empty. For
     * example, with binding.o visible and binding.h.c gone, the fields "34", "ABC" and "123"
     * enable the button only once a fuel type is chosen.
     */
    private fun updateSubmitButton() {
        if (binding.o.isVisible) {
            if (binding.h.c.isVisible) {
                binding.a.setEnabledCustom(
                    selectedFuelType != null && isFirstAgreementAccepted && isSecondAgreementAccepted &&
                            binding.h.a.isChecked() && binding.h.b.isChecked() &&
                            binding.c.text.toString().length > 0 && binding.d.text.toString().length > 0 &&
                            binding.b.text.toString().length > 0
                )
            } else
                binding.a.setEnabledCustom(
                    selectedFuelType != null &&
                            binding.c.text.toString().length > 0 && binding.d.text.toString().length > 0 &&
                            binding.b.text.toString().length > 0
                )

        } else {
            if (binding.h.c.isVisible) {
                binding.a.setEnabledCustom(
                    isFirstAgreementAccepted && isSecondAgreementAccepted &&
                            binding.h.a.isChecked() && binding.h.b.isChecked() &&
                            binding.c.text.toString().length > 0 && binding.d.text.toString().length > 0 &&
                            binding.b.text.toString().length > 0
                )
            } else
                binding.a.setEnabledCustom(
                    binding.c.text.toString().length > 0 && binding.d.text.toString().length > 0 &&
                            binding.b.text.toString().length > 0
                )

        }
    }
    private fun setupAgreementListeners() {
        // The SDK answers through a callback, so its result is moved onto the UI thread before
        // views are touched. The checkbox is shown when isMandatory is false (the negated value
        // goes through booleanOrTrue), and its text is the agreement text the SDK supplies.
        PzSDKContainer.getInstance().getCommunicationAgreement { isMandatory, agreementId, agreementText ->
            runOnUiThread {
                communicationAgreementFlow?.agreementId = agreementId.toString()
                binding?.k?.run {
                    visibility = if ((isMandatory?.not()).booleanOrTrue()) View.VISIBLE else View.GONE
                    setText(agreementText)
                }
            }
        }

        // Only records the tick; the approval call itself is made from the submit click handler in
        // listeners.
        binding?.k?.setOnCheckedChangeListener { _, isChecked ->
            communicationAgreementFlow?.accepted = isChecked
        }
    }
    private fun showFuelTypePicker() {
        // The sheet lists expenseItems, which loadFuelTypes builds from the fuel type names;
        // before that load it is empty.
        val expenseFragment = ExpensesBottomSheetFragment.newInstance(
            str(R.string.fuel_type).uppercase(Utility.TURKISH_LOCALE),
            expenseItems
        )

        // Maps the chosen row back to a FuelType by name, not by position. With duplicate names
        // the last match wins, and with no match the earlier selection is kept.
        expenseFragment.setOnExpenseSelectedListener { _: Int, item: ExpenseObj ->
            for (i in expenseItems.indices) {
                if (item.strTitle == fuelTypes[i].name) {
                    selectedFuelType = fuelTypes[i]
                }
            }
            binding.v.text = selectedFuelType?.name
            updateSubmitButton()
            expenseFragment.dismiss()
        }

        expenseFragment.show(supportFragmentManager, expenseFragment.javaClass.name)
    }


    /**
     * payCarFirm is the GasStationCompanys value chosen in onKvkSaveResult.
     */
    private fun registerPlate(payCarFirm: Int) {
        showMdialog()
        // plate is used only in the success dialog. The request sends the raw join of the three
        // fields, so "34", "ABC", "123" becomes "34ABC123".
        val plate = Utility.formatCardGroups("${binding.c.text}${binding.d.text}${binding.b.text}")
        val plateNumber = "${binding.c.text}${binding.d.text}${binding.b.text}"

        var request = RegisterPlateReq(PlateNumber = plateNumber, GasStationCompany = payCarFirm)

        // Fuel type fields are sent only for DOLDURGEC, the case where updateSubmitButton already
        // required a selection.
        if (payCarFirm == GasStationCompanys.DOLDURGEC.value) {
            request.fuelTypeId = selectedFuelType?.id
            request.FuelType = selectedFuelType?.name
        }

        val registerPlate = RegisterPlateFlow()
        registerPlate.registerPlate(
            request,
            object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", null)
                }

                override fun Success() {
                    dismissMdialog()
                    val response = registerPlate.baseResponse
                    // A null baseResponse leads to no dialog and no result being set.
                    if (response != null) {
                        if (response.isSuccess()) {
                            // Result 801 is set before the info dialog, so it is already in place
                            // when finishRunnable is passed on with that dialog.
                            setResult(801)
                            Utility.showInfoDialog(
                                ctx,
                                "Plaka\n$plate",
                                getString(R.string.opet_plaka_ekleme_basarili),
                                finishRunnable
                            )
                        } else {
                            Utility.showErrorMessage(ctx, response.rError.description, null)
                        }
                    }
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, registerPlate.headerError)
                }
            })
    }

    /**
     * Called only for DoldurGec: from onKvkCheckResult in add mode, or directly from onCreate in
     * update mode.
     */
    private fun loadFuelTypes() {
        showMdialog()
        val getFuelType = GetFuelTypeListFlow()
        getFuelType.fetch(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                val response = getFuelType.response
                if (response != null) {
                    if (response.isSuccess()) {
                        // An empty list leaves nothing to pick, so the error dialog is given
                        // finishRunnable.
                        if (Utility.isEmptyList(response.fuelTypeList)) {
                            Utility.showErrorMessage(
                                ctx,
                                "Uygun akaryakıt tipi bulunamadı",
                                finishRunnable
                            )
                        } else {
                            // Appends one picker row per fuel type, in the same order.
                            // updateSubmitButton runs again afterwards because the button state is
                            // recomputed after the data changes.
                            fuelTypes = response.fuelTypeList
                            for (i in response.fuelTypeList.indices) {
                                expenseItems.add(ExpenseObj(response.fuelTypeList[i].name, -1))
                            }
                            updateSubmitButton()
                        }
                    } else {
                        Utility.showErrorMessage(ctx, response.rError.description, finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, getFuelType.headerError)
            }
        })
    }

    /**
     * PlateNumber is the formatCardGroups result with every space stripped, unlike registerPlate,
     * which sends the raw field join.
     */
    private fun addOpetPlate() {
        showMdialog()
        val plate = Utility.formatCardGroups("${binding.c.text}${binding.d.text}${binding.b.text}")
        val param = OpetPlateInfo()
        param.PlateNumber = plate.replace(" ", "")
        val flow: OpetAddPlateFlow = OpetAddPlateFlow.newInstance()
        // The parameters are handed to submit before execute is called with the listener.
        flow.submit(param)
        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                if (flow.response.isSuccess()) {
                    setResult(801)
                    Utility.showInfoDialog(
                        ctx,
                        "Plaka\n$plate",
                        getString(R.string.opet_plaka_ekleme_basarili),
                        finishRunnable
                    )
                } else {
                    Utility.showSimpleError(ctx, "", flow.response.rError.description, null)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError)
            }
        })
    }

    /**
     * Reached only from onKvkSaveResult for DoldurGec when existingPlate is set. The plate number
     * comes from the locked fields prefilled in init. The fuel type is whatever selectedFuelType
     * holds, either restored from the plate or picked anew.
     */
    private fun updatePlate() {
        showMdialog()
        val plate = Utility.formatCardGroups("${binding.c.text}${binding.d.text}${binding.b.text}")
        val request = UpdatePlateReq(
            existingPlate!!.Id,
            "${binding.c.text}${binding.d.text}${binding.b.text}",
            GasStationCompanys.DOLDURGEC.value,
            selectedFuelType?.id,
            selectedFuelType?.name
        )

        val updatePlate = PlateUpdateFlow()



        updatePlate.updatePlate(request, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                val response = updatePlate.baseResponse
                if (response != null) {
                    if (response.isSuccess()) {
                        setResult(801)
                        Utility.showInfoDialog(
                            ctx,
                            "Plaka\n$plate",
                            getString(R.string.str_update_plate_success),
                            finishRunnable
                        )
                    } else {
                        Utility.showErrorMessage(ctx, response.rError.description, null)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, updatePlate.headerError)
            }
        })
    }

    /**
     * Aytemiz and Poas first go through showMissingInfoCheck with the matching enum, and send the
     * KVK save request only when its callback reports true. Every other type sends it at once. The
     * outcome arrives in onKvkSaveResult.
     */
    private fun ensureKvkAccepted() {
        if (kvkType == KvkType.Aytemiz || kvkType == KvkType.Poas) {
            val pmie =
                if (kvkType == KvkType.Aytemiz) PazaramaMissingInformationEnum.aytemiz
                else PazaramaMissingInformationEnum.poas
            Utility.showMissingInfoCheck(this, pmie) { show ->
                if (show == true) {
                    sendKvkSaveRequest(kvkType)
                }
            }
        } else
            sendKvkSaveRequest(kvkType)

    }
    /**
     * Runs after kvkType is read and before listeners, so setting the prefilled text in update
     * mode fires no text watchers. The updateSubmitButton call at the end covers that instead.
     */
    private fun init() {
        // Only Opet, Aytemiz and DoldurGec get a title. DoldurGec also shows binding.o, which adds
        // the fuel type requirement in updateSubmitButton.
        when (kvkType) {
            KvkType.Opet -> {
                payTitle = str(R.string.opet_aracta_odeme)
            }
            KvkType.Aytemiz -> {
                payTitle = str(R.string.aytemiz_mobile_payment)
            }
            KvkType.DoldurGec -> {
                payTitle = str(R.string.str_doldur_gec_mobile_payment)
                binding.o.visibility = View.VISIBLE
            }

            else -> {

            }
        }
        if (intent.hasExtra("ext_1")) {
            existingPlate = intent.getSerializableExtra("ext_1") as PlateObj
        }
        // Add mode uses toolbar binding.s with editable fields. Update mode uses binding.t, shows
        // the formatted existing plate as its title and locks the three fields.
        if (existingPlate == null) {
            binding.t.root.visibility = View.INVISIBLE
            binding.s.root.visibility = View.VISIBLE
            setSupportActionBar(binding.s.d)
            setToolBar(
                LoginStatusEnum.PayLeftIconText,
                payTitle, "", binding.s.d
            )
            binding.e.a.text = str(R.string.opet_plaka_bilgilerini_girin)
        } else {
            binding.t.root.visibility = View.VISIBLE
            binding.s.root.visibility = View.INVISIBLE
            setSupportActionBar(binding.t.d)
            setToolBar(
                LoginStatusEnum.SearchGrayTwoLine,
                Utility.formatCardGroups(existingPlate!!.PlateNumber),
                str(R.string.update_fuel_type), binding.t.d
            )

            ActionBarSearch.visibility = View.GONE
            ActionBarFilter.visibility = View.GONE

            // The parts are taken as indexes 0 to 2 into c, d and b, the same order in which the
            // fields are joined back into a plate number.
            val plate = Utility.splitCardParts(existingPlate!!.PlateNumber)

            binding.e.a.text = str(R.string.str_plate_update_header)
            binding.c.setText(plate[0])
            binding.d.setText(plate[1])
            binding.b.setText(plate[2])
            binding.c.isEnabled = false
            binding.d.isEnabled = false
            binding.b.isEnabled = false


            // Restores the saved fuel type only when FuelTypeId is present, taking its name from
            // the plate's FuelType.
            existingPlate!!.FuelTypeId?.let {
                selectedFuelType = FuelType(existingPlate!!.FuelType!!, it)
                binding.v.text = selectedFuelType!!.name
            }

        }

        // eklediğiniz alana basıldığında tıklanacak bir alan oluşturmak için
        val linkableText5 = binding.h.f.text
        // Characters 0 to 19 of binding.h.f become a link to kvkTitlePrefix plus kvkType.value,
        // opened with request code 720. That is the same code used when ticking binding.h.a, so
        // onActivityResult treats both the same way.
        val commentable5 = SpannableString(linkableText5)

        commentable5.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = ApplicationConstants.kvkTitlePrefix + kvkType.value;

                val browserIntent = BrowserActivity.create(
                    true, ctx, getString(
                        R.string.kvkMuvafakatnameTitle
                    ), url
                )
                startActivityForResult(browserIntent, 720)
            }

        }, 0, 19, 0)
        val clr5 = Utility.getColorCompat(R.color.wallet_regular_pink)
        // Colors the same 0 to 19 range as the link.
        commentable5.setSpan(ForegroundColorSpan(clr5), 0, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.h.f.setText(commentable5)
        binding.h.f.isClickable = true
        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
        binding.h.f.movementMethod = LinkMovementMethod.getInstance()

        //eklediğiniz alana basıldığında tıklanacak bir alan oluşturmak için
        val linkableText6 = binding.h.g.text
        // Same construction for binding.h.g, opening kvkPrefix plus kvkType.value with request
        // code 710, which matches binding.h.b.
        val commentable6 = SpannableString(linkableText6)

        commentable6.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = ApplicationConstants.kvkPrefix + kvkType.value;

                val browserIntent = BrowserActivity.create(
                    true, ctx, getString(
                        R.string.kvkMuvafakatname
                    ), url
                )
                startActivityForResult(browserIntent, 710)
            }

        }, 0, 19, 0)
        val clr6 = Utility.getColorCompat(R.color.wallet_regular_pink)
        commentable6.setSpan(ForegroundColorSpan(clr6), 0, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.h.g.setText(commentable6)
        binding.h.g.isClickable = true
        binding.h.g.movementMethod = LinkMovementMethod.getInstance()
        // No watchers are attached yet, so the button state is computed here once.
        // setupAgreementListeners then asks the SDK for the communication agreement.
        updateSubmitButton()
        setupAgreementListeners()
    }



    private fun listeners() {

        binding.c.addAfterTextChangedListener {
            updateSubmitButton()
        }

        binding.d.addAfterTextChangedListener {
            updateSubmitButton()
        }

        // AllCaps is appended to the existing filters rather than replacing them, and it affects
        // only text entered from now on, not the text init already set.
        binding.d.filters = binding.d.filters + InputFilter.AllCaps()

        binding.b.addAfterTextChangedListener {
            updateSubmitButton()
        }

        // Ticking opens the agreement page until acceptance is recorded. onActivityResult sets
        // isFirstAgreementAccepted before setting isChecked to true, so when the listener fires
        // again it sees the flag and does not reopen the page.
        binding.h.a.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!isFirstAgreementAccepted) {
                    val url = ApplicationConstants.kvkTitlePrefix + kvkType.value;
                    val browserIntent = BrowserActivity.create(
                        true,
                        ctx,
                        getString(R.string.kvkMuvafakatnameTitle),
                        url
                    )
                    startActivityForResult(browserIntent, 720)
                }

            }
            updateSubmitButton()
        }


        // Same pattern for the second agreement, with request code 710 and
        // isSecondAgreementAccepted.
        binding.h.b.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                if (!isSecondAgreementAccepted) {
                    val url = ApplicationConstants.kvkPrefix + kvkType.value;
                    val browserIntent =
                        BrowserActivity.create(
                            true,
                            ctx,
                            getString(R.string.kvkMuvafakatname),
                            url
                        )
                    startActivityForResult(browserIntent, 710)
                }
            }
            updateSubmitButton()
        }

        // ensureKvkAccepted only starts the KVK save; the plate request follows later in
        // onKvkSaveResult. The communication agreement approval is sent straight after, based on
        // the checkbox state at click time, without waiting for that result.
        binding.a.setOnClickListener {
            ensureKvkAccepted()
            if(communicationAgreementFlow.accepted){
                PzSDKContainer.getInstance().approveCommunicationAgreement(communicationAgreementFlow.agreementId)
            }


        }

        // A second watcher on binding.c and binding.d moves focus forward when the text length is
        // exactly 2 and exactly 5 respectively.
        binding.c.addAfterTextChangedListener {
            if (binding.c.text?.length == 2) {
                binding.d.requestFocus()
            }
        }
        binding.d.addAfterTextChangedListener {
            if (binding.d.text?.length == 5) {
                binding.b.requestFocus()
            }
        }

        // binding.o is made visible only for DoldurGec in init.
        binding.o.setOnClickListener {
            showFuelTypePicker()
        }

    }

    /**
     * Request codes 710 and 720 come from the agreement pages opened by the checkboxes or links.
     * RESULT_OK records acceptance and ticks the box. RESULT_CANCELED unticks the box but leaves
     * any earlier acceptance flag unchanged. Other code and result pairs are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 710 && resultCode == RESULT_OK) {
            isSecondAgreementAccepted = true
            binding.h.b.isChecked = true
            updateSubmitButton()
        } else if (requestCode == 710 && resultCode == RESULT_CANCELED) {
            binding.h.b.isChecked = false
            updateSubmitButton()
        } else if (requestCode == 720 && resultCode == RESULT_OK) {
            isFirstAgreementAccepted = true
            binding.h.a.isChecked = true
            updateSubmitButton()
        } else if (requestCode == 720 && resultCode == RESULT_CANCELED) {
            binding.h.a.isChecked = false
            updateSubmitButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first because init and listeners both read the lateinit kvkType.
        kvkType = intent.getSerializableExtra("ext_0") as KvkType
        init()
        listeners()
        // The agreement block starts hidden. While it is hidden, updateSubmitButton ignores both
        // agreement checkboxes. onKvkCheckResult shows it when the check asks for it.
        binding.h.c.visibility = View.GONE
        // With ext_1 (update mode) no KVK check is requested, so the agreement block stays hidden
        // and only DoldurGec loads fuel types. In add mode the check result drives both.
        if (intent.hasExtra("ext_1")) {
            if (kvkType == KvkType.DoldurGec) {
                loadFuelTypes()
                binding.h.c.visibility = View.GONE
            }
        } else {
            sendKvkCheckRequest(kvkType)
        }

    }

    /**
     * Shows the agreement block only when the check asks for it, then recomputes the button, since
     * that visibility changes which conditions apply.
     */
    override fun onKvkCheckResult(show: Boolean) {
        if (!show) {
            binding.h.c.visibility = View.GONE
        } else {
            binding.h.c.visibility = View.VISIBLE
        }
        updateSubmitButton()

        if (kvkType == KvkType.DoldurGec) {
            loadFuelTypes()
        }
    }

    /**
     * On success, dispatches by kvkType: Opet goes to addOpetPlate and Aytemiz registers.
     * DoldurGec registers in add mode or updates when existingPlate is set. Other types send no
     * plate request.
     */
    override fun onKvkSaveResult(isSucceed: Boolean) {
        if (isSucceed) {
            when (kvkType) {
                KvkType.Opet -> {
                    addOpetPlate()
                }
                KvkType.Aytemiz -> {
                    registerPlate(GasStationCompanys.AYTEMIZ.value)
                }
                KvkType.DoldurGec -> {

                    if (existingPlate == null) {
                        registerPlate(GasStationCompanys.DOLDURGEC.value)
                    } else {
                        updatePlate()
                    }
                }
                else -> {
                }
            }
        } else {
            Utility.showErrorMessage(ctx, "", null)
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen name is the class simple name joined to payTitle with a colon. onStop ends
        // the same name, so payTitle has to stay the same between the two calls.
        DataroidService
            .startScreen(ctx, GenericRegisterPlateActivity::class.java.simpleName + ":" + payTitle)
    }

    override fun onStop() {
        super.onStop()
        DataroidService
            .endScreen(ctx, GenericRegisterPlateActivity::class.java.simpleName + ":" + payTitle)
    }
}
