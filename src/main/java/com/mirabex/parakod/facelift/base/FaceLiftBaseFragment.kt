/*
 * Base for data-bound screens: onCreate builds the view model and starts its lifecycle-bound
 * observers, onCreateView inflates the layout and binds the view model, and onViewCreated
 * subscribes to the view model's event streams. Those streams drive loading and popup dialogs,
 * deep links, finishing, starting activities, sharing and the limit popup. Popup button clicks,
 * back and up presses and activity results go back to the view model. The order matters: viewModel
 * must be assigned before the binding, the lazy observers or any stream is touched.
 */
package com.mirabex.parakod.facelift.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.mirabex.parakod.facelift.PopupDialogListener
import com.mirabex.parakod.facelift.deeplink.FragmentDeepLinkNavigationObserver
import com.mirabex.parakod.facelift.loading.LoadingDialogObserver
import com.mirabex.parakod.facelift.popup.PopupDialogObserver
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.PopupContentEnum
import com.mirabex.parakod.utils.UtilityKT
import com.mirabex.parakod.utils.showIsCepRedirectDialog
import com.mirabex.parakod.utils.showPopupContent

abstract class FaceLiftBaseFragment<VM : BaseViewModel, FragmentBinding : ViewDataBinding> :
    BaseFragment(), PopupDialogListener {

    /**
     * Assigned in onCreate; reading it earlier throws, so check hasViewModel first where that can
     * happen.
     */
    lateinit var viewModel: VM
    protected lateinit var binding: FragmentBinding

    /** The view model and binding under the getter names that some screens call. */
    @JvmName("typedViewModel")
    fun getViewModel(): VM = viewModel

    @JvmName("typedBinding")
    fun getBinding(): FragmentBinding = binding

    abstract fun getLayoutId(): Int
    abstract fun getBindingVariable(): Int
    /**
     * The result is cast to VM without a check, so a mismatched type fails only where VM is used.
     */
    abstract fun createViewModel(): BaseViewModel

    /**
     * Cast on first use, so the fragment must then be attached to a BaseWalletActivity.
     */
    private val popupDialogObserver by lazy {
        PopupDialogObserver((activity as BaseWalletActivity), this)
    }

    private val loadingDialogObserver by lazy {
        LoadingDialogObserver((activity as BaseWalletActivity))
    }

    private val deepLinkObserver by lazy {
        FragmentDeepLinkNavigationObserver(this)
    }

    /**
     * Reads viewModel.observingList when first used, which is why onCreate assigns viewModel
     * before adding this observer.
     */
    private val lifecycleObserver by lazy {
        ObservableLifecycleObserver(viewModel.observingList)
    }

    private fun fragmentDeepLinkObserver(): FragmentDeepLinkNavigationObserver {
        return deepLinkObserver
    }

    private fun loadingDialogObserver(): LoadingDialogObserver {
        return loadingDialogObserver
    }

    private fun lifecycleObserver(): ObservableLifecycleObserver {
        return lifecycleObserver
    }

    private fun popupDialogObserver(): PopupDialogObserver {
        return popupDialogObserver
    }

    /**
     * Runs on every flowList emission, giving each flow the same loading and popup handling as the
     * view model.
     */
    private fun handleFlowList(flowList: ArrayList<BaseFlow>) {
        flowList.forEach {
            loadingDialogObserver().observe(this, it)
            popupDialogObserver().observeEvents(this, it)
        }
    }

    /**
     * Shows nothing outside a BaseWalletActivity; the lambda gets the title and subtitle for the
     * limit-popup key and pairs them with the message.
     */
    private fun showCepInfoPopup(message: String) {
        (activity as? BaseWalletActivity)?.let {
            showPopupContent(it, PopupContentEnum.LimitPopUpContent.key) { title, subTitle ->
                showLimitPopup(it, message, title, subTitle)
            }
        }
    }

    private fun showLimitPopup(
        activity: BaseWalletActivity,
        message: String,
        title: String,
        subTitle: String
    ) {
        activity.showIsCepRedirectDialog(
            message, title, subTitle
        )
    }

    /**
     * Only component view models that implement ActivityResultHandler receive the result; the
     * others are skipped.
     */
    private fun dispatchActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        vmList: List<ComponentViewModel>,
    ) {
        vmList.forEach {
            if (it is ActivityResultHandler) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A null event still finishes the activity, only without setting a result; otherwise the code
     * and extras are set first so the caller receives them.
     */
    private fun handleFinishEvent(finishEvent: FinishEvent?) {
        finishEvent?.let {
            activity?.setResult(it.resultCode, Intent().putExtras(it.bundle))
        }
        activity?.finish()
    }

    /**
     * A requestCode of 0 means a plain start. A nonzero code starts for result, falls back to
     * startActivity if that throws, and ignores a second failure.
     */
    private fun handleActivityNavigation(activityNavigation: ActivityNavigation?) {
        if (activityNavigation == null) return
        val intent = Intent(requireContext(), activityNavigation.activityClass)
        activityNavigation.extras?.let { intent.putExtras(it) }
        if (activityNavigation.requestCode != 0) {
            try {
                startActivityForResult(
                    intent, activityNavigation.requestCode
                )
            } catch (e: Exception) {
                try {
                    startActivity(intent)
                } catch (e: Exception) { }
            }
        } else {
            startActivity(intent)
        }
    }

    /**
     * Does nothing when the fragment is detached from its activity.
     */
    private fun handleShareNavigation(shareNavigation: ShareNavigation) {
        activity?.let {
            startActivity(
                UtilityKT.createEmailChooserIntent(
                    it,
                    shareNavigation.title,
                    shareNavigation.message,
                    shareNavigation.chooserTitle
                )
            )
        }
    }

    /**
     * Setting the lifecycle owner lets LiveData in the layout update the views;
     * executePendingBindings applies the values before the root is returned.
     */
    open fun bindViewModel(vm: BaseViewModel) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(getBindingVariable(), vm)
        binding.executePendingBindings()
    }

    fun hasViewModel(): Boolean {
        return this::viewModel.isInitialized
    }

    open fun handleBackPress(): Boolean {
        return viewModel.onHandleBackPress()
    }

    open fun handleUpClick(): Boolean {
        return viewModel.onHandleUpClick()
    }

    override fun onFirstButtonClicked(requestCode: Int?) {
        viewModel.onClickFirstButton(requestCode)
    }

    override fun onSecondButtonClicked(requestCode: Int?) {
        viewModel.onClickSecondButton(requestCode)
    }

    /**
     * The fragment's own view model gets the result first, then each component view model in the
     * list's current value; a null list is skipped.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (viewModel is ActivityResultHandler) {
            (viewModel as ActivityResultHandler).onActivityResult(requestCode, resultCode, data)
        }

        viewModel.componentViewModelList.value?.let { vmList ->
            dispatchActivityResult(requestCode, resultCode, data, vmList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as VM
        lifecycle.addObserver(lifecycleObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        bindViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Runs after the observers are set, so events it emits are handled.
        viewModel.afterCreated()
    }

    /**
     * Overrides should call super, or none of these streams is observed. The viewLifecycleOwner
     * subscriptions end when the view is destroyed.
     */
    open fun observeViewModel() {
        loadingDialogObserver().observe(this, viewModel)
        popupDialogObserver().observeEvents(this, viewModel)
        fragmentDeepLinkObserver().observe(this, viewModel)
        viewModel.finish.observe(viewLifecycleOwner, Observer(::handleFinishEvent))
        viewModel.activityNavigation.observe(
            viewLifecycleOwner, Observer(::handleActivityNavigation)
        )
        viewModel.shareNavigation.observe(viewLifecycleOwner, Observer(::handleShareNavigation))
        viewModel.flowList.observe(viewLifecycleOwner, Observer { handleFlowList(it) })
        viewModel.showIsCepInfoPopup.observe(viewLifecycleOwner, Observer { showCepInfoPopup(it) })
    }
}
