/*
 * Reports the host app's version name as a token. fetchToken passes versionName in a ValueHolder
 * to the callback, or an exception with a decoded message when no package info comes back. getId2
 * supplies a decoded identifier.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@Internal
@KeepForReflection
public class AppVersionTask implements SecurityProvider {

	private Context context;

	public AppVersionTask(Context context) {
		this.context = context;
	}

	@Override
	public void fetchToken(Callback2 callback) {
		PackageInfo info = PackageUtils.getPackageInfo2(context);
		if (info != null) {
			callback.onSuccess(new ValueHolder<>(info.versionName));
		} else {
			callback.onError(new Exception((String) EncodedKeysC2.errorKey.decrypt()));
		}
	}

	@Override
	public String getId2() {
		return (String) EncodedKeysC2.idKey.decrypt();
	}

}
