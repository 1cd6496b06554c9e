/*
 * Shows the signed-in user's communication permission switches and saves them, with a local
 * Pazarama ringtone switch added as the last row. The list comes from the view model, goes through
 * setObservers into the adapter, and each switch change goes back through
 * viewModel.updatePreference. Turning the ringtone switch on goes through PzRingtoneManager; if it
 * needs the system write-settings screen or storage access, an activity-result launcher asks for
 * that and then tries again. onResume reads the real ringtone state each time and writes it to
 * PzDataManager and the adapter, so the row stays correct after the user visits system settings.
 */
package tr.com.seldefen.pazarama.account.ui.permissions.communication

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject

import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentNotificationSettingsBinding
import tr.com.seldefen.pazarama.account.ui.permissions.notification.NotificationPreferencesFragment
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsItem
import tr.com.seldefen.pazarama.network.response.NotificationSettingType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertFirstButton
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertSecondButton
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.ManageSettingsPermissionRequired
import tr.com.seldefen.pazarama.utils.PzRingtoneManager
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.WriteExternalStoragePermissionRequired
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class CommunicationPermissionsFragment : PzBaseFragment(
    R.layout.pz_account_fragment_notification_settings,
    screenName = "myaccount_compreferences",
    verticalType = AnalyticsVerticalType.MarketPlace
) {

    /**
     * Koin resolves this lazily, on first access. It is first used in onViewCreated, or when the
     * adapter is built.
     */
    private val viewModel: CommunicationPermissionsViewModel by inject()
    private val binding: PzAccountFragmentNotificationSettingsBinding by viewBinding(
        PzAccountFragmentNotificationSettingsBinding::bind
    )

    /**
     * Lazy, so the adapter binds to the injected view model only when it is first needed. Each
     * switch toggle in a row is passed straight to viewModel.updatePreference.
     */
    private val communicationPermissionsAdapter by lazy {
        CommunicationPermissionsAdapter(viewModel::updatePreference)
    }

    /**
     * Lazy because requireContext throws before the fragment is attached. Its first use is in
     * onResume or in a click path, and both come after attach.
     */
    private val pzRingtoneManager by lazy {
        PzRingtoneManager(requireContext())
    }

    // Local ringtone switch, appended after the permissions returned by the server
    val ringtonePreferenceItem: CommunicationPermissionsItem

    /**
     * Created as a field because activity-result launchers must be registered before the fragment
     * is created. The result code is ignored and the enable is always tried again. If
     * write-settings access is still missing, the manager fails the same way and the info bottom
     * sheet appears again.
     */
    private val writeSettingsPermissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        enablePazaramaRingtone()
    }

    /**
     * On denial nothing happens here. On grant the enable is tried again, and it may then succeed
     * or hit the next failure case.
     */
    private val writeStoragePermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) enablePazaramaRingtone()
    }

    /**
     * Runs at construction, so switchStatus is only the PzDataManager value from that moment. The
     * list observer and onResume later overwrite it through updateSwitchStatus.
     */
    init {
        PzDataManager.getPazaramaAppTextKeys()
        val ringtoneTitle = "IDENTITY_TITLE_PAZARAMA_RINGTONE".getStringFromLocale(
            R.string.pz_account_pazarama_ringtone_title
        )
        PzDataManager.getPazaramaAppTextKeys()
        val ringtoneDesc = "IDENTITY_TEXT_PAZARAMA_RINGTONE".getStringFromLocale(
            R.string.pz_account_pazarama_ringtone_description
        )
        ringtonePreferenceItem = CommunicationPermissionsItem(
            text = ringtoneTitle,
            message = ringtoneDesc,
            id = NotificationSettingType.Ringtone,
            switchStatus = PzDataManager.isPazaramaRingtoneEnabled(),
        )
    }


    override fun getNavigationIcon(): Int {
        return tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray
    }

    /**
     * Shared entry point for three triggers: the switch event with true, the write-settings screen
     * returning, and a granted storage permission. On success it shows the same notification used
     * for a saved preference and logs analytics with true. Any failure other than the two
     * permission exceptions is ignored without feedback.
     */
    private fun enablePazaramaRingtone() {
        val result = pzRingtoneManager.setPazaramaRingtone()
        if (result.isSuccess) {
            showSuccessNotification()
            sendPazaramaRingtoneAnalyticsEvent(true)
        }
        result.onFailure { exception ->
            if (exception is ManageSettingsPermissionRequired) {
                showSystemSettingsInfoBottomSheet()
            } else if (exception is WriteExternalStoragePermissionRequired) {
                writeStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = communicationPermissionsAdapter
        }
    }

    /**
     * Used when the user turns the switch off. This code does not reset the ringtone itself; the
     * switch picks up the new state in onResume when the user comes back.
     */
    private fun openRingtoneSettings() {
        pzRingtoneManager.openRingtoneSettings()
    }

    private fun sendPazaramaRingtoneAnalyticsEvent(isActive: Boolean) {
        GoogleFirebaseTagManager.getInstance().logRingtoneChange(isActive)
    }

    /**
     * Sets the save button label from the SAVE text key, with pz_btn_save as the fallback
     * resource.
     */
    private fun setFirebaseText() {
        PzDataManager.getPazaramaAppTextKeys()
        binding.okButton.setText(
            "SAVE".getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_btn_save",
                null
            )
        )
    }

    private fun setListeners() {
        with(binding) {
            // The save result comes back through saveCommunicationPermissionsEvent, not through
            // this click.
            okButton.setOnSingleClickListener {
                viewModel.saveCommunicationPermissions()
            }
            onlineShoppingNotifications.setOnSingleClickListener {
                navigationListener.navigate(NotificationPreferencesFragment.newInstance())
            }
        }
    }

    /**
     * Registered in onViewCreated before the first fetch, and bound to viewLifecycleOwner so
     * observers are dropped with the view.
     */
    private fun setObservers() {
        viewModel.saveCommunicationPermissionsEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                showSuccessNotification()
            } else if (resource is Resource.Error) {
                // Error code CST80 shows a sheet saying the phone number is missing. The OK button
                // and any other dismissal both reload the list, so switches the server rejected go
                // back to server state.
                if (resource.messageCode == "CST80") {
                    PzDataManager.getPazaramaAppTextKeys()
                    val missingPhoneTitle = "PHONE_INFO_MISSING".getStringFromLocale(
                        R.string::class.java,
                        null,
                        "pz_account_notification_missing_phone_bs_title",
                        null
                    )
                    PzDataManager.getPazaramaAppTextKeys()
                    val missingPhoneDescription =
                        "PHONE_CANNOT_BE_ACTIVATED_BECAUSE_IT_WAS_NOT_PROVIDED_DURING_REGISTRATION".getStringFromLocale(
                            R.string::class.java,
                            null,
                            "pz_account_notification_missing_phone_bs_description",
                            null
                        )
                    PzDataManager.getPazaramaAppTextKeys()
                    val okButtonModel = pzAlertSecondButton(
                        "OK".getStringFromLocale(
                            null,
                            tr.com.seldefen.pazarama.resources.R.string::class.java,
                            "pz_btn_ok",
                            null
                        )
                    )
                    showDialogFragment(
                        AlertFragment.newInstance(
                            AlertUIModel(
                                title = missingPhoneTitle,
                                description = missingPhoneDescription,
                                bottomLayoutType = BottomLayoutType.Horizontal,
                                secondButton = okButtonModel,
                                imageResource = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_info_reverse,
                            )
                        ).apply {
                            secondButtonListener {
                                viewModel.getCommunicationPermissions()
                                dismiss()
                            }
                            dismissListener {
                                viewModel.getCommunicationPermissions()
                            }
                        }
                    )
                } else {
                    // Any other save error reloads the list without showing a message here.
                    viewModel.getCommunicationPermissions()
                }

            }
        }

        viewModel.communicationPermissionsList.observeEvent(viewLifecycleOwner) { items ->
            when {
                // Only a non-empty success replaces the rows. An empty list, or any resource that
                // is neither success nor error, leaves the current rows in place.
                items is Resource.Success && !items.data.data.isNullOrEmpty() -> {
                    // The ringtone row is always appended last. For example, three server items
                    // give four rows, with the ringtone row at index 3.
                    communicationPermissionsAdapter.setItems(items.data.data.orEmpty() + ringtonePreferenceItem)
                    // Needed because ringtonePreferenceItem still has the switchStatus captured at
                    // construction.
                    communicationPermissionsAdapter.updateSwitchStatus(NotificationSettingType.Ringtone, PzDataManager.isPazaramaRingtoneEnabled())
                }

                items is Resource.Error -> {
                    // Shows the error's message under the generic warning title.
                    showAlert(getString(tr.com.seldefen.pazarama.resources.R.string.pz_warning), items.message)
                }
            }
        }

        // With false, the analytics event is sent as soon as settings open, before the user
        // actually changes anything there.
        viewModel.pazaramaRingtoneSwitchEvent.observeEvent(viewLifecycleOwner) {
            if (it) {
                enablePazaramaRingtone()
            } else {
                openRingtoneSettings()
                sendPazaramaRingtoneAnalyticsEvent(false)
            }
        }

        // The view model decides when saving is allowed, for example after a switch changes.
        viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) {
            binding.okButton.isEnabled = it
        }
    }

    /**
     * Shown when changing the ringtone needs the system write-settings permission.
     */
    private fun showSystemSettingsInfoBottomSheet() {
        PzDataManager.getPazaramaAppTextKeys()
        val title = "IDENTITY_TITLE_SYSTEM_SETTINGS_NAVIGATION".getStringFromLocale(
            R.string.pz_account_system_settings_navigation_title
        )
        PzDataManager.getPazaramaAppTextKeys()
        val description = "IDENTITY_TEXT_SYSTEM_SETTINGS_DESCRIPTION".getStringFromLocale(
            R.string.pz_account_system_settings_navigation_description
        )
        PzDataManager.getPazaramaAppTextKeys()
        val closeButtonModel = pzAlertFirstButton(
            title = "CLOSE".getStringFromLocale(
                tr.com.seldefen.pazarama.resources.R.string.pz_btn_close
            )
        )
        PzDataManager.getPazaramaAppTextKeys()
        val continueButtonModel = pzAlertSecondButton(
            title = "CONTINUE".getStringFromLocale(
                tr.com.seldefen.pazarama.resources.R.string.pz_continue_alt
            )
        )
        val alertModel = AlertUIModel(
            title = title,
            description = description,
            imageResource = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_info_reverse,
            bottomLayoutType = BottomLayoutType.Horizontal,
            firstButton = closeButtonModel,
            secondButton = continueButtonModel
        )

        val alertFragment = AlertFragment.newInstance(alertModel).apply {
            firstButtonListener {
                // Closing turns the switch back off, since the ringtone was not applied.
                communicationPermissionsAdapter.updateSwitchStatus(NotificationSettingType.Ringtone, false)
                dismiss()
            }
            secondButtonListener {
                // The screen's result returns to writeSettingsPermissionLauncher, which then tries
                // enabling again.
                writeSettingsPermissionLauncher.launch(pzRingtoneManager.getManageWriteSettingsScreenIntent())
                dismiss()
            }
        }

        showDialogFragment(alertFragment)
    }

    override fun onResume() {
        super.onResume()
        // Reads the actual system state instead of the cached flag. This covers changes the user
        // made in system screens while this fragment was paused.
        PzDataManager.setPazaramaRingtoneEnabled(pzRingtoneManager.isPazaramaRingtoneEnabled())

        // Reads the value just stored, so the adapter and PzDataManager agree.
        communicationPermissionsAdapter.updateSwitchStatus(NotificationSettingType.Ringtone, PzDataManager.isPazaramaRingtoneEnabled())
    }

    private fun showSuccessNotification() {
        PzDataManager.getPazaramaAppTextKeys()
        // Text comes from the COMMUNICATION_PREFERENCES_UPDATED key, with
        // pz_communication_preferences_updated as the fallback.
        showNotification(
            NotificationType.SUCCESS, "COMMUNICATION_PREFERENCES_UPDATED".getStringFromLocale(
                tr.com.seldefen.pazarama.resources.R.string.pz_communication_preferences_updated
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PzDataManager.getPazaramaAppTextKeys()
        setTitle(
            "MY_COMM_PERMISSIONS".getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_notification_preference_title",
                null
            )
        )
        // Hides the tab bar for this screen.
        setShouldHideTab(true)
        initToolbar(binding.appbar.toolbar)
        // The adapter is attached before observers are registered, so the first list result always
        // has a RecyclerView to fill.
        initRecyclerView()
        setObservers()
        setListeners()
        setFirebaseText()
        // The first fetch starts only after observers exist. Its result arrives in the
        // communicationPermissionsList observer.
        viewModel.getCommunicationPermissions()

        // Sent on every view creation, including when the view is rebuilt after navigating back to
        // this screen.
        TelnenixAnalyticsManager.getInstance().sendPageViewEvent(
            currentActivity = activity,
            eventName = "notificationSettings"
        )

        PzDataManager.getPazaramaAppTextKeys()
        // Both info texts use a key first and a resource name from this module's R.string as the
        // fallback.
        binding.tvPreferencesInfo.text =
            "YOU_CAN_BE_NOTIFIED_OF_CAMPAIGNS_AND_OPPORTUNITIES_BY_SELECTING_INTERESTED_CATEGORIES".getStringFromLocale(
                R.string::class.java,
                null,
                "pz_notification_preference_information",
                null
            )

        PzDataManager.getPazaramaAppTextKeys()
        binding.infoBottom.text = "PREFERENCE_CHANGES_WILL_BE_APPLIED_WITHIN_24_HOURS".getStringFromLocale(
            R.string::class.java,
            null,
            "pz_notification_preference_description",
            null
        )
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the view model and PzDataManager.
         */
        fun newInstance() = CommunicationPermissionsFragment()
    }
}
