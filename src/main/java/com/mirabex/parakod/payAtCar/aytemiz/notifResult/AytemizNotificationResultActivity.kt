/*
 * Shows the details of one transaction opened from a notification, and can also show a map of the
 * device's last known location. onCreate reads the transaction id and a location flag from the
 * intent. checkLoginAndLoad then either starts login, which onActivityResult answers, or branches
 * on the location permission; the permission callbacks resume the same path. updateLastLocation
 * stores destination and requests the map, and the map's onMapReady callback centres the camera
 * and draws a marker. loadTransactionDetails fetches the transaction and, on success, fills the
 * layout through bindDetails; the companion isActive flag is true from onCreate until onDestroy.
 */
package com.mirabex.parakod.payAtCar.aytemiz.notifResult

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizNotifResultBinding
import com.mirabex.parakod.enums.ASBannerPaymentType
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.LocationFinder
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.loadAsBanners
import com.mirabex.parakod.views.app_transactions.main.flow.GetCustomerTransactionDetailsFlow
import com.mirabex.parakod.views.login.AuthenticationActivity
import com.mirabex.parakod.walletObjects.TransactionDetail

@Suppress("DEPRECATION")
class AytemizNotificationResultActivity : HostEcoBaseActivity(),
    OnMapReadyCallback {

    private val binding: ActivityAytemizNotifResultBinding by bindContentView(R.layout.activity_aytemiz_notif_result)
    private var requiresLocation = false
    /**
     * Set from the last known location in updateLastLocation and read by the map and the
     * navigation button; setupMap wires that button only after this is assigned.
     */
    private var destination: LatLng? = null
    private var locationFinder: LocationFinder? = null
    /**
     * Camera zoom, passed as a float to newLatLngZoom when the map centres on destination.
     */
    private val zoomLevel: Int = 14
    /**
     * Id string from the "ext_0" extra; loadTransactionDetails parses it with toInt, which throws
     * on text that is not an integer.
     */
    private var transactionId = ""

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        // The cast throws if "ext_0" is missing, so the intent should come from createIntent.
        transactionId = intent.getSerializableExtra("ext_0") as String
        requiresLocation =
            intent.getBooleanExtra(
                "ext_1",
                false
            )
        // Must exist before checkLoginAndLoad runs, because updateLastLocation dereferences it
        // with !!.
        locationFinder = LocationFinder(app)
        // init opens the progress dialog while the banners load; onBannerDismissed closes it.
        init()
        listeners()
        checkLoginAndLoad()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 701 is the request code checkLoginAndLoad uses to start AuthenticationActivity. The
        // login outcome is read from ApplicationConstants.userStatus, not from resultCode.
        if ((requestCode == 701)) {        //login result
            if (!ApplicationConstants.userStatus.isLogin) {        //user did not login
                finish()
            } else {        //user loggedin
                // Same branching as checkLoginAndLoad, repeated once the login has succeeded.
                if (requiresLocation) {
                    if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {        //permission is active
                        updateLastLocation()
                        loadTransactionDetails()
                    } else        //permission not active
                        requestPermissions(false, Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    loadTransactionDetails()
                    binding.loProgress.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the first requested permission is checked; once location is granted, the map and the
     * details load together.
     */
    override fun onPermissionsGranted(permissions: Array<out String>) {
        if (permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {        //permission handle is for location
            updateLastLocation()
            loadTransactionDetails()
            binding.loProgress.visibility = View.VISIBLE
        }
    }

    /**
     * If permission is denied, the transaction details still load, just without a map.
     */
    override fun onPermissionsNotGranted(permissions: Array<out String>) {
        binding.loProgress.visibility = View.GONE
        loadTransactionDetails()
    }

    private fun init() {
        showMdialog()
        loadAsBanners(
            binding.llAsBanner,
            ASBannerPaymentType.Aytemiz.value,
            ::onBannerClicked, ::onBannerDismissed
        )
    }

    private fun onBannerClicked(isEmpty: Boolean) {

    }

    /**
     * Closes the dialog opened in init once the banner area is dismissed.
     */
    private fun onBannerDismissed(isDismissed: Boolean) {
        dismissMdialog()
    }

    private fun listeners() {
        binding.imgClose.setOnClickListener { finishOnClick(it) }
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Entry point from onCreate. A logged-in user goes straight to loading, with a location
     * permission request first when requiresLocation is set. Otherwise login starts with request
     * code 701 and onActivityResult takes over.
     */
    private fun checkLoginAndLoad() {
        if (ApplicationConstants.userStatus.isLogin) {
            if (requiresLocation) {
                if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {        //permission is active
                    updateLastLocation()
                    loadTransactionDetails()
                } else        //permission not active
                    requestPermissions(false, Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                loadTransactionDetails()
                binding.loProgress.visibility = View.GONE
            }
        } else {
            startActivityForResult(
                Intent(ctx, AuthenticationActivity::class.java),
                701
            )
        }
    }

    /**
     * If reading or converting the last location fails, the dialog closes and the exception is
     * logged. In that case setupMap is skipped and destination keeps its previous value.
     */
    private fun updateLastLocation() {
        if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                val loc = locationFinder!!.lastLocation
                destination = Utility.toLatLng(loc)
                setupMap()
            } catch (ex: Exception) {
                dismissMdialog()
                L.logException(ex)
            }
        } else {
            // Without permission, this asks again instead of reading the location.
            requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * The map loads asynchronously, and getMapAsync calls onMapReady on this activity when it is
     * ready.
     */
    private fun setupMap() {
        binding.loProgress.visibility = View.VISIBLE
        val mapFragment = supportFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding.imgNav.setOnClickListener { openNavigation(it) }
    }

    private fun openNavigation(view: View) {
        // Builds a driving navigation URI; for example, 41.0 and 29.0 give
        // google.navigation:q=41.0,29.0&mode=d.
        val url = "google.navigation:q=${destination!!.latitude},${destination!!.longitude}&mode=d"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Turns off the toolbar, location button and compass but keeps zoom, scroll and rotate
     * gestures, then centres on destination.
     */
    override fun onMapReady(gmap: GoogleMap) {
        gmap.uiSettings.isMapToolbarEnabled = false
        gmap.uiSettings.isMyLocationButtonEnabled = false
        gmap.uiSettings.isZoomGesturesEnabled = true
        gmap.uiSettings.isScrollGesturesEnabled = true
        gmap.uiSettings.isRotateGesturesEnabled = true
        gmap.uiSettings.isCompassEnabled = false
        showDestinationOnMap(gmap)
    }

    private fun showDestinationOnMap(gMap: GoogleMap?) {
        // Nothing is drawn if no location was resolved.
        if (gMap != null && destination != null) {
            gMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    destination!!,
                    zoomLevel.toFloat()
                )
            )
            addDestinationMarker(gMap, destination!!)
        }
    }

    private fun addDestinationMarker(gMap: GoogleMap, userLocation: LatLng) {
        // Clearing the map first leaves a single marker on it.
        gMap.clear()
        val inflater: LayoutInflater = this
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The marker icon is an inflated layout rendered into a bitmap, because MarkerOptions
        // takes a bitmap descriptor rather than a view.
        val marker = inflater.inflate(R.layout.custom_marker, null)
        val markerImage = marker.findViewById<View>(R.id.custom_Pin_Image) as ImageView
        markerImage.setBackgroundResource(R.drawable.marker)
        gMap.addMarker(
            MarkerOptions().position(userLocation).icon(
                BitmapDescriptorFactory.fromBitmap(Utility.captureViewBitmap(this, marker))
            )
        )
    }


    //getting transaction details by transaction id
    private fun loadTransactionDetails() {
        // The root content stays hidden until a successful response is bound, so the layout
        // appears only with loaded data.
        hideRoot()
        showMdialog()
        val flow = GetCustomerTransactionDetailsFlow.getInstance()
        flow.execute(transactionId.toInt(), object : CustomWalletResponseStatusListener() {
            override
            fun Success() {
                dismissMdialog()
                // A null response only closes the dialog. A failed response shows the server
                // error, with finishRunnable passed as the follow-up.
                if (flow.response != null) {
                    if (flow.response!!.isSuccess) {
                        showRoot()

                        binding.bindDetails(flow.response!!.transactionDetail)
                    } else
                        Utility.showResponseError(ctx, flow.response!!.rError, finishRunnable)
                }
            }

            override
            fun Exception() {
                // Any failure shows a generic message, again with finishRunnable.
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override
            fun unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.headerError)
            }
        })
    }

    /**
     * An exception while binding is logged and skips the remaining assignments, so later fields
     * keep their layout defaults.
     */
    private fun ActivityAytemizNotifResultBinding.bindDetails(detail: TransactionDetail) =
        try {
            txtSaleDate.text = detail.saleDate
            txtAmount.text = detail.amount.formattedAmount
            // Shows the brand and only the last four characters; for example, brand "Card" and
            // 1234567812345678 give "Card, ** 5678". A number shorter than four characters makes
            // substring throw.
            txtCardNumber.text =
                detail.cardBrandName + ", ** " + detail.cardNumber.substring(detail.cardNumber.length - 4)
            Glide.with(ctx).load(detail.cardBrandImage).into(imgCardType)
            // The points section is visible only when the transaction has points.
            if (detail.isHasPoint) {
                loPoint.visibility = View.VISIBLE
                txtUsedPoints.text = detail.usedPoints
            } else {
                loPoint.visibility = View.GONE
            }
        } catch (ex: Exception) {
            Log.e("AytemizNotifResult", ex.message ?: "")
        }

    override
    fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    companion object {
        @JvmField
        var isActive = false

        /**
         * Builds the intent that onCreate expects, with the id under "ext_0" and the location flag
         * under "ext_1".
         */
        @JvmStatic
        fun createIntent(ctx: Context?, objectId: String, requiresLocation: Boolean) =
            Intent(ctx, AytemizNotificationResultActivity::class.java)
                .putExtra("ext_0", objectId)
                .putExtra("ext_1", requiresLocation)
    }
}
