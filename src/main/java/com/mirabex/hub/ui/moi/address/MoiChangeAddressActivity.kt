/*
 * Collects a new address (address type, city, district, free-text address and postal code) and
 * sends it as a MoiStep4Request. The caller builds the intent with createIntent, and initData
 * reads the same four extras back into step3Res, selectedServices, dialogCenterEnabled and
 * step2Res. City, district and address-type choices are made in a list screen started for a
 * result, and onActivityResult stores the picked PHItem and sets the matching flag. Every flag
 * change and text edit goes through updateSubmitButton. A successful submit opens
 * MoiDialogCenterInfoActivity.
 */
package com.mirabex.hub.ui.moi.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChangeAddressBinding
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.branch.MoiDialogCenterInfoActivity
import com.mirabex.hub.ui.moi.models.MoiGetCitiesResponse
import com.mirabex.hub.ui.moi.models.MoiGetDistrictsResponse
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.MoiStep3Response
import com.mirabex.hub.ui.moi.models.MoiStep4Request
import com.mirabex.hub.ui.moi.models.MoiStep4Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import com.mirabex.hub.util.extensions.showMessage

class MoiChangeAddressActivity : PHMoiBaseActivity<ActivityMoiChangeAddressBinding>() {

    /**
     * Each flag becomes true only when onActivityResult receives the matching picked item, so a
     * true flag means the matching lateinit item below has been set.
     */
    private var cityChosen:Boolean = false
    private var townChosen:Boolean = false
    private var addressTypeChosen:Boolean = false

    /**
     * Recomputed from the current text length on every edit, so deleting text can turn them false
     * again.
     */
    var addressLengthValid:Boolean = false
    var postalCodeValid:Boolean = false

    /**
     * Read from the intent and passed on unchanged to the next screen after a successful submit.
     */
    var dialogCenterEnabled:Boolean = false


    lateinit var step3Res: MoiStep3Response
    private lateinit var selectedCityItem: PHItem
    private lateinit var selectedTownItem: PHItem
    private lateinit var selectedAddressItem: PHItem

    private var selectedServices: ArrayList<ServiceKeyValueProducts>? = null

    lateinit var step2Res: MoiStep2Response

    /**
     * Request codes 102, 103 and 104 tell onActivityResult which list screen returned, so they
     * must stay distinct.
     */
    var requestCodeCity = 100 + 2
    var requestCodeTown = 100 + 3
    private var requestCodeAddressType = 100 + 4

    companion object {

        /**
         * Holds the live instance; it is set in initData and cleared in onDestroy.
         */
        private var current: MoiChangeAddressActivity? = null

        private fun onAddressTypeClick(activity: MoiChangeAddressActivity, view: View) {
                // Address types come from step3Res already held in memory, so unlike city and
                // district no request is made before showing the list.
                val addressTypeList: ArrayList<PHItem> = ArrayList(activity.step3Res.addressTypes.map {
                    PHItem(key = it.key, value = it.value) })
                val title = activity.getString(R.string.address_type_caps)
                activity.startListActivity(title, addressTypeList, activity.requestCodeAddressType)
        }

        private fun onCityClick(activity: MoiChangeAddressActivity, view: View){
            activity.loadCities()
        }

        private fun onTownClick(activity: MoiChangeAddressActivity, view: View){
            // Districts are fetched by the chosen city's key, so without a city selectedCityItem
            // is not set and the tap is ignored.
            if(!activity.cityChosen){
                return;
            }
            activity.loadDistricts()
        }

        private fun onSubmitClick(activity: MoiChangeAddressActivity, view: View){
            activity.submitStep4()
        }

        /**
         * Extras ext1 to ext4 must match the keys and types that initData casts them back to.
         */
        fun createIntent(context: Context, res: MoiStep3Response, selectedServices: ArrayList<ServiceKeyValueProducts>, dialogCenterEnabled: Boolean, step2Res: MoiStep2Response): Intent {
            MoiChangeAddressActivity()
            val intent = Intent(context, MoiChangeAddressActivity::class.java)
            return intent.putExtra(PHBaseActivity.ext1Key, res)
                .putExtra(PHBaseActivity.ext2Key, selectedServices)
                .putExtra(PHBaseActivity.ext3Key, dialogCenterEnabled)
                .putExtra(PHBaseActivity.ext4Key, step2Res)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_moi_change_address
    }

    override fun onDestroy() {
        // The identity check keeps an older instance that is being destroyed from clearing the
        // reference to a newer one.
        if (current === this) {
            current = null
        }
        super.onDestroy()
    }

    override fun initData(bundle: Bundle?) {
        MoiChangeAddressActivity.current = this

        intent.let { it ->
            step3Res = it.getSerializableExtra(PHBaseActivity.ext1Key) as MoiStep3Response
                    selectedServices = it.getSerializableExtra(PHBaseActivity.ext2Key) as ArrayList<ServiceKeyValueProducts>
                    dialogCenterEnabled = it.getBooleanExtra(PHBaseActivity.ext3Key, false)
                    step2Res = it.getSerializableExtra(PHBaseActivity.ext4Key) as MoiStep2Response
        }
    }

    override fun setupViews() {
        binding.j.tvTitle.text = getString(R.string.text_moi_title)
        binding.j.tvSubtitle.text = getString(R.string.add_location_lowercase)
    }

    override fun listeners() {

        binding.a.setOnClickListener { view -> onAddressTypeClick(this, view) }

        binding.c.setOnClickListener { view -> onCityClick(this, view) }

        binding.d.setOnClickListener { view -> onTownClick(this, view) }

        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // True from 11 characters on: with 10 characters, 10 > 10 is false.
                addressLengthValid = s?.length!! > 10
                updateSubmitButton()
            }
        })

        binding.f.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // True from 5 characters on: with 4 characters, 4 > 4 is false.
                postalCodeValid = s?.length!! > 4
                updateSubmitButton()
            }
        })

        binding.b.setOnClickListener { view -> onSubmitClick(this, view) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or missing data leaves the previous selection and flags as they were.
        if (resultCode == RESULT_OK && data != null) {

            if(requestCode == requestCodeCity){
                cityChosen = true
                selectedCityItem = data.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                binding.c.setText(selectedCityItem.value!!)
                // A new city invalidates the district, so the town flag is reset and its text
                // cleared. Submit stays disabled until a district of the new city is picked, even
                // though selectedTownItem still holds the old one.
                townChosen = false
                binding.d.setText("")

            }
            else if (requestCode == requestCodeTown){
                townChosen = true
                selectedTownItem = data.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                binding.d.setText(selectedTownItem.value!!)

            }
            else if (requestCode == requestCodeAddressType){
                addressTypeChosen = true
                selectedAddressItem = data.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                binding.a.setText(selectedAddressItem.value!!)

            }
        }

        // Runs after every result, cancelled ones included, so the enabled state always reflects
        // the current flags.
        updateSubmitButton()

    }

    private fun loadCities() {
        showLoading()
        PaymentHubService.getMoiCities(
            "",
            object : PaymentHubResponseHandler<MoiGetCitiesResponse> {
                override fun onResponse(
                    e: Throwable?,
                    response: MoiGetCitiesResponse?
                ) {
                    // Dismissed before branching, so the loader closes on success and failure
                    // alike.
                    dismissLoading()

                    if (response != null && response.success) {
                        val cityList: ArrayList<PHItem> = ArrayList(response.cities.map { PHItem(key = it.key, value = it.value) })
                        startListActivity(
                            title = getString(R.string.IL_title),
                            list = cityList,
                            requestCode = requestCodeCity
                        )
                    } else {
                        // Only a throwable with a message is shown; a response with success false
                        // and no throwable just closes the loader.
                        e?.message?.let { this@MoiChangeAddressActivity.showMessage(it) }
                    }
                }
            })
    }

    private fun loadDistricts() {
        showLoading()
        // The district list is requested by the chosen city's key, sent under CityId.
        PaymentHubService.getDistricts(
            mapOf("CityId" to selectedCityItem.key),
            object : PaymentHubResponseHandler<MoiGetDistrictsResponse> {
                override fun onResponse(
                    e: Throwable?,
                    response: MoiGetDistrictsResponse?
                ) {
                    dismissLoading()

                    if (response != null && response.success) {
                        val calcs: ArrayList<PHItem> = ArrayList(response.districts.map { PHItem(key = it.key, value = it.value) })
                        startListActivity(
                            title = getString(R.string.ILCE_title),
                            list = calcs,
                            requestCode = requestCodeTown
                        )
                    } else {
                        e?.message?.let { this@MoiChangeAddressActivity.showMessage(it) }
                    }
                }
            })
    }

    private fun updateSubmitButton(){
        // Submit stays disabled until all three picks are made and both length checks pass, which
        // is what lets submitStep4 read the three lateinit selections.
        binding.b.setEnabled(cityChosen && townChosen && addressTypeChosen && addressLengthValid && postalCodeValid);
    }

    private fun submitStep4(){
        showLoading()
        // The address type key is sent as is, while the city and district keys are converted to
        // Int, and a null key gives a null id. The address and zip code are taken from the current
        // text, and isDirectedBranch is copied from step3Res.
        val step4Req =  MoiStep4Request(addressTypeId = selectedAddressItem.key, addressText = binding.e.getText().toString(),cityId = selectedCityItem.key?.toInt(), districtId = selectedTownItem.key?.toInt(), zipCode = binding.f.getText().toString(), isDirectedBranch = step3Res.isDirectedBranch)
        PaymentHubService.moiStep4(
            step4Req,
            object : PaymentHubResponseHandler<MoiStep4Response> {
                override fun onResponse(
                    e: Throwable?,
                    response: MoiStep4Response?
                ) {
                    dismissLoading()

                    if (response != null && response.success) {
                        // On success the returned branches, dialog branches and isGkt (false when
                        // absent) go to the next screen, along with dialogCenterEnabled and
                        // step2Res passed through from this screen's intent.
                        startActivity(MoiDialogCenterInfoActivity.createIntent(applicationContext ,response.branches, response.dialogBranches, response.isGkt ?: false,dialogCenterEnabled, step2Res))
                    } else {
                        e?.message?.let { this@MoiChangeAddressActivity.showMessage(it) }
                    }
                }
            })
    }
}
