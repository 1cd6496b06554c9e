/*
 * Builds a settings screen whose rows open the device list, the notification settings and a PIN
 * change screen, toggle contactless payment and deactivate the device. The contactless toggle is
 * stored as the nfc_status boolean preference and is hidden when HCE or NFC is unavailable. On
 * create it fetches the device's campaign and security push statuses into two fields, and on pause
 * it cancels pending requests tagged "tag". Deactivation asks for confirmation and sends a request
 * through a shared flow. On success it logs out of the PzSDK container and clears the local
 * wallet, network and device data.
 */
package com.mirabex.parakod.leftMenu.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.DeActivateCustomerDeviceFlow;
import com.mirabex.parakod.flows.GetDevicePushNotificationStatusFlow;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.notifications.settings.views.NotificationSettingsActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.NetworkUtil;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.walletObjects.DeactivateCustomerDevice;

import tr.com.seldefen.pazarama.PzSDKContainer;

public class SettingsActivity extends BaseWalletActivity {
	private MaksimumTextView pinUpdateTextView, contactlessTextView, notificationTextView;
	private LinearLayout deactivateLayout, devicesLayout, notificationsLayout;
	private RelativeLayout pinUpdateLayout, contactlessLayout;
	private ToggleButton contactlessToggle;
	private View contactlessDivider;
	/**
	 * Both statuses start at 0 and are set to 0 or 1 by loadPushNotificationStatus.
	 */
	private int campaignPushStatus = 0;
	private int securityPushStatus = 0;

	/* Protocol: SettingsActivity - onContactlessToggled
	  NFC durumlarini degistirdi.. */
	private void onContactlessToggled(CompoundButton button, boolean isChecked) {
		// Only persists the choice; initialize reads it back with true as the default when nothing
		// is stored.
		Utility.savePreferenceBoolean(ctx, "nfc_status", isChecked);
	}

	private void onNotificationsClicked(View view) {
		startActivity(new Intent(ctx, NotificationSettingsActivity.class));
	}

	/* Protocol: SettingsActivity - deactivateDevice
      Cihazi kullanima kapatti.. */
	private void deactivateDevice() {
		final DeactivateCustomerDevice reqObj = new DeactivateCustomerDevice();

		// The request carries the serial number, the version string and the device type. The flow
		// is a singleton whose response field is read in Success.
		reqObj.deviceSerialNumber = DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getInstance());
		reqObj.maximumVersion = "5.7.0";
		reqObj.deviceType = ApplicationConstants.DEVICE_TYPE;
		showMdialog();

		final DeActivateCustomerDeviceFlow flow = DeActivateCustomerDeviceFlow.getInstance();
		flow.setRequest(reqObj);
		flow.execute(new CustomWalletResponseStatusListener() {
			@Override
			public void Exception() {
				Utility.showMessageDialog(ctx, "", null);
			}

			@Override
			public void Success() {
				dismissMdialog();
				// On success the local session is torn down in order: PzSDK logout, HCE wallet
				// reset, NetworkUtil reset, then device data cleared. On failure only the server's
				// error description is shown.
				if (flow.response.isSuccess()) {
					PzSDKContainer.INSTANCE.getInstance().logout();
					HCEManager.getInstance().resetWallet(WalletApplication.getInstance().getWalletContext());
					NetworkUtil.reset();
					DeviceMatchingUtil.clearDeviceData(ctx);
				} else {
					Utility.showMessageDialog(ctx, flow.response.getRError().getDescription(), null);
				}
			}

			@Override
			public void unAuthorized() {
				Utility.handleUnauthorized(ctx, flow.errorResponse);
			}
		});
	}

	/* Protocol: SettingsActivity - loadPushNotificationStatus
	  Pazarlama ve güvenlik bildirimi alip almadigini dondurdu. */
	private void loadPushNotificationStatus() {
		showMdialog();

		final GetDevicePushNotificationStatusFlow flow = GetDevicePushNotificationStatusFlow.getInstance();
		flow.execute(new CustomWalletResponseStatusListener() {
			@Override
			public void Exception() {
				Utility.showMessageDialog(ctx, "", null);
			}

			@Override
			public void Success() {
				dismissMdialog();
				// Any non-zero status is stored as 1; for example, a returned 2 becomes 1 and 0
				// stays 0.
				if (flow.response.getCampaignPushStatus() == 0) {
					campaignPushStatus = 0;
				} else {
					campaignPushStatus = 1;
				}

				if (flow.response.getSecurityPushStatus() == 0) {
					securityPushStatus = 0;
				} else {
					securityPushStatus = 1;
				}
			}

			@Override
			public void unAuthorized() {
				Utility.handleUnauthorized(ctx, flow.errorResponse);
			}
		});
	}

	/* Protocol: SettingsActivity - initialize
	  UI hazirligi yapildi.. */
	private void initialize() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_ayarlar), "", toolbar);

		deactivateLayout = (LinearLayout) findViewById(R.id.linear_kullanima_kapat);
		devicesLayout = (LinearLayout) findViewById(R.id.lnrDevices);
		pinUpdateTextView = (MaksimumTextView) findViewById(R.id.textview_pin_guncelleme);
		contactlessTextView = (MaksimumTextView) findViewById(R.id.text_temassiz);
		contactlessDivider = findViewById(R.id.view_temassiz);
		pinUpdateLayout = (RelativeLayout) findViewById(R.id.relative_pin_guncelleme);
		// The PIN row is hidden here, yet its click listener is still set in listeners.
		pinUpdateLayout.setVisibility(View.GONE);
		notificationTextView = (MaksimumTextView) findViewById(R.id.textBildirim);
		contactlessToggle = (ToggleButton) findViewById(R.id.toggle_temassiz);
		notificationTextView.setText(getResources().getString(R.string.text_kampanya_bildirimleri_info));

		contactlessLayout = (RelativeLayout) findViewById(R.id.layout_contactless);
		notificationsLayout = (LinearLayout) findViewById(R.id.linearNotifications);
		boolean nfcStatus = Utility.getBooleanPreferenceOr(ctx, "nfc_status", true);

		// The toggle is set before listeners registers onContactlessToggled, so loading the saved
		// state does not write it back.
		contactlessToggle.setChecked(nfcStatus);
		// The contactless row, its label and its divider are hidden when either HCE or NFC is
		// unavailable; the toggle is still initialised.
		if (!HCEManager.getInstance().isHceSupported(ctx) || !HCEManager.getInstance().isNfcAvailable(ctx)) {
			contactlessLayout.setVisibility(View.GONE);
			contactlessTextView.setVisibility(View.GONE);
			contactlessDivider.setVisibility(View.GONE);
		}
	}

	/* Protocol: SettingsActivity - listeners
	  Click listeners.. */
	private void listeners() {
		deactivateLayout.setOnClickListener(this::onDeactivateClicked);
		devicesLayout.setOnClickListener(this::onDevicesClicked);
		pinUpdateLayout.setOnClickListener(this::onChangePinClicked);
		pinUpdateTextView.setOnClickListener(this::onPinUpdateTextClicked);
		contactlessToggle.setOnCheckedChangeListener(this::onContactlessToggled);
		notificationsLayout.setOnClickListener(this::onNotificationsClicked);
	}

	private void onDeactivateClicked(View v) {
		// Deactivation runs only from the dialog's confirm runnable.
		Utility.showTwoButtonDialog(ctx, getString(R.string.text_uyari), getString(R.string.text_kullanima_kapat_info_dialog), getString(R.string.text_devam_buyuk), 1, new Runnable() {
			@Override
			public void run() {
				deactivateDevice();
				// The DEVICEID preference is emptied unconditionally in the confirm runnable, not
				// inside the flow's success branch.
				PreferenceConnector.writeString(ctx, "DEVICEID", "");
			}
		});
	}

	private void onDevicesClicked(View view) {
		// An empty string is passed as the device list's second argument, whereas
		// ManageDevicesActivity passes the ext_1 result there.
		startActivity(DeviceListActivity.createIntent(ctx, ""));
	}

	private void onChangePinClicked(View view) {
		Intent intent = new Intent(ctx, ChangePinActivity.class);
		intent.putExtra("ext_name", 0);
		startActivity(intent);
	}

	private void onPinUpdateTextClicked(View view) {
		// Forwards the text click to the PIN row, so both open ChangePinActivity with ext_name 0.
		pinUpdateLayout.performClick();
	}

	/* Protocol: SettingsActivity - onCreate
      Activity üzerindeki işlemler başladı.. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		initialize();
		listeners();
		// The push status request starts only after the views and listeners are ready.
		loadPushNotificationStatus();
	}

	/* Protocol: SettingsActivity -onPause
      Activity üzerindeki işlemler durdu.. */
	@Override
	protected void onPause() {
		super.onPause();
		// Requests queued under the "tag" string are cancelled whenever the screen leaves the
		// foreground.
		WalletApplication.getInstance().cancelPendingRequests("tag");
	}
}
