/*
 * Parses a transaction request from JSON, gathers device, battery and network details through the
 * owner's activity, and posts them under the same transaction id to an addDeviceInfo endpoint
 * built from serverUrl. run does all the work in one pass: each section reads one value, the
 * values are keyed by number into a params map, and Gson serializes the new request as the body.
 * Nothing is collected or sent when the parsed request has no transaction id. The HTTP client
 * takes its socket factory from the owner, so owner.configureSslPinning is called right before the
 * client is built.
 */
package quanodor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;

import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.model.TalvirenSettingsProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DeviceInfoReporter implements Runnable {
    /**
     * Supplies the activity used for system services, permissions and display metrics, and the SSL
     * state used for the HTTP client.
     */
    public final PinnedHttpService owner;
    /**
     * Only the protocol, host and port of this URL are used; its path, query and user info are
     * dropped when the endpoint is built.
     */
    public final String serverUrl;
    /**
     * Incoming request JSON; only its transaction id is read from it.
     */
    public final String requestJson;

    /**
     * Argument order differs from field order: the request JSON comes before the server URL.
     */
    public DeviceInfoReporter(PinnedHttpService owner, String requestJson, String serverUrl) {
        this.owner = owner;
        this.requestJson = requestJson;
        this.serverUrl = serverUrl;
    }

    @Override
    public void run() {
        // Gson yields null for empty input, and then getTransactionId throws a
        // NullPointerException out of run; a parsed request without an id just skips the report.
        TransactionRequest transactionRequest = new Gson().fromJson(requestJson, TransactionRequest.class);
        String transactionId = transactionRequest.getTransactionId();
        if (transactionId != null) {
            Activity activity = owner.activity;
            TransactionRequest deviceInfoRequest = new TransactionRequest();
            deviceInfoRequest.setTransactionId(transactionId);

            //        71 Device OS Details
            String deviceOSDetails ="android : "+android.os.Build.VERSION.RELEASE;
            // Scans the public constants of Build.VERSION_CODES for the one whose value equals the
            // running SDK_INT, e.g. Android 13 on SDK 33 gives "android : 13 : TIRAMISU : sdk=33".
            // Each matching constant is appended in turn.
            Field[] fields = Build.VERSION_CODES.class.getFields();
            for (Field field : fields) {
                String fieldName = field.getName();
                int fieldValue = -1;

                try {
                    // The constants are static, so the Object argument is ignored; a field that
                    // can't be read as an int stays at -1 and never matches a real SDK level.
                    fieldValue = field.getInt(new Object());
                } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                    e.printStackTrace();
                }

                if (fieldValue == Build.VERSION.SDK_INT) {
                    deviceOSDetails += " : "+fieldName + " : ";
                    deviceOSDetails += "sdk=" + fieldValue;
                }

            }

            //        72 Screen Resolution
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Width and height are held as doubles, so the text reads like 1080.0x2400.0 rather
            // than 1080x2400.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            double y = displayMetrics.heightPixels;
            double x = displayMetrics.widthPixels;
            String screenResolution = x + "x" + y;

            //        73 WIFI IP Address
            String ipAddressWifi = null;
            Context context = activity.getApplicationContext();
            // The WiFi address is only read when ACCESS_WIFI_STATE is granted; otherwise null goes
            // into the map under key 73.
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                ipAddressWifi = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

                if (ipAddressWifi == "" && ipAddressWifi == null) {
                    ipAddressWifi = null;
                }
            }


            //        74 Mobile IP Address
            String mobileIpAddress = "";
            try {
                // Takes the first non-loopback address of the first interface that has one, and
                // the labelled break leaves both loops at once. The address may be IPv4 or IPv6
                // and may come from any interface, not only a mobile one. Any exception, including
                // a null interface enumeration, leaves an empty string.
                List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                search:
                for (NetworkInterface networkInterface : interfaces) {
                    List<InetAddress> inetAddresses = Collections.list(networkInterface.getInetAddresses());
                    for (InetAddress inetAddress : inetAddresses) {
                        if (!inetAddress.isLoopbackAddress()) {
                            mobileIpAddress = inetAddress.getHostAddress();
                            break search;
                        }
                    }
                }
            } catch (Exception ex) {
                mobileIpAddress = "";
            }

            //        75 Device ID
            String deviceID = null;
            Context applicationContext = activity.getApplicationContext();

            try {
                // Below Android 10 the telephony device id is tried first, with ANDROID_ID as the
                // fallback when it is null. Any exception, such as a missing phone-state
                // permission, also falls back to ANDROID_ID.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Android 10, try to get the device IMEI
                    TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
                    String deviceId = telephonyManager.getDeviceId();
                    deviceID = (deviceId != null) ? deviceId : Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    // From Android 10 on, use ANDROID_ID instead
                    deviceID = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (Exception e) {
                deviceID = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            //        76 User Agent
            WebView webView = new WebView(activity.getApplicationContext());
            String userAgent = webView.getSettings().getUserAgentString();

            //        77 Device Model
            String deviceModel = Build.MODEL;

            //        78 Device OS Version
            String deviceOSVersion = Build.VERSION.RELEASE;

            //        140 Device Battery
            String batteryLevel;
            // With a null receiver, registerReceiver returns the sticky ACTION_BATTERY_CHANGED
            // broadcast without registering anything. EXTRA_LEVEL is sent raw, not divided by
            // EXTRA_SCALE, so it is a percentage only when the scale is 100.
            Intent batteryIntent = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (batteryIntent != null) {
                int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                if (level != -1) {
                    batteryLevel = String.valueOf(level);
                } else {
                    batteryLevel = "Unknown";
                }
            } else {
                batteryLevel = "Unknown";
            }

            //        141 Charging Status
            String chargingStatus;
            // Reads the same sticky battery intent again. NOT_CHARGING is reported as Unplugged,
            // and any other status, e.g. discharging, or a missing extra maps to Unknown.
            Intent intent = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            if (intent != null) {
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    chargingStatus = "Charging";
                } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                    chargingStatus = "Full";
                } else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                    chargingStatus = "Unplugged";
                } else {
                    chargingStatus = "Unknown";
                }
            } else {
                chargingStatus = "Unknown";
            }

            //        142 Type of Connection
            String networkType = "Unknown";
            // Without READ_PHONE_STATE the value is "Permission required" rather than Unknown, and
            // getNetworkType is never called.
            int hasPhoneStatePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
            if (hasPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, handle this case accordingly
                networkType = "Permission required";
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    int telephonyNetworkType = telephonyManager.getNetworkType();

                    // Only four constants are mapped: NR to 5G, LTE to 4G, HSPAP to 3G and IDEN to
                    // 2G. Every other type, e.g. UMTS or HSPA, falls through to Unknown.
                    switch (telephonyNetworkType) {
                        case TelephonyManager.NETWORK_TYPE_NR:
                            networkType = "5G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            networkType = "4G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            networkType = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            networkType = "2G";
                            break;
                        default:
                            networkType = "Unknown";
                            break;
                    }
                }
            }
            //        143 Power Save Mode
            String powerSaveMode;
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            boolean isPowerSaveModeOn = powerManager.isPowerSaveMode();
            // Stored as the text "true" or "false", like every other value in the map.
            powerSaveMode = isPowerSaveModeOn ? "true" : "false";

            //        144 WIFI PluggedIn
            String wifiPluggedIn = "Unknown";
            // The value is "true" only when the active network is connected and of type WIFI. It
            // stays Unknown only when no ConnectivityManager is available.
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    int activeNetworkType = activeNetwork.getType();
                    wifiPluggedIn = (activeNetworkType == ConnectivityManager.TYPE_WIFI) ? "true" : "false";
                } else {
                    wifiPluggedIn = "false";
                }
            }
            // Keys are the numbers in the section comments above. Some values can be null, e.g.
            // key 73 without WiFi permission.
            HashMap<Integer, String> params = new HashMap<>();

            params.put(71, deviceOSDetails);
            params.put(72, screenResolution);
            params.put(73, ipAddressWifi);
            params.put(74, mobileIpAddress);
            params.put(75, deviceID);
            params.put(76, userAgent);
            params.put(77, deviceModel);
            params.put(78, deviceOSVersion);
            params.put(140, batteryLevel);
            params.put(141, chargingStatus);
            params.put(142, networkType);
            params.put(143, powerSaveMode);
            params.put(144, wifiPluggedIn);

            deviceInfoRequest.setParams(params);

            // This local shadows the requestJson field; from here on the name means the outgoing
            // device-info payload, not the incoming request.
            String requestJson = new Gson().toJson(deviceInfoRequest);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);
            try {
                URL baseUrl = new URL(serverUrl);

                // A null sub-path counts as empty, and leading and trailing slashes are stripped
                // so the join below adds exactly one slash on each side. For example, "/api/v1/"
                // becomes "api/v1".
                String subPath = TalvirenSettingsProvider.getDeviceInfoSubPath() != null ? TalvirenSettingsProvider.getDeviceInfoSubPath() : "";
                subPath = subPath.replaceAll("^/+", "").replaceAll("/+$", "");

                // include the port only when the URL specifies one
                String portPart;
                if (baseUrl.getPort() != -1) {
                    portPart = ":" + baseUrl.getPort();
                } else {
                    portPart = "";
                }

                String endpoint;
                // With sub-path "api", the endpoint is protocol, host and port followed by
                // /api/addDeviceInfo; with no sub-path it is followed by /addDeviceInfo alone.
                if (subPath.isEmpty()) {
                    endpoint = baseUrl.getProtocol() + "://" + baseUrl.getHost() + portPart + "/addDeviceInfo";
                } else {
                    endpoint = baseUrl.getProtocol() + "://" + baseUrl.getHost() + portPart + "/" + subPath + "/addDeviceInfo";
                }

                Request request = new Request.Builder().url(endpoint).post(body).build();

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Called just before reading owner.sslCertificates. When that is non-null, its
                // socket factory and trust manager are installed; otherwise OkHttp's default TLS
                // setup applies.
                owner.configureSslPinning();
                if (owner.sslCertificates != null) {
                    builder.sslSocketFactory(owner.sslCertificates.sslSocketFactory(), owner.sslCertificates.trustManager());
                }
                OkHttpClient client = builder.build();
                Call call = client.newCall(request);

                   // The call is handed to AppConnectInternal.okHttpEnqueue. The callback only
                   // logs failures and closes a response without reading it, so the server's reply
                   // never reaches the caller.
                   AppConnectInternal.okHttpEnqueue(call,new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("HttpService", "onFailure: cannot send device info", e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
            } catch (MalformedURLException ex) {
                // Only a malformed serverUrl is caught here; it is logged and nothing is sent.
                Log.e("HttpService", "Exception occured", ex);
            }


        }
    }

}
