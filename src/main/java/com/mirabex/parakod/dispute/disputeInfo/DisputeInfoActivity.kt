/*
 * Collects the answers to a dispute questionnaire on a form built at run time, then hands the
 * assembled dispute request to the summary screen. onCreate reads the card, reason, transactions,
 * total amount and currency code from the intent and asks the view model for the questionnaire.
 * When that state arrives, one custom view per entry is added to llQuestions, and the view's
 * binding and inputValue LiveData are stored back on the entry. Required entries feed
 * inputValidityList, whose callback recomputes submitEnabled and so the continue button. Picker
 * and image results come back through onActivityResult. Continue serializes a
 * GenerateDisputeRequest and a Summary into shared preferences before opening the summary screen.
 */
package com.mirabex.parakod.dispute.disputeInfo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumEdittext
import com.mirabex.parakod.customComponents.labelView.LabelView
import com.mirabex.parakod.customComponents.maximumComboBox.MaximumComboBox
import com.mirabex.parakod.customComponents.maximumDatePicker.MaximumDateBox
import com.mirabex.parakod.customComponents.maximumFileUpload.MaximumFileUpload
import com.mirabex.parakod.customComponents.maximumFileUpload.MaximumFileUploadViewModel
import com.mirabex.parakod.customComponents.maximumRadioGroup.MaximumRadioGroup
import com.mirabex.parakod.customComponents.textInputEditText.MaximumTextInputEdittext
import com.mirabex.parakod.databinding.ActivityDisputeInfoBinding
import com.mirabex.parakod.databinding.MaximumComboboxBinding
import com.mirabex.parakod.databinding.MaximumFileUploadBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.dispute.disputeHelp.DisputeHelpActivity
import com.mirabex.parakod.dispute.disputeInfo.data.GetDisputeQuestionnaireRequestObj
import com.mirabex.parakod.dispute.disputeInfo.data.GetDisputeQuestionnaireResponse
import com.mirabex.parakod.dispute.disputeInfo.data.Questionaire
import com.mirabex.parakod.dispute.disputeInfo.data.QuestionnaireType
import com.mirabex.parakod.dispute.disputeInfo.data.StaticQuestionnaire
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryActivity
import com.mirabex.parakod.dispute.disputeSummary.data.Attachment
import com.mirabex.parakod.dispute.disputeSummary.data.GenerateDisputeRequest
import com.mirabex.parakod.dispute.disputeSummary.data.Summary
import com.mirabex.parakod.dispute.disputeSummary.data.SummaryItem
import com.mirabex.parakod.dispute.disputeSummary.data.Transaction
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.getChildViews
import com.mirabex.parakod.utils.showToast
import java.io.IOException
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID

class DisputeInfoActivity : BaseWalletActivity() {

    private lateinit var binding: ActivityDisputeInfoBinding
    private lateinit var viewModel: DisputeInfoViewModel
    /**
     * Assigned only in onQuestionnaireLoaded. openDisputeSummary, getAttachmentList,
     * updateHelpVisibility and onActivityResult all read it, so they may run only after the
     * questionnaire state has been rendered.
     */
    private lateinit var glResponse: GetDisputeQuestionnaireResponse
    private lateinit var requestObj: GetDisputeQuestionnaireRequestObj
    private lateinit var selectedCard: CardObjectForDispute
    /**
     * first is the reason code, which is sent in both requests and compared in setupViews. second
     * is the display text placed in the summary.
     */
    private lateinit var selectedDisputeReason: Pair<String, String>
    private var totalAmount: String? = null
    /**
     * Observed in onCreate to enable btnContinue. refreshSubmitEnabled sets it, and
     * onQuestionnaireLoaded also sets it directly when there are no required entries to track.
     */
    private val submitEnabled = MutableLiveData<Boolean>()
    /**
     * Holds one Boolean per tracked required entry, at that entry's index in the mandatory list.
     * The continue button is enabled only when every element is true.
     */
    private val inputValidityList: ObservableList<Boolean> = ObservableArrayList()
    /**
     * Numeric currency code, replaced in onCreate by the intent value. addTextInputField maps it
     * to a Currency, and openDisputeSummary passes it as a string to formatForSummary.
     */
    private var currencyCode: Int = 949
    private var transactions: Array<Transaction> = arrayOf()
    /**
     * Filled by updateHelpVisibility with the distinct notification header and message pairs, then
     * sent to the help screen as an extra.
     */
    private var helpSummary: Array<SummaryItem>? = arrayOf()

    /**
     * Builds the summary rows first: the rows from formatForSummary come after three fixed rows
     * inserted at indices 0, 1 and 2. For example, if the questionnaire yields [A, B], the list
     * becomes [card, count, reason, A, B].
     */
    private fun openDisputeSummary() {
        val request = GenerateDisputeRequest()
        val glResponseList = glResponse.formatForSummary(currencyCode.toString(), ctx).toMutableList()
        glResponseList.add(
            0, SummaryItem(
                "KART NUMARASI",
                selectedCard.maskedCardNo ?: ""
            )
        )
        glResponseList.add(1, SummaryItem("İŞLEM SAYISI", transactions.size.toString()))
        glResponseList.add(
            2, SummaryItem(
                "İTİRAZ SEBEBİ",
                selectedDisputeReason.second
            )
        )

        val summary = Summary(
            items = glResponseList.toTypedArray()
        )


        // Attachments are built separately from the file upload entry, so they are not also added
        // to questionnaireList below.
        request.disputeReason = selectedDisputeReason.first
        request.disputeChannel = "MM"
        request.attachmentList = getAttachmentList()
        request.transactionList = transactions
        // Starts as an empty array so that each plus below appends to it. The property is
        // nullable, which is why every append goes through ?.plus.
        request.questionnaireList = emptyArray<StaticQuestionnaire>()

        // Each entry takes one of three routes by field type: most types are sent as they are, the
        // amount types are normalized first, and a radio group is replaced by its chosen option.
        // AttachFile, Radio and Label entries are not added here.
        glResponse.questionnaireList?.forEach {
            if (it.questionnaireFieldType != QuestionnaireType.AttachFile.value && it.questionnaireFieldType != QuestionnaireType.RadioGroup.value && it.questionnaireFieldType != QuestionnaireType.Radio.value && it.questionnaireFieldType != QuestionnaireType.Label.value && it.questionnaireFieldType != QuestionnaireType.Amount.value && it.questionnaireFieldType != QuestionnaireType.DispAmount.value) {
                request.questionnaireList = request.questionnaireList?.plus(it.toStatic())
            }
            // When the value contains a comma, it is cleaned by Utility.cleanAmount and rewritten
            // with the English locale to two decimals, so the decimal separator is a dot (12.5
            // becomes "12.50"). This changes questionnaireDataValue on the entry itself, not just
            // the copy that is sent.
            if (it.questionnaireFieldType == QuestionnaireType.Amount.value || it.questionnaireFieldType == QuestionnaireType.DispAmount.value) {
                it.questionnaireDataValue =
                    if (it.questionnaireDataValue?.contains(",") == true) String.format(Locale("EN"), "%.2f", Utility.cleanAmount(it.questionnaireDataValue).toDouble())
                    else it.questionnaireDataValue

                request.questionnaireList = request.questionnaireList?.plus(it.toStatic())
            }
            if (it.questionnaireFieldType == QuestionnaireType.RadioGroup.value) {
                // The radio group's value is a sequenceId. The entry that shares this
                // questionnaireId and has that sequenceId is the chosen option, and that entry is
                // what gets sent. With no matching entry, r is empty and nothing is sent.
                val r = glResponse.questionnaireList?.filter { d -> d.questionnaireId == it.questionnaireId && d.sequenceId == it.inputValue.value }
                r?.firstOrNull()?.let { s -> request.questionnaireList = request.questionnaireList?.plus(s.toStatic()) }
            }
        }

        // Data reaches the summary screen through the preferences file named after the package, as
        // Gson JSON under four keys. apply updates the in-memory preferences at once and writes to
        // disk later, so the next activity can read these values right away.
        val sharedPreferences = ctx.getSharedPreferences(ctx.packageName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("SELECTED_CARD", Gson().toJson(selectedCard))
        editor.putString("SELECTED_REASON", Gson().toJson(selectedDisputeReason))
        editor.putString("SUMMARY", Gson().toJson(summary))
        editor.putString("REQUEST", Gson().toJson(request))
        editor.apply()

        // No extras are attached. The summary screen is expected to read the four preference keys
        // written above.
        val intent = Intent(ctx, DisputeSummaryActivity::class.java)
        startActivity(intent)
    }

    /**
     * Stores the upload view's binding on the entry so that getAttachmentList and onActivityResult
     * can reach its view model and file list later. An entry with req type "I" still gets a view
     * and binding but is not added to the layout.
     */
    private fun addFileUploadField(q: Questionaire) {
        val fileUpload = MaximumFileUpload(ctx)
        q.viewBinding = fileUpload.binding
        fileUpload.bindContent(
            q.questionnaireText,
            q.placeOrder,
            q.notificationClick,
            { showFileUploadNotification(this, q) },
            q.notificationMessage
        )

        if (q.questionnaireReqType != "I") {
            binding.llQuestions.addView(
                fileUpload,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            // After addView the view's layoutParams are the LinearLayout.LayoutParams passed in,
            // so the cast holds. The extra 20 is added to the bottom margin in pixels. Every add
            // method below repeats this spacing step.
            val updatedLayoutParams = fileUpload.layoutParams as LinearLayout.LayoutParams
            updatedLayoutParams.bottomMargin += 20
            fileUpload.layoutParams = updatedLayoutParams
        }
    }

    /**
     * Returns the attachments of the first AttachFile entry only. The return inside forEach is a
     * non-local return that ends the whole function at that match. The result is null when there
     * is no AttachFile entry or no questionnaire list.
     */
    private fun getAttachmentList(): Array<Attachment>? {
        glResponse.questionnaireList?.forEach {
            if (it.questionnaireFieldType == QuestionnaireType.AttachFile.value) {
                return collectAttachments(((it.viewBinding as MaximumFileUploadBinding)).viewModel)
            }
        }
        return null
    }

    private fun addCheckBoxField(q: Questionaire) {

    }

    /**
     * Requires questionaireValues and questionnaireId to be present, because both are read with
     * !!. The id is passed to setItems as an Int, and onActivityResult matches the picker's
     * requestCode against the same id to route the chosen value back to this entry.
     */
    private fun addComboBoxField(q: Questionaire) {
        val comboBox = MaximumComboBox(ctx)
        q.viewBinding = comboBox.binding

        comboBox.setTexts(
            q.questionnaireText,
            q.placeOrder,
            q.notificationClick,
            { showComboBoxNotification(this, q) },
            q.notificationMessage
        )
        val values = ArrayList<Any>(q.questionaireValues!!.toList())
        comboBox.setItems(values, q.questionnaireId!!.toInt())

        if (q.questionnaireReqType != "I") {
            binding.llQuestions.addView(
                comboBox,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            val updatedLayoutParams = comboBox.layoutParams as LinearLayout.LayoutParams
            updatedLayoutParams.bottomMargin += 20
            comboBox.layoutParams = updatedLayoutParams
        }

        // The entry shares the view's LiveData, not a copy of it. The validity observers in
        // onQuestionnaireLoaded and the picker result in onActivityResult therefore act on the
        // value this view shows.
        q.inputValue = comboBox.viewModel.inputValue
    }

    /**
     * allowPastDates is true for DateBox, and only then is setMaxDate called. FutureAllowedDateBox
     * passes false and leaves the picker without that call.
     */
    private fun addDateBoxField(q: Questionaire, allowPastDates: Boolean) {
        val dateBox = MaximumDateBox(ctx)
        q.viewBinding = dateBox.binding
        dateBox.setTexts(
            q.questionnaireText,
            q.placeOrder,
            q.notificationClick,
            { showDateBoxNotification(this, q) },
            q.notificationMessage
        )
        if (allowPastDates) {
            dateBox.setMaxDate()
        }

        if (q.questionnaireReqType != "I") {
            binding.llQuestions.addView(
                dateBox,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            val updatedLayoutParams = dateBox.layoutParams as LinearLayout.LayoutParams
            updatedLayoutParams.bottomMargin += 20
            dateBox.layoutParams = updatedLayoutParams
        }

        q.inputValue = dateBox.viewModel.inputValue
    }

    private fun addTextInputField(q: Questionaire, type: QuestionnaireType) {
        val textInputField = MaximumTextInputEdittext(ctx)
        q.viewBinding = textInputField.binding

        // The length string may use a comma as its decimal mark, so commas become dots before
        // parsing and the result is truncated. For example, "50,0" becomes 50.0 and then 50, a
        // null length gives 0, and non-numeric text throws NumberFormatException.
        textInputField.setMaxLength(q.questionnaireFieldLength?.replace(",", ".")?.toDouble()?.toInt() ?: 0)

        textInputField.configure(
            q.questionnaireText ?: "",
            q.placeOrder ?: "",
            q.notificationClick,
            { showTextInputNotification(this, q) },
            q.notificationMessage
        )

        // VARCHAR2 gets the person-name text variation and NUMBER gets the number class. For
        // Amount and DispAmount, the edit text's inputType is then overwritten to also accept a
        // decimal point.
        if (q.questionnaireDataType == "VARCHAR2") {
            textInputField.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        } else if (q.questionnaireDataType == "NUMBER") {
            textInputField.setInputType(InputType.TYPE_CLASS_NUMBER)
            if (type.value == QuestionnaireType.Amount.value) {

                textInputField.binding.maxEditText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // Codes 949, 840, 978 and 826 map to TRY, USD, EUR and GBP, and any other code
                // falls back to TRY.
                val watcher = MoneyTextWatcherV2(
                    textInputField.binding.maxEditText, when (currencyCode.toString()) {
                        "949" -> Currency.getInstance("TRY")
                        "840" -> Currency.getInstance("USD")
                        "978" -> Currency.getInstance("EUR")
                        "826" -> Currency.getInstance("GBP")
                        else -> Currency.getInstance("TRY")
                    }
                )
                textInputField.binding.maxEditText.addTextChangedListener(watcher)
                // When focus leaves non-empty text, the amount is parsed and rewritten with the
                // formatter for its currency. The watcher is removed before setText and added back
                // after, so it does not react to this programmatic text. DecimalFormat "#.00"
                // always gives two fraction digits (1234.5 becomes "1234.50", 0.5 becomes ".50").
                // For a code outside the four cases, no branch runs and the text stays as typed.
                textInputField.binding.maxEditText.setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus && textInputField.binding.maxEditText.text?.isNotEmpty() == true) {
                        val value =
                            Utility.parseAmount(textInputField.binding.maxEditText.text.toString())
                        textInputField.binding.maxEditText.removeTextChangedListener(watcher)

                        val decimalFormat = DecimalFormat("#.00")

                        when (currencyCode.toString()) {
                            "949" -> textInputField.binding.maxEditText.setText(
                                Utility.formatTryAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                            "840" -> textInputField.binding.maxEditText.setText(
                                Utility.formatUsdAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                            "978" -> textInputField.binding.maxEditText.setText(
                                Utility.formatEurAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                            "826" -> textInputField.binding.maxEditText.setText(
                                Utility.formatGbpAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                        }

                        textInputField.binding.maxEditText.addTextChangedListener(watcher)
                    }
                }
            } else if (type.value == QuestionnaireType.DispAmount.value) {
                textInputField.binding.maxEditText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // Unlike the Amount watcher, this one also receives totalAmount as a Double, or
                // -1.0 when totalAmount is null.
                val watcher = MoneyTextWatcherV2(
                    textInputField.binding.maxEditText, totalAmount?.toDouble() ?: -1.0, when (currencyCode.toString()) {
                        "949" -> Currency.getInstance("TRY")
                        "840" -> Currency.getInstance("USD")
                        "978" -> Currency.getInstance("EUR")
                        "826" -> Currency.getInstance("GBP")
                        else -> Currency.getInstance("TRY")
                    }
                )
                textInputField.binding.maxEditText.addTextChangedListener(watcher)
                // Reformats on focus loss in the same way as the Amount field, again detaching the
                // watcher around setText.
                textInputField.binding.maxEditText.setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus && textInputField.binding.maxEditText.text?.isNotEmpty() == true) {
                        val value =
                            Utility.parseAmount(textInputField.binding.maxEditText.text.toString())
                        textInputField.binding.maxEditText.removeTextChangedListener(watcher)

                        val decimalFormat = DecimalFormat("#.00")

                        when (currencyCode.toString()) {
                            "949" -> textInputField.binding.maxEditText.setText(
                                Utility.formatTryAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                            "840" -> textInputField.binding.maxEditText.setText(
                                Utility.formatUsdAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                            "978" -> textInputField.binding.maxEditText.setText(
                                Utility.formatEurAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                            "826" -> textInputField.binding.maxEditText.setText(
                                Utility.formatGbpAmount(
                                    ctx,
                                    decimalFormat.format(value)
                                )
                            )
                        }

                        textInputField.binding.maxEditText.addTextChangedListener(watcher)
                    }
                }
            }
        } else {
            showToast("ELSE")
        }

        if (q.questionnaireReqType != "I") {
            binding.llQuestions.addView(
                textInputField,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            val updatedLayoutParams = textInputField.layoutParams as LinearLayout.LayoutParams
            updatedLayoutParams.bottomMargin += 20
            textInputField.layoutParams = updatedLayoutParams
        }

        // For DispAmount, the field is prefilled with the total amount at two decimals using the
        // English locale, so "150" becomes "150.00". With more than one selected transaction the
        // edit text is disabled, so the prefilled total cannot be changed.
        q.inputValue = textInputField.viewModel.inputValue
        if (type.value == QuestionnaireType.DispAmount.value) {
            textInputField.viewModel.inputValue.value = String.format(
                Locale("EN"),
                "%.2f",
                totalAmount?.toDouble()
            )
            if (transactions.size > 1) {
                textInputField.binding.maxEditText.isEnabled = false
            }

        }
    }

    /**
     * The options may be null, as questionaireValues is passed with ?. here. updateMinimumHeight
     * runs only when the group is actually added to the layout.
     */
    private fun addRadioGroupField(q: Questionaire) {
        val radioGroup = MaximumRadioGroup(ctx)
        q.viewBinding = radioGroup.binding
        radioGroup.setItems(q.questionnaireText ?: "", q.questionaireValues?.toList())

        if (q.questionnaireReqType != "I") {
            binding.llQuestions.addView(
                radioGroup,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            val updatedLayoutParams = radioGroup.layoutParams as LinearLayout.LayoutParams
            updatedLayoutParams.bottomMargin += 20
            radioGroup.layoutParams = updatedLayoutParams
            radioGroup.updateMinimumHeight()
        }

        q.inputValue = radioGroup.viewModel.inputValue
    }

    /**
     * A label stores no binding and no inputValue, so the validity tracking and the request
     * building have nothing to read from it.
     */
    private fun addLabelField(q: Questionaire) {
        val label = LabelView(ctx)
        label.viewModel.labelText.value = q.questionnaireText

        if (q.questionnaireReqType != "I") {
            binding.llQuestions.addView(
                label,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            val updatedLayoutParams = label.layoutParams as LinearLayout.LayoutParams
            updatedLayoutParams.bottomMargin += 20
            label.layoutParams = updatedLayoutParams
        }
    }

    /**
     * A loaded questionnaire builds the form and then dismisses the progress dialog opened in
     * onCreate. An unsuccessful request shows the server's error description, an exception shows
     * the generic error string, and both pass finishRunnable to the dialog. Null or any other
     * state does nothing.
     */
    private fun renderState(state: VMState?) {
        when (state) {
            is DisputeInfoState.QuestionnaireInfoAcquired -> {
                onQuestionnaireLoaded(state.response)
                dismissMdialog()
            }
            is DisputeInfoState.RequestUnSuccess -> {
                Utility.showErrorDialog(
                    ctx,
                    state.errorDescription,
                    finishRunnable
                )
            }
            is DisputeInfoState.RequestException -> {
                Utility.showErrorDialog(
                    ctx,
                    getString(R.string.error_desc),
                    finishRunnable
                )
            }
            is DisputeInfoState.RequestUnAuthorized -> {
                Utility.showHeaderError(ctx, state.headerErrorResponse)
            }
        }
    }

    private fun setupViews() {
        // Runs from onCreate after the intent extras are read, because the info text depends on
        // selectedDisputeReason. The help button stays hidden until updateHelpVisibility decides
        // otherwise.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.PayLeftIconText,
            "Harcama İtirazı",
            "",
            binding.toolbarLayout.toolbar
        )

        binding.toolbarLayout.btnHelp.setOnClickListener {
            val intent = Intent(this, DisputeHelpActivity::class.java)
            intent.putExtra("HELP_SUMMARY", helpSummary)
            startActivity(intent)
        }

        // Codes "01" and "02" each have their own instruction sentence. Every other reason code
        // gets the general instructions about required fields and partial amounts.
        if (selectedDisputeReason.first == "01") {
            binding.infoLayout.tvInfo.text =
                "Kartınızın kayıp/çalıntı tarihini giriniz."
        } else if (selectedDisputeReason.first == "02") {
            binding.infoLayout.tvInfo.text =
                "İşlemin size ait olmadığı gerekçesiyle itiraz oluşturmaktasınız."
        } else {
            binding.infoLayout.tvInfo.text =
                "İtiraz etmek istediğiniz işlemlerle ilgili bilgileri giriniz. Başında (*) işareti bulunan alanlar zorunludur. Tutarına kısmi olarak itiraz ettiğiniz işlemler var ise bunlar için harcama itirazlarını ayrı ayrı iletmeniz ve TUTAR alanını değiştirerek itiraz ettiğiniz tutarı yazmanız gerekmektedir."
        }

        // Clicks are handled here, but whether the button is enabled is controlled by the
        // submitEnabled observer.
        binding.btnContinue.setOnClickListener {
            openDisputeSummary()
        }
    }

    private fun onQuestionnaireLoaded(response: GetDisputeQuestionnaireResponse) {
        // Stored before anything else, because updateHelpVisibility and every later reader use
        // glResponse.
        glResponse = response
        updateHelpVisibility()
        // Views are added in list order, so the form follows the server's order. Types not named
        // here, Radio among them, fall to else and get no view.
        glResponse.questionnaireList?.forEach {
            when (it.questionnaireFieldType) {
                QuestionnaireType.AttachFile.value -> {
                    addFileUploadField(it)
                }
                QuestionnaireType.Label.value -> {
                    addLabelField(it)
                }
                QuestionnaireType.DateBox.value -> {
                    addDateBoxField(it, true)
                }
                QuestionnaireType.FutureAllowedDateBox.value -> {
                    addDateBoxField(it, false)
                }
                QuestionnaireType.CheckBox.value -> {
                    addCheckBoxField(it)
                }
                QuestionnaireType.RadioGroup.value -> {
                    addRadioGroupField(it)
                }
                QuestionnaireType.Text.value -> {
                    addTextInputField(it, QuestionnaireType.Text)
                }
                QuestionnaireType.Amount.value -> {
                    addTextInputField(it, QuestionnaireType.Amount)
                }
                QuestionnaireType.DispAmount.value -> {
                    addTextInputField(it, QuestionnaireType.DispAmount)
                }
                QuestionnaireType.ComboBox.value -> {
                    addComboBoxField(it)
                }
                else -> {}
            }
        }

        // Validate inputs which are not optional
        val mandatoryLiveData = glResponse.questionnaireList?.let { questionnaireList ->
            questionnaireList.filter { it.questionnaireReqType == "R" }
        }?.filter { it.questionnaireFieldType == QuestionnaireType.RadioGroup.value ||
                it.questionnaireFieldType == QuestionnaireType.ComboBox.value ||
                it.questionnaireFieldType == QuestionnaireType.DateBox.value ||
                it.questionnaireFieldType == QuestionnaireType.FutureAllowedDateBox.value ||
                it.questionnaireFieldType == QuestionnaireType.CheckBox.value ||
                it.questionnaireFieldType == QuestionnaireType.RadioGroup.value ||
                it.questionnaireFieldType == QuestionnaireType.Text.value ||
                it.questionnaireFieldType == QuestionnaireType.Amount.value ||
                it.questionnaireFieldType == QuestionnaireType.AttachFile.value }

        // Each tracked entry first gets its current non-blank state at its index, then an observer
        // keeps that index up to date. Each insertion fires the list callback, so the button
        // starts in the right state. For example, with two entries, one blank and one prefilled,
        // the list is [false, true] and the button is disabled; typing into the first makes it
        // [true, true] and enables it.
        mandatoryLiveData?.forEachIndexed { index, q ->
            inputValidityList.add(index, q.inputValue.value.isNullOrBlank().not())

            q.inputValue.observe(this) { n ->
                inputValidityList[index] = n.isNullOrBlank().not()
            }
        }

        // With nothing tracked, no list callback ever fires, so submitEnabled must be set here.
        // This covers both an empty filtered list and a null questionnaire list.
        mandatoryLiveData?.let { mld ->
            if (mld.isEmpty()) {
                submitEnabled.value = true
            }
        } ?: run {
            submitEnabled.value = true
        }
    }

    /**
     * Builds one Attachment per map entry, in the map's iteration order. Each gets a fresh random
     * UUID and the "image/jpeg" type, and its content is the map value, the base64 image stored by
     * onActivityResult. The map keys are not sent. A null view model or map yields an empty array.
     */
    fun collectAttachments(selectedFiles: MaximumFileUploadViewModel?): Array<Attachment> {
        var attachmentList = arrayOf<Attachment>()

        val files: MutableMap<String, String>? = selectedFiles?.selectedFiles?.value

        files?.let {
            for (f: MutableMap.MutableEntry<String, String> in it) {
                attachmentList = attachmentList.plus(
                    Attachment(
                        UUID.randomUUID().toString(),
                        "image/jpeg",
                        f.value
                    )
                )
            }
        }

        return attachmentList
    }

    /**
     * Keeps entries whose header and message are both non-empty, then keeps the first item per
     * title. For example, headers A, A, B give two items: A with the first A's message, and B. The
     * help button is shown only when at least one item remains.
     */
    fun updateHelpVisibility() {
        val notifications = glResponse.questionnaireList
            ?.filter { !it.notificationHeader.isNullOrEmpty() && !it.notificationMessage.isNullOrEmpty() }
            ?.map { SummaryItem(it.notificationHeader ?: "", it.notificationMessage ?: "") }

        val uniqueNotifications = notifications
            ?.distinctBy { it.title }
            ?.toTypedArray()

        helpSummary = uniqueNotifications

        if (uniqueNotifications?.isNotEmpty() == true) binding.toolbarLayout.btnHelp.visibility = View.VISIBLE
        else binding.toolbarLayout.btnHelp.visibility = View.GONE
    }

    /**
     * Only RESULT_OK results are handled. Every entry is checked against the request code, with
     * the first branch matching a combo box whose questionnaireId equals requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            var bitmap: Bitmap? = null
            glResponse.questionnaireList?.forEach { it ->
                if (it.questionnaireId?.toInt() == requestCode) {
                    // The extra is a Pair: second becomes the entry's value and first is the text
                    // shown in the combo box.
                    it.inputValue.value = (data?.getSerializableExtra("selected") as Pair<String, String>).second
                    ((it.viewBinding as MaximumComboboxBinding)).inputText.setText((data?.getSerializableExtra("selected") as Pair<String, String>).first)
                } else if (it.questionnaireFieldType == QuestionnaireType.AttachFile.value && requestCode.toString().contains(MaximumFileUploadViewModel.galleryRequestBase.toString())) {
                    // Loads the picked image from its content URI. An IOException is only logged,
                    // which leaves bitmap null.
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, data!!.data)
                    } catch (e: IOException) {
                        L.logException(e);
                    }
                    // A null bitmap returns from onActivityResult itself, not just from this
                    // lambda, so no later entry is processed.
                    val selectedBitmap = bitmap ?: return
                    // The image is stored as a base64 JPEG at quality 75.
                    val base64Image: String = Utility.bitmapToBase64(selectedBitmap, Bitmap.CompressFormat.JPEG, 75);

                    val flUpBinding = (it.viewBinding as MaximumFileUploadBinding)
                    for (templateView in flUpBinding.fileListContainer.getChildViews()) {
                        var tag = (templateView.getTag() as Pair<Int, String>);
                        // requestCode % 100 selects the slot whose tag's first value equals it; a
                        // code ending in 03 selects the slot tagged 3.
                        if (tag.first == requestCode % 100) {
                            val title = templateView.findViewById<MaksimumEdittext>(R.id.tvTitle);

                            (it.viewBinding as MaximumFileUploadBinding).viewModel!!.documentCount++;
                            title.setText(("Doküman - " + (it.viewBinding as MaximumFileUploadBinding).viewModel!!.documentCount));

                            templateView.isActivated = false;
                            // The base64 image is keyed by the slot tag as a string, which is the
                            // map that collectAttachments reads.
                            flUpBinding.viewModel?.selectedFiles?.value?.put((templateView.getTag() as Pair<Int, String>).first.toString(), base64Image)
                            flUpBinding.viewModel?.onTagChanged(templateView.getTag() as Pair<Int, String>)
                            // Appending the document title makes the entry's value non-blank,
                            // which marks a required upload as filled for the validity tracking.
                            it.inputValue.value = ((it.inputValue.value ?: "") + title.text +  "\n")
                        }
                    }
                } else if (it.questionnaireFieldType == QuestionnaireType.AttachFile.value && requestCode.toString().contains(MaximumFileUploadViewModel.cameraRequestBase.toString())) {
                    // The camera image is decoded from MaximumFileUploadViewModel.imagePath rather
                    // than from the intent data. A null result returns from the whole method.
                    bitmap = Utility.decodeBitmapFile(MaximumFileUploadViewModel.imagePath)
                    val selectedBitmap = bitmap ?: return
                    val base64Image: String = Utility.bitmapToBase64(selectedBitmap, Bitmap.CompressFormat.JPEG, 75);

                    val flUpBinding = (it.viewBinding as MaximumFileUploadBinding)
                    for (templateView in flUpBinding.fileListContainer.getChildViews()) {
                        var tag = (templateView.getTag() as Pair<Int, String>);
                        // Selects the slot, counts and titles the document, and stores the image
                        // in the same way as the gallery branch.
                        if (tag.first == requestCode % 100) {
                            val title = templateView.findViewById<MaksimumEdittext>(R.id.tvTitle);

                            (it.viewBinding as MaximumFileUploadBinding).viewModel!!.documentCount++;
                            title.setText(("Doküman - " + (it.viewBinding as MaximumFileUploadBinding).viewModel!!.documentCount));

                            templateView.isActivated = false;
                            flUpBinding.viewModel?.selectedFiles?.value?.put((templateView.getTag() as Pair<Int, String>).first.toString(), base64Image)
                            flUpBinding.viewModel?.onTagChanged(templateView.getTag() as Pair<Int, String>)
                            it.inputValue.value = ((it.inputValue.value ?: "") + title.text +  "\n")
                        }
                    }
                }
            }
        }
    }

    /**
     * The order matters here: the binding and view model come first, then the extras that
     * setupViews reads, then the request, the state observer and the list callback. LiveData
     * delivers to an observer only once the lifecycle reaches STARTED, so the questionnaire state
     * cannot be rendered before the callback on inputValidityList is registered at the end of this
     * method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_dispute_info
        )
        viewModel = ViewModelProviders.of(this).get(DisputeInfoViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbarLayout.btnHelp.visibility = View.GONE

        // All five extras are cast without checks, so the caller must supply each one with exactly
        // these types, or the cast throws.
        selectedCard =
            intent.getSerializableExtra("SELECTED_CARD") as CardObjectForDispute
        selectedDisputeReason =
            intent.getSerializableExtra("SELECTED_REASON") as Pair<String, String>
        transactions = intent.getSerializableExtra("SELECTED_TRANSACTIONS") as Array<Transaction>
        totalAmount = (intent.getSerializableExtra("TOTAL_AMOUNT") as String)
        currencyCode = (intent.getSerializableExtra("SELECTED_CURRENCY") as Int)

        showMdialog()
        setupViews()

        requestObj = GetDisputeQuestionnaireRequestObj()
        requestObj.disputeChannel = "MM"
        requestObj.disputeReason = selectedDisputeReason.first
        // The request is sent before the observer is attached. The result is still rendered once
        // observing begins.
        viewModel.getDisputeQuestionnaire(requestObj)

        // The guard avoids attaching a second renderState observer while the view model already
        // has one.
        if (!viewModel.questionnaireState.hasObservers()) {
            viewModel.questionnaireState.observe(this) { response ->
                renderState(viewModel.questionnaireState.value as VMState?)
            }
        }

        submitEnabled.observe(this) { n ->
            binding.btnContinue.setEnabledCustom(n)
        }

        // Every kind of list change, including the inserts during setup, recomputes the enabled
        // state from the whole list.
        inputValidityList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Boolean>>() {
            override fun onChanged(sender: ObservableList<Boolean>?) { refreshSubmitEnabled() }
            override fun onItemRangeChanged(sender: ObservableList<Boolean>?, positionStart: Int, itemCount: Int) { refreshSubmitEnabled() }
            override fun onItemRangeInserted(sender: ObservableList<Boolean>?, positionStart: Int, itemCount: Int) { refreshSubmitEnabled() }
            override fun onItemRangeMoved(sender: ObservableList<Boolean>?, fromPosition: Int, toPosition: Int, itemCount: Int) { refreshSubmitEnabled() }
            override fun onItemRangeRemoved(sender: ObservableList<Boolean>?, positionStart: Int, itemCount: Int) { refreshSubmitEnabled() }
        })
    }

    /**
     * True only when every tracked entry is non-blank. all on an empty list returns true.
     */
    private fun refreshSubmitEnabled() {
        submitEnabled.value = inputValidityList.all { it }
    }

    /**
     * The four helpers are identical: each shows an info dialog with the entry's notification
     * header and message. They live in the companion and take the activity as a parameter, so the
     * add methods pass this explicitly inside their lambdas.
     */
    private companion object {
        private fun showFileUploadNotification(activity: DisputeInfoActivity, question: Questionaire) {
            Utility.showInfoDialog(activity, question.notificationHeader, question.notificationMessage, null)
        }

        private fun showComboBoxNotification(activity: DisputeInfoActivity, question: Questionaire) {
            Utility.showInfoDialog(activity, question.notificationHeader, question.notificationMessage, null)
        }

        private fun showDateBoxNotification(activity: DisputeInfoActivity, question: Questionaire) {
            Utility.showInfoDialog(activity, question.notificationHeader, question.notificationMessage, null)
        }

        private fun showTextInputNotification(activity: DisputeInfoActivity, question: Questionaire) {
            Utility.showInfoDialog(activity, question.notificationHeader, question.notificationMessage, null)
        }
    }
}
