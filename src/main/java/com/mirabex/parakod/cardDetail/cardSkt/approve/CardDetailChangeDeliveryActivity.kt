/*
 * Lets the user see and change how the card named by a token is delivered: to a listed address, to
 * a branch, or to a temporary address with country, city, town, zip code, address and end date.
 * initUI reads the token and starts fetchCardDeliveryAddress, which fills the radio rows and, when
 * one is returned, the temporary address form. User actions and picker results update shared flags
 * such as isTempAddressMode, cityPicked, townPicked, dateSelected, branchCode and deliveryCode,
 * and updateSaveButton reads these flags each time. City, district and branch come from activities
 * started for a result and routed by request code in onActivityResult. Save sends either the
 * temporary address or the delivery choice, and on success a message's callback opens the home
 * page.
 */
package com.mirabex.parakod.cardDetail.cardSkt.approve

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardDetail.cardSkt.popup.GetCardDeliveryAddressFlow
import com.mirabex.parakod.cardDetail.cardSkt.popup.GetCardDeliveryAddressRes
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.ActivityCardTemporaryAddressBinding
import com.mirabex.parakod.enums.CountryCodeEnum
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListActivity
import com.mirabex.parakod.leftMenu.profile.AdresIlSecimKartSKTActivity
import com.mirabex.parakod.leftMenu.profile.AdresIlceSecimKartSKTActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.isDateExpired
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * State is shared across the fetch callback, the click listeners and the picker results, so every
 * handler that changes a flag calls updateSaveButton afterwards to re-evaluate the button.
 */
class CardDetailChangeDeliveryActivity : BaseWalletActivity() {

    companion object {
        /**
         * Puts the token under "ext_1", which initUI reads back; if it is missing there, the token
         * becomes an empty string.
         */
        fun createIntent2(context: Context, cardToken: String): Intent {
            return Intent(context, CardDetailChangeDeliveryActivity::class.java)
                .putExtra("ext_1", cardToken)
        }
    }

    private val binding: ActivityCardTemporaryAddressBinding by dataBinding(R.layout.activity_card_temporary_address)
    /**
     * Set true by the date picker or by a returned temporary address; cleared by any country, city
     * or town change, because those also clear the end date field.
     */
    var dateSelected = false
    lateinit var cardToken:String
    /**
     * The three request codes are matched in onActivityResult to send each result to its own
     * handler.
     */
    private val requestCity = 1
    private val requestDistrict = 2
    private val requestBranch = 3
    /**
     * The same keys send the current index to the city and district pickers and read the chosen
     * index and name back from their results.
     */
    private val indexExtraKey = "billTypeIndex"
    private val stringExtraKey = "billTypeString"
    private var lastDistrictIndex = 0
    /**
     * Selects which rule updateSaveButton applies and which call the save button makes.
     */
    private var isTempAddressMode = false
    private var countryPicked = false
    /**
     * Zero counts as no branch chosen; with the branch radio checked, updateSaveButton keeps the
     * button disabled until this is non-zero.
     */
    private var branchCode = 0
    /**
     * Assigned only when the fetch response reports success; it is read only inside that same
     * branch.
     */
    lateinit var getCardDeliveryAddressRes:GetCardDeliveryAddressRes
    /**
     * Must hold a value before a save outside temporary mode. It is set by a selected fetched row,
     * a returned temporary address, or any radio click.
     */
    lateinit var deliveryCode:String
    /**
     * Holds either the picker's text in day.month.year form or the server's EndDate. Save in
     * temporary mode does nothing while it is null.
     */
    private var selectedDate: String? = null
    var cityPicked = false
    var townPicked = false
    var countryCode = CountryCodeEnum.Turkiye

    /**
     * Shows the progress dialog, sets the token on the shared flow instance, then loads. The
     * listener callbacks fill the UI and the shared state from flow.response.
     */
    private fun fetchCardDeliveryAddress(cardToken: String) {
        showMdialog()
        val cardDeliveryAddressFlow =  GetCardDeliveryAddressFlow.getInstance()
        cardDeliveryAddressFlow.requestDeliveryAddress(cardToken)
        cardDeliveryAddressFlow.loadAddresses(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                // A transport-level Success can still carry a failed response, so isSuccess
                // decides between filling the screen and showing rError.
                if (cardDeliveryAddressFlow.response.isSuccess)
                {
                    getCardDeliveryAddressRes = cardDeliveryAddressFlow.response
                    if (cardDeliveryAddressFlow.response.addresses.isNotEmpty()) {
                        // Only codes starting with I, E or S fill a row; others are ignored.
                        // `deliveryCode` takes the letter of the selected item. A returned temp
                        // address below then overrides it with "G".
                        for (item in cardDeliveryAddressFlow.response.addresses) {
                            when {
                                item.deliveryCode.startsWith("I") -> {
                                    if (item.isSelected) deliveryCode = "I"
                                    binding.txtAddressI.setText(item.address)
                                    binding.radiobtnAddressI.visibility = View.VISIBLE
                                    binding.txtAddressI.visibility = View.VISIBLE
                                    binding.radiobtnAddressI.isChecked = item.isSelected
                                    if (item.isSelected) updateSaveButton(true)
                                }
                                item.deliveryCode.startsWith("E") -> {
                                    if (item.isSelected) deliveryCode = "E"
                                    binding.txtAddressE.setText(item.address)
                                    binding.radiobtnAddressE.visibility = View.VISIBLE
                                    binding.txtAddressE.visibility = View.VISIBLE
                                    binding.radiobtnAddressE.isChecked = item.isSelected
                                    if (item.isSelected) updateSaveButton(true)
                                }
                                item.deliveryCode.startsWith("S") -> {
                                    // Each branch row's code is kept even when it is not selected,
                                    // so a later branch radio click can pass the non-zero check in
                                    // updateSaveButton without picking a branch again.
                                    branchCode = item.deliveryBranchCode
                                    if (item.isSelected) deliveryCode = "S"
                                    binding.txtBranch.visibility = View.VISIBLE
                                    binding.radiobtnBranch.visibility = View.VISIBLE
                                    binding.txtBranch.setText(item.address)
                                    branchCode = item.deliveryBranchCode
                                    binding.radiobtnBranch.isChecked = item.isSelected
                                    if (item.isSelected) updateSaveButton(true)
                                }
                            }
                        }
                    }
                    // The temporary address radio appears only when the response allows it; the
                    // form below is filled only when one is returned.
                    binding.radiobtnTemp.setViewVisibleIf(getCardDeliveryAddressRes.displayTempAddress)

                    // A returned temporary address switches on temporary mode and sets every
                    // picked flag, so the button can enable at once without the user choosing the
                    // city, town or date again.
                    if (getCardDeliveryAddressRes.tempAddressReturn) {
                        binding.inputCity.setText(getCardDeliveryAddressRes.TempAddress.CityName)
                        binding.inputTown.setText(getCardDeliveryAddressRes.TempAddress.TownName)
                        binding.inputZipCode.setText(getCardDeliveryAddressRes.TempAddress.ZipCode)
                        binding.inputEndDate.setText(getCardDeliveryAddressRes.TempAddress.EndDate)
                        binding.inputAddress.setText(getCardDeliveryAddressRes.TempAddress.Address)
                        townCode = getCardDeliveryAddressRes.TempAddress.TownCode
                        cityCode = getCardDeliveryAddressRes.TempAddress.CityCode
                        countryCode = getCardDeliveryAddressRes.TempAddress.CountryCode
                        binding.radiobtnTemp.isChecked = true
                        // The matching country radio is checked by hand here, because only a click
                        // runs the radio listeners that set countryCode.
                        if (getCardDeliveryAddressRes.TempAddress.CountryCode == CountryCodeEnum.Kıbrıs)
                        {
                            binding.radiobtnCyprus.isChecked = true
                            countryCode = CountryCodeEnum.Kıbrıs
                        }
                        else
                        {
                            binding.radiobtnTurkey.isChecked = true
                            countryCode = CountryCodeEnum.Turkiye
                        }

                        isTempAddressMode = true
                        deliveryCode = "G"
                        // Hides the branch row and shows the city/town block and the form, as the
                        // temporary radio listener would.
                        binding.layoutSelectBranch.visibility = View.GONE
                        binding.linearIlIlce.show()
                        binding.layoutTempAddress.show()

                        countryPicked = true
                        cityPicked = true
                        townPicked = true
                        dateSelected = true

                        selectedDate = getCardDeliveryAddressRes.TempAddress.EndDate
                        cityCode = getCardDeliveryAddressRes.TempAddress.CityCode
                        townCode = getCardDeliveryAddressRes.TempAddress.TownCode

                        // EndDate must be in dd.MM.yyyy form: it is parsed with that pattern and
                        // printed again as day, short Turkish month name and year in the info
                        // text. Text in another form makes parse throw ParseException.
                        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale("tr"))
                        val inputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy")
                        binding.txtTempAddressInfo.text = "Geçici adresiniz ${outputFormat.format(
                            inputFormat.parse(
                                getCardDeliveryAddressRes.TempAddress.EndDate
                            )
                        )} tarihine kadar geçerlidir."
                        updateSaveButton(true)
                    }
                    // A validity date that is non-empty and not reported expired replaces the time
                    // in the class-level calendar. showDatePicker uses that calendar as its upper
                    // bound; otherwise the bound stays at the moment the activity was created.
                    val validityDate = cardDeliveryAddressFlow.response.ValidityDate
                    if (validityDate.isNotEmpty() && !isDateExpired(validityDate) ) {
                        val dateFormat2 = SimpleDateFormat("dd.MM.yyyy")
                        val date = dateFormat2.parse(validityDate)
                        calendar.time = date
                    }
                } else {
                    // A failed response shows its error and passes finishRunnable, the same
                    // runnable the Exception path passes.
                    Utility.showResponseError(ctx, cardDeliveryAddressFlow.response.rError, finishRunnable)
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                // The header error comes from the flow, not from the response body.
                Utility.showHeaderError(ctx, cardDeliveryAddressFlow.headerErrorResponse)
            }
        })
    }

    /**
     * Every value is passed straight through to the flow request together with the activity's
     * cardToken. The success and failure handling matches updateDeliveryChoice.
     */
    private fun updateCustomerTempAddress(
        endDate: String,
        address: String,
        cityCode: String,
        cityName: String,
        townCode: String,
        townName: String,
        zipCode: String,
        countryCode: CountryCodeEnum
    ) {
        showMdialog()
        val updateCustomerTempAddressInfoFlow =  UpdateCustomerTempAddressInfoFlow.getOrCreateInstance()
        updateCustomerTempAddressInfoFlow.updateRequest(cardToken, endDate, address, cityCode, cityName, townCode, townName, zipCode, countryCode)
        updateCustomerTempAddressInfoFlow.updateTempAddressInfo(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                if (updateCustomerTempAddressInfoFlow.response.isSuccess) {
                    // The success text is shown through showErrorMessage. Its callback starts the
                    // home page only after the message is acknowledged.
                    Utility.showErrorMessage(ctx, getString(R.string.process_success_completed)) {
                        startActivity(HomePageActivity.createIntent(ctx))
                    }
                } else {
                    // Passes null as the runnable here, while the fetch failure passes
                    // finishRunnable.
                    Utility.showResponseError(ctx, updateCustomerTempAddressInfoFlow.response.rError, null)
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, updateCustomerTempAddressInfoFlow.headerErrorResponse)
            }
        })
    }

    /**
     * branchCode is sent for every delivery code, not only for "S". It is whatever value the fetch
     * or the branch picker last stored.
     */
    private fun updateDeliveryChoice(cardToken: String, deliveryCode: String, branchCode: Int) {
        showMdialog()
        val updateDeliveryChoiceFlow =  UpdateDeliveryChoiceFlow.getOrCreateInstance()
        updateDeliveryChoiceFlow.updateRequest(cardToken, deliveryCode, branchCode)
        updateDeliveryChoiceFlow.updateDeliveryChoice(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                if (updateDeliveryChoiceFlow.response.isSuccess) {
                    Utility.showErrorMessage(ctx, getString(R.string.process_success_completed)) {
                        startActivity(HomePageActivity.createIntent(ctx))
                    }
                } else {
                    Utility.showResponseError(ctx, updateDeliveryChoiceFlow.response.rError, null)
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, updateDeliveryChoiceFlow.headerErrorResponse)
            }
        })
    }

    private fun showDatePicker() {
        // This local calendar shadows the class field, which is why the max date below is read
        // through this.calendar.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(ctx, { view, selectedYear, selectedMonth, selectedDay ->
            dateSelected = true
            updateSaveButton(true)
            // The month from the picker is zero-based, so it gets one added, and neither day nor
            // month is zero-padded: day 5 with month index 2 gives text beginning "5.3.".
            selectedDate = "$selectedDay.${selectedMonth + 1}.$selectedYear"
            binding.inputEndDate.setText(selectedDate)
        }, year, month, day)
        // Both buttons are relabeled, and the dialog itself is passed as their click listener, so
        // the date callback still fires on the positive button.
        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_POSITIVE,
            "Seç",
            datePickerDialog
        )
        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_NEGATIVE,
            "İptal",
            datePickerDialog
        )
        // The earliest selectable date is the current moment, so past end dates cannot be chosen.
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        // Latest selectable date is the validity date loaded with the addresses
        datePickerDialog.datePicker.maxDate = this.calendar.timeInMillis
        datePickerDialog.show()
    }
    private fun onBranchResult(data: Intent) {
        val selectedBranch =
            data.getSerializableExtra("ext_1") as GetCardDeliveryOptionBranchListResObj.BranchModel
        // The branch code must be numeric text, because toInt throws NumberFormatException
        // otherwise. A non-zero value lets the branch radio enable saving.
        branchCode = selectedBranch.code.toInt()
        binding.txtBranch.setText(selectedBranch.name)
        updateSaveButton(true)
    }

    private fun onCityResult(data: Intent) {
        val cName = data.getStringExtra(stringExtraKey)
        binding.inputCity.setText(cName)
        // When the extra is absent, the index falls back to -1, the same value as "nothing chosen"
        // in cityIndex.
        val tmp = data.getIntExtra(indexExtraKey, -1)
        cityCode = data.getStringExtra("ext_0") ?: ""
        cityIndex = tmp
        cityPicked = true
        // A new city invalidates the town, address, zip and date, so all are cleared and the town
        // picker is enabled. With townPicked false, the button stays disabled in temporary mode
        // even though true is passed.
        binding.inputTown.isEnabled = true
        townPicked = false
        dateSelected = false
        binding.inputTown.text = ""
        binding.inputAddress.setText("")
        binding.inputZipCode.setText("")
        binding.inputEndDate.setText("")
        updateSaveButton(true)
    }

    private fun onDistrictResult(districtData: Intent) {
        val dName = districtData.getStringExtra(stringExtraKey)
        binding.inputTown.setText(dName)
        val tmp = districtData.getIntExtra(indexExtraKey, -1)
        // The town code is read from "TownId", while the city code came from "ext_0"; if the key
        // is missing, it is an empty string.
        townCode = districtData.getStringExtra("TownId") ?: ""
        lastDistrictIndex = tmp
        districtIndex = tmp
        townPicked = true
        binding.inputAddress.setText("")
        binding.inputZipCode.setText("")
        binding.inputEndDate.setText("")
        // A new town clears the address, zip and end date, so the date must be picked again before
        // temporary-mode saving is enabled.
        dateSelected = false
        updateSaveButton(true)
    }

    /**
     * In temp mode the button looks enabled only when city, town and date are picked and zip code
     * and address are non-blank. With the branch radio checked it needs a non-zero `branchCode`;
     * otherwise `conditionsMet` alone decides. The background, enabled and clickable all follow
     * that result.
     */
    private fun updateSaveButton(conditionsMet: Boolean) {
        val isSaveButtonEnabled = if (isTempAddressMode) {
            cityPicked && townPicked && dateSelected &&
                    binding.inputZipCode.text.toString().isNotBlank() &&
                    binding.inputAddress.text.toString().isNotBlank() &&
                    conditionsMet
        } else {
            // For example, with the branch radio checked and branchCode 0, passing true still
            // gives a disabled, gray button.
            if (binding.radiobtnBranch.isChecked) {
                branchCode != 0 && conditionsMet
            } else {
                conditionsMet
            }
        }
        val backgroundResource = if (isSaveButtonEnabled) {
            R.drawable.rounded_pink_background
        } else {
            R.drawable.rounded_gray_background
        }
        binding.btnSave.setBackgroundResource(backgroundResource)
        // Note that enabled/clickable use `isSaveButtonEnabled`, like the background.
        binding.btnSave.isEnabled = isSaveButtonEnabled
        binding.btnSave.isClickable = isSaveButtonEnabled
    }
    /**
     * Both indexes start at -1 for no selection and are sent to the pickers so they can mark the
     * current choice.
     */
    var cityIndex = -1
    var districtIndex = -1
    private var cityCode = ""
    private var townCode = ""
    /**
     * Starts at creation time; fetchCardDeliveryAddress may move it to the validity date, and
     * showDatePicker reads it as the latest selectable date.
     */
    val calendar = Calendar.getInstance()

    private fun initUI() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(mToolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            getString(R.string.str_change_address_title),
            "",
            mToolbar
        )
        findViewById<MaksimumTextView>(R.id.toolbar_title).text =
            resources.getString(R.string.str_change_address_title)

        // The token must be read before the fetch below, which uses it, and before any save call.
        cardToken = intent.getStringExtra("ext_1")?:""

        fetchCardDeliveryAddress(cardToken)
        // Starts the button as disabled; it changes again only when a fetch callback, a listener
        // or a picker result calls updateSaveButton.
        updateSaveButton(false)

        binding.radiobtnAddressI.setOnClickListener {
            // isTempAddressMode is set before updateSaveButton because that method reads it to
            // choose its rule.
            isTempAddressMode = false
            binding.layoutTempAddress.visibility = View.GONE
            updateSaveButton(true)
            deliveryCode = "I"
            binding.layoutSelectBranch.visibility = View.GONE
        }

        binding.radiobtnBranch.setOnClickListener {
            // The radio is already checked when this runs, so updateSaveButton applies the
            // non-zero branchCode check.
            isTempAddressMode = false
            binding.layoutTempAddress.visibility = View.GONE
            updateSaveButton(true)
            deliveryCode = "S"
            binding.layoutSelectBranch.visibility = View.VISIBLE
        }

        binding.radiobtnAddressE.setOnClickListener {
            isTempAddressMode = false
            binding.layoutTempAddress.visibility = View.GONE
            updateSaveButton(true)
            deliveryCode = "E"
            binding.layoutSelectBranch.visibility = View.GONE
        }

        binding.radiobtnTemp.setOnClickListener {
            // Entering temporary mode keeps any earlier picked flags; if they are unset, the
            // button stays disabled until city, town, date, zip and address are all filled.
            isTempAddressMode = true
            binding.layoutTempAddress.visibility = View.VISIBLE
            updateSaveButton(true)
            deliveryCode = "G"
            binding.layoutSelectBranch.visibility = View.GONE
        }

        binding.radiobtnTurkey.setOnClickListener {
            // Switching country clears city, town and the rest of the form and resets their flags,
            // because city and town lists depend on the country. Passing false disables the
            // button.
            countryPicked = true
            countryCode = CountryCodeEnum.Turkiye
            binding.linearIlIlce.visibility =  View.VISIBLE
            cityPicked = false
            townPicked = false
            dateSelected = false
            binding.inputTown.text = ""
            binding.inputCity.text = ""
            binding.inputAddress.setText("")
            binding.inputZipCode.setText("")
            binding.inputEndDate.setText("")
            updateSaveButton(false)
        }

        binding.radiobtnCyprus.setOnClickListener {
            countryPicked = true
            countryCode = CountryCodeEnum.Kıbrıs
            binding.linearIlIlce.visibility =  View.VISIBLE
            cityPicked = false
            townPicked = false
            dateSelected = false
            binding.inputTown.text = ""
            binding.inputCity.text = ""
            binding.inputAddress.setText("")
            binding.inputZipCode.setText("")
            binding.inputEndDate.setText("")
            updateSaveButton(false)
        }

        binding.inputCity.setOnClickListener {
            // The current city index and country code are passed so the picker can show the right
            // list and mark the current choice.
            val intent = Intent(ctx, AdresIlSecimKartSKTActivity::class.java)
                .putExtra(indexExtraKey, cityIndex)
                .putExtra("countryCode",countryCode)
            startActivityForResult(intent, requestCity)
        }

        binding.inputTown.setOnClickListener {
            // The district picker gets the chosen city code under "ext_0". Before a city is
            // picked, that code is an empty string.
            val intent =
                Intent(ctx, AdresIlceSecimKartSKTActivity::class.java).putExtra(
                    "ext_0",
                    cityCode
                ).putExtra(indexExtraKey, districtIndex)
            startActivityForResult(intent, requestDistrict)
        }

        binding.btnSave.setOnClickListener {
            // Temporary mode sends the form fields, with names taken from the visible text and
            // codes from the stored fields. Other modes send deliveryCode and branchCode.
            if (isTempAddressMode) {
                selectedDate?.let {
                    updateCustomerTempAddress(
                        selectedDate!!,
                        binding.inputAddress.text.toString(),
                        cityCode,
                        binding.inputCity.text.toString(),
                        townCode,
                        binding.inputTown.text.toString(),
                        binding.inputZipCode.text.toString(),
                        countryCode
                    )
                }
            } else {
                updateDeliveryChoice(cardToken, deliveryCode, branchCode)
            }
        }

        binding.inputEndDate.setOnClickListener { showDatePicker() }


        // The address and zip checks in updateSaveButton read the live text, so every edit
        // re-evaluates the button.
        binding.inputAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSaveButton(true)
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int,
            ) {
            }
        })

        binding.inputZipCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateSaveButton(true)
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int,
            ) {
            }
        })

        binding.layoutSelectBranch.setOnClickListener {
            // The chosen branch comes back under "ext_1" and is handled by onBranchResult.
            val intent = NearBranchesListActivity.createIntent(ctx,null,false)
            startActivityForResult(intent,requestBranch)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Each handler then expects a non-null Intent, since
        // data is force-unwrapped.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCity -> onCityResult(data!!)
                requestDistrict -> onDistrictResult(data!!)
                requestBranch -> onBranchResult(data!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All views, listeners and the first fetch are set up in initUI after the base class's
        // onCreate.
        initUI()
    }
}
