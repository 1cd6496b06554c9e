/*
 * Builds the screen's view model, binds it into a data-binding layout and turns its LiveData into
 * actions: loading dialogs, popups, deep links, finishing with a result, starting activities,
 * share choosers and flow observation. onCreate fixes the order: the view model is created first,
 * then the layout is bound, then observers are attached, and only after that does afterCreated
 * run. Back and up presses go first to FaceLiftBaseFragment children, then to the view model, and
 * fall through to the default behaviour only if none of them handles the press.
 */
package com.mirabex.parakod.facelift.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.mirabex.parakod.facelift.PopupDialogListener
import com.mirabex.parakod.facelift.deeplink.ActivityDeepLinkNavigationObserver
import com.mirabex.parakod.facelift.loading.LoadingDialogObserver
import com.mirabex.parakod.facelift.popup.PopupDialogObserver
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.UtilityKT
import com.mirabex.parakod.utils.booleanOrFalse

abstract class FaceLiftBaseActivity<VM : BaseViewModel, ActivityBinding : ViewDataBinding> : BaseWalletActivity(),
    PopupDialogListener {

    lateinit var viewModel: BaseViewModel
    protected lateinit var binding: ViewDataBinding
    private val popupObserver: PopupDialogObserver by lazy { createPopupObserver(this) }
    private val loadingObserver: LoadingDialogObserver by lazy { createLoadingObserver(this) }
    private val deepLinkObserver: ActivityDeepLinkNavigationObserver by lazy { createDeepLinkObserver(this) }
    /**
     * These observers are created lazily on first use in setupObservers. The lifecycle observer
     * reads viewModel.observingList when it is created, so touching it before viewModel is
     * assigned would throw.
     */
    private val lifecycleObserver: ObservableLifecycleObserver by lazy { createLifecycleObserver(this) }

    abstract fun createViewModel(): BaseViewModel

    abstract fun getLayoutId2(): Int

    abstract fun getViewModelVariableId(): Int

    /**
     * Setting lifecycleOwner lets LiveData used in layout expressions update the views.
     * executePendingBindings applies the values at once instead of on the next frame.
     */
    open fun bindViewModel(viewModel: BaseViewModel) {
        binding.apply {
            lifecycleOwner = this@FaceLiftBaseActivity
            setVariable(getViewModelVariableId(), viewModel)

            executePendingBindings()
        }
    }

    /**
     * Fragments are asked in fragment manager order, and the first one that returns true stops the
     * search. The view model is asked only if no fragment handles the press.
     */
    open fun handleBackPress(): Boolean {
        supportFragmentManager.fragments.forEach {
            if (it is FaceLiftBaseFragment<*, *>) {
                if (it.handleBackPress().booleanOrFalse()) {
                    return true
                }
            }
        }

        return viewModel.onHandleBackPress()
    }

    /**
     * This follows the same order as handleBackPress, but for the toolbar up button.
     */
    open fun handleUpClick(): Boolean {
        supportFragmentManager.fragments.forEach {
            if (it is FaceLiftBaseFragment<*, *>) {
                if (it.handleUpClick().booleanOrFalse()) {
                    return true
                }
            }
        }

        return viewModel.onHandleUpClick()
    }

    override fun onFirstButtonClicked(integer: Int?) {
        viewModel.onClickFirstButton(integer)
    }

    override fun onSecondButtonClicked(integer: Int?) {
        viewModel.onClickSecondButton(integer)
    }

    /**
     * Results go to the view model first, then to each component that implements
     * ActivityResultHandler. The component pass goes through a LiveData observer, so it runs only
     * while the activity is at least started, and the observer removes itself after that one pass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        (viewModel as? ActivityResultHandler)?.onActivityResult(requestCode, resultCode, data)

        viewModel.componentViewModelList.observe(this, object : Observer<ArrayList<ComponentViewModel>> {
            override fun onChanged(value: ArrayList<ComponentViewModel>) {
                viewModel.componentViewModelList.removeObserver(this)
                value.forEach { component ->
                    (component as? ActivityResultHandler)?.onActivityResult(requestCode, resultCode, data)
                }
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // If nothing handles the press, the platform's default back behaviour runs.
        if (!handleBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = createViewModel()
        binding = DataBindingUtil.setContentView(this, getLayoutId2())

        bindViewModel(viewModel)
        setupObservers()

        viewModel.afterCreated()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // An unhandled up click goes through onBackPressed, so the back chain is asked as
            // well. The item is always reported as consumed.
            android.R.id.home -> {
                if (!handleUpClick()) {
                    onBackPressed()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * commit() only schedules the transaction, so the fragment is not yet attached when this
     * method returns.
     */
    protected fun replaceFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    /**
     * An override must call super, or the view model's loading, popup, deep link, finish and
     * navigation events go unobserved.
     */
    open fun setupObservers() {
        lifecycle.addObserver(lifecycleObserver)
        loadingObserver.observe(this, viewModel)
        popupObserver.observeEvents(this, viewModel)
        deepLinkObserver.observe(this, viewModel)

        viewModel
            .finish
            .observe(this) { event -> handleFinish(this, event) }
        viewModel
            .activityNavigation
            .observe(this) { navigation -> startActivityNavigation(this, navigation) }
        viewModel
            .shareNavigation
            .observe(this) { navigation -> startShareNavigation(this, navigation) }
        viewModel
            .flowList
            .observe(this) { flowList -> observeFlows(this, flowList) }
    }

    companion object {
        private fun createPopupObserver(activity: FaceLiftBaseActivity<*, *>): PopupDialogObserver =
            PopupDialogObserver(activity, activity)

        private fun createLoadingObserver(activity: FaceLiftBaseActivity<*, *>): LoadingDialogObserver =
            LoadingDialogObserver(activity)

        private fun createDeepLinkObserver(activity: FaceLiftBaseActivity<*, *>): ActivityDeepLinkNavigationObserver =
            ActivityDeepLinkNavigationObserver(activity)

        private fun createLifecycleObserver(activity: FaceLiftBaseActivity<*, *>): ObservableLifecycleObserver =
            ObservableLifecycleObserver(activity.viewModel.observingList)

        /**
         * With a null event the activity finishes without setting a result. Otherwise the event's
         * bundle becomes the extras of the result intent.
         */
        private fun handleFinish(activity: FaceLiftBaseActivity<*, *>, event: FinishEvent?) {
            event
                ?.let {
                    val intent = Intent()
                        .putExtras(it.bundle)
                    activity.setResult(it.resultCode, intent)
                }
            activity.finish()
        }

        /**
         * Flags, when given, replace the intent's flags instead of adding to them. For example,
         * requestCode 5 starts the activity for a result, and the answer later reaches
         * onActivityResult with requestCode 5.
         */
        private fun startActivityNavigation(activity: FaceLiftBaseActivity<*, *>, navigation: ActivityNavigation) {
            navigation
                .let {
                    val intent = Intent(activity, it.activityClass)
                    it.extras?.let { bundle ->
                        intent.putExtras(bundle)
                    }
                    it.flags?.let { flags ->
                        intent.flags = flags
                    }
                    // a request code of 0 means no result is expected
                    when (it.requestCode) {
                        0 -> {
                            activity.startActivity(intent)
                        }
                        else -> {
                            activity.startActivityForResult(intent, it.requestCode)
                        }
                    }
                }
        }

        /**
         * The chooser intent is built by UtilityKT.createEmailChooserIntent from the navigation's
         * title, message and chooser title.
         */
        private fun startShareNavigation(activity: FaceLiftBaseActivity<*, *>, navigation: ShareNavigation) {
            navigation
                .let {
                    activity.startActivity(
                        UtilityKT.createEmailChooserIntent(
                            activity,
                            it.title,
                            it.message,
                            it.chooserTitle
                        )
                    )
                }
        }

        /**
         * This runs on every flowList change and attaches the loading and popup observers to every
         * flow in the list, including flows already attached on an earlier change.
         */
        private fun observeFlows(activity: FaceLiftBaseActivity<*, *>, flowList: ArrayList<BaseFlow>) {
            flowList
                .onEach {
                    activity.loadingObserver.observe(activity, it)
                    activity.popupObserver.observeEvents(activity, it)
                }
        }
    }
}
