/*
 * Collects the first step of a traffic penalty information request: two dates from one shared date
 * picker, an amount, two text entries and an announcement type, then builds an
 * InformationInputRequest and opens step 2. onCreate sets up the toolbar, which also creates the
 * date picker, then fills the fields from the intent extras, wires the listeners and sets the
 * button state. The picker callback writes to whichever view selectedDateView points at and
 * records the start or end text. Continue checks that the end date is not before the start date
 * and that the amount parses before it builds the request.
 */
package com.mirabex.parakod.trafficPenalty.view.informationInput

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityInformationInputStep1Binding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.trafficPenalty.data.AnnouncementType
import com.mirabex.parakod.trafficPenalty.data.InformationInputRequest
import com.mirabex.parakod.trafficPenalty.data.Penalty
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InformationInputStep1Activity : BaseWalletActivity() {
    companion object {
        /**
         * Extras go under the keys ext_0 to ext_2, which readIntentExtras reads back, so the keys
         * must stay in step.
         */
        fun createIntent(
            ctx: Context?,
            relationship: String?,
            penaltyTitle: String?,
            userInfo: UserInfoResponse?,
        ) = Intent(ctx, InformationInputStep1Activity::class.java).putExtras(
            Bundle().apply {
                putString("ext_0", relationship)
                putString("ext_1", penaltyTitle)
                putSerializable("ext_2", userInfo)
            }
        )
    }

    private val binding by viewBinding<ActivityInformationInputStep1Binding>(R.layout.activity_information_input_step1)
    /**
     * Set by the two date click handlers before the dialog opens; the picker callback compares it
     * with binding.n to tell a start pick from an end pick.
     */
    private var selectedDateView: TextView? = null
    /**
     * Dates are shown in this Turkish-locale pattern, and onContinueClicked parses the view text
     * with the same pattern, so the two must match.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale("tr"))
    private var datePickerDialog: DatePickerDialog? = null
    private var userInfo: UserInfoResponse? = null
    private var informationRequest: InformationInputRequest? = null

    private var relationship: String? = ""
    private var penaltyTitle: String? = ""
    /**
     * Set only by the picker callback; updateButtonState reads these instead of the views' text.
     */
    private var startDateText: String = ""
    private var endDateText: String = ""
    private var announcementType: AnnouncementType = AnnouncementType.Normal
    /**
     * Holds the entry with a decimal point so toFloat can parse it, e.g. "12,5" is stored as
     * "12.5".
     */
    private var amount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        populateFields()

        setListeners()

        // Both date texts start empty, so the button first comes up not enabled.
        updateButtonState()
    }

    private fun populateFields() {
        readIntentExtras()
        binding.o.setText(this.penaltyTitle)
        binding.p.setText(this.relationship)
    }

    private fun setListeners() {
        binding.c.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(input: Editable) {

                    // amount is taken before the rewrite. Typing "12.5" stores "12.5", and the
                    // text is rewritten to "12,5". setText fires this watcher again, but that
                    // second pass finds nothing to change, so it does not loop.
                    amount = input.toString().replace(',', '.')

                    // Shown with a decimal comma, stored with a decimal point
                    val correctText = input.toString()
                        .replace('.', ',')
                    if (input.toString() != correctText) {
                        binding.c.setText(correctText)
                        // Puts the cursor back at the end after the text is replaced.
                        binding.c.setSelection(correctText.length)
                    }

                    if (correctText.isNotBlank() && correctText.isNotEmpty()) {
                        binding.m.visibility = View.VISIBLE
                    } else {
                        binding.m.visibility = View.GONE
                    }

                    updateButtonState()
                }
            }
        )

        binding.i.setOnCheckedChangeListener { _, checkedId ->
            onAnnouncementTypeChanged(checkedId)
        }

        binding.n.setOnClickListener { view ->
            onStartDateClicked(view)
        }

        binding.l.setOnClickListener { view ->
            onEndDateClicked(view)
        }

        binding.e.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(input: Editable) {

                    // Strips every space. As with the amount watcher, the rewrite fires this
                    // watcher once more with nothing left to change.
                    val correctText = input.toString().replace(" ", "")

                    if (input.toString() != correctText) {
                        binding.e.setText(correctText)
                        binding.e.setSelection(correctText.length)
                    }

                    updateButtonState()
                }
            }
        )

        binding.d.addTextChangedListener(
            object : CustomTextWatcher() {
                override fun afterTextChanged(input: Editable) {
                    updateButtonState()
                }
            }
        )

        binding.b.setOnClickListener { view -> onContinueClicked(view) }
    }

    private fun onAnnouncementTypeChanged(@IdRes checkedId: Int) {
        // Any other id leaves the current type, which starts as Normal.
        if (checkedId == R.id.rb_normal) {
            this.announcementType = AnnouncementType.Normal
        } else if (checkedId == R.id.rb_court) {
            this.announcementType = AnnouncementType.Court
        }
    }

    private fun onStartDateClicked(view: View) {
        selectedDateView = binding.n
        // The dialog is created in setupToolbar, which runs before the listeners are set.
        datePickerDialog?.show()
    }

    private fun onEndDateClicked(view: View) {
        selectedDateView = binding.l
        datePickerDialog?.show()
    }

    private fun onContinueClicked(view: View) {
        val df = SimpleDateFormat("dd MMM yyyy", Locale("tr"))
        val df2 = SimpleDateFormat("dd.MM.yyyy", Locale("tr"))

        // Parsing relies on both views holding text in the picker's pattern. updateButtonState
        // only marks the button enabled after both dates have been picked.
        val date1 = df.parse(binding.n.text.toString())
        val date2 = df.parse(binding.l.text.toString())

        // Equal dates pass, since compareTo returns 0 for them.
        if (date2.compareTo(date1) >= 0 && amount.toFloatOrNull() != null) {
            informationRequest = InformationInputRequest()
            userInfo?.also {
                // identityType 0, 1 and 2 pick citizenId, ykn and vkn. Any other value leaves
                // identityNo unset, while identityType is still copied below.
                when (it.identityType) {
                    0 -> informationRequest?.identityNo = it.citizenId

                    1 -> informationRequest?.identityNo = it.ykn

                    2 -> informationRequest?.identityNo = it.vkn
                }
            }

            informationRequest?.identityType = userInfo?.identityType ?: 0
            // self is 0 only when relationship equals the my-vehicle string. Any other value, null
            // included, gives 1.
            if (relationship == getResources().getString(R.string.str_my_vehicle)) {
                informationRequest?.self = 0
            } else {
                informationRequest?.self = 1
            }

            var itemCount = 0
            // Empty text leaves the sequence number at 0.
            if (binding.d.text.toString().isNotEmpty()) {
                itemCount = Integer.parseInt(binding.d.text.toString())
            }

            // Dates are reformatted from the display pattern to dd.MM.yyyy. For example, day 5 of
            // the third month becomes 05.03 followed by the year.
            informationRequest?.penalty =
                Penalty(
                    plate = this.penaltyTitle ?: "",
                    arrangementDate = df2.format(df.parse(binding.n.text.toString())),
                    announcementDate = df2.format(df.parse(binding.l.text.toString())),
                    serialNumber = binding.e.text.toString(),
                    sequenceNumber = itemCount,
                    amount = amount.toFloat(),
                    announcementType = this.announcementType.value
                )

            startActivity(
                InformationInputStep2Activity.createIntent(
                    ctx, relationship, userInfo, informationRequest
                )
            )
        } else {
            // The amount is checked first, so when both checks fail, only the amount warning
            // shows.
            if (amount.toFloatOrNull() == null) {
                Utility.showErrorMessage(ctx, getString(R.string.information_input_amount_warning), null)
            } else {
                Utility.showErrorMessage(ctx, getString(R.string.information_input_date_warning), null)
            }
        }
    }

    private fun updateButtonState() {
        // All five entries must be non-empty. The dates count only once they have been picked, not
        // from any text in their views.
        binding.b.isEnabledCustom = (
            startDateText.isNotEmpty() && endDateText.isNotEmpty() &&
                binding.e.text.toString().isNotEmpty() &&
                binding.d.text.toString().isNotEmpty() &&
                binding.c.text.toString().isNotEmpty()
            )
    }

    private fun readIntentExtras() {
        // The safe casts give null when an extra is missing or has another type.
        relationship = intent?.extras?.get("ext_0") as? String
        penaltyTitle = intent?.extras?.get("ext_1") as? String
        userInfo = intent?.extras?.getSerializable("ext_2") as? UserInfoResponse
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.k.d)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            resources.getString(R.string.traffic_penalty_title),
            "",
            binding.k.d
        )

        binding.f.a.text = resources.getString(R.string.information_input_step1_desc)
        // += appends the caps filter, so any filters already on the view are kept.
        binding.e.filters += InputFilter.AllCaps()

        setupDatePicker()
    }

    private fun setupDatePicker() {
        val currentDate = Calendar.getInstance()
        // The picker reports a zero-based month, and Calendar.set takes the same zero-based month,
        // so no adjustment is needed.
        datePickerDialog = DatePickerDialog(
            this, R.style.DialogTheme,
            { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                // Only the date fields are set, so the time of day is left at the moment of the
                // pick. Only the day matters once it is formatted.
                selectedDate.set(year, monthOfYear, dayOfMonth)
                val formattedDate = dateFormat.format(selectedDate.time)
                selectedDateView?.text = formattedDate

                if (selectedDateView == binding.n) {
                    startDateText = formattedDate
                } else {
                    endDateText = formattedDate
                }
                // Recomputes the button state, since a picked date can complete the required
                // entries.
                updateButtonState()
            },
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )

        // Future dates cannot be picked
        datePickerDialog?.datePicker?.maxDate = currentDate.timeInMillis
    }
}
