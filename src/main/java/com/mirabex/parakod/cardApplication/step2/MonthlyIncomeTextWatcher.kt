/*
 * Watches the monthly income field and, on every text change, decides whether the income section
 * (slot 5 of the activity's sectionFlags) is complete, then refreshes the submit button. A blank
 * field passes only for the three listed occupation codes. Otherwise the raw text must be longer
 * than three characters and must still be non-empty after cleaning, and the parsed amount must be
 * positive unless isYouthUni is set. The parsed amount is also stored in the activity's
 * monthlyIncome.
 */
package com.mirabex.parakod.cardApplication.step2

import android.text.Editable
import com.mirabex.parakod.databinding.ActivityCardAppPersonalDetailBinding
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.Utility

class MonthlyIncomeTextWatcher(
    private val binding: ActivityCardAppPersonalDetailBinding,
    private val activity: CCPersonalDetailsActivity
) : CustomTextWatcher() {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank income counts as complete only for the three listed occupations; otherwise the
        // section is marked incomplete.
        if (binding.etMonthlyIncome.text.isNullOrBlank()) {
            val occupationStatus = activity.step1Res?.mbyCustomerInfo?.occupationStatus
            if (occupationStatus == activity.universityStudentCode ||
                occupationStatus == activity.homemakerCode ||
                occupationStatus == activity.studentCode
            ) {
                activity.sectionFlags?.set(5, true)
                activity.refreshSubmitButton()
            } else {
                activity.sectionFlags?.set(5, false)
                activity.refreshSubmitButton()
            }
        } else {
            val len = Utility.cleanAmount(binding.etMonthlyIncome.text.toString()).length
            // Both conditions must hold, so an entry such as "100" (three characters) fails
            // whatever its value, and monthlyIncome keeps its previous value.
            if (len > 0 && binding.etMonthlyIncome.text.toString().length > 3) {
                this.activity.monthlyIncome = Utility.parseAmountSafe(binding.etMonthlyIncome.text.toString())

                // A zero or negative amount still completes the section when the activity marks
                // the applicant as youth university.
                if (this.activity.monthlyIncome > 0.0 || this.activity.isYouthUni) {
                    this.activity.sectionFlags?.set(5, true)
                } else {
                    this.activity.sectionFlags?.set(5, false)
                }
                activity.refreshSubmitButton()
            } else {
                activity.sectionFlags?.set(5, false)
                activity.refreshSubmitButton()
            }
        }

    }


}
