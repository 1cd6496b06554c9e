package com.mirabex.parakod.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mirabex.parakod.maximum_wallet.WalletApplication;

/**
 * The device's location for the screens that send it (log-in, nearby branches, campaigns): the
 * last known fix when there is one, else one update from the GPS or network provider. Without the
 * permission or with location off, the listener gets an error.
 */
public class LocationFinder {

    private final Context context;
    private final LocationManager locationManager;
    private LocationListener updateListener;

    public LocationFinder() {
        this(WalletApplication.getInstance());
    }

    public LocationFinder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationEnabled() {
        if (locationManager == null) return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean isEnabled() {
        return isLocationEnabled();
    }

    public boolean isLocationServiceEnabled() {
        return isLocationEnabled();
    }

    /** Whether a location can be asked for now: permission given and location on. */
    public boolean canGetLocation() {
        return hasLocationPermission() && isLocationEnabled();
    }

    public boolean canRequestLocation() {
        return canGetLocation();
    }

    public boolean isLocationAvailable() {
        return canGetLocation();
    }

    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        if (!canGetLocation()) return null;
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    @SuppressLint("MissingPermission")
    public void getLocation(final AsyncResultListener<Location> listener) {
        if (!hasLocationPermission()) {
            listener.onResult(new SecurityException("location permission not granted"), null);
            return;
        }
        if (!isLocationEnabled()) {
            listener.onResult(new IllegalStateException("location is off"), null);
            return;
        }
        Location last = getLastLocation();
        if (last != null) {
            listener.onResult(null, last);
            return;
        }
        stop();
        updateListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                stop();
                listener.onResult(null, location);
            }
        };
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, 0L, 0f, updateListener, Looper.getMainLooper());
    }

    public void findLocation(AsyncResultListener<Location> listener) {
        getLocation(listener);
    }

    public void requestLocation(AsyncResultListener<Location> listener) {
        getLocation(listener);
    }

    public void stop() {
        if (updateListener != null && locationManager != null) {
            locationManager.removeUpdates(updateListener);
        }
        updateListener = null;
    }

    public void stopLocationUpdates() {
        stop();
    }
}
