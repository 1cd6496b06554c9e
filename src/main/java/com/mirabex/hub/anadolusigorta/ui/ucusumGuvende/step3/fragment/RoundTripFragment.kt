/*
 * Collects the two legs of a round trip, outbound and return. For each leg it gathers a departure
 * airport, a landing airport, a date and a flight number. Airport picks come back through
 * onActivityResult, keyed by request code, and store an AirportListModel plus a flag; date picks
 * and flight-number edits set their own flags. After each of these events the continue button is
 * enabled or disabled from isFormComplete. On submit both legs become FlightInfoModel entries in a
 * fresh flightList on the shared UcusumGuvendeSingletons instance, and the step-4 activity is
 * started. Click handlers sit in the companion object and get the fragment passed in explicitly.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step3.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentRoundTripBinding
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.airportList.AirportListActivity
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportListModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.FlightInfoModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step4.UcusumGuvendeStep4Activity
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class RoundTripFragment : Fragment(R.layout.fragment_round_trip) {

    /**
     * Outbound-leg state. The airport and date flags only ever go from false to true here, while
     * flightNumberValid follows the current text length and can turn false again.
     */
    private var departureAirportSelected = false
    private var landingAirportSelected = false
    private var flightNumberValid = false
    private var departureDateSelected = false
    private var departureDate: Date? = null
    private var departureAirport: AirportListModel? = null
    private var landingAirport: AirportListModel? = null

    /**
     * Return-leg state, kept the same way as the outbound fields and read together with them by
     * isFormComplete and onSubmitClicked.
     */
    private var returnDepartureAirportSelected = false
    private var returnLandingAirportSelected = false
    private var flightNumber2Valid = false
    private var returnDateSelected = false
    private var returnDate: Date? = null
    private var returnDepartureAirport: AirportListModel? = null
    private var returnLandingAirport: AirportListModel? = null

    private var binding: FragmentRoundTripBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns binding, so every caller
     * must run after the view exists.
     */
    private val requireBinding: FragmentRoundTripBinding
        get() = binding!!

    private val isFormComplete: Boolean
        get() {
            // All eight flags must be true. For example, with every airport and date chosen and
            // outbound number "TK123" but return number "TK", flightNumber2Valid is false and the
            // button stays disabled.
            return returnDepartureAirportSelected && returnDateSelected && returnLandingAirportSelected && flightNumber2Valid && departureAirportSelected && departureDateSelected && landingAirportSelected && flightNumberValid
        }

    companion object {
        @SuppressLint("SetTextI18n")
        private fun onDatePicked(onDateSelected: (formatDate: String, date: Date) -> Unit, fragment: RoundTripFragment, date: Date) {
            val strDate = Utility.formatDate(date).uppercase()
            onDateSelected(strDate, date)

            val btnDevam = fragment.requireBinding.btnDevam
            AnadoluSigortaUtility.setButtonEnabled(btnDevam, fragment.isFormComplete)
        }

        @SuppressLint("SetTextI18n")
        private fun onDepartureAirportClicked(fragment: RoundTripFragment, it: View) {
            val startIntent = AirportListActivity.createIntent(
                fragment.context!!, fragment.context!!.resources.getString(R.string.ucusumguvende_select_airport_departure)
            )
            fragment.startActivityForResult(startIntent, ForResultCodes.departureAirportRequestCode)
        }

        @SuppressLint("SetTextI18n")
        private fun onLandingAirportClicked(fragment: RoundTripFragment, it: View) {
            val startIntent = AirportListActivity.createIntent(
                fragment.context!!, fragment.context!!.resources.getString(R.string.ucusumguvende_select_airport_landing)
            )
            fragment.startActivityForResult(startIntent, ForResultCodes.landingAirportRequestCode)
        }

        @SuppressLint("SetTextI18n")
        private fun onDepartureDateClicked(fragment: RoundTripFragment, it: View) {
            // A date can only be picked once the outbound departure airport is set; otherwise the
            // error text is shown, and onDepartureAirportResult hides it again.
            if (fragment.departureAirportSelected) {
                fragment.showDatePicker { dateText, date ->
                    onDepartureDateSelected(fragment, dateText, date)
                }
            } else {
                fragment.requireBinding.tvTakeoffErrorMessage.visibility = View.VISIBLE
            }
        }

        private fun onDepartureDateSelected(fragment: RoundTripFragment, dateText: String, date: Date) {
            UcusumGuvendeSingletons.getInstance()?.departureAirport = dateText
            fragment.requireBinding.etDepartureDate.setText(dateText)
            // The raw Date is kept for onSubmitClicked, which reformats it for FlightInfoModel;
            // the uppercase text only feeds the field.
            fragment.departureDate = date
            fragment.departureDateSelected = true
        }

        @SuppressLint("SetTextI18n")
        private fun onReturnDepartureAirportClicked(fragment: RoundTripFragment, it: View) {
            val startIntent = AirportListActivity.createIntent(
                fragment.context!!, fragment.context!!.resources.getString(R.string.ucusumguvende_select_airport_departure)
            )
            fragment.startActivityForResult(startIntent, ForResultCodes.returnDepartureAirportRequestCode)
        }

        @SuppressLint("SetTextI18n")
        private fun onReturnLandingAirportClicked(fragment: RoundTripFragment, it: View) {
            val startIntent = AirportListActivity.createIntent(
                fragment.context!!, fragment.context!!.resources.getString(R.string.ucusumguvende_select_airport_landing)
            )
            fragment.startActivityForResult(startIntent, ForResultCodes.returnLandingAirportRequestCode)
        }

        @SuppressLint("SetTextI18n")
        private fun onReturnDateClicked(fragment: RoundTripFragment, it: View) {
            // The return date is gated on the return departure airport, not the outbound one.
            if (fragment.returnDepartureAirportSelected) {
                fragment.showDatePicker { dateText, date ->
                    onReturnDateSelected(fragment, dateText, date)
                }
            } else {
                fragment.requireBinding.tvReturnTakeoffErrorMessage.visibility = View.VISIBLE
            }
        }

        private fun onReturnDateSelected(fragment: RoundTripFragment, dateText: String, date: Date) {
            UcusumGuvendeSingletons.getInstance()?.arrivalAirport = dateText
            fragment.requireBinding.etReturnDepartureDate.setText(dateText)
            // Stored for onSubmitClicked in the same way as departureDate.
            fragment.returnDate = date
            fragment.returnDateSelected = true
        }

        private fun onSubmitClicked(fragment: RoundTripFragment, it: View) {
            // A new list on every submit keeps legs from earlier taps out of it; the outbound leg
            // is added first and the return leg second.
            UcusumGuvendeSingletons.getInstance()?.flightList = ArrayList()
            // Seconds are written as the literal 00, so a time of 14:37:52 formats as T14:37:00.
            // SimpleDateFormat uses the default locale and time zone.
            val sfDate = "yyyy-MM-dd'T'HH:mm:00"
            val departureDate = SimpleDateFormat(sfDate).format(fragment.departureDate)
            val returnDate = SimpleDateFormat(sfDate).format(fragment.returnDate)

            // Each !! throws if an airport, its description or its external_Code is null. Only the
            // isFormComplete button gating keeps the airports set before this runs.
            val departureAirport = fragment.departureAirport?.description!!
            val departureAirportCode = fragment.departureAirport?.external_Code!!
            val landingAirport = fragment.landingAirport?.description!!
            val landingAirportCode = fragment.landingAirport?.external_Code!!
            // Read straight from the field at submit time, so the text has already passed the
            // filters set in init (uppercase, at most 7 characters).
            val flightNumber = fragment.requireBinding.etFlightNumber.text.toString()
            val departureFlightModel = FlightInfoModel(
                departureAirport,
                departureAirportCode,
                landingAirport,
                landingAirportCode,
                flightNumber,
                departureDate
            )

            val returnDepartureAirport = fragment.returnDepartureAirport?.description!!
            val returnDepartureAirportCode = fragment.returnDepartureAirport?.external_Code!!
            val returnLandingAirport = fragment.returnLandingAirport?.description!!
            val returnLandingAirportCode = fragment.returnLandingAirport?.external_Code!!
            val returnFlightNumber = fragment.requireBinding.etFlightNumber2.text.toString()
            val returnFlightModel = FlightInfoModel(
                returnDepartureAirport,
                returnDepartureAirportCode,
                returnLandingAirport,
                returnLandingAirportCode,
                returnFlightNumber,
                returnDate
            )
            // If getInstance() returns null these adds are skipped, yet step 4 is still started
            // below.
            UcusumGuvendeSingletons.getInstance()?.flightList?.add(departureFlightModel)
            UcusumGuvendeSingletons.getInstance()?.flightList?.add(returnFlightModel)
            // Started from the host activity, so the result for resultCode1000 reaches the
            // activity's onActivityResult, not this fragment's.
            fragment.activity?.startActivityForResult(
                UcusumGuvendeStep4Activity.createIntent(fragment.context!!),
                ForResultCodes.resultCode1000
            )
        }

        // Rejects input that matches the configured special characters
        private fun filterFlightNumber(
            source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {
            // The whole inserted source is looked up as a substring of the special-character
            // string. A single typed special character is dropped by returning "", while null
            // keeps the input. A pasted chunk is only dropped if it appears as a contiguous run in
            // that string. An empty source, as on deletion, also returns "", which changes
            // nothing.
            if (source != null && AnadoluSigortaUtility.getSpecialCharacters().contains("" + source)) {
                return ""
            }
            return null

        }
    }

    private fun init() {
        // One filter instance is shared by both flight-number fields.
        @SuppressLint("SetTextI18n")
        val value = InputFilter { source, start, end, dest, dstart, dend ->
            filterFlightNumber(source, start, end, dest, dstart, dend)
        }

        // Filters run in array order: special-character check, then the 7-character cap, then
        // uppercasing. With the cap at 7, the watchers' length < 8 test always holds, so only the
        // minimum of 3 matters.
        requireBinding.etFlightNumber.filters = arrayOf(value, InputFilter.LengthFilter(7), InputFilter.AllCaps())
        requireBinding.etFlightNumber2.filters = arrayOf(value, InputFilter.LengthFilter(7), InputFilter.AllCaps())
    }

    private fun listener() {
        // Captured so the companion-object handlers receive this fragment as an explicit argument.
        val current = this@RoundTripFragment

        requireBinding.btnDevam.setOnClickListener { onSubmitClicked(current, it) }
        requireBinding.clDepartureAirport.setOnClickListener { onDepartureAirportClicked(current, it) }
        requireBinding.clLandingAirport.setOnClickListener { onLandingAirportClicked(current, it) }
        requireBinding.cvDepartureDate.setOnClickListener { onDepartureDateClicked(current, it) }
        requireBinding.etFlightNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = requireBinding.etFlightNumber.text!!.length
                // Valid for lengths 3 to 7. "TK1" passes and "TK" fails, and each edit
                // re-evaluates the button.
                flightNumberValid = length >= 3 && length < 8
                AnadoluSigortaUtility.setButtonEnabled(requireBinding.btnDevam, isFormComplete)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        requireBinding.clReturnDepartureAirport.setOnClickListener { onReturnDepartureAirportClicked(current, it) }
        requireBinding.clReturnLandingAirport.setOnClickListener { onReturnLandingAirportClicked(current, it) }
        requireBinding.cvReturnDepartureDate.setOnClickListener { onReturnDateClicked(current, it) }
        requireBinding.etFlightNumber2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = requireBinding.etFlightNumber2.text!!.length
                // Same length rule as the outbound field, applied to etFlightNumber2.
                flightNumber2Valid = length >= 3 && length < 8
                AnadoluSigortaUtility.setButtonEnabled(requireBinding.btnDevam, isFormComplete)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    private fun showDatePicker(onDateSelected: (formatDate: String, date: Date) -> Unit) {
        // Both bounds are parsed from the singleton's airportModel strings in this dotted pattern,
        // which differs from the submit format. A string in another form makes parse throw
        // ParseException.
        val format: DateFormat = SimpleDateFormat("yyyy.MM.dd'T'HH:mm")
        val startDate = format.parse(UcusumGuvendeSingletons.getInstance()?.airportModel?.startDateString)
        val lastDate = format.parse(UcusumGuvendeSingletons.getInstance()?.airportModel?.lastDateString)

        // Millisecond bounds are passed as the last date first, then the start date. The picked
        // Date goes through onDatePicked, which formats it and then updates the button.
        AnadoluSigortaUtility.showDatePicker(context!!, true, lastDate.time, startDate.time) { date ->
            onDatePicked(onDateSelected, this@RoundTripFragment, date)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onDepartureAirportResult(data: Intent?) {
        // Requires the result Intent to carry a Serializable "selectedAirport". A null Intent or a
        // missing extra makes the non-null cast throw.
        departureAirport = data?.getSerializableExtra("selectedAirport") as AirportListModel

        val etDepartureAirport = requireBinding.etDepartureAirport
        etDepartureAirport.setText(departureAirport?.description)

        // Clears the error shown by onDepartureDateClicked when a date was tapped before an
        // airport was chosen.
        requireBinding.tvTakeoffErrorMessage.visibility = View.GONE

        departureAirportSelected = true
        AnadoluSigortaUtility.setButtonEnabled(requireBinding.btnDevam, isFormComplete)
    }

    @SuppressLint("SetTextI18n")
    private fun onReturnDepartureAirportResult(data: Intent?) {
        // Same contract as onDepartureAirportResult, but fills the return departure slot and
        // clears the return error text.
        returnDepartureAirport = data?.getSerializableExtra("selectedAirport") as AirportListModel

        val etDepartureAirport = requireBinding.etReturnDepartureAirport
        etDepartureAirport.setText(returnDepartureAirport?.description)

        requireBinding.tvReturnTakeoffErrorMessage.visibility = View.GONE

        returnDepartureAirportSelected = true
        AnadoluSigortaUtility.setButtonEnabled(requireBinding.btnDevam, isFormComplete)
    }

    @SuppressLint("SetTextI18n")
    private fun onLandingAirportResult(data: Intent?) {
        // No error text is touched here, because only departure airports gate date picking.
        landingAirport = data?.getSerializableExtra("selectedAirport") as AirportListModel
        val etLandingAirport = requireBinding.etLandingAirport
        etLandingAirport.setText(landingAirport?.description)
        landingAirportSelected = true
        AnadoluSigortaUtility.setButtonEnabled(
            requireBinding.btnDevam,
            isFormComplete
        )
    }

    private fun onReturnLandingAirportResult(data: Intent?) {
        // Fills the return landing slot. Same cast requirement on "selectedAirport" as the other
        // result handlers.
        returnLandingAirport = data?.getSerializableExtra("selectedAirport") as AirportListModel
        val etLandingAirport = requireBinding.etReturnLandingAirport
        etLandingAirport.setText(returnLandingAirport?.description)
        returnLandingAirportSelected = true
        AnadoluSigortaUtility.setButtonEnabled(
            requireBinding.btnDevam,
            isFormComplete
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled airport pick leaves the earlier selection and
        // its flag unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ForResultCodes.departureAirportRequestCode) onDepartureAirportResult(data)
            else if (requestCode == ForResultCodes.landingAirportRequestCode) onLandingAirportResult(data)
            else if (requestCode == ForResultCodes.returnDepartureAirportRequestCode) onReturnDepartureAirportResult(data)
            else if (requestCode == ForResultCodes.returnLandingAirportRequestCode) onReturnLandingAirportResult(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; binding must be set here before init and listener use
        // requireBinding in onViewCreated.
        binding = FragmentRoundTripBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so requireBinding is non-null here.
        init()
        listener()
    }
}
