package com.mirabex.parakod.payAtCar.doldurGec.nearestStation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.mirabex.hub.util.extensions.contentViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityDoldurgecNearestStationBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.doldurGec.DoldurGecProcessObj
import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow.DoldurGecGasStationObj
import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow.GetNearestGasStationFlow
import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow.GetNearestGasStationReq
import com.mirabex.parakod.payAtCar.doldurGec.summary.DoldurGecSummaryActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.LocationFinder
import com.mirabex.parakod.utils.Utility
import java.io.Serializable

class DoldurGecNearestStationActivity : HostEcoBaseActivity(), OnMapReadyCallback {
    /**
     * The layout is inflated and set as the content view through this delegate, and the binding is
     * then used for every view lookup in the class.
     */
    private val binding: ActivityDoldurgecNearestStationBinding by contentViewBinding(this, R.layout.activity_doldurgec_nearest_station)

    /**
     * Created lazily on first use so that ctx is ready; it supplies both the cached last location
     * and a fresh location request in checkLocationAndPermissions.
     */
    private val locationFinder: LocationFinder by lazy { LocationFinder(ctx) }

    /**
     * Stays null until onMapReady stores the map, so the marker code can tell whether a map is
     * ready to draw on.
     */
    private var googleMap: GoogleMap? = null

    private var currentLocation: LatLng? = null

    /**
     * Kept as an Int and turned into a Float for each camera move; every move in addMarker uses
     * this same zoom level.
     */
    private val zoomLevel = 14

    /**
     * Set in onCreate from the launching intent before init runs, because init reads its
     * PlateNumber for the toolbar.
     */
    private lateinit var selectedPlate: PlateObj

    /**
     * Filled only when the nearest-station request succeeds; the map markers, the list screen and
     * the selection logic all read this one list.
     */
    private lateinit var gasStationList: ArrayList<DoldurGecGasStationObj>
    /**
     * Collects the plate and the chosen station as the user goes, and is passed whole to the
     * summary screen.
     */
    private var processObj = DoldurGecProcessObj()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the activity was started through createIntent, which stores the
        // PlateObj under this same key; a missing extra makes the cast throw.
        selectedPlate = intent.getSerializableExtra("ext_0") as PlateObj

        init()
        listeners()
        checkLocationAndPermissions()

        // The content stays hidden until onMapReady calls showRoot, so the user never sees an
        // empty map.
        hideRoot()
    }


    private fun init() {
        setSupportActionBar(binding.toolbar)

        setToolBar(
            LoginStatusEnum.SearchGrayTwoLine,
            Utility.formatCardGroups(selectedPlate.PlateNumber),
            str(R.string.str_doldur_gec),
            binding.toolbar
        )
        ActionBarSearch.visibility = View.GONE
        ActionBarFilter.visibility = View.GONE
        processObj.selectedPlate = selectedPlate
        // No station is chosen yet at this point, so this leaves the continue button disabled.
        updateNextButton()
    }


    private fun listeners() {
        binding.continueButton.setOnClickListener { v -> onSummaryClick(v) }
        binding.stationPicker.setOnClickListener { v -> onStationListClick(v) }

    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, and 701 is the only request code this activity
        // starts for a result.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    701 -> {
                        // This code is reached in two ways: from the list screen, or directly from
                        // loadNearestStations when only one station comes back.
                        processObj.selectedStation =
                            data?.getSerializableExtra("selected") as DoldurGecGasStationObj

                        binding.selectedStationText.text =
                            processObj.selectedStation?.distributorBrand + " - " + processObj.selectedStation?.stationName + " " + processObj.selectedStation?.distributorName

                        // With a single station this block is skipped, and loadNearestStations
                        // marks that station selected itself after this call returns.
                        if (gasStationList.size > 1) {
                            processObj.selectedStation?.selected = false

                            for (i in gasStationList.indices) {
                                gasStationList[i].selected = false
                            }

                            // indexOf compares with DoldurGecGasStationObj's equals, so the
                            // returned station must equal one list entry; with no match it yields
                            // -1 and the index access throws.
                            gasStationList[gasStationList.indexOf(processObj.selectedStation!!)].selected =
                                true

                            // Clearing the map first means the old pink marker is removed, and
                            // every marker is redrawn with its new selected state.
                            googleMap?.clear()
                            addMarkers(gasStationList)
                        }

                        updateNextButton()
                    }
                }
            }
        }
    }


    override fun onPermissionsGranted(permissions: Array<out String>) {
        // Only the first permission in the result array is checked, and a granted fine-location
        // permission starts the whole location check again.
        if (permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
            checkLocationAndPermissions()
        }
    }

    override fun onPermissionsNotGranted(permissions: Array<out String>?) {
        Utility.showTwoButtonDialogWithTexts(
            ctx,
            str(R.string.konum_izinleri),
            str(R.string.odegec_location_perm_message),
            str(R.string.dialogSettings),
            str(R.string.dialogClose),
            1,
            {
                // openAppSettings also finishes the activity, so the user starts this screen again
                // after changing the permission.
                this.openAppSettings()
            },
            { this.onSettingsDenied() }
        )
    }


    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false

        googleMap.uiSettings.isMyLocationButtonEnabled = false

        googleMap.uiSettings.isZoomGesturesEnabled = true

        // Scrolling is turned off while zooming stays allowed, so the user can zoom but the camera
        // stays where addMarker put it.
        googleMap.uiSettings.isScrollGesturesEnabled = false

        googleMap.uiSettings.isRotateGesturesEnabled = false

        googleMap.uiSettings.isCompassEnabled = false

        googleMap.uiSettings.isTiltGesturesEnabled = false

        this.googleMap = googleMap

        showRoot()

        // This runs after loadNearestStations has set gasStationList, since setupMap is only
        // called from its success path.
        addMarkers(gasStationList)
    }


    private fun addMarker(map: GoogleMap, latLng: LatLng, isSelected: Boolean) {
        // The check is on the googleMap field rather than the map parameter, so no marker is drawn
        // before onMapReady has stored the map.
        if (googleMap == null) return

        // The camera is moved on every call, to the selected station if there is one, otherwise to
        // the first station in the list. With several markers the camera ends up at the same
        // target each time.
        if (processObj.selectedStation != null) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        processObj.selectedStation?.latitude!!,
                        processObj.selectedStation?.longitude!!
                    ),
                    zoomLevel.toFloat()
                )
            )
        } else {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        gasStationList[0].latitude,
                        gasStationList[0].longitude
                    ),
                    zoomLevel.toFloat()
                )
            )
        }

        val inflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val kayitGorsel =
            inflater.inflate(R.layout.custom_marker, null)

        val custom_marker =
            kayitGorsel.findViewById<ImageView>(R.id.custom_Pin_Image)

        if (isSelected)
            custom_marker.setBackgroundResource(R.drawable.marker_selected_pink)
        else
            custom_marker.setBackgroundResource(R.drawable.doldurgec_marker)

        // The inflated marker view is drawn into a bitmap because a marker icon takes a bitmap
        // descriptor, not a live view.
        val image = Utility.captureViewBitmap(this, kayitGorsel)

        map.addMarker(
            com.google.android.gms.maps.model.MarkerOptions().position(
                latLng
            ).icon(
                BitmapDescriptorFactory.fromBitmap(
                    image
                )
            )
        )
    }

    /**
     * The map is passed with !!, so this must only run after onMapReady has set googleMap. A null
     * selected flag is drawn as not selected.
     */
    private fun addMarkers(list: ArrayList<DoldurGecGasStationObj>) {
        for (i in list.indices) {
            addMarker(
                googleMap!!,
                LatLng(
                    list[i].latitude,
                    list[i].longitude
                ),
                list[i].selected ?: false
            )
        }
    }


    /**
     * getMapAsync calls onMapReady later on this activity, and that is where the gestures are set
     * up and the markers are drawn.
     */
    private fun setupMap() {
        (supportFragmentManager.findFragmentById(binding.mapFragment.id) as SupportMapFragment?)?.getMapAsync(this)

        binding.navigationButton.setOnClickListener { v -> openNavigation(v) }
    }


    private fun updateNextButton() {
        binding.continueButton.isEnabledCustom = (processObj.selectedStation != null)
    }


    /**
     * Finding the location is tried only when both the GPS and the network providers are on; if
     * either is off, a dialog offers the location settings.
     */
    private fun checkLocationAndPermissions() {
        var gps_enabled = false
        var network_enabled = false

        // If getting the LocationManager or checking a provider throws, the error is logged and
        // both flags stay false, which leads to the settings dialog below.
        try {
            val lm: LocationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        } catch (e: Exception) {
            L.logError(e)
        }

        if (gps_enabled && network_enabled) {
            if (checkPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                try {
                    // A cached last location is used at once; a fresh request is made only when
                    // there is none and the finder says it can request one.
                    val lastLocation = locationFinder.lastLocation

                    if (lastLocation != null) {
                        currentLocation = Utility.toLatLng(lastLocation)
                        loadNearestStations()
                    } else if (locationFinder.canRequestLocation()) {
                        showMdialog()

                        // On success the progress dialog is dismissed and the stations are loaded
                        // for the new position; on failure an error is shown and its runnable
                        // finishes the activity.
                        locationFinder.requestLocation { e, location ->
                            if (e == null) {
                                dismissMdialog()

                                currentLocation = Utility.toLatLng(location)

                                dismissMdialog()

                                loadNearestStations()
                            } else {
                                dismissMdialog()

                                Utility.showErrorMessage(
                                    ctx,
                                    getString(R.string.locationNotFound),
                                    finishRunnable
                                )

                                L.logError(e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    dismissMdialog()
                    L.logError(e)
                }
            } else {
                // The answer arrives in onPermissionsGranted or onPermissionsNotGranted, and each
                // of them either checks again or offers the app settings.
                requestPermissions(*arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            }
        } else {
            Utility.showTwoButtonDialogWithTexts(
                ctx,
                str(R.string.konum_izinleri),
                str(R.string.odegec_location_perm_message),
                str(R.string.dialogSettings),
                str(R.string.dialogClose),
                1,
                {
                    this.openLocationSettings()
                },
                { this.onLocationDenied() }
            )
        }
    }

    private fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        // The activity is finished right after the settings screen opens, so the flow has to be
        // entered again once location is on.
        finish()
    }

    private fun onLocationDenied() {
        finish()
    }

    private fun onSettingsDenied() {
        finish()
    }

    private fun openAppSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", ctx.packageName, null)
            )
        )
        finish()
    }


    private fun openNavigation(view: View) {
        val lat = processObj.selectedStation?.latitude
        val lon = processObj.selectedStation?.longitude
        // The google.navigation URI with mode=d asks for driving directions to the selected station.
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lon&mode=d")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        startActivity(mapIntent)
    }


    // region flows
    private fun loadNearestStations() {
        // The progress dialog is dismissed in Success, and each error path shows a message
        // instead.
        showMdialog()

        val flow = GetNearestGasStationFlow()
        flow.fetchNearestStations(
            GetNearestGasStationReq(currentLocation?.latitude.toString(), currentLocation?.longitude.toString()),
            object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    // The error message here is empty, and finishRunnable closes the activity
                    // after the message.
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                override fun Success() {
                    dismissMdialog()
                    val res = flow.gasStationRes
                    if (res != null) {
                        if (res.isSuccess) {

                            // The map is requested before the list is stored, but its onMapReady
                            // callback comes later, so by then the list is set.
                            setupMap()
                            gasStationList = res.gasStationList

                            // A single station is selected automatically
                            if (gasStationList.size == 1) {
                                // A single station is sent through the same path as a pick from
                                // the list, which sets selectedStation, updates the label and
                                // enables the continue button.
                                onActivityResult(701, RESULT_OK, Intent().putExtra("selected", gasStationList[0] as Serializable))
                                gasStationList[0].selected = true
                            }
                        } else {
                            // The response error is shown with finishRunnable, so a failed lookup
                            // closes the screen.
                            Utility.showResponseError(ctx, res.rError, finishRunnable)
                        }
                    }
                }

                override fun unAuthorized() {
                    // An unauthorized response only shows the header error and does not finish the
                    // activity.
                    Utility.showHeaderError(ctx, flow.headerErrorResponse)
                }

            }
        )
    }
    // endregion


    // region click events
    private fun onSummaryClick(view: View) {
        // The summary screen gets processObj, which holds both the plate and the chosen station.
        startActivity(DoldurGecSummaryActivity.createIntent(ctx, processObj))
    }

    private fun onStationListClick(view: View) {
        // The list screen shows the same gasStationList, with its header text, row checks and
        // button turned off.
        val args = GeneralListModel<DoldurGecGasStationObj>()
        args.items = gasStationList
        args.screenTitle = str(R.string.odegec_walk_through_title_2)
        args.showHeaderInfoText = false
        args.showRowChecks = false
        args.showButton = false
        // The callback is set on the class, not on args, and it builds each row's label in the
        // same format as the selected station text in onActivityResult.
        GeneralListModel.globalCallback = { o ->
            val station = o as DoldurGecGasStationObj
            station.distributorBrand + " - " + station.stationName + " " + station.distributorName
        }

        val intent = GeneralListActivity.createIntent(ctx, args)

        // The chosen station comes back in onActivityResult under request code 701 and the extra
        // "selected".
        startActivityForResult(intent, 701)
    }
    // endregion


    companion object {
        /**
         * The plate is stored under "ext_0", which is the key onCreate reads it back from.
         */
        fun createIntent(context: Context, plate: PlateObj): Intent =
            Intent(context, DoldurGecNearestStationActivity::class.java).putExtra("ext_0", plate)

    }
}
