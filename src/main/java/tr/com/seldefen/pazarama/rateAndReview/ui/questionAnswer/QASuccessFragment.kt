/*
 * Shows the confirmation screen after a question to a seller has been sent, then checks whether
 * the user should be asked to turn on notifications so they hear about the answer. The arguments
 * set by newInstance are read lazily, and productId and sellerId also become parameters of the
 * injected view model. onViewCreated starts the preference and permission loads, and the observers
 * then choose between a device-settings prompt and an in-app preference prompt. The cached in-app
 * marketing preference supplies the type for each enable request, and openedNotificationSettings
 * links the settings prompt to the check in onResume.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequestModel
import tr.com.seldefen.pazarama.network.response.NotificationPreference
import tr.com.seldefen.pazarama.network.response.PushNotificationType
import tr.com.seldefen.pazarama.network.response.QuestionResponse
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewQaSuccessFragmentBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertFirstButton
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertSecondButton
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.hideTabKeyboard
import tr.com.seldefen.pazarama.ui.base.fragment.navigateToAppSettings
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.dateToDayStringMonthYear
import tr.com.seldefen.pazarama.utils.dateToTime
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class QASuccessFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.rateAndReview.R.layout.pz_rate_and_review_qa_success_fragment) {

    /**
     * Read on first access in onResume and checked again on every resume, so the tab bar and
     * keyboard are hidden each time the screen comes back into view.
     */
    private val hideTab by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(HIDE_BAR) as Boolean }
    /**
     * Supplies the user name, date and question text that initUI puts on screen.
     */
    private val userQuestionResponse by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_USER_QUESTION) as QuestionResponse
    }
    private val sellerId by lazy { arguments?.getString(KEY_SELLER_ID) }
    private val productId by lazy { arguments?.getString(KEY_PRODUCT_ID) }
    override fun getNavigationIcon(): Int =
        R.drawable.pz_ic_close_black
    private val binding by viewBinding(PzRateAndReviewQaSuccessFragmentBinding::bind)

    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    /**
     * Koin resolves this on first use, and productId and sellerId are read from the arguments at
     * that moment.
     */
    private val viewModel: QuestionAndAnswerViewModel by inject {
        parametersOf(
            productId,
            sellerId
        )
    }
    /**
     * In-app marketing entry from the latest successful preference fetch. It stays null until a
     * fetch succeeds or when the list has no such entry, and enable requests then fall back to
     * PAZARAMA_IN_APP_MARKETING.
     */
    private var notificationPreference: NotificationPreference? = null
    /**
     * Set just before leaving for the system settings page, and consumed by the next onResume.
     */
    private var openedNotificationSettings = false

    companion object {
        private const val HIDE_BAR = "key_hide"
        private const val KEY_USER_QUESTION = "key_user_question"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_PRODUCT_ID = "key_product_id"
        /**
         * All four values go into the fragment arguments rather than fields, so the lazy
         * properties above can read them back later.
         */
        fun newInstance(
            hideTab: Boolean? = null,
            userQuestionResponse: QuestionResponse? = null,
            productId: String,
            sellerId: String
        ): QASuccessFragment {
            val fragment = QASuccessFragment()
            fragment.arguments = bundleOf(
                HIDE_BAR to hideTab,
                KEY_USER_QUESTION to userQuestionResponse,
                KEY_PRODUCT_ID to productId,
                KEY_SELLER_ID to sellerId
            )
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getLocaleText("ASK_QUESTION_TO_STORE", str(R.string.pz_ask_question_to_store)))
        initToolbar(binding.appbar.toolbar)
        // These two calls start the loads whose results are delivered to the observers registered
        // in observer().
        viewModel.fetchNotificationPreferences()
        viewModel.checkNotificationIsPermitted()
        initUI()
        observer()
        listener()
    }

    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)
        // The close icon calls the navigation listener's back action twice, so one tap goes back
        // two steps rather than one.
        toolbar.setNavigationOnClickListener {
            navigationListener.onBackPressed()
            navigationListener.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hideTab) {
            bottomNavHandler?.hideTabView()
            hideTabKeyboard(bottomNavHandler)
        }
        // Runs on a return from the system settings page opened here, so turning
        // notifications on there also enables the preference here.
        val returnedFromSettings = openedNotificationSettings
        // The flag is cleared before the check, so only the first resume after the settings trip
        // can send an update and later resumes send nothing.
        openedNotificationSettings = false
        // If the user comes back with notifications still off, no request is sent and the
        // preference is left as it was.
        if (returnedFromSettings && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            viewModel.updateNotificationPreference(
                NotificationPreferenceRequestModel(
                    pushNotificationType = notificationPreference?.pushNotificationType
                        ?: PushNotificationType.PAZARAMA_IN_APP_MARKETING,
                    enabled = true
                )
            )
        }
    }

    private fun initUI() {
        binding.homeBtn.setText("HOME_PAGE", str(R.string.pz_home_page))
        binding.askedUserName.setText(userQuestionResponse.maskedUserName)
        // Joins the formatted day-month-year and the time of the question with " | " into one
        // line.
        binding.askedDate.setText(
            "${userQuestionResponse.questionDate.dateToDayStringMonthYear()} | ${
                userQuestionResponse.questionDate.dateToTime()
            }"
        )
        binding.askedQuestionText.setText(userQuestionResponse.question)
        binding.qaSuccessText.setText(
            "EMAIL_NOTIFICATION_WHEN_ANSWERED",
            str(R.string.pz_rate_and_review_success_text)
        )
        binding.qaSuccessTitle.setText(
            getLocaleText(
                "QUESTION_SENT_TO_SELLER",
                str(R.string.pz_rate_and_review_success_title)
            )
        )
    }

    private fun observer() {
        with(viewModel) {
            // Only Success results change the cache, and other states keep the previous value.
            // firstOrNull yields null when the data is null or has no in-app marketing entry.
            notificationPreferenceEvent.observeEvent(viewLifecycleOwner) {
                if (it is Resource.Success) {
                    notificationPreference =
                        it.data?.firstOrNull { item -> item.pushNotificationType == PushNotificationType.PAZARAMA_IN_APP_MARKETING }
                }
            }

            showPermissionAlert.observe(viewLifecycleOwner) {
                // true leads to the prompt that sends the user to the device settings, and false
                // moves on to the in-app preference check.
                if (it) checkNotification() else isInAppEnabled()
            }

        }
    }

    private fun isInAppEnabled() {
        with(viewModel) {
            // Only an explicit false shows the in-app prompt; true or null leaves the screen as it
            // is.
            isEnabled.observe(viewLifecycleOwner) {
                if (it == false) checkInAppNotification()
            }
        }
    }


    private fun checkInAppNotification() {
        showAlertUI(
            AlertUIModel(
                title = getLocaleText(
                    "NOTIFICATION_PERMISSION",
                    str(R.string.pz_notification_center_closed_device_perm_title)
                ),
                firstButton = pzAlertFirstButton(
                    title = getLocaleText(
                        "CANCEL",
                        str(R.string.pz_cancel)
                    )
                ),
                secondButton = pzAlertSecondButton(
                    title = getLocaleText(
                        "ALLOW",
                        str(R.string.pz_allow)
                    )
                ),
                description = getLocaleText(
                    "OPEN_NOTIFICATION_TO_NOTIFY_ANSWER", str(R.string.pz_rate_and_review_notification_text)
                ),
                bottomLayoutType = BottomLayoutType.Horizontal,
                imageResource = R.drawable.pz_ic_notification_bs
            )
        ) {
            // The ALLOW button turns the preference on directly with the cached type or the in-app
            // marketing default, without leaving the app.
            val request = NotificationPreferenceRequestModel(
                pushNotificationType = notificationPreference?.pushNotificationType
                    ?: PushNotificationType.PAZARAMA_IN_APP_MARKETING,
                enabled = true
            )
            viewModel.updateNotificationPreference(request)
        }
    }


    private fun checkNotification() {
        showAlertUI(
            AlertUIModel(
                title = getLocaleText(
                    "NOTIFICATION_PERMISSION",
                    str(R.string.pz_notification_center_closed_device_perm_title)
                ),
                firstButton = pzAlertFirstButton(
                    title = getLocaleText(
                        "CANCEL",
                        str(R.string.pz_cancel)
                    )
                ),
                secondButton = pzAlertSecondButton(
                    title = getLocaleText(
                        "GO_TO_SETTINGS",
                        str(R.string.pz_btn_navigate_to_notif_settings)
                    )
                ),
                description = getLocaleText(
                    "OPEN_NOTIFICATION_TO_NOTIFY_ANSWER",
                    str(R.string.pz_rate_and_review_notification_text)
                ),
                bottomLayoutType = BottomLayoutType.Horizontal,
                imageResource = R.drawable.pz_ic_notification_bs
            )
        ) {
            // Set before the settings activity starts, so the onResume that follows the user's
            // return sees it.
            openedNotificationSettings = true
            // From API 26 the app's own notification page opens, identified by the package name
            // extra. Older versions fall back to the general app settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //for Android 8.0 and above
                val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                val packageName = requireContext().packageName
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
                startActivity(intent)
            } else navigateToAppSettings()
        }
    }

    private fun listener() {
        binding.homeBtn.setOnSingleClickListener {
            // Navigates home and then also selects the HOME tab.
            navigationListener.navigateHome()
            navigationListener.navigateTab(PazaramaTab.HOME)
        }
    }

    /**
     * Builds the alert that both prompts share. The first button dismisses and refetches
     * preferences, which refreshes the cached entry. The second button runs the caller's action
     * and then dismisses.
     */
    private fun showAlertUI(alertUIModel: AlertUIModel, secondButton: () -> Unit) {
        val alert = AlertFragment.newInstance(alertUIModel).apply {
            firstButtonListener {
                dismiss()
                viewModel.fetchNotificationPreferences()
            }
            secondButtonListener {
                secondButton()
                dismiss()
            }
        }
        showDialogFragment(alert, null)
    }
}
