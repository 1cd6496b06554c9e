package io.codevo.isbank.octopus.internal;

import android.Manifest;
import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.Locale;

/**
 * Reads the current Wi-Fi connection and reports its details through the callback as a JSON token.
 */
@KeepForReflection
public class WifiInfoProvider implements SecurityProvider, Enableable {
    private final Context context;
    private final WifiManager wifiManager;
    private WifiInfo connectionInfo;

    public WifiInfoProvider(Context context) {
        this.context = context;
        // The result may be null, and hasWifiPermission then returns false, so later code can use
        // wifiManager only after that check passes.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private boolean hasWifiPermission() {
        return wifiManager != null && PermissionChecks.hasPermissions(context, Manifest.permission.ACCESS_WIFI_STATE);
    }

    private String formatIpAddress() {
        String ipAddress = null;
        try {
            if (connectionInfo != null) {
                int ipInt = connectionInfo.getIpAddress();

                ipAddress = String.format(Locale.US, "%d.%d.%d.%d",
                        (ipInt & 0xff),
                        (ipInt >> 8 & 0xff),
                        (ipInt >> 16 & 0xff),
                        (ipInt >> 24 & 0xff));
            }
        } catch (Throwable ignored) {
        }
        return ipAddress;
    }

    @Override
    public String getId2() {
        return (String) WifiStrings.ID.decrypt();
    }

    private boolean hasLocationPermission() {
        // Below API level 27 location permission is not checked and counts as granted.
        return (Build.VERSION.SDK_INT < 27) || PermissionChecks.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private String getSsid() {
        if (connectionInfo != null) {
            String ssid = connectionInfo.getSSID();
            // A quoted pair around at least one character is stripped; any other value is returned
            // as is.
            if (ssid.matches("^\".+\"$")) { // Surrounded by double quotes
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        }
        return null;
    }

    private String getBssid() {
        return connectionInfo != null ? connectionInfo.getBSSID() : null;
    }

    private Integer getRssi() {
        return connectionInfo != null ? connectionInfo.getRssi() : null;
    }

    @Override
    public void fetchToken(Callback2 callback) {
        if (!hasWifiPermission()) {
            callback.onError(new Exception((String) WifiStrings.NO_PERMISSION.decrypt()));
            return;
        }

        // Kept in a field so the getters below all read this one snapshot.
        connectionInfo = wifiManager.getConnectionInfo();

        //if connection info shows we aren't on a wifi network, stop here
        if (!SupplicantState.COMPLETED.equals(connectionInfo.getSupplicantState())) {
            callback.onError(new Exception((String) WifiStrings.NOT_CONNECTED.decrypt()));
            return;
        }

        // RSSI goes in the version code, the IP in the app name, and the SSID and BSSID in the
        // build id and version name.
        AppVersionInfo wifiInfo = new AppVersionInfo();
        wifiInfo.setVersionCode(getRssi());
        wifiInfo.setAppName(formatIpAddress());
        // Without location permission, SSID and BSSID stay unset but the token is still sent.
        if (hasLocationPermission()) {
            wifiInfo.setBuildId(getSsid());
            wifiInfo.setVersionName(getBssid());
        }
        callback.onSuccess(new ValueHolder<>(JsonPayload.create(wifiInfo).buildJson()));
    }

    @Override
    public boolean isEnabled() {
        return hasWifiPermission();
    }
}
