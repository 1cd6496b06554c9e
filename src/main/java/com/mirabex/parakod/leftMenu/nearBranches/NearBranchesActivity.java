/*
 * Shows the closest branches or cash machines on a Google map, with two tabs to pick the type and
 * a bottom sheet that gives details for the tapped marker. On creation it checks location services
 * and gets the device position through LocationFinder, and onResult starts the first
 * GetClosestLBSFlow search at that position. Later, the scan button searches around the current
 * camera centre. Each successful response replaces the shared branches list. drawMarkers then
 * draws only the entries that match the selected tab, and titles each marker with the branch No so
 * that taps map back to data through findBranchByNo. A branch picked on the list screen comes back
 * through onActivityResult, where it is appended to branches and drawn as the selected marker.
 */
package com.mirabex.parakod.leftMenu.nearBranches;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetClosestLBSFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.AsyncResultListener;
import com.mirabex.parakod.utils.CustomOnTabSelectedListener;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetClosestLBSObj;
import com.mirabex.parakod.walletObjects.GetClosestLBSRequest;
import com.mirabex.parakod.walletObjects.LatLngObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NearBranchesActivity extends BaseWalletActivity implements OnMapReadyCallback, AsyncResultListener<Location> {
    private TabLayout tabLayout;

    /**
     * Device position from the location fix. Every search sends it as MyLocation, directions start
     * from it, and the list screen cannot open until it is set.
     */
    private LatLng myLatLng;

    /**
     * Null until onMapReady runs after getMapAsync, so drawing and scanning depend on the map
     * being ready.
     */
    private GoogleMap googleMap;
    private LocationFinder locationFinder;
    /**
     * Controls the details sheet inside rlvFooter. With a peek height of 0, the collapsed state
     * hides it completely.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private View scanButton;
    /**
     * A single LayoutParams object shared by every placement of the scan button: 140x50dp, centred
     * at the parent's bottom. Only the bottom margin changes: 10dp when there are no results,
     * 110dp while details are shown.
     */
    RelativeLayout.LayoutParams lpFooterButtons;

    /**
     * Results of the last successful search with both types mixed. The selected tab decides which
     * subset is drawn, and branches picked on the list screen are appended here.
     */
    private List<GetClosestLBSObj> branches;

    /**
     * Marker that currently shows the selected icon. Its title is resolved back to a branch so its
     * unselected icon can be restored when another marker is chosen.
     */
    private Marker selectedMarker;
    /**
     * Camera centre recorded when the fit-to-markers animation finishes. It is read only by the
     * distance log in onCameraIdle.
     */
    private LatLng searchLatLng;

    /**
     * Redraws the map for the selected tab. It clears all markers, then either reports an empty
     * result or adds one marker per matching branch and animates the camera to fit them all.
     */
    private void drawMarkers() {
        final List<GetClosestLBSObj> filteredBranchList = getFilteredBranches();
        // Clearing happens before the empty check, so switching to a tab with no entries also
        // removes the other tab's markers.
        googleMap.clear();

        if (filteredBranchList.size() == 0) {
            int title = isBranchTabSelected() ? R.string.branch : R.string.cashomat;
            String text = getString(title);
            // Capitalises only the first letter, e.g. "ATM" becomes "Atm". The resource string
            // must be non-empty for substring(0, 1).
            text = text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
            Utility.showOneButtonDialog(NearBranchesActivity.this, getString(R.string.text_bilgi), getString(R.string.nearBranchesResponseEmpty, text), 2, null);
            // Hides the details sheet, because no selected marker remains after clear().
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            //scan button margin bottom
            lpFooterButtons.setMargins(0, 0, 0, Utility.dpToPxInt(NearBranchesActivity.this, 10));
            scanButton.setLayoutParams(lpFooterButtons);
            return;
        }

        // clear() already removed the old selected marker, so the reference is dropped instead of
        // having its icon reset.
        selectedMarker = null;
        //google map bound
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (GetClosestLBSObj branch : filteredBranchList) {
            LatLng pos = new LatLng(branch.Latitude, branch.Longitude);
            builder.include(pos);

            // The title holds the branch No as text. findBranchByNo matches on this key when a
            // marker is tapped.
            MarkerOptions options = new MarkerOptions()
                    .title(String.valueOf(branch.No))
                    .position(pos)
                    .icon(BitmapDescriptorFactory.fromResource(branch.getUnSelectedIcon()));
            googleMap.addMarker(options);
        }

        // Fits every drawn marker inside the view with 50 pixels of padding.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
        googleMap.animateCamera(cu, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                L.i("onFinish");
                // Read after the animation, so it records the fitted view and not the camera as it
                // was before.
                searchLatLng = googleMap.getCameraPosition().target;
                scanButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        L.i("postDelayed");
                    }
                }, 100);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Splits branches by isBrach. Tab position 0 keeps the entries where it is true, and the other
     * tab keeps those where it is false. A null or empty list gives an empty immutable list.
     */
    private List<GetClosestLBSObj> getFilteredBranches() {
        if (Utility.isEmptyList(branches)) {
            return Collections.emptyList();
        }

        final List<GetClosestLBSObj> result = new ArrayList<>();
        for (GetClosestLBSObj branch : branches) {
            if (isBranchTabSelected() && branch.isBrach()) {
                result.add(branch);
            } else if (!isBranchTabSelected() && !branch.isBrach()) {
                result.add(branch);
            }
        }
        return result;
    }

    /**
     * Searches the current tab's list first, then all branches, so a marker of the other tab type
     * added from the list screen is still found.
     */
    private GetClosestLBSObj findBranchByNo(String no) {
        for (GetClosestLBSObj branch : getFilteredBranches()) {
            if (no.equals("" + branch.No)) {
                return branch;
            }
        }
        for (GetClosestLBSObj branch : branches) {
            if (no.equals("" + branch.No)) {
                return branch;
            }
        }
        // With no match in either list, the first entry of the full list is returned, so branches
        // must be non-empty when this is reached.
        return branches.get(0);
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.nearBranchesTitle), "", toolbar);

        // The toolbar search icon opens the list screen through onSearchClick.
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(this::onSearchClick);


        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.rlvFooter));
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.branch));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.cashomat));
        // The second tab is selected before the listener is attached, so this first selection does
        // not call drawMarkers. The first search response draws that tab's markers.
        tabLayout.getTabAt(1).select();
        tabLayout.addOnTabSelectedListener(new CustomOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                L.i("onTabSelected:" + tab.getPosition());
                drawMarkers();
                // Logs a tab-specific analytics event after the redraw.
                AnalyticsService.logEvent(isBranchTabSelected()?"En Yakın Şube":"En Yakın Bankamatik");
            }
        });

        scanButton = (View) findViewById(R.id.btnScan);
        lpFooterButtons = new RelativeLayout.LayoutParams(
                Utility.dpToPxInt(this, 140), Utility.dpToPxInt(this, 50));
        lpFooterButtons.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lpFooterButtons.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                showMdialog();
                // Searches around the map's current centre while still sending the device position
                // as MyLocation. googleMap must already be set by onMapReady.
                fetchClosestBranches(googleMap.getCameraPosition().target);
            }
        });

        //map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously in onMapReady.
        mapFragment.getMapAsync(this);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, NearBranchesActivity.class);
    }

    private boolean isBranchTabSelected() {
        // Tab 0 is the branch tab. Any other position counts as the cash machine tab.
        return tabLayout.getSelectedTabPosition() == 0;
    }

    private void onSearchClick(View view) {
        // Without a location fix, the search icon does nothing, because the list screen is built
        // from the device position.
        if (myLatLng != null) {
            // request code 114: branch selected from the list
            startActivityForResult(NearBranchesListActivity.createIntent(ctx, myLatLng, true),
                    114);
        }
    }

    /**
     * Runs an asynchronous search. Success and Exception dismiss the loading dialog shown before
     * the lookup or scan. On success, LBSList replaces branches, which also drops any branch added
     * from the list screen, and the markers are redrawn. A failed response shows its error
     * instead.
     */
    private void fetchClosestBranches(LatLng latLng) {
        final GetClosestLBSFlow flow = GetClosestLBSFlow.getInstance();
        final GetClosestLBSRequest req = new GetClosestLBSRequest();
        // myLatLng must already be set by onResult. The request carries the device position
        // separately from the search point.
        req.MyLocation = new LatLngObj(myLatLng.latitude, myLatLng.longitude);
        req.SearchLocation = new LatLngObj(latLng.latitude, latLng.longitude);
        flow.execute(req, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    branches = flow.response.LBSList;
                    drawMarkers();
                } else
                    Utility.showResponseError(NearBranchesActivity.this, flow.response.getRError(), null);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(NearBranchesActivity.this, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(NearBranchesActivity.this, flow.responseHeader);
            }
        });
    }

    /**
     * Fills and expands the bottom sheet for one branch, then lifts the scan button above it.
     * Click listeners are replaced on every call, so they capture the branch now shown.
     */
    private void showBranchDetails(final GetClosestLBSObj branch) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); //show
        ((TextView) findViewById(R.id.tvTitle)).setText(branch.Name);
        ((TextView) findViewById(R.id.tvAddress)).setText(branch.Address + "\n" + branch.District + "/" + branch.City);
        TextView tvPhone = (TextView) findViewById(R.id.tvPhone);
        // The phone line is hidden when Phone is empty or null, but it still gets the dial
        // listener.
        tvPhone.setText(Utility.formatPhoneNumber11(branch.Phone));
        tvPhone.setVisibility(TextUtils.isEmpty(branch.Phone) ? View.GONE : View.VISIBLE);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                startActivity(Utility.createDialIntent(branch.Phone));
            }
        });

        ((TextView) findViewById(R.id.tvDistance)).setText(branch.DistanceStr);

        findViewById(R.id.imgPath).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Directions start at the device position, not at the map centre.
                Utility.openMapsDirections(myLatLng, branch.getLatLng());
            }
        });

        //place scan button
        lpFooterButtons.setMargins(0, 0, 0, Utility.dpToPxInt(NearBranchesActivity.this, 110));
        scanButton.setLayoutParams(lpFooterButtons);
    }

    /**
     * Used when location services are off at start. Nothing is shown if the helper returns null.
     */
    private void showLocationDisabledDialog() {
        Dialog dialog = Utility.createLocationSettingsDialog(this, null,
                getString(R.string.text_konum_servisleri),
                getString(R.string.nearBranchesLocationNotEnabledMessage),
                finishRunnable);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onResult(Exception e, Location location) {
        // A failed lookup shows an error whose action runs finishRunnable, because every search
        // needs the device position.
        if (e != null) {
            Utility.showErrorMessage(ctx, getString(R.string.locationNotFound), finishRunnable);
            L.logException(e);
        } else {
            myLatLng = Utility.toLatLng(location);
            // The first search uses the device position as both MyLocation and SearchLocation.
            fetchClosestBranches(myLatLng);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.logWithTag(getLocalClassName(), "onActivityResult req:" + requestCode + " result:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // Request 114 returns a branch picked from the list screen. It is appended to branches so
        // a later tap on its marker can resolve it. It is drawn with the selected icon and
        // centred.
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            // With RESULT_OK, data must be non-null and hold the chosen branch as the serializable
            // extra "branch".
            final GetClosestLBSObj branch = (GetClosestLBSObj) data.getSerializableExtra("branch");
            if (branches == null) {
                branches = new ArrayList<>();
            }
            // Appending keeps the current results intact. The next successful search replaces the
            // whole list, including this entry.
            branches.add(branch);
            MarkerOptions options = new MarkerOptions()
                    .title("" + branch.No)
                    .position(branch.getLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(branch.getSelectedIcon()));
            Marker selected = googleMap.addMarker(options);
            // The previous selection gets its unselected icon back before the reference moves,
            // with its title used to look up its branch.
            if (selectedMarker != null) {
                selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(findBranchByNo(selectedMarker.getTitle()).getUnSelectedIcon()));
            }
            selectedMarker = selected;
            // moveCamera jumps without animation and has no finish callback, so searchLatLng is
            // not updated here.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(branch.getLatLng()));
            showBranchDetails(branch);
        } else if (requestCode == 1122) {
            // returned from the location settings
            if (locationFinder.isLocationEnabled()) {
                // The location check is repeated: if services are now on, the lookup starts as in
                // onCreate; otherwise the activity finishes.
                showMdialog();
                locationFinder.findLocation(this);
            } else {
                //location service not enabled finish
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_branches);
        setupViews();
        locationFinder = new LocationFinder(getApplicationContext());

        // When services are off, no loading dialog is shown and the settings dialog decides what
        // happens next.
        if (locationFinder.isLocationEnabled()) {
            showMdialog();
            locationFinder.findLocation(this);
        } else {
            showLocationDisabledDialog();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the finder that onCreate created before the activity is torn down.
        locationFinder.stop();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        L.i("onMapReady");
        this.googleMap = googleMap;
        // The my-location layer is turned on only when fine location permission is granted,
        // because setMyLocationEnabled throws SecurityException without it.
        if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            this.googleMap.setMyLocationEnabled(true);
        }
        this.googleMap
                .getUiSettings().setMyLocationButtonEnabled(true);
        this.googleMap
                .getUiSettings().setMapToolbarEnabled(false);
        this.googleMap
                .getUiSettings().setCompassEnabled(false);

        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A tap on the marker that is already selected is consumed and changes nothing.
                if (marker.equals(selectedMarker)) {
                    return true;
                }
                final GetClosestLBSObj branch = findBranchByNo(marker.getTitle());
                //reset selected marker
                if (selectedMarker != null) {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(findBranchByNo(selectedMarker.getTitle()).getUnSelectedIcon()));
                }
                selectedMarker = marker;
                marker.setIcon(BitmapDescriptorFactory.fromResource(branch.getSelectedIcon()));
                //move marker position to the center
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                showBranchDetails(branch);
                // Returning true suppresses the map's default marker handling (info window and
                // camera move), since this listener centres the marker itself.
                return true;
            }
        });

        googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                L.i("onCameraMoveStarted");
            }
        });
        // Only logs the distance between the camera and searchLatLng. searchLatLng stays null
        // until the first fit animation finishes.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

            @Override
            public void onCameraIdle() {
                L.i("onCameraIdle distance:" + Utility.distanceBetween(searchLatLng,
                        googleMap.getCameraPosition().target));
            }
        });
    }
}
