/*
 * Shows a station's mobile payment screen with two parts: the user's plates, which arrive through
 * the intent, and a pager of active payment codes with one dot indicator per code. onCreate sets
 * up the toolbar and listeners and draws the plates. It then fetches the codes while the root view
 * is hidden behind a dialog. Tapping a plate opens its detail screen with only the codes that
 * match that plate, and the add button opens plate registration. Both screens use request code
 * 701, and a 801 result re-fetches the AYTEMIZ plate list and redraws it.
 */
package com.mirabex.parakod.payAtCar.aytemiz.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizMainBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizGetActiveCodesFlow
import com.mirabex.parakod.payAtCar.aytemiz.plateDetail.AytemizPlateDetailActivity
import com.mirabex.parakod.payAtCar.genericClasses.data.GasStationCompanys
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.GetPlatesFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.GetPlatesReq
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.payAtCar.genericClasses.registerPlate.GenericRegisterPlateActivity
import com.mirabex.parakod.utils.CustomOnPageChangeListener
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility

class AytemizMainActivity : HostEcoBaseActivity() {

    private val binding: ActivityAytemizMainBinding by bindContentView(R.layout.activity_aytemiz_main)

    /**
     * Set in onCreate from the intent extra and replaced on each successful plate request;
     * showPlates must not run before it is assigned.
     */
    private lateinit var plateList: ArrayList<PlateObj>

    /**
     * Starts empty, so selectDot loops zero times before the codes arrive; loadActiveCodes
     * replaces it with the server list as a whole.
     */
    private var codeList = ArrayList<AytemizCodeItem>()

    /**
     * Holds one indicator per entry of codeList and is built by addDots; selectDot indexes it with
     * codeList's indices, so both lists must have the same size.
     */
    private lateinit var dots: ArrayList<ImageView>

    /**
     * Runs after a 801 result. A successful response replaces plateList and rebuilds the adapter,
     * a failed one shows the error and passes finishRunnable, and a null response does nothing.
     */
    private fun requestPlateList() {
        val flow = GetPlatesFlow()
        flow.requestPlates(GetPlatesReq(GasStationCompanys.AYTEMIZ.value), object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun Success() {
                val res = flow.response
                res?.let {
                    if (it.isSuccess) {
                        plateList = it.Plates
                        showPlates()
                    } else {
                        Utility.showResponseError(ctx, it.rError, finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError)
            }
        })
    }


    /**
     * Rebuilds the indicator row from scratch so that dots matches the current codeList. Every dot
     * starts gray with a 5 px right margin; this must run before selectDot.
     */
    private fun addDots() {
        binding.llDots.removeAllViews()
        dots = ArrayList()

        for (i in codeList.indices) {

            val v = ImageView(ctx)
            v.setImageDrawable(resources.getDrawable(R.drawable.toggle_graycitycard))
            val p = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            p.setMargins(0, 0, 5, 0)
            binding.llDots.addView(v, p)
            dots.add(v)
        }


    }


    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.aytemiz_mobile_payment), "", binding.toolbarLayout.toolbar)
    }


    private fun listeners() {
        with(binding) {

            btnAddPlate.setOnClickListener {
                openRegisterPlate(it)
            }

            // Keeps the pink dot in step with the code page on screen.
            vpCodes.addOnPageChangeListener(object : CustomOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    selectDot(position)
                }
            })
        }
    }

    /**
     * With codes, the dots are built and the first one is highlighted before the adapter is set,
     * which matches the pager's first page; with none, the no-code panel takes the pager's place.
     */
    private fun showCodes() {
        with(binding) {

            if (codeList.isNullOrEmpty()) {
                vpCodes.visibility = View.GONE
                llNoCode.visibility = View.VISIBLE
            } else {
                vpCodes.visibility = View.VISIBLE
                llNoCode.visibility = View.GONE

                addDots()
                selectDot(0)

                vpCodes.adapter = AytemizCodesAdapter(ctx, codeList, showPlate = true)
            }

        }
    }

    /**
     * Paints the dot at idx pink and every other dot gray; for example, with three codes and idx 1
     * the dots read gray, pink, gray, and an idx out of range leaves them all gray.
     */
    fun selectDot(idx: Int) {
        val res = resources
        for (i in codeList.indices) {
            val drawableId = if (i == idx) R.drawable.toggle_pink_citycard else R.drawable.toggle_graycitycard
            val drawable = res.getDrawable(drawableId)
            dots[i].setImageDrawable(drawable)
        }
    }

    private fun loadActiveCodes() {

        // The root view stays hidden under the dialog until the codes arrive, and only Success
        // brings it back.
        hideRoot()
        showMdialog()

        val flow = AytemizGetActiveCodesFlow()
        flow.requestActiveCodes(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun Success() {

                showRoot()
                dismissMdialog()

                val res = flow.activeCodes
                res?.let {
                    if (it.isSuccess) {
                        codeList = it.paymentCodeList
                        showCodes()
                    } else {
                        Utility.showResponseError(ctx, it.rError, finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }


    private fun showPlates() {
        val clickListener = object : RowClickListener<PlateObj> {
            override fun onRowClick(idx: Int, plate: PlateObj) {
                val activeCodesList = ArrayList<AytemizCodeItem>()

                // Codes carry the plate with spaces, plates are stored without them
                for (i in codeList.indices) {
                    // For example, a code holding "34 ABC 123" becomes "34ABC123" and matches a
                    // plate stored as "34ABC123"; the match is case-sensitive, and a plate with no
                    // codes gets an empty list.
                    if (plate.PlateNumber == codeList[i].plateNumber.replace(" ", "")) {
                        activeCodesList.add(codeList[i])
                    }
                }

                // Uses the same request code as plate registration, so onActivityResult handles a
                // 801 from either screen the same way.
                startActivityForResult(
                        AytemizPlateDetailActivity.buildIntent(ctx, plate, activeCodesList),
                        701
                )
            }
        }

        val adapter = AytemizPlateAdapter(ctx, plateList, clickListener)
        binding.rvPlates.adapter = adapter

    }


    private fun openRegisterPlate(view: View) {
        startActivityForResult(GenericRegisterPlateActivity.getStartIntent(ctx, KvkType.Aytemiz),
                701)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the plate list is requested again; codeList keeps what loadActiveCodes fetched.
        if (resultCode == 801
                && requestCode == 701) {
            requestPlateList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Expects the list that createIntent stored under "ext_0"; the extra must be present,
        // because a null cannot be cast to the non-null list type.
        plateList = intent.getSerializableExtra("ext_0") as ArrayList<PlateObj>

        // Plates are drawn from the intent data at once and codes load afterward, so a plate tap
        // made before the codes arrive gets an empty code list.
        init()
        listeners()
        showPlates()
        loadActiveCodes()
    }

    companion object {
        fun createIntent(context: Context, plateList: ArrayList<PlateObj>): Intent {
            return Intent(context, AytemizMainActivity::class.java)
                    .putExtra("ext_0", plateList)
        }
    }

}
