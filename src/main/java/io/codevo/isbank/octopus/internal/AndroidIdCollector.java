/*
 * Reads the Settings.Secure ANDROID_ID for the given context and passes it to the callback in a
 * ValueHolder; getId2 supplies an identifier decrypted from TrackKeys.keyOne.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.provider.Settings;

@Internal
@KeepForReflection
public class AndroidIdCollector implements SecurityProvider {


	private final Context context;

	public AndroidIdCollector(
		final Context context) {

		this.context = context;
	}

	@Override
	public void fetchToken(
			final Callback2 callback) {

		// There is no error path: whatever the lookup returns, including null, goes to onSuccess.
		final String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
		callback.onSuccess(new ValueHolder<>(androidId));
	}

	@Override
	public String getId2() {

		return (String) TrackKeys.keyOne.decrypt();
	}
}
