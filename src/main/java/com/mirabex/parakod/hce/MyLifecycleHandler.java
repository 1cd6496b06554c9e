/*
 * Tracks activity lifecycle across the whole app through static counters and shared references,
 * and applies app-wide rules at each transition. A pause stores the granted-permission count and
 * the pause time in preferences. A later creation compares that count to detect revoked
 * permissions, and a later resume compares the time to detect a session timeout. A stop sets a
 * locked state once no activity remains started, and the next resume clears it.
 */
package com.mirabex.parakod.hce;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.mirabex.hub.anadolusigorta.base.BaseActivity;
import com.mirabex.hub.ui.PHBaseActivity;
import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.SealClientActions;
import com.mirabex.parakod.splash.SplashActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;

import java.lang.ref.WeakReference;

import tr.com.seldefen.pazarama.PzSDKContainer;

public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks
{

	private static int resumeCount;
	private static int pauseCount;
	
	private static int startCount;
	private static int stopCount;
	
	/**
	 * Both counters only ever grow, so getLiveActivityCount is their difference: for example 4
	 * creations and 3 destructions give 1 live activity.
	 */
	private static int createCount;
	private static int destroyCount;
	/**
	 * Holds the activity most recently created or resumed with a non-empty intent data string. It
	 * is weak so it does not keep that activity alive.
	 */
	public static WeakReference launchActivity;
	/** The activity last resumed. */
	public static WeakReference<Activity> currentActivity;

	public static int getLiveActivityCount()
	{
		return createCount - destroyCount;
	}

	/**
	 * m_suspendState holds one of these two values. onActivityStopped sets it to lock when no
	 * activity is still started, and every onActivityResumed resets it to unlock.
	 */
	private static final int HUB_SESSION_UNLOCK = 0;
	private static final int HUB_SESSION_LOCK = 10;

	private static int m_suspendState;

	/**
	 * Counts the permissions the package requests that are currently granted to it. Pause stores
	 * this count and creation compares against it.
	 */
	public int countGrantedPermissions(Activity activity) {
		int permissions = 0;
		try {
			// Permissions requested by the app
			String[] perms = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;

			// Checking those permissions if they are granted or not
			if (perms != null) {
				final int permCount = perms.length;
				for (int i = 0; i < permCount; i++) {
					if (activity.checkCallingOrSelfPermission(perms[i]) == PackageManager.PERMISSION_GRANTED) {
						permissions++;
					}
				}
			}
		} catch (Exception e) {
			// On any failure, the count gathered so far is returned, which is 0 if the package
			// lookup itself throws.
			L.exception(e);
		}
		L.info("allowedPermissionsCount:" + permissions);
		return permissions;
	}


	@Override
	public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
		L.info("onActivityCreated activity:" + activity.getClass().getSimpleName() + " savedInstanceState:" + savedInstanceState);

		// activity opened with intent data
		if (!Utility.isNullOrEmpty(activity.getIntent().getDataString())) {
			launchActivity = new WeakReference(activity);
		}

		// The default of 0 means no earlier pause has stored a count, so the comparison below
		// cannot fire.
		int lastPermCount = PreferenceConnector.readInteger(activity, "PERM_COUNT", 0);
		L.info("onActivityCreated activity:" + activity.getClass().getSimpleName() + " lastPermCount:" + lastPermCount);
		// permission change case
		if (savedInstanceState != null && countGrantedPermissions(activity) < lastPermCount) {
			// Reached only for an activity recreated from saved state that now has fewer granted
			// permissions than the last pause recorded. For example, 5 recorded and 4 granted now
			// restarts the app from SplashActivity in a new task and finishes this activity.
			L.info("perm change");
			activity.startActivity(new Intent(activity, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 0x00008000));
			activity.finish();
		}
		// Counted even when the activity was just finished above; its later destroy balances it.
		createCount++;
	}
	@Override
	public void onActivityDestroyed( Activity activity) {
		L.info("onActivityDestroyed activity:" + activity.getClass().getSimpleName());
		destroyCount++;
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
		L.info("onActivityPaused activity:" + activity.getClass().getSimpleName());
		pauseCount++;
		Adjust.onPause();
		// Rewritten on every pause, so the stored count reflects the last time an activity left
		// the foreground.
		PreferenceConnector.writeInteger(activity, "PERM_COUNT", countGrantedPermissions(activity));
		PreferenceConnector.setLastPauseTime(System.currentTimeMillis());
	}

	@Override
	public void onActivityResumed( Activity activity) {
		if (!Utility.isNullOrEmpty(activity.getIntent().getDataString())) {
			launchActivity = new WeakReference(activity);
		}

		SealClientActions.Companion.onActivityResumed(activity);

		resumeCount++;
		Adjust.onResume();
		// Lock is set only when the whole app stopped, so this branch marks a return from the
		// background.
		if (m_suspendState == HUB_SESSION_LOCK) {
			try {
				L.trace("HCE Process", "MyLifecycleHandler KOBIL | coko | sdkResume");
			} catch (Exception e) {
				L.trace("HCE Process", "MyLifecycleHandler Exception | KOBIL | coko | sdkResume | e = " + e.getLocalizedMessage());
			}
		}

		m_suspendState = HUB_SESSION_UNLOCK;
		currentActivity = new WeakReference<>(activity);
		if(activity instanceof  BaseWalletActivity)
			((BaseWalletActivity) activity).pausedOnResume = false;
		PzSDKContainer.INSTANCE.getInstance().pausedOnResume(activity, false);
		// Ten minutes is 600000 ms. A pause at time t followed by a resume at t + 700000 gives
		// 700000 > 600000, so the timeout applies; a resume at t + 500000 does not.
		boolean isTimeOut =  (System.currentTimeMillis() - PreferenceConnector.getLastPauseTime()) > 1000 * 60 * 10;
		L.info("isTimeOut1:" + isTimeOut);

		if(isTimeOut){
			if(activity instanceof  BaseWalletActivity)
				((BaseWalletActivity) activity).pausedOnResume = true;
			PzSDKContainer.INSTANCE.getInstance().pausedOnResume(activity, true);
			// NfcResultActivity still gets the paused flags set above but never the dialog. Other
			// activities get it only if they extend one of the three base classes.
			if(activity.getClass().getSimpleName().equalsIgnoreCase("NfcResultActivity")){
				return;
			}
			if(activity instanceof  BaseWalletActivity || activity instanceof PHBaseActivity || activity instanceof BaseActivity){
				Utility.showSessionTimeoutDialog(activity, activity.getString(R.string.error_msg_session_timeout));
			}
		}
	}

	@Override
	public void onActivityStarted( Activity activity) {
		startCount++;
	}
	@Override
	public void onActivityStopped( Activity activity) {
		stopCount++;

		// startCount <= stopCount means every started activity has stopped, for example 3 starts
		// and 3 stops, so nothing of the app is visible.
		if (startCount <= stopCount) {
			try {
				m_suspendState = HUB_SESSION_LOCK;
				L.trace("HCE Process", "MyLifecycleHandler KOBIL | coko | sdkSuspend");
			} catch (Exception e) {
				L.trace("HCE Process", "MyLifecycleHandler Exception | KOBIL | coko | sdkSuspend | e = " + e.getLocalizedMessage());
			}
		}
	}
	@Override
	public void onActivitySaveInstanceState( Activity activity,  Bundle outState) {}
}
