/*
 * Maps the questionnaire reply and converts its entries in two passes, each changing the shared
 * Questionaire objects in place. formatForGeneration runs right after fetching and copies each
 * Radio entry's text into its RadioGroup's questionaireValues map, so the form can be built from
 * the groups alone. formatForSummary runs after the user has filled in the form. It reads each
 * entry's inputValue, writes the value to send into questionnaireDataValue, and returns
 * title/value SummaryItems in list order for display. Radio and Label entries and blank inputs
 * never produce a summary line.
 */
package com.mirabex.parakod.dispute.disputeInfo.data

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.mirabex.parakod.customComponents.maximumFileUpload.MaximumFileUploadViewModel
import com.mirabex.parakod.databinding.MaximumFileUploadBinding
import com.mirabex.parakod.dispute.disputeSummary.data.SummaryItem
import com.mirabex.parakod.enums.CurrencyType
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.text.SimpleDateFormat

class GetDisputeQuestionnaireResponse : BaseResponseObj() {
    @SerializedName("DisputeChannel") var disputeChannel: String? = ""

    @SerializedName("DisputeReason") var disputeReason: String? = ""

    /**
     * One flat list holds groups, their options and all other fields; entries of one group share
     * questionnaireId, and its options are told apart by sequenceId.
     */
    @SerializedName("QuestionnaireList") var questionnaireList: MutableList<Questionaire>? = mutableListOf()

    /**
     * For each RadioGroup, every Radio entry with the same questionnaireId is put under its
     * sequenceId. For example, group 7 with radios of sequenceId 1 and 2 ends with {1: first text,
     * 2: second text}. A repeated sequenceId keeps the last text, a null map stores nothing, and
     * calling again rewrites the same keys.
     */
    fun formatForGeneration() {
        questionnaireList?.forEach {
            if (it.questionnaireFieldType == QuestionnaireType.RadioGroup.value)//radio groups are not meant for generation
            {//extracting radio values for later use
                val radios = questionnaireList?.filter { p ->
                    p.questionnaireId == it.questionnaireId && p.questionnaireFieldType == QuestionnaireType.Radio.value}
                radios?.forEach { r ->
                    it.questionaireValues?.put(r.sequenceId, r.questionnaireText ?: "")
                }
            }
        }
    }

    fun formatForSummary(currencyCode:String,ctx:Context): MutableList<SummaryItem> {
        val lst = mutableListOf<SummaryItem>()

        this.questionnaireList?.forEach {
            // The group's answer is the first entry with the same questionnaireId whose sequenceId
            // equals the group's inputValue; when nothing matches, the group is left out of the
            // summary.
            if (it.questionnaireFieldType == QuestionnaireType.RadioGroup.value) {//finding the selected radio of the group
                val filtered = this.questionnaireList?.filter { p ->
                    p.questionnaireId == it.questionnaireId && p.sequenceId == it.inputValue.value
                }
                if (filtered != null && filtered.isNotEmpty()){
                    lst.add(SummaryItem(it.questionnaireText ?: "",filtered[0].questionnaireText ?: ""))
                }
            }
            else if (it.questionnaireFieldType == QuestionnaireType.Radio.value ||
                it.questionnaireFieldType == QuestionnaireType.Label.value) {//do nothing
            }
            else if (it.questionnaireFieldType == QuestionnaireType.DateBox.value ||
                     it.questionnaireFieldType == QuestionnaireType.FutureAllowedDateBox.value) {
                //date inputs are stored as yyyyMMdd

                if(it.inputValue.value != null && (it.inputValue.value as String).length > 0){
                    //changing date format
                    val date = SimpleDateFormat("d/M/yyyy").parse(it.inputValue.value as String)

                    // For example, "5/3/2024" becomes "20240305" in questionnaireDataValue, while
                    // the summary line still shows the text as typed.
                    val formattedDate = SimpleDateFormat("yyyyMMdd").format(date)
                    it.questionnaireDataValue = formattedDate
                }
                else{
                    // Null or empty input is stored unchanged.
                    it.questionnaireDataValue = it.inputValue.value as String?
                }

                if (!(it.inputValue.value as CharSequence?).isNullOrBlank()) //if blank don't add it to the summary
                {
                    lst.add(SummaryItem(it.questionnaireText ?: "",it.inputValue.value as String? ?: ""))
                }
            }
            else if (it.questionnaireFieldType == QuestionnaireType.DispAmount.value ||
                     it.questionnaireFieldType == QuestionnaireType.Amount.value) {
                //amount inputs

                it.questionnaireDataValue = it.inputValue.value as String?
                var amount = it.questionnaireDataValue

                // Each known code converts the text to Double and uses its own formatter; for
                // example, "150.5" with the TRY code goes to formatLiraWithSymbol. An unknown code
                // leaves the raw text. Null or non-numeric input throws inside the try, is logged,
                // and also leaves the raw text.
                try {
                    if (currencyCode == CurrencyType.EUR.code) {
                        val dblAmount: Double = amount!!.toDouble()
                        amount = Utility.formatAvroAmount(ctx, dblAmount)
                    }
                    else if (currencyCode == CurrencyType.TRY.code) {
                        val dblAmount: Double = amount!!.toDouble()
                        amount = Utility.formatLiraWithSymbol(ctx, dblAmount)
                    }
                    else if (currencyCode == CurrencyType.USD.code) {
                        val dblAmount: Double = amount!!.toDouble()
                        amount = Utility.formatDollarAmount(ctx, dblAmount)
                    }
                    else if (currencyCode == CurrencyType.GBP.code) {
                        val dblAmount: Double = amount!!.toDouble()
                        amount = Utility.formatPoundAmount(ctx, dblAmount)
                    }
                }
                catch (e: Exception) {
                    L.logException(e)
                }

                if (!(it.inputValue.value as CharSequence?).isNullOrBlank()) //if blank don't add it to the summary
                {
                    lst.add(SummaryItem(it.questionnaireText ?: "",amount ?: ""))
                }
            }
            else if (it.questionnaireFieldType == QuestionnaireType.AttachFile.value) {
                //multi file upload viewBinding
                val tempViewModel: MaximumFileUploadViewModel = (it.viewBinding as MaximumFileUploadBinding).viewModel ?: return@forEach
                val selectedFiles = tempViewModel.selectedFiles.value ?: return@forEach

                if (selectedFiles.isEmpty()) {//nothing to summarize
                } else{
                    var concat = ""

                    var index = 0
                    // Only the number of files is shown: three files give "Doküman - 1", "Doküman
                    // - 2" and "Doküman - 3", each ending in a newline.
                    for (entry in selectedFiles.entries) {
                        index++

                        concat += "Doküman - $index" + "\n"
                    }

                    lst.add(SummaryItem(it.questionnaireText ?: "",concat ?: ""))
                }
            }
            else{
                //everything else
                it.questionnaireDataValue = it.inputValue.value as String?

                if (!(it.inputValue.value as CharSequence?).isNullOrBlank()) //if blank don't add it to the summary
                {
                    // Here the sent value and the shown value are the same raw input.
                    lst.add(SummaryItem(it.questionnaireText ?: "",it.questionnaireDataValue ?: ""))
                }
            }
        }
        return lst
    }
}
