/*
 * Runs a lost or stolen card report as two calls through one shared flow object. Picking lost or
 * stolen sends a preliminary request, and its successful response is stored in firstResponse.
 * applyFirstResponse then reads that response to set up delivery options, notices, the name list
 * and any saved temporary address. Child screens return the user's picks through onActivityResult
 * into processObj and boolean flags, and updateSubmitButton re-checks the form after each change.
 * The send button builds the final request from the same form, and on success it shows a message
 * and opens the home page.
 */
package com.mirabex.parakod.cardsettings.common

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.model.CityOrTownObj
import com.mirabex.parakod.cardsettings.model.KayipCalintiProcessObj
import com.mirabex.parakod.cardsettings.model.KayipCalintiType
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityKayipCalintiBinding
import com.mirabex.parakod.enums.CountryCodeEnum
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.KrediKartKayipCalintiBasvuruFlow
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListV4Activity
import com.mirabex.parakod.leftMenu.profile.AdresIlSecimKartSKTActivity
import com.mirabex.parakod.leftMenu.profile.AdresIlceSecimKartSKTActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListV4ResObj
import com.mirabex.parakod.walletObjects.LostStolenCardNotificationReqeust
import com.mirabex.parakod.walletObjects.LostStolenCardNotificationResponse
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Kredi kartı kayıp veya çalıntı bildirimi akışını yöneten ekran.
 * İlk istekten sonra dönen verilere göre alanları, seçenekleri ve yeni kart bilgisini gösterir.
 * Başarılı istekten sonra sonuç mesajını ya tekrar bu ekranı yenileyerek ya da ana sayfaya yönlendirerek tamamlar.
 */
class KartAyarlariKayipCalintiActivity : BaseWalletActivity() {

    companion object {
        /** Ekran akışını başlatan diğer ekranların bu sayfayı aynı yapıyla açması için intent üretmek. */
        @JvmStatic
        fun newInstance(context: Context, cardObj: CreditCardObj): Intent {
            // The card travels under the key "ext_0", which onCreate reads back, so both places
            // must use the same key.
            return Intent(context, KartAyarlariKayipCalintiActivity::class.java)
                .putExtra("ext_0", cardObj)
        }
    }

    /**
     * Every view access in the class goes through this binding.
     */
    private val viewBinding: ActivityKayipCalintiBinding by bindContentView(R.layout.activity_kayip_calinti)
    /**
     * Counts the delivery radio buttons that the last applyFirstResponse made visible; a count of
     * exactly 1 triggers automatic selection.
     */
    private var visibleOptionCount: Int = 0
    /**
     * Set true only when a name result (701) arrives; every submit path except declining a new
     * card requires it.
     */
    private var nameSelected: Boolean = false
    /**
     * True while the new card notice shows its detail text; the new-card group listener resets it
     * to false so each redraw starts from the short text.
     */
    private var newCardNoticeExpanded: Boolean = false
    /**
     * True while the quick credit notice shows its long text; flipped only by tapping the link.
     */
    private var quickCreditNoticeExpanded: Boolean = false
    /**
     * Set true by the city result (702); only the temporary address path of updateSubmitButton
     * checks it.
     */
    private var citySelected: Boolean = false
    /**
     * Set true by the town result (703); like citySelected, only the temporary address check reads
     * it.
     */
    private var townSelected: Boolean = false
    /**
     * Set true once a date is picked; required only for temporary address delivery.
     */
    private var dateSelected: Boolean = false
    private var branchMissing: Boolean = false
    /**
     * Copied from the preliminary response and used later to choose the final success message.
     */
    private var bhsFlag: Boolean = false
    /**
     * Null when the intent carries no card of this type; every read uses safe calls.
     */
    private var card: CreditCardObj? = null
    /**
     * Overwritten by every successful response, including the final one, so code that reads it
     * depends on the preliminary call having succeeded first.
     */
    private lateinit var firstResponse: LostStolenCardNotificationResponse

    /**
     * Holds the picked city, town, branch, country and the new-card choice, which the final
     * request reads.
     */
    private val processObj = KayipCalintiProcessObj()

    /** Geçici adres bitiş tarihi seçicisinin üst sınırı. */
    private val validityCalendar: Calendar = Calendar.getInstance()

    /**
     * The card must be read before init, because init fills the card number and name from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast gives null instead of throwing when the extra is missing or has another
        // type.
        card = intent.getSerializableExtra("ext_0") as? CreditCardObj

        // Listeners are attached only after init, so the checked-state changes init makes do not
        // reach them and do not send a request.
        init()
        listeners()
    }

    /**
     * Sets the toolbar and header, shows the card number and holder name, and puts the form into
     * its starting state.
     */
    private fun init() = viewBinding.run {
        setSupportActionBar(viewBinding.toolbarContainer.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, "Kayıp Bildirimi", "", toolbarContainer.toolbar)
        layoutHeader.txtPageTitle.text = str(R.string.text_kayip_calinti_header)

        // Shows null text when no card was passed in.
        txtCardNo.text = card?.akil_cardNo
        /** Müşteri adı boşsa kart üzerindeki isim gösterilir. */
        txtUserName.text = (
            if (card?.akil_customerName != "") card?.akil_customerName else card?.akil_embossName
        )

        // The new card option starts on, and the three groups are cleared, so nothing is requested
        // until the user picks lost or stolen.
        switchYeniKartAl.isChecked = true
        radioGroupKayipCalinti.clearCheck()
        rdgTeslimAlani.clearCheck()
        radioGroupIlulke.clearCheck()
        // The delivery area is hidden for digital cards.
        Utility.setViewGone(layoutTeslimAlani, card?.isAkil_isDigitalCard)
    }

    /**
     * Wires every view on the screen to a handler; most handlers end by calling updateSubmitButton
     * so the send button follows the form.
     */
    private fun listeners() = viewBinding.run {
        /** Kullanıcının ekranı kapatmasını ve önceki akışa dönmesini sağlamak. */
        imgClose.setOnClickListener { finish() }

        // Tapping the whole address row focuses the text field and toggles the keyboard; the
        // postal code row below works the same way.
        clAdresLayoutTemporary.setOnClickListener {
            txtAddress.requestFocus()
            Utility.toggleKeyboard(ctx)
        }

        clPostalCode.setOnClickListener {
            txtPostalCode.requestFocus()
            Utility.toggleKeyboard(ctx)
        }

        /** Yeni kart seçildiğinde ilgili teslim ve özet alanlarının açılması. */
        radioGroupYeniKart.setOnCheckedChangeListener { _, _ ->
            processObj.isNeedNew = switchYeniKartAl.isChecked
            // The delivery fields stay visible only while the new card switch is on.
            Utility.setViewVisible(layoutAlanlarWithYeniKart, switchYeniKartAl.isChecked)
            // Collapses the notice so updateNewCardNotice redraws the short text.
            newCardNoticeExpanded = false
            // Declining a new card hides the branch row and warning; otherwise they are shown
            // again only if branch delivery is already chosen.
            if (radYeniKartAlNo.isChecked) {
                layoutBranch.visibility = View.GONE
                txtWarning.visibility = View.GONE
            } else {
                if (switchYeniKartAl.isChecked and radioKart.isChecked) {
                    layoutBranch.visibility = View.VISIBLE
                    txtWarning.visibility = View.VISIBLE
                }
            }
            // The notice is redrawn for the new choice before the button state is checked again.
            updateNewCardNotice()
            updateSubmitButton()
        }

        /** Bilgi ikonunun altında açıklama penceresini göstermek. */
        imgCashbackInfo.setOnClickListener {
            // Each tap builds a new popup; making it focusable and touchable outside lets a tap
            // outside close it.
            val popupWindow = PopupWindow(ctx)
            popupWindow.contentView = layoutInflater.inflate(R.layout.popup_content_kcb, null)
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(BitmapDrawable())

            // The popup opens directly below the info icon.
            popupWindow.showAsDropDown(imgCashbackInfo)
        }

        /** Formdaki seçimlerle bildirimi onaylayıp son isteği göndermek. */
        btnGonder.setOnClickListener {
            // Builds the final request from the form's current state; isApprove is 0 here, unlike
            // the preliminary request.
            val request = LostStolenCardNotificationReqeust()
            // Digital wins over debit, and debit and prepaid both give "D"; a card flagged as both
            // digital and debit sends "DG", and a card with no flag set sends "C".
            val cardType = if (card?.isAkil_isDigitalCard == true)
                "DG"
            else if (card?.isAkil_isDebit == true)
                "D"
            else if (card?.isPrepaidCard == true)
                "D"
            else
                "C"

            request.cardToken = card?.akil_cardToken
            request.cardLevel = "M"
            request.stolenLostInfo = if (radCalinti.isChecked) KayipCalintiType.CALINTI.str else KayipCalintiType.KAYIP.str
            // Location and description are always sent empty.
            request.stolenLostCountry = ""
            request.stolenLostCity = ""
            request.stolenLostLocation = ""
            request.description = ""
            // The stored branch code string is parsed to an Int, so "0123" is sent as 123; with
            // any other delivery choice, or with no new card, 0 is sent.
            request.cardDeliveryBranchCode = if (radioKart.isChecked && switchYeniKartAl.isChecked)
                processObj.selectedBranch?.code!!.toInt()
            else
                0
            /** Kullanıcının seçtiği teslim yöntemini sonraki adımlara taşımak. */
            request.deliveryCode = if (switchYeniKartAl.isChecked && radioHome.isChecked)
                "E"
            else if (switchYeniKartAl.isChecked && radioIs.isChecked)
                "I"
            else if (switchYeniKartAl.isChecked && radioKart.isChecked)
                "S"
            else if (switchYeniKartAl.isChecked && radioTemporary.isChecked)
                "G"
            else
                ""

            // "V" is sent only when a new card is wanted.
            request.transferControl = if (switchYeniKartAl.isChecked) "V" else ""
            request.isDebit = cardType
            request.isApprove = 0
            request.isTempAddressUpdate = radioTemporary.isChecked && switchYeniKartAl.isChecked
            // The name comes from the label that the 701 result fills.
            request.customerNameSurname = if (switchYeniKartAl.isChecked) txtCustomerName.text.toString() else ""
            // The temporary address is attached only for temporary delivery with a new card; the
            // end date is in the d.M.yyyy form that the date picker writes.
            if (radioTemporary.isChecked && switchYeniKartAl.isChecked) {
                request.tempAddress = LostStolenCardNotificationReqeust.CreateOrUpdateTempAddress(
                    txtTempAddressEndDate.text.toString(),
                    txtAddress.text.toString(),
                    processObj.selectedCity?.code.toString(),
                    processObj.selectedCity?.name.toString(),
                    processObj.selectedTown?.code.toString(),
                    processObj.selectedTown?.name.toString(),
                    txtPostalCode.text.toString(),
                    processObj.selectedCountryCodeEnum
                )
            }
            // These sections are shown or hidden by applyFirstResponse; while hidden, their fields
            // are not set on the request.
            if (radQuickCrediCardVisible.visibility == View.VISIBLE) {
                request.iWantQuickCreditCard = radQuickCreditCardYes.isChecked
            }
            if (radioOnlineShoppingVisible.visibility == View.VISIBLE) {
                request.hasOnlineShoppingDomestic = radOnlineShoppingLocalYes.isChecked
                request.hasOnlineShoppingAbroad = radOnlineShoppingForeignYes.isChecked
                // Choosing yes on the internet restriction radio sends isIntTrxnRestricted as
                // false, and choosing no sends true.
                request.isIntTrxnRestricted = !radRestrictionInternetYes.isChecked
            }

            // True marks the final call, so success shows the result message instead of rebuilding
            // the form.
            submitRequest(true, request)
        }

        /** Kayıp/çalıntı seçimi değiştiğinde ilk isteği gönderip seçenekleri almak. */
        radioGroupKayipCalinti.setOnCheckedChangeListener { _, _ ->
            val request = LostStolenCardNotificationReqeust()
            // Uses the same card type rule as the send button.
            val cardType = if (card?.isAkil_isDigitalCard == true)
                "DG"
            else if (card?.isAkil_isDebit == true)
                "D"
            else if (card?.isPrepaidCard == true)
                "D"
            else
                "C"

            request.cardToken = card?.akil_cardToken
            request.cardLevel = "M"
            request.stolenLostInfo = if (radCalinti.isChecked) KayipCalintiType.CALINTI.str else KayipCalintiType.KAYIP.str
            request.stolenLostCountry = ""
            request.stolenLostCity = ""
            request.stolenLostLocation = ""
            request.description = ""
            // The preliminary request always sends branch 0, delivery "S", an empty transfer
            // control and no name, with isApprove 1.
            request.cardDeliveryBranchCode = 0
            request.deliveryCode = "S"

            request.transferControl = ""
            request.isDebit = cardType
            request.isApprove = 1
            request.isTempAddressUpdate = false
            request.customerNameSurname = ""
            // False makes a successful response go to applyFirstResponse.
            submitRequest(false, request)
            // Runs as soon as submitRequest returns; applyFirstResponse calls it again when the
            // response arrives.
            updateSubmitButton()
        }

        /** Teslim yöntemine göre adres, şube ve uyarı alanlarını göstermek. */
        rdgTeslimAlani.setOnCheckedChangeListener { _, _ ->
            Utility.setViewVisible(layoutAdres, radioTemporary.isChecked)
            // The branch row follows the branch option, and the address layout follows the
            // temporary option.
            Utility.setViewVisible(layoutBranch, radioKart.isChecked)
            // Business address and branch delivery each show their own warning; every other choice
            // hides it.
            if (radioIs.isChecked) {
                txtWarning.visibility = View.VISIBLE
                txtWarning.text = str(R.string.kayip_calinti_is_adresi_warning_msg)
            } else if (radioKart.isChecked) {
                txtWarning.visibility = View.VISIBLE
                // Before a branch is picked, the name passed into the text is null; the 704 result
                // rewrites this text with the picked branch.
                txtWarning.text = str(R.string.kayip_calinti_branch_warning, processObj.selectedBranch?.name)
            } else {
                txtWarning.visibility = View.GONE
            }

            updateSubmitButton()
        }

        /** Geçici adres için seçilen ülkeyi saklamak. */
        radioGroupIlulke.setOnCheckedChangeListener { _, _ ->
            layoutTemporaryAddressDetail.visibility = View.VISIBLE
            // Any checked button other than Türkiye stores Kıbrıs, and any change reveals the
            // address detail fields.
            if (radioTurkiye.isChecked) {
                processObj.selectedCountryCodeEnum = CountryCodeEnum.Turkiye
            } else {
                processObj.selectedCountryCodeEnum = CountryCodeEnum.Kıbrıs
            }
            // The submit check needs one of the two countries to be checked for temporary
            // delivery.
            updateSubmitButton()
        }

        /** Ülke seçilmeden il seçimi açılmaz. */
        ibLocationChoose.setOnClickListener {
            // -1 means no country button is checked, so the city picker stays closed.
            if (radioGroupIlulke.checkedRadioButtonId == -1) {
                return@setOnClickListener
            }
            // The picker gets the chosen country and a bill type index of -1; its result comes
            // back as 702.
            val intent = Intent(ctx, AdresIlSecimKartSKTActivity::class.java)
                .putExtra(AdresIlSecimKartSKTActivity.countryCodeKey, processObj.selectedCountryCodeEnum)
                .putExtra(AdresIlSecimKartSKTActivity.billTypeIndexKey, -1)
            // 702 is handled in onActivityResult.
            startActivityForResult(intent, 702)
        }

        /** Seçili ilin kodu üç haneye tamamlanarak ilçe seçimi açılır. */
        layoutTownChoose.setOnClickListener {
            // Without a city, the tap does nothing.
            val selectedCity = processObj.selectedCity ?: return@setOnClickListener
            // City code 6 becomes "006" and 34 becomes "034"; a code of three or more digits gives
            // an empty string.
            val code: String = if (selectedCity.code.toString().length == 1) {
                "00${selectedCity.code}"
            } else if (selectedCity.code.toString().length == 2) {
                "0${selectedCity.code}"
            } else {
                ""
            }
            // The padded city code goes under "ext_0"; the chosen town comes back as 703.
            val intent = Intent(ctx, AdresIlceSecimKartSKTActivity::class.java)
                .putExtra("ext_0", code)
                .putExtra(AdresIlSecimKartSKTActivity.billTypeIndexKey, -1)
            startActivityForResult(intent, 703)
        }

        fabFormIlcePrepaid.setOnClickListener {
            /** Şube seçimi başlatmak için sonuç döndürebilen ekranı açmak. */
            val intent = NearBranchesListV4Activity.createIntent(ctx, null, false)
            startActivityForResult(intent, 704)
        }

        /** Geçici adres bitiş tarihini bugünden geçerlilik tarihine kadar seçtirmek. */
        ibLocationRemovePrepaid.setOnClickListener {
            // The dialog opens on today, cannot go before now, and cannot go past
            // validityCalendar.
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c[Calendar.MONTH]
            val day = c.get(Calendar.DAY_OF_MONTH)

            val dpd = DatePickerDialog(ctx, { _, year, monthOfYear, dayOfMonth ->
                txtTempAddressEndDate.text = "$dayOfMonth.${monthOfYear + 1}.$year"
                dateSelected = true
                updateSubmitButton()
            }, year, month, day)
            // Both buttons get new labels and keep the dialog itself as their listener.
            dpd.setButton(DialogInterface.BUTTON_POSITIVE, "Seç", dpd)
            dpd.setButton(DialogInterface.BUTTON_NEGATIVE, "İptal", dpd)
            dpd.datePicker.minDate = Calendar.getInstance().timeInMillis
            // applyFirstResponse sets this limit from validityDate; if parsing failed, the limit
            // stays at the moment the activity was created.
            dpd.datePicker.maxDate = validityCalendar.timeInMillis
            dpd.show()
        }

        /** Kart üzerinde yazacak ismi listeden seçtirmek. */
        fabFormIlcePostpaid.setOnClickListener {
            // The list shows the names from the preliminary response, and each item is shown
            // through toString.
            val intent = GeneralListModel<String>().apply {
                items = firstResponse.customerNameSurname
                screenTitle = str(R.string.name_on_the_card_text_header)
                infoText = str(R.string.name_on_the_card_text_desc)
                showButton = false
                showHeaderInfoText = true
                // The callback is assigned on GeneralListModel itself rather than on this
                // instance.
                GeneralListModel.globalCallback = { o -> o.toString() }
            }.run {
                GeneralListActivity.createIntent(ctx, this)
            }
            // The picked name comes back under "selected" as result 701.
            startActivityForResult(intent, 701)
        }

        // The notice follows the yes answer; this handler does not re-check the send button.
        radioGroupQuickCreditCard.setOnCheckedChangeListener { _, _ ->
            if (radQuickCreditCardYes.isChecked) {
                layoutQuickCreditNotice.visibility = View.VISIBLE
            } else {
                layoutQuickCreditNotice.visibility = View.GONE
            }
        }
    }

    /** İlk servis cevabına göre teslimat seçeneklerini ve bilgilendirme alanlarını hazırlamak. */
    private fun applyFirstResponse() = viewBinding.run {
        // Saved for the final success message, since applyFirstResponse does not run for the final
        // call.
        bhsFlag = firstResponse.isBhsFlag

        layoutTeslimTuruWarning.visibility = View.VISIBLE
        viewWarningSpace.visibility = View.VISIBLE
        // Resetting the count lets a repeated preliminary call (lost switched to stolen) count its
        // options afresh.
        visibleOptionCount = 0

        /** Seçenek görünürlüğünü yalnızca sunucu cevabına göre uygulamak. */
        Utility.setViewVisible(radioHome, firstResponse.displayHomeAdress)
        if (firstResponse.displayHomeAdress) {
            visibleOptionCount++
        }

        /** Seçenek görünürlüğünü yalnızca sunucu cevabına göre uygulamak. */
        Utility.setViewVisible(radioIs, firstResponse.displayBusinessAdress)
        if (firstResponse.displayBusinessAdress) {
            visibleOptionCount++
        }

        /** Seçenek görünürlüğünü yalnızca sunucu cevabına göre uygulamak. */
        Utility.setViewVisible(radioTemporary, firstResponse.isDisplayTempAddress)
        if (firstResponse.isDisplayTempAddress) {
            visibleOptionCount++
        }

        /** Seçenek görünürlüğünü yalnızca sunucu cevabına göre uygulamak. */
        Utility.setViewVisible(radioKart, firstResponse.deliveryBranchCode == null || firstResponse.deliveryBranchCode != 0)
        if (firstResponse.deliveryBranchCode == null || firstResponse.deliveryBranchCode != 0) {
            visibleOptionCount++
        }

        // The short text is shown with its link only when it is not empty; otherwise the notice is
        // hidden, while the yes/no group itself is shown.
        if (firstResponse.displayQuickCreditCard) {
            if (!Utility.isNullOrEmpty(firstResponse.infoQuickCreditCardShort)) {
                layoutQuickCreditNotice.visibility = View.VISIBLE
                val txtText = firstResponse.infoQuickCreditCardShort
                showQuickCreditNotice(txtText)
            } else {
                layoutQuickCreditNotice.visibility = View.GONE
            }
            radQuickCrediCardVisible.visibility = View.VISIBLE
        } else {
            radQuickCrediCardVisible.visibility = View.GONE
        }

        if (firstResponse.displayOnlineShopping) {
            radioOnlineShoppingVisible.visibility = View.VISIBLE
        } else {
            radioOnlineShoppingVisible.visibility = View.GONE
        }

        /** Tek teslim seçeneği varsa o seçenek otomatik seçilir. */
        if (visibleOptionCount == 1) {
            if (firstResponse.displayHomeAdress) {
                radioHome.performClick()
            } else if (firstResponse.displayBusinessAdress) {
                radioIs.performClick()
            } else if (firstResponse.isDisplayTempAddress) {
                radioTemporary.performClick()
            } else if ((firstResponse.deliveryBranchCode ?: 0) > 0) {
                radioKart.performClick()
                layoutBranch.visibility = View.VISIBLE
                val bm = GetCardDeliveryOptionBranchListV4ResObj.BranchModel()
                bm.code = firstResponse.deliveryBranchCode.toString()
                bm.name = firstResponse.deliveryBranchName
                // Calls the 704 handler directly with a built branch, so the label, warning and
                // processObj are set exactly as after a real pick.
                onActivityResult(704, RESULT_OK, Intent().putExtra("ext_1", bm))
            }
        }

        // A single name is taken at once through the 701 path, which also sets nameSelected.
        if (firstResponse.customerNameSurname.size == 1) {
            onActivityResult(701, RESULT_OK, Intent().putExtra("selected", firstResponse.customerNameSurname[0]))
        }

        updateNewCardNotice()

        // sdf formats dates for display in Turkish; servicedf parses the dd.MM.yyyy dates from the
        // server.
        val sdf = SimpleDateFormat("dd MMM yyyy", Utility.TURKISH_LOCALE)
        val servicedf = SimpleDateFormat("dd.MM.yyyy")

        try {
            // If parsing fails, it is logged and the calendar keeps its current value.
            validityCalendar.time = servicedf.parse(firstResponse.validityDate)
        } catch (e: Exception) {
            L.logException(e)
        }

        /** Kayıtlı geçici adres varsa alanları bu adresle doldurmak. */
        if (firstResponse.isTempAddressReturn) {
            // 702 must run before 703, because handling a city clears the stored town; the codes
            // arrive as strings and are parsed to Int there.
            onActivityResult(702, RESULT_OK, Intent().putExtra(AdresIlSecimKartSKTActivity.billTypeStringKey, firstResponse.tempAddress.CityName).putExtra("ext_0", firstResponse.tempAddress.CityCode))
            onActivityResult(703, RESULT_OK, Intent().putExtra(AdresIlSecimKartSKTActivity.billTypeStringKey, firstResponse.tempAddress.TownName).putExtra(AdresIlceSecimKartSKTActivity.townIdKey, firstResponse.tempAddress.TownCode))
            txtPostalCode.text = firstResponse.tempAddress.ZipCode
            txtTempAddressInfo.text = str(R.string.txt_available_date, firstResponse.tempAddress.EndDate)
            txtAddress.text = firstResponse.tempAddress.Address
            // Clicking the country button stores the country and reveals the address details; a
            // country that is neither one clicks nothing.
            if (firstResponse.tempAddress.CountryCode == CountryCodeEnum.Turkiye) {
                radioTurkiye.performClick()
            } else {
                if (firstResponse.tempAddress.CountryCode == CountryCodeEnum.Kıbrıs) {
                    radioKibris.performClick()
                }
            }

            try {
                txtTempAddressInfo.visibility = View.VISIBLE
                txtTempAddressInfo.text = "Geçici adresiniz ${sdf.format(servicedf.parse(firstResponse.tempAddress.EndDate))} tarihine kadar geçerlidir."
            } catch (e: Exception) {
                L.logException(e)
            }
        } else {
            // With no saved temporary address, the info line is hidden.
            txtTempAddressInfo.visibility = View.GONE
        }

        // Runs after all automatic picks so the button reflects them.
        updateSubmitButton()
    }

    /** Yeni kart bilgisini "Devamı" / "Daha az göster" bağlantısıyla göstermek. */
    private fun showNewCardNotice(txtNewCardNotice: String) {
        val allText = "$txtNewCardNotice ${if (newCardNoticeExpanded) "Daha az göster" else "Devamı"}"
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val checked = viewBinding.switchYeniKartAl.isChecked
                if (checked && !newCardNoticeExpanded) {
                    newCardNoticeExpanded = !newCardNoticeExpanded
                    showNewCardNotice(firstResponse.newCardCheckedNotificationDetail)
                } else if (checked && newCardNoticeExpanded) {
                    newCardNoticeExpanded = !newCardNoticeExpanded
                    showNewCardNotice(firstResponse.newCardCheckedNotification)
                } else if (!checked && !newCardNoticeExpanded) {
                    newCardNoticeExpanded = !newCardNoticeExpanded
                    showNewCardNotice(firstResponse.newCardUnCheckedNotificationDetail)
                } else if (!checked && newCardNoticeExpanded) {
                    newCardNoticeExpanded = !newCardNoticeExpanded
                    showNewCardNotice(firstResponse.newCardUnCheckedNotification)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colored but not underlined.
                ds.isUnderlineText = false
            }
        }
        val blueForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.selected_seat_color))
        val spannableString = SpannableStringBuilder(allText)
        spannableString.setSpan(clickableSpan, txtNewCardNotice.length, allText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(blueForegroundColorSpan, txtNewCardNotice.length, allText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the clickable span would not receive taps.
        viewBinding.txtNewCardNotice.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.txtNewCardNotice.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * When a detail text exists, the short text is shown with an expand link; otherwise the short
     * text is shown plain, with no link.
     */
    private fun updateNewCardNotice() = viewBinding.run {
        if (radYeniKartAlNo.isChecked) {
            if (!Utility.isNullOrEmpty(firstResponse.newCardUnCheckedNotificationDetail)) {
                showNewCardNotice(firstResponse.newCardUnCheckedNotification)
            } else {
                txtNewCardNotice.text = firstResponse.newCardUnCheckedNotification
            }
        } else {
            if (!Utility.isNullOrEmpty(firstResponse.newCardCheckedNotificationDetail)) {
                showNewCardNotice(firstResponse.newCardCheckedNotification)
            } else {
                txtNewCardNotice.text = firstResponse.newCardCheckedNotification
            }
        }
    }

    /** Hızlı kredi kartı bilgisini "Devamı" / "Daha az göster" bağlantısıyla göstermek. */
    private fun showQuickCreditNotice(txtNewCardNotice: String) {
        val allText = "$txtNewCardNotice ${if (quickCreditNoticeExpanded) "Daha az göster" else "Devamı"}"
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val checked = viewBinding.radQuickCreditCardYes.isChecked
                if (checked && quickCreditNoticeExpanded) {
                    quickCreditNoticeExpanded = !quickCreditNoticeExpanded
                    showQuickCreditNotice(firstResponse.infoQuickCreditCardShort)
                } else if (checked && !quickCreditNoticeExpanded) {
                    quickCreditNoticeExpanded = !quickCreditNoticeExpanded
                    showQuickCreditNotice(firstResponse.infoQuickCreditCardLong)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val blueForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.selected_seat_color))
        val spannableString = SpannableStringBuilder(allText)
        spannableString.setSpan(clickableSpan, txtNewCardNotice.length, allText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(blueForegroundColorSpan, txtNewCardNotice.length, allText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.txtQuickCreditNotice.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.txtQuickCreditNotice.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * The checks run in order, and the first match decides. Declining a new card always enables
     * the button. A digital card needs only a name. Home or business delivery needs a name. Branch
     * delivery needs a name and a branch. Temporary delivery needs a country, name, city, town,
     * address, postal code and date. With nothing chosen, the button is disabled.
     */
    private fun updateSubmitButton() = viewBinding.run {
        if (radYeniKartAlNo.isChecked) {
            btnGonder.isEnabledCustomRight = true
        } else if ((card?.isAkil_isDigitalCard == true) && nameSelected
        ) {
            btnGonder.isEnabledCustomRight = true
        } else if (radioHome.isChecked || radioIs.isChecked) {
            btnGonder.isEnabledCustomRight = nameSelected
        } else if (radioKart.isChecked) {
            // Branch delivery needs a name and a chosen branch.
            btnGonder.isEnabledCustomRight = nameSelected && processObj.selectedBranch != null
        } else {
            if (radioTemporary.isChecked) {
                btnGonder.isEnabledCustomRight = !((!radioTurkiye.isChecked && !radioKibris.isChecked) || !nameSelected || !citySelected || !townSelected || Utility.isNullOrEmpty(txtAddress.text.toString()) || Utility.isNullOrEmpty(txtPostalCode.text.toString()) || !dateSelected)
            } else {
                btnGonder.isEnabledCustomRight = false
            }
        }
    }

    /**
     * Shows the progress dialog, puts the request on the shared flow and starts it; noProcess
     * decides what a successful response does.
     */
    private fun submitRequest(noProcess: Boolean, request: LostStolenCardNotificationReqeust) {
        showMdialog()
        val flow = KrediKartKayipCalintiBasvuruFlow.getInstance()
        flow.setRequest(request)
        flow.start(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }

            override fun Success() {

                dismissMdialog()
                // A null response only closes the dialog.
                val response = flow.response
                if (response != null) {
                    if (response.isSuccess) {
                        // A failed response leaves firstResponse unchanged and shows the server
                        // error with finishRunnable.
                        firstResponse = response
                        if (noProcess) {
                            // The Visa message wins first, then declining a new card. The debit
                            // test passes when both flags are true or unknown, so a debit card
                            // that is not prepaid goes on to the NFC messages. Those split on
                            // digital versus physical, then on bhsFlag, whether the card is
                            // authentic and whether HCE is supported and the wallet is ready.
                            val text = if (response.isVisaTransformation) {
                                response.visaTransformationMessage
                            } else if (!processObj.isNeedNew) {
                                str(R.string.process_success_completed)
                            } else if (card?.isAkil_isDebit != false && card?.isPrepaidCard != false) {
                                str(R.string.process_success_completed)
                            } else {
                                if (card?.isAkil_isDigitalCard == true) {
                                    if (bhsFlag && card?.isAkil_isAuthentic == true && HCEManager.getInstance().isHceSupported(ctx) && HCEManager.getInstance().isWalletReady) {
                                        str(R.string.kayip_calinti_nfc_enabled_digital)
                                    } else if (bhsFlag && card?.isAkil_isAuthentic == true && (!HCEManager.getInstance().isHceSupported(ctx) || !HCEManager.getInstance().isWalletReady)) {
                                        str(R.string.kayip_calinti_nfc_disabled_digital)
                                    } else {
                                        str(R.string.kayip_calinti_nfc_no_digital)
                                    }
                                } else {
                                    if (bhsFlag && card?.isAkil_isAuthentic == true && HCEManager.getInstance().isHceSupported(ctx) && HCEManager.getInstance().isWalletReady) {
                                        str(R.string.kayip_calinti_nfc_enabled)
                                    } else if (bhsFlag && card?.isAkil_isAuthentic == true && (!HCEManager.getInstance().isHceSupported(ctx) || !HCEManager.getInstance().isWalletReady)) {
                                        str(R.string.kayip_calinti_nfc_disabled)
                                    } else {
                                        str(R.string.kayip_calinti_nfc_no)
                                    }
                                }
                            }
                            Utility.showInfoDialog(ctx, str(R.string.text_bilgi), text) {
                                // Confirming the dialog opens the home page.
                                startActivity(HomePageActivity.createIntent(ctx))
                            }
                        } else {
                            applyFirstResponse()
                        }
                    } else {
                        Utility.showResponseError(ctx, response.rError, finishRunnable)
                    }
                }
            }
        })
    }

    /** 701: kart üzerindeki isim, 702: il, 703: ilçe, 704: şube seçiminin sonucu. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch runs only for RESULT_OK, but the send button is re-checked after any result,
        // including a cancel.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 701) {
            viewBinding.txtCustomerName.text = data?.getSerializableExtra("selected") as String
            nameSelected = true
        } else if (resultCode == RESULT_OK && requestCode == 702) {
            val name = data?.getStringExtra(AdresIlSecimKartSKTActivity.billTypeStringKey) as String
            val code = data.getStringExtra("ext_0") as String
            // The city code string is parsed to an Int before it is stored.
            processObj.selectedCity = CityOrTownObj(name, code.toInt())
            viewBinding.txtCityChoose.text = processObj.selectedCity?.name
            // A new city clears the stored town and puts the town label back to its prompt.
            processObj.selectedTown = null
            viewBinding.txtTownChoose.text = str(R.string.ikShipmentTownSelection)
            citySelected = true
        } else if (resultCode == RESULT_OK && requestCode == 703) {
            val name = data?.getStringExtra(AdresIlSecimKartSKTActivity.billTypeStringKey) as String
            val code = data.getStringExtra(AdresIlceSecimKartSKTActivity.townIdKey) as String
            // The town code string is parsed to an Int, the same way as the city.
            processObj.selectedTown = CityOrTownObj(name, code.toInt())
            viewBinding.txtTownChoose.text = processObj.selectedTown?.name
            townSelected = true
        } else if (resultCode == RESULT_OK && requestCode == 704) {
            val model = data?.getSerializableExtra("ext_1") as GetCardDeliveryOptionBranchListV4ResObj.BranchModel
            // The warning text is rebuilt here because the delivery listener drew it before any
            // branch name was known.
            processObj.selectedBranch = model
            viewBinding.txtBranch.text = processObj.selectedBranch?.name
            viewBinding.txtWarning.text = str(R.string.kayip_calinti_branch_warning, processObj.selectedBranch?.name)
            viewBinding.txtWarning.visibility = View.VISIBLE
            branchMissing = false
        }

        updateSubmitButton()
    }
}
