/*
 * Finds the hardware address of one named network interface and reports it through a callback as a
 * string built byte by byte, or reports an error. fetchToken delegates to readMacAddress, which
 * first checks the INTERNET permission and then scans the interfaces for a name match. getId2
 * returns an identifier decrypted from ApiStrings.keyA.
 */
package io.codevo.isbank.octopus.internal;

import android.Manifest;
import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

@KeepForReflection
public class MacAddressCollector implements SecurityProvider {

	private final static String wlanInterface = (String) ApiStrings.keyB.decrypt();
	private final Context context;

	public MacAddressCollector(
		final Context context
	) {
		this.context = context;
	}

    private void readMacAddress(
			final Callback2 callback
	) throws SocketException {

		final boolean hasAccess = PermissionChecks.hasPermissions(this.context, Manifest.permission.INTERNET);
		if (!hasAccess) {
			callback.onError(new Exception((String) ApiStrings.keyE.decrypt()));

		} else {

			// getNetworkInterfaces can throw SocketException, which propagates out of fetchToken
			// rather than reaching onError.
			for (final NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				// Names are compared case-insensitively; the first match ends the method, with
				// either a result or an error.
				if (!ni.getName().equalsIgnoreCase((String) ApiStrings.keyD.decrypt())) {
					continue;
				}

				final byte[] macBytes = ni.getHardwareAddress();
				// A matching interface with no hardware address gives an error at once instead of
				// continuing the scan.
				if (macBytes == null) {
					callback.onError(new Exception((String) ApiStrings.keyF.decrypt()));
					return;
				}

				final StringBuilder res1 = new StringBuilder();
				for (final byte b : macBytes) {
					res1.append(String.format((String) ApiStrings.keyC.decrypt(), b));
				}

				// Drops the final character of the built string; the length check stops an empty
				// byte array from throwing here.
				if (res1.length() > 0) {
					res1.deleteCharAt(res1.length() - 1);
				}

				callback.onSuccess(new ValueHolder<>(res1.toString()));
				return;
			}

			// Reached only when no interface name matched.
			callback.onError(new Exception((String) ApiStrings.keyG.decrypt()));
		}
    }

	@Override
	public void fetchToken(
			final Callback2 callback) throws SocketException {

		readMacAddress(callback);
	}

	@Override
	public String getId2() {

		return (String) ApiStrings.keyA.decrypt();
	}
}
