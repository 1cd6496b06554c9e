/*
 * Reads the device's advertising ID through Google Play services and passes it to the caller's
 * callback, wrapped in a ValueHolder. getId2 returns an identifier decrypted from KeyTableJ.keyA.
 * isEnabled reports whether the AdvertisingIdClient class can be loaded, so callers can check it
 * before calling fetchToken.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

@KeepForReflection
public class AdvertisingIdCollector implements SecurityProvider, Enableable {

	private final Context context;

	public AdvertisingIdCollector(
		final Context context) {

		this.context = context;
	}

	@Override
	public void fetchToken(
			final Callback2 callback) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {

		// Failures here surface as the Play services exceptions declared on the method and never
		// through callback.onError.
		final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
		callback.onSuccess(new ValueHolder<>(advertisingIdInfo.getId()));
	}

	@Override
	public String getId2() {

		return (String) KeyTableJ.keyA.decrypt();
	}

	@Override
	public boolean isEnabled() {

		try {
			// Reading the class name forces the class to load, and a class name is never empty, so
			// this is true whenever the class is present; a missing class lands in the catch and
			// gives false.
			return !"".equals(AdvertisingIdClient.class.getName());
		} catch (final NoClassDefFoundError e) {
			return false;
		}
	}
}
