/*
 * Shows the user's notification preferences as a list and keeps the toggles in line with the
 * device-level notification permission. The adapter callback handles each toggle. Turning one off
 * asks for confirmation before the view model is told. Turning one on goes straight through when
 * the device allows notifications, and otherwise offers to open the system notification settings.
 * Every alert is shown through showAlertUI, whose cancel and dismiss paths refetch the list so the
 * toggles return to the server's state. The first successful load records the device permission,
 * and onResume compares against that record to enable the first preference once the permission has
 * been granted.
 */
package tr.com.seldefen.pazarama.account.ui.permissions.notification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentNotificationPreferencesBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.NotificationPreference
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertFirstButton
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertSecondButton
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateToAppSettings
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The base fragment receives the layout, an analytics screen name and the analytics vertical type.
 */
class NotificationPreferencesFragment :
    PzBaseFragment(
        tr.com.seldefen.pazarama.account.R.layout.pz_account_fragment_notification_preferences,
        "myaccount_notifpreferences",
        AnalyticsVerticalType.MarketPlace
    ) {
    private val binding by viewBinding(PzAccountFragmentNotificationPreferencesBinding::bind)

    override fun getNavigationIcon(): Int {
        return R.drawable.pz_ic_arrow_left_gray
    }

    private val viewModel: NotificationPreferencesViewModel by viewModel()

    /**
     * NONE skips synchronization, so the first access must happen on the main thread; it does, in
     * onViewCreated when the adapter is attached. The callback branches on the enabled flag of the
     * preference it receives, and a false flag goes through a confirmation alert first.
     */
    private val notificationPreferencesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        NotificationPreferencesAdapter { position, notificationPreference ->
            if (!notificationPreference.enabled) {
                // When initAlert has not run yet this does nothing. The copy keeps the horizontal
                // button layout of the base model but swaps in warning texts, No/Yes buttons and
                // an info image.
                alertUIModel?.run {
                    showAlertUI(
                        copy(
                            title = PzDataManager.pazaramaAppTextKeys.WARNING.getStringFromLocale(
                                null,
                                R.string::class.java,
                                "pz_alert_error_title_warning",
                                null
                            ),
                            description = PzDataManager.pazaramaAppTextKeys.IF_YOU_DISABLE_NOTIFICATIONS_YOU_MAY_MISS_CAMPAIGNS_AND_OFFERS.getStringFromLocale(
                                null,
                                R.string::class.java,
                                "pz_notification_center_closed_alert_text",
                                null
                            ),
                            firstButton = pzAlertFirstButton(
                                PzDataManager.pazaramaAppTextKeys.NO.getStringFromLocale(
                                    null,
                                    R.string::class.java,
                                    "pz_no",
                                    null
                                )
                            ),
                            secondButton = pzAlertSecondButton(
                                PzDataManager.pazaramaAppTextKeys.YES.getStringFromLocale(
                                    null,
                                    R.string::class.java,
                                    "pz_yes",
                                    null
                                )
                            ),
                            imageResource = R.drawable.pz_ic_info_reverse
                        )
                    ) {
                        // Runs only on the Yes button: it applies the change, reports the
                        // permission as denied to analytics and stores the user's choice. The No
                        // button and a dismissal instead refetch the list, which puts the toggle
                        // back.
                        viewModel.updateNotificationPreference(position, notificationPreference)
                        TelnenixAnalyticsManager.getInstance().setPermission(isGrant = false)
                        PzDataManager.setLastSavedNotificationPermissionByUser(false)
                    }
                }
            } else {
                // Device notifications are allowed, so the preference is applied at once without
                // an alert.
                if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                    viewModel.updateNotificationPreference(position, notificationPreference)
                    TelnenixAnalyticsManager.getInstance().setPermission(isGrant = true)
                    PzDataManager.setLastSavedNotificationPermissionByUser(true)
                } else {
                    // Device notifications are off, so the base permission alert is shown instead
                    // of saving. Its second button leads to the system settings, and cancelling
                    // refetches the list, so the toggle reverts.
                    alertUIModel?.run {
                        showAlertUI(this) {
                            // The per-app notification settings action needs API 26 (O); older
                            // devices fall back to the general app settings screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val settingsIntent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                                startActivity(settingsIntent)
                            } else {
                                navigateToAppSettings()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the base device-permission alert, assigned by initAlert in onViewCreated. While it
     * is null, every alert path is skipped silently.
     */
    private var alertUIModel: AlertUIModel? = null

    /**
     * Callers must check for API 26 first, because the intent action used here exists only from O
     * onward. Unlike the adapter path, this has no fallback.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun checkNotification() {
        alertUIModel?.let {
            showAlertUI(it) {
                val settingsIntent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                startActivity(settingsIntent)
            }
        }
    }


    /**
     * Builds the shared permission alert. Both the startup prompt and the adapter's enable path
     * show it as it is, and the disable confirmation is a copy of it.
     */
    private fun initAlert() {
        alertUIModel = AlertUIModel(
            title = PzDataManager.pazaramaAppTextKeys.NOTIFICATION_PERMISSION.getStringFromLocale(
                null,
                R.string::class.java,
                "pz_notification_center_closed_device_perm_title",
                null
            ),
            description = PzDataManager.pazaramaAppTextKeys.NOTIFICATIONS_DISABLED.getStringFromLocale(
                tr.com.seldefen.pazarama.account.R.string::class.java,
                null,
                "pz_notification_center_closed_device_perm_text",
                null
            ),
            bottomLayoutType = BottomLayoutType.Horizontal,
            firstButton = pzAlertFirstButton(
                PzDataManager.pazaramaAppTextKeys.CANCEL.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_cancel",
                    null
                )
            ),
            secondButton = pzAlertSecondButton(
                PzDataManager.pazaramaAppTextKeys.GO_TO_SETTINGS.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_btn_navigate_to_notif_settings",
                    null
                )
            ),
            imageResource = R.drawable.pz_ic_notification_bs
        )
    }

    /**
     * Wires every alert the same way. The first button dismisses and refetches the preferences so
     * the list matches the server again. The second button dismisses before running the caller's
     * action. Any other dismissal also refetches.
     */
    private fun showAlertUI(alertUIModel: AlertUIModel, secondButton: () -> Unit) {
        val newAlertFragment = AlertFragment.newInstance(alertUIModel)
        newAlertFragment.apply {
            firstButtonListener {
                dismiss()
                viewModel.fetchNotificationPreferences()
            }
            secondButtonListener {
                dismiss()
                secondButton.invoke()
            }
            dismissListener {
                viewModel.fetchNotificationPreferences()
            }
            this@NotificationPreferencesFragment.showDialogFragment(this, null)
        }
    }

    /**
     * This is null until the first successful list load. It then holds whether device
     * notifications were enabled at that moment, and onResume updates it after it auto-enables.
     */
    private var defaultDeviceNotificationPermission: Boolean? = null

    // Turns the first preference on once device notifications were enabled in the system settings.
    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // For example, the value recorded at load is false and the user enabled notifications
            // in settings, so on return true != false. The first preference is then enabled and
            // the record is set to true, so later resumes do not repeat the update. If the record
            // is still null, the list is also null and nothing happens.
            if (defaultDeviceNotificationPermission != NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                notificationPreference?.let {
                    it.firstOrNull()?.run {
                        defaultDeviceNotificationPermission = true
                        // Only the item at index 0 is switched on, as a copy with enabled set to
                        // true.
                        viewModel.updateNotificationPreference(0, copy(enabled = true))
                        TelnenixAnalyticsManager.getInstance().setPermission(isGrant = true)
                        PzDataManager.setLastSavedNotificationPermissionByUser(true)
                    }
                }
            }
        }
    }

    /**
     * This is the latest list from a successful load. onResume reads it, and the adapter receives
     * it too.
     */
    private var notificationPreference: List<NotificationPreference>? = null
    /**
     * The list is refetched after every update and alert, so this flag keeps the permission
     * snapshot and the startup prompt to the first successful load of this fragment instance.
     */
    private var notificationAlertCalled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(
            PzDataManager.pazaramaAppTextKeys.APP_NOTIFICATIONS.getStringFromLocale(
                null,
                R.string::class.java,
                "pz_notification_preference_online_shopping_title",
                null
            )
        )
        binding.tvPreferencesInfo.text =
            PzDataManager.pazaramaAppTextKeys.PREFERENCE_CHANGES_WILL_BE_APPLIED_WITHIN_24_HOURS.getStringFromLocale(
                tr.com.seldefen.pazarama.account.R.string::class.java,
                null,
                "pz_notification_preference_description",
                null
            )
        // The bottom tab bar is hidden while this screen is shown.
        setShouldHideTab(true)
        binding.appbar.toolbar.let { initToolbar(it) }
        // This must run before the list can load or the adapter can fire, otherwise alertUIModel
        // is still null and no alert appears.
        initAlert()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = notificationPreferencesAdapter
        }

        // Only Success results are handled. Other Resource states leave the current list and
        // snapshot as they are.
        viewModel.notificationPreferenceListEvent.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                notificationPreference = response.data
                notificationPreferencesAdapter.setItems(notificationPreference)
                TelnenixAnalyticsManager.getInstance().pageView(activity, "notificationPreferences")
                if (notificationAlertCalled.not()) {
                    notificationAlertCalled = true
                    defaultDeviceNotificationPermission =
                        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                    // The settings prompt is limited to O and above, because checkNotification
                    // requires API 26.
                    if (NotificationManagerCompat.from(requireContext())
                            .areNotificationsEnabled()
                            .not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ) {
                        checkNotification()
                    }
                }
            }
        }

        // After a successful update, a success message is shown and the list is reloaded so the
        // toggles show the saved state.
        viewModel.notificationPreferenceUpdateEvent.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                showNotification(
                    NotificationType.SUCCESS,
                    PzDataManager.pazaramaAppTextKeys.CONTACT_PREFERENCES_UPDATED_SUCCESSFULLY.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_notification_center_success_text",
                        null
                    )
                )
                viewModel.fetchNotificationPreferences()
            }
        }
    }

    companion object {
        fun newInstance() = NotificationPreferencesFragment()
    }
}
