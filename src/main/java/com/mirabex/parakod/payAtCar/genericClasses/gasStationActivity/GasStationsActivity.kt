/*
 * Lists the fuel-station payment options and sends the user into the payment flow of the option
 * they pick. On creation, the activity observes banner and vehicle-check data from
 * GasStationsViewModel and loads menu items through GetMenuItemFlow. It then filters and sorts
 * those items, shows them, and acts on any open-extras the intent carries. The chosen option is
 * stored in gasStationType, which is read later when a login callback or activity result arrives.
 * Each per-station flow shows the progress dialog, requests plates or card info, and opens either
 * an onboarding screen or that station's main activity.
 */
package com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mirabex.hub.ui.pazaramaMissingInformation.PazaramaMissingInformationEnum
import com.mirabex.parakod.utils.Utility.dpToPx
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.LoginFlowType
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.HomeBannerType
import com.mirabex.parakod.flows.MMBanner
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.payAtCar.aytemiz.main.AytemizMainActivity
import com.mirabex.parakod.payAtCar.doldurGec.main.DoldurGecMainActivity
import com.mirabex.parakod.payAtCar.genericClasses.data.GasStationCompanys
import com.mirabex.parakod.payAtCar.genericClasses.data.GasStationEnum
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.GetPlatesFlow
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.GetPlatesReq
import com.mirabex.parakod.payAtCar.genericClasses.onBoarding.OnBoardingActivity
import com.mirabex.parakod.payAtCar.genericClasses.onBoarding.OnBoardingObject
import com.mirabex.parakod.payAtCar.opet.mainOpetActivity.OpetGetAllPlateFlow
import com.mirabex.parakod.payAtCar.opet.mainOpetActivity.OpetMainActivity
import com.mirabex.parakod.payAtCar.poas.flows.CheckPoasCardInfoFlow
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity
import com.mirabex.parakod.payAtCar.poas.views.PoasSplashActivity
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.PreferenceConnector
import tr.com.seldefen.pazarama.PzSDKContainer

class GasStationsActivity : HostEcoBaseActivity() {
    /**
     * Page indicators for the large banner pager, one slot per banner item. Only showBanners
     * assigns the array, and only when a LARGE_BANNER with non-null items arrives.
     */
    private lateinit var dots: Array<ImageView?>
    /**
     * The station option currently being handled. It starts at 0, which matches no branch. It is
     * set from an open-extra or from the tapped menu item's Id, and read later by
     * continueWithGasStation and onActivityResult.
     */
    private var gasStationType: Int = 0
    private val viewModel: GasStationsViewModel by viewModels { createViewModelFactory() }

    /**
     * Only the first extra key present is considered, checked in the order Aytemiz, DoldurGec,
     * Opet. If that key holds false, nothing starts and the later keys are not checked. The type
     * is stored before the activation check so that onActivityResult can resume the same flow when
     * the check answers true and the result returns with request code 701.
     */
    private fun handleOpenExtras() {
        if (intent.hasExtra(openAytemizExtra)) {
            if (intent.getBooleanExtra(openAytemizExtra, false)) {
                gasStationType = GasStationEnum.AYTEMIZ.value

                if (!Utility.ensureCustomerActivated(ctx, 701)) {
                    startAytemizFlow()
                }
            }
        } else if (intent.hasExtra(openDoldurGecExtra)) {
            if (intent.getBooleanExtra(openDoldurGecExtra, false)) {
                gasStationType = GasStationEnum.DOLDURGEC.value

                if (!Utility.ensureCustomerActivated(ctx, 701)) {
                    startDoldurGecFlow()
                }
            }
        } else if (intent.hasExtra(openOpetMainExtra)) {
            if (intent.getBooleanExtra(openOpetMainExtra, false)) {
                gasStationType = GasStationEnum.OPET.value

                if (!Utility.ensureCustomerActivated(ctx, 701)) {
                    startOpetFlow()
                }
            }
        }
    }

    /**
     * Drops items whose BaseId is 0 and sorts the rest by ascending SortNumber. For example, sort
     * numbers 3, 1, 2 display as 1, 2, 3. sortedWith is stable, so items with equal SortNumber
     * keep their server order.
     */
    private fun filterAndSortMenuItems(list: List<MenuItemObj>) {
        val filteredAndSortedList =
            list.filter { it.BaseId != 0 }.sortedWith(::compareBySortNumber).toMutableList()

        showInstallments(filteredAndSortedList)
    }

    /**
     * Only the AYTEMIZ type needs the aytemiz missing-information check before login. Every other
     * type, including the Pazarama ones, maps to none.
     */
    private fun toPazaramaInfoEnum(type: Int): PazaramaMissingInformationEnum {
        return if (type == GasStationEnum.AYTEMIZ.value) PazaramaMissingInformationEnum.aytemiz
        else PazaramaMissingInformationEnum.none
    }

    /**
     * Each LARGE_BANNER entry with items replaces the pager adapter and rebuilds the dots, so the
     * last such entry in the list is the one shown. Other banner types are ignored. A null list
     * sets no adapter, but the page callback is still registered.
     */
    private fun showBanners(galleries: List<MMBanner?>?) {
        val vpBannerContainer: ViewPager2 = findViewById(R.id.vpBannerContainer)

        galleries?.forEach { banner: MMBanner? ->
            if (banner?.type == HomeBannerType.LARGE_BANNER) {
                val largeBannersItems = banner.items
                if (largeBannersItems != null) {
                    dots = arrayOfNulls(largeBannersItems.size)
                    vpBannerContainer.adapter = LargeBannerAdapter(largeBannersItems)
                    createDots()
                }
            }
        }

        // Keeps the highlighted dot in step with the page the user swipes to.
        vpBannerContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setDotSelected(position)
                super.onPageSelected(position)
            }
        })
    }


    /**
     * The vehicle-check answer comes back through the getVehicleCheckResult observer set up in
     * init. That observer dismisses this dialog and opens the next screen, and it does so the same
     * way whichever argument was passed here.
     */
    private fun requestPazaramaOpet() {
        showMdialog()
        viewModel.checkPazaramaVehicles(5)
    }

    private fun requestPazaramaPoas() {
        showMdialog()
        viewModel.checkPazaramaVehicles(2)
    }

    /**
     * Exactly one dot, the one at position, gets the selected drawable; all others are reset to
     * unselected. A position outside the array leaves every dot unselected.
     */
    private fun setDotSelected(position: Int) {
        for (i in dots.indices) {
            dots[i]?.setImageResource(if (i == position) R.drawable.toggle_pink_citycard else R.drawable.ic_unselected)
        }
    }

    /**
     * A user who is not logged in is stopped here for every type except PAZARAMA_POAS;
     * PAZARAMA_OPET still needs login. LUKOIL, BPET, TERMOPET and KADOIL all share the DoldurGec
     * flow. An unknown type, including the initial 0, shows an error that carries finishRunnable.
     */
    private fun continueWithGasStation() {
        val stationType = gasStationType

        if (!PreferenceConnector.isUserLoggedIn() && gasStationType != GasStationEnum.PAZARAMA_POAS.value) {
            Utility.showErrorMessage(
                ctx, str(R.string.sign_in_with_isbank_informations), null
            )
            return
        }
        when (stationType) {
            GasStationEnum.POAS.value -> {
                startPoasFlow()
            }

            GasStationEnum.OPET.value -> {
                startOpetFlow()
            }

            GasStationEnum.AYTEMIZ.value -> {
                startAytemizFlow()
            }

            GasStationEnum.DOLDURGEC.value -> {
                startDoldurGecFlow()
            }

            GasStationEnum.LUKOIL.value -> {
                startDoldurGecFlow()
            }

            GasStationEnum.BPET.value -> {
                startDoldurGecFlow()
            }

            GasStationEnum.TERMOPET.value -> {
                startDoldurGecFlow()
            }

            GasStationEnum.KADOIL.value -> {
                startDoldurGecFlow()
            }

            GasStationEnum.PAZARAMA_POAS.value -> {
                requestPazaramaPoas()
            }

            GasStationEnum.PAZARAMA_OPET.value -> {
                requestPazaramaOpet()
            }

            else -> {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }
        }
    }

    /**
     * In Success the dialog is dismissed before branching. A successful response with no plates
     * opens a three-page onboarding tagged KvkType.Aytemiz. Otherwise the plate list is handed to
     * AytemizMainActivity. A failed response shows its rError through showResponseError.
     */
    private fun startAytemizFlow() {
        showMdialog()
        val getPlatesFlow = GetPlatesFlow()
        getPlatesFlow.requestPlates(
            GetPlatesReq(GasStationCompanys.AYTEMIZ.value),
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    if (getPlatesFlow.response?.isSuccess() == true) {
                        val getPlatesRes = getPlatesFlow.response
                        if (Utility.isEmptyList(getPlatesRes?.Plates)) {

                            val tImages = intArrayOf(
                                R.drawable.opet_boarding_1,
                                R.drawable.aytemiz_walk_2,
                                R.drawable.poas_2
                            )
                            val tTitle = intArrayOf(
                                R.string.aytemiz_walk_through_title_1,
                                R.string.aytemiz_walk_through_title_2,
                                R.string.aytemiz_walk_through_title_3
                            )

                            val tDesc = intArrayOf(
                                R.string.aytemiz_walk_through_desc_1,
                                R.string.aytemiz_walk_through_desc_2,
                                R.string.aytemiz_walk_through_desc_3
                            )

                            val title = str(R.string.aytemiz_mobile_payment)

                            val desc = str(R.string.text_tamam_buyuk)

                            val ibKvkType = KvkType.Aytemiz

                            val obj = OnBoardingObject(
                                title, desc, tImages, tDesc, tTitle, ibKvkType
                            )
                            startActivity(OnBoardingActivity.createIntent(ctx, obj))
                            // Without this return, the main activity would also be started after
                            // the onboarding.
                            return
                        }
                        startActivity(
                            getPlatesFlow.response?.Plates?.let {
                                // Reached only when the plate list is non-empty, so let runs and
                                // the intent is not null.
                                AytemizMainActivity.createIntent(ctx, it)
                            }
                        )
                    } else {
                        Utility.showResponseError(
                            ctx, getPlatesFlow.response?.rError, null
                        )
                    }
                }

                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", null)
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, getPlatesFlow.headerError)
                }
            })
    }

    /**
     * The analytics event fires before the request, so it counts every attempt, including failed
     * ones. On success, a result id of 0 opens PoasMainActivity and any other id opens
     * PoasSplashActivity.
     */
    private fun startPoasFlow() {
        AnalyticsService.trackEvent("M2_F\u0131rsatlar_PO_\u00d6deGe\u00e7")
        showMdialog()
        val flow = CheckPoasCardInfoFlow.create()

        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                if (flow.result.isSuccess()) {
                    if (flow.result.id == 0) {
                        startActivity(Intent(ctx, PoasMainActivity::class.java))
                    } else {
                        startActivity(Intent(ctx, PoasSplashActivity::class.java))
                    }
                } else {
                    Utility.showSimpleError(
                        ctx, getString(R.string.error_title),
                        flow.result.rError.description, null
                    )
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.header)
            }
        })
    }

    /**
     * Mirrors startAytemizFlow, but asks for plates under GasStationCompanys.DOLDURGEC. It serves
     * every station type routed here, so a LUKOIL choice loads DoldurGec plates too. Errors show
     * only the rError description, not the full response error.
     */
    private fun startDoldurGecFlow() {
        showMdialog()
        val getPlatesFlow = GetPlatesFlow()
        getPlatesFlow.requestPlates(
            GetPlatesReq(GasStationCompanys.DOLDURGEC.value),
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    if (getPlatesFlow.response?.isSuccess() == true) {
                        val getPlatesRes =
                            getPlatesFlow.response

                        if (Utility.isEmptyList(getPlatesRes?.Plates)) {

                            val tImages = intArrayOf(
                                R.drawable.opet_boarding_1,
                                R.drawable.doldurgec_walk_2,
                                R.drawable.doldurgec_walk_3
                            )
                            val tTitle = intArrayOf(
                                R.string.odegec_walk_through_title_1,
                                R.string.odegec_walk_through_title_2,
                                R.string.odegec_walk_through_title_3
                            )

                            val tDesc = intArrayOf(
                                R.string.odegec_walk_through_desc_1,
                                R.string.odegec_walk_through_desc_2,
                                R.string.odegec_walk_through_desc_3
                            )

                            val title = str(R.string.str_doldur_gec_mobile_payment)

                            val desc = str(R.string.text_tamam_buyuk)

                            val ibKvkType = KvkType.DoldurGec

                            val obj = OnBoardingObject(
                                title, desc, tImages, tDesc, tTitle, ibKvkType
                            )
                            startActivity(OnBoardingActivity.createIntent(ctx, obj))
                        } else {
                            startActivity(
                                getPlatesFlow.response?.Plates?.let {
                                    DoldurGecMainActivity.createIntent(ctx, it)
                                }
                            )
                        }
                    } else {
                        Utility.showErrorMessage(
                            ctx,
                            getPlatesFlow.response?.rError?.description,
                            null
                        )
                    }
                }

                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", null)
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, getPlatesFlow.headerError)
                }
            })
    }

    /**
     * Unlike the station flows, both failure paths here pass finishRunnable to the error dialog,
     * because the screen has nothing to show without its menu. unAuthorized shows the header error
     * instead.
     */
    private fun loadMenuItems() {
        showMdialog()
        val flow = GetMenuItemFlow.create()

        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun Success() {
                dismissMdialog()

                val result = flow.result

                if (result.isSuccess()) {
                    val menuItems = result.Items
                    // Menu display, and through it the open-extras handling, happens only after
                    // this request succeeds.
                    filterAndSortMenuItems(menuItems)
                } else {
                    Utility.showErrorMessage(ctx, flow.result.rError.description, finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.header)
            }
        })
    }


    /**
     * The check is for an empty PlateList. Unlike the other plate flows, OpetMainActivity is
     * started without passing the plates, and the list is used only to choose between onboarding
     * and the main screen.
     */
    private fun startOpetFlow() {
        showMdialog()
        val flow = OpetGetAllPlateFlow.create()

        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()

                if (flow.result.isSuccess()) {
                    if (Utility.isEmptyList(flow.result.PlateList)) {

                        val OPET_TITLES = intArrayOf(
                            R.drawable.opet_boarding_1, R.drawable.opet_boarding_2,
                            R.drawable.opet_boarding_3
                        )
                        val OPET_TEXTS = intArrayOf(
                            R.string.opet_on_boarding_text_1, R.string.opet_on_boarding_text_2,
                            R.string.opet_on_boarding_text_3
                        )

                        val OPET_DESCS = intArrayOf(
                            R.string.opet_on_boarding_title_1, R.string.opet_on_boarding_title_2,
                            R.string.opet_on_boarding_title_3
                        )

                        val title = str(R.string.opet_aracta_odeme)

                        val desc = str(R.string.save_your_plate)

                        val ibKvkType = KvkType.Opet

                        // Arguments follow the same positions as in the other flows. The drawable
                        // array fills the image slot, the opet_on_boarding_text strings fill the
                        // description slot, and the opet_on_boarding_title strings fill the title
                        // slot.
                        val obj = OnBoardingObject(
                            title, desc, OPET_TITLES, OPET_TEXTS, OPET_DESCS, ibKvkType
                        )

                        startActivity(OnBoardingActivity.createIntent(ctx, obj))
                    } else {
                        startActivity(Intent(ctx, OpetMainActivity::class.java))
                    }
                } else {
                    Utility.showErrorMessage(ctx, flow.result.rError.description, null)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.header)
            }
        })
    }


    /**
     * Dots are 7dp squares with a 5dp right margin, added to lyDotsContainer in place of any
     * earlier dots. All start unselected.
     */
    private fun createDots() {
        val dotsLayout = findViewById<LinearLayout>(R.id.lyDotsContainer)
        dotsLayout.removeAllViews()

        for (i in dots.indices) {
            // A fresh ImageView is made for each slot, so views from an earlier banner list are
            // not reused.
            dots[i] = ImageView(this)
            dots[i]?.setImageResource(R.drawable.ic_unselected)
            val params = LinearLayout.LayoutParams(
                dpToPx(7f),
                dpToPx(7f)
            )

            params.setMargins(0, 0, dpToPx(5f), 0)
            dotsLayout.addView(dots[i], params)
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return GasStationsViewModelFactory()
    }

    private fun init() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        setSupportActionBar(toolbar)

        // The toolbar is set up with the NonLogin status even when the user is logged in.
        setToolBar(
            LoginStatusEnum.NonLogin, getString(R.string.text_aracta_ode), "", toolbar
        )

        // The fetch is started before the observer is attached. LiveData still delivers the latest
        // value to a new observer, so a fast response is not missed.
        viewModel.fetchBanners()

        viewModel.getBanners().observe(this) { galleries: List<MMBanner?>? ->
            showBanners(galleries)
        }

        // Pairs with requestPazaramaOpet and requestPazaramaPoas. Only a second component of
        // exactly true opens openPivPoasActivity; false or null opens the no-vehicle bottom sheet.
        viewModel.getVehicleCheckResult().observe(this) {
            dismissMdialog()
            if (it.second == true) {
                PzSDKContainer.getInstance().openPivPoasActivity(null)
            } else {
                PzSDKContainer.getInstance().openNoVehicleBottomSheetFragment(this)
            }
        }
    }


    /**
     * An empty list leaves the RecyclerView without an adapter, but the open-extras are still
     * handled afterwards.
     */
    private fun showInstallments(installmentList: MutableList<MenuItemObj>) {
        val rvInstallments = findViewById<RecyclerView>(R.id.rvInstallments)

        if (!Utility.isEmptyList(installmentList)) {
            // The tapped item's Id becomes gasStationType before login, so the later
            // continueWithGasStation call routes by that item.
            val adapter = GasStationsAdapter(ctx, installmentList) { position: Int, model: MenuItemObj ->
                gasStationType = model.Id

                // Continues only when the login helper reports true, and dismisses the dialog in
                // both cases.
                val nextAction = { status: Boolean ->
                    if (status) {
                        continueWithGasStation()
                    }
                    dismissMdialog()
                }

                // The login flow type is reset to DEFAULT before every tap-driven login, so a type
                // set elsewhere does not carry over.
                WalletApplication.getInstance().setLoginFlowType(LoginFlowType.DEFAULT)
                showMdialog()
                doHandleMaxiPazaramaLogin(
                    toPazaramaInfoEnum(
                        gasStationType
                    ), nextAction
                )
            }

            rvInstallments.adapter = adapter
        }
        handleOpenExtras()
    }


    /**
     * Code 701 with RESULT_OK resumes the flow for the stored gasStationType; any other result
     * code for 701 does nothing. This branch also accepts POAS, which handleOpenExtras never sets
     * but a menu tap can. Code 101 continues on RESULT_OK and only closes the dialog on
     * RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 701 is the request code passed to the customer activation check in handleOpenExtras
        if (requestCode == 701 && resultCode == RESULT_OK) {
            val gasStationEnum = gasStationType
            if (gasStationEnum == GasStationEnum.POAS.value) {
                startPoasFlow()
            } else if (gasStationEnum == GasStationEnum.OPET.value) {
                startOpetFlow()
            } else if (gasStationEnum == GasStationEnum.AYTEMIZ.value) {
                startAytemizFlow()
            } else if (gasStationEnum == GasStationEnum.DOLDURGEC.value || gasStationEnum == GasStationEnum.LUKOIL.value || gasStationEnum == GasStationEnum.BPET.value || gasStationEnum == GasStationEnum.TERMOPET.value || gasStationEnum == GasStationEnum.KADOIL.value) {
                startDoldurGecFlow()
            } else {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            continueWithGasStation()
        } else if (resultCode == RESULT_CANCELED && requestCode == 101) {
            dismissMdialog()
        }
    }

    /**
     * A negative result puts o1 first. For example, SortNumber 2 against 5 gives -3, so the item
     * with 2 comes first.
     */
    private fun compareBySortNumber(o1: MenuItemObj, o2: MenuItemObj): Int {
        return o1.SortNumber - o2.SortNumber
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gas_stations)

        // init comes first so the banner and vehicle-check observers exist before any request can
        // answer.
        init()
        loadMenuItems()

        // The application-wide deep-link result is cleared once this screen has opened, so a later
        // launch does not see a stale value.
        WalletApplication.getInstance().deepLinkRes = null
    }

    companion object {
        fun createIntent(context: Context?): Intent {
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
            // Activity, such as the application context.
            return Intent(context, GasStationsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        @JvmField
        var openOpetMainExtra = "OPEN_OPETMAIN"
        @JvmField
        var openAytemizExtra = "OPEN_AYTEMIZ"
        @JvmField
        var openDoldurGecExtra = "OPEN_DOLDURGEC"
    }
}
