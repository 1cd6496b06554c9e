/*
 * Tracks phone call state and records call times in OctopusPreferences. Construction posts
 * listener registration to the main thread, choosing a TelephonyCallback or a legacy
 * PhoneStateListener by API level and permissions. Either listener feeds onCallStateChanged2,
 * which compares each reading with the previous one to spot answered and ended calls. Those
 * transitions update stored times, numbers and the shared RuntimeStateHolder schedule, and may
 * trigger PeriodicSyncScheduler.checkAndRun; reset undoes the active state.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

public class CallStateMonitor {

	private final Context context;
	private final PeriodicSyncScheduler actions;
	private final OctopusPreferences store;
	private final TelephonyManager telephonyManager;
	private final RemoteConfigStore services;
	private final ContactLookup masker;
	/**
	 * Previous reading; null until the first callback, so no transition can match before then.
	 */
	private Integer lastCallState = null;
	private AtomicReference legacyListener;
	/**
	 * Set true on any off-hook reading and cleared only by reset, so it stays true after the call
	 * ends.
	 */
	private boolean callActive = false;
	private AtomicReference modernListener;

	private CallStateMonitor(Context context, EventBus eventBus,
			OctopusPreferences store, RemoteConfigStore remoteConfig) {
		this.store = store;
		this.context = context;
		this.services = remoteConfig;
		actions = new PeriodicSyncScheduler(remoteConfig, eventBus);
		telephonyManager = (TelephonyManager) context
				.getSystemService("phone");
		masker = new ContactLookup(context);
		legacyListener = new AtomicReference();
		modernListener = new AtomicReference();
		// Registration runs later on the main looper, and any failure there is logged rather than
		// thrown to the caller of create.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DeviceStateQuery deviceState = (DeviceStateQuery) remoteConfig
						.resolve(CheckTypes.checkType05);
				// Listeners are registered only when isEmulator returns true; otherwise no
				// readings arrive and only getCallTime polls state.
				if (!deviceState.isEmulator()) {
					return;
				}
				try {
					if (Build.VERSION.SDK_INT >= 31) {

						if (telephonyManager != null && PermissionChecks
								.hasPermissions(context,
										"android.permission.READ_PHONE_STATE")) {
							// Without READ_CALL_LOG the TelephonyCallback path is used, which
							// reports state only; with it the legacy listener is used, whose
							// callback also carries a number argument.
							if (!PermissionChecks
									.hasPermissions(context,
											"android.permission.READ_CALL_LOG")) {
								modernListener
										.set(new ModernCallListener());
								telephonyManager
										.registerTelephonyCallback(
												AppExecutors
														.getSerialExecutor(),
												TelephonyCallbacks
														.asTelephonyCallback(modernListener
																.get()));
							} else {
								legacyListener
										.set(new LegacyCallListener());
								// 32 = PhoneStateListener.LISTEN_CALL_STATE
								telephonyManager
										.listen((PhoneStateListener) legacyListener
														.get(),
												32);
							}
						} else {
							Logger3.warn("#CSS03#");
						}
					} else if (telephonyManager != null) {
						legacyListener.set(new LegacyCallListener());
						telephonyManager
								.listen((PhoneStateListener) legacyListener
										.get(), 32);
					} else {
						Logger3.warn("#CSS04#");
					}
				} catch (Exception exception) {
					Logger3.warnWithThrowable("#CSS01#", exception);
				}
			}
		});
	}

	public static CallStateMonitor create(Context context, EventBus eventBus,
			OctopusPreferences store, RemoteConfigStore remoteConfig) {
		return new CallStateMonitor(context, eventBus, store, remoteConfig);
	}

	// Off-hook (2) followed by idle (0).
	private boolean isCallEnded(int reading) {
		if (lastCallState != null && lastCallState == 2 && reading == 0) {
			return true;
		}
		return false;
	}

	private boolean isInCall() {
		boolean result;
		// From API 31 TelecomManager.isInCall is used instead, and a missing service or
		// READ_PHONE_STATE permission gives false.
		if (Build.VERSION.SDK_INT < 31) {
			result = telephonyManager
					.getCallState() == 2;
		} else {
			TelecomManager manager = (TelecomManager) context
					.getSystemService("telecom");
			if (manager != null && PermissionChecks.hasPermissions(context,
					"android.permission.READ_PHONE_STATE")) {
				result = manager.isInCall();
			} else {
				result = false;
			}
		}
		return result;
	}

	// Ringing (1) followed by off-hook (2).
	private boolean isAnswered(int state) {
		if (lastCallState != null && lastCallState == 1 && state == 2) {
			return true;
		}
		return false;
	}

	/**
	 * In a call, stamps now as the last sync time and returns it; otherwise returns the stored
	 * value. Null without a TelephonyManager or when any step throws.
	 */
	public Long getCallTime() {
		try {
			if (telephonyManager == null) {
				return null;
			}
			if (isInCall()) {
				long callTime = Calendar.getInstance()
						.getTimeInMillis();
				store.setLastSync(callTime);
				return callTime;
			}
			return store.getLastSync();
		} catch (Exception exception) {
			Logger3.warnWithThrowable("#CSS02#", exception);
			return null;
		}
	}

	public void onCallStateChanged2(int state, String s) {
		long timestamp = Calendar.getInstance().getTimeInMillis();
		DeviceStateQuery deviceState = (DeviceStateQuery) services
				.resolve(CheckTypes.checkType05);
		Logger3.info(new StringBuilder().append("#PSTT01# ").append(state)
				.toString());
		Logger3.info(new StringBuilder().append(new StringBuilder()
				.append("#PSTT02# ").append(lastCallState == null
						? "null"
						: lastCallState)
				.toString()).toString());
		// Example: readings 1, 2, 0 stamp lastSync at the 2 and again at the 0.
		if (state == 2 || isCallEnded(state)) {
			store.setLastSync(timestamp);
		}

		if (isCallEnded(state)) {
			RuntimeStateHolder.getInstance().setScheduledAt(null);
		}
		// Ringing then off-hook is an answered incoming call: records the answer time and, when a
		// number is known, stores it and its lookup result twice each.
		if (isAnswered(state)) {
			Logger3.warn("#PSTT03#");
			store.setTimestamp(timestamp);
			callActive = true;
			RuntimeStateHolder.getInstance()
					.setScheduledAt(Long.valueOf(System.currentTimeMillis()));
			if (s != null) {
				String normalizedNumber = masker.lookupStatus(s);
				store.setRefreshToken(s);
				store.setLocale(normalizedNumber);
				store.setSessionKey(s);
				store.setEndpoint(normalizedNumber);
			}
			if (deviceState.isTrusted()) {
				actions.checkAndRun();
			}
		} else if (state == 2) {
			callActive = true;
			RuntimeStateHolder.getInstance()
					.setScheduledAt(Long.valueOf(System.currentTimeMillis()));
			if (s != null) {
				store.setSessionKey(s);
				store.setEndpoint(masker.lookupStatus(s));
			}
			if (deviceState.isTrusted()) {
				actions.checkAndRun();
			}
		}

		// Must stay last, since isCallEnded and isAnswered compare the new reading with this
		// previous one.
		lastCallState = Integer.valueOf(state);
	}

	public boolean isActive() {
		return callActive;
	}

	public void reset() {
		callActive = false;
		RuntimeStateHolder.getInstance().setScheduledAt(null);
		actions.resetTimers();
	}

	public Long getStoredCallTime() {
		return store.getTimestamp();
	}

	private class LegacyCallListener extends PhoneStateListener {

		@Override
		public void onCallStateChanged(int state, String s) {
			CallStateMonitor.this.onCallStateChanged2(state, s);
		}

	}

	@RequiresApi
	private class ModernCallListener extends TelephonyCallback implements
			TelephonyCallback.CallStateListener {

		/**
		 * No number is available here, so this path never writes the stored number fields.
		 */
		public void onCallStateChanged(int state) {
			CallStateMonitor.this.onCallStateChanged2(state, null);
		}

	}

}
