/*
 * Reports whether the active network runs over a VPN transport, passing the answer in a
 * ValueHolder to onSuccess. hasVpnTransport treats a missing network or missing capabilities as no
 * VPN, so in those cases the callback gets false rather than an error.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

@KeepForReflection
@ModuleAnnotations.ApiLevelRange(minApiLevel = 21)
@PermissionRequirement("android.permission.ACCESS_NETWORK_STATE")
public class VpnStatusCollector implements SecurityProvider {
    private final Context context;

    public VpnStatusCollector(Context context) {
        this.context = context;
    }

    private Boolean hasVpnTransport(final Network network,
                                    final ConnectivityManager connectivityManager) {
        if (network == null) {
            return false;
        }
        final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

        if (capabilities == null) {
            return false;
        }

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);

    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback2) {
        var cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetwork gives null when no network is active, and the helper then returns
        // false.
        boolean vpn = hasVpnTransport(cm.getActiveNetwork(), cm);

        callback2.onSuccess(new ValueHolder<>(vpn));
    }

    @Override
    public String getId2() {
        return (String) EncryptedKeysD.keyA.decrypt();
    }

}
