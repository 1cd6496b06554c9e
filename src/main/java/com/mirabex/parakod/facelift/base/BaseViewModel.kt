/*
 * Gives screen view models one shared set of LiveData channels for loading, popups, finishing,
 * navigation and deep links, and forwards resource lookups and the owner interfaces to default
 * delegates. Child components and flows are created through this class, so their channels are
 * swapped for the parent's and one activity can observe a single set for the whole screen. The
 * component and flow lists are reassigned after each add so that their observers are told about
 * new entries.
 */
package com.mirabex.parakod.facelift.base

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.mirabex.parakod.facelift.deeplink.DeepLinkNavigationOwner
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationHub
import com.mirabex.parakod.facelift.deeplink.DefaultDeepLinkNavigationOwner
import com.mirabex.parakod.facelift.loading.DefaultLoadingOwner
import com.mirabex.parakod.facelift.loading.LoadingOwner
import com.mirabex.parakod.facelift.popup.CustomDialogData
import com.mirabex.parakod.facelift.popup.DefaultPopupOwner
import com.mirabex.parakod.facelift.popup.PopupData
import com.mirabex.parakod.facelift.popup.PopupOwner
import com.mirabex.parakod.facelift.popup.ToastData
import com.mirabex.parakod.facelift.util.LiveEvent
import com.mirabex.parakod.facelift.util.ResourceHelper
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.util.SingleLiveEvent
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

abstract class BaseViewModel : ViewModel(), PopupOwner, LoadingOwner, DeepLinkNavigationOwner, ResourceHelper {

    /**
     * The popup, toast and error properties below read and write straight through to this
     * delegate.
     */
    private val popupOwner: PopupOwner = DefaultPopupOwner()
    private val loadingOwner: LoadingOwner = DefaultLoadingOwner()
    private val deepLinkOwner: DeepLinkNavigationOwner = DefaultDeepLinkNavigationOwner()
    private val resourceHelper = ResourceHelperImpl

    /**
     * This list belongs to each view model and is not shared with generated components. It starts
     * empty, so adds only meet null if something assigns null.
     */
    val componentViewModelList = MutableLiveData<ArrayList<ComponentViewModel>>().apply { value = arrayListOf() }

    /**
     * This is a var so that generateComponentViewModel can point a component at the parent's list,
     * which makes flows the component registers land in the parent's list.
     */
    var flowList = MutableLiveData<ArrayList<BaseFlow>>().apply { value = arrayListOf() }

    /**
     * These are vars for the same reason: a generated component writes finish and navigation
     * requests into the parent's instances, which the activity observes.
     */
    var finish: LiveEvent<FinishEvent> = LiveEvent()
    var activityNavigation = MutableLiveData<ActivityNavigation>()
    var shareNavigation = MutableLiveData<ShareNavigation>()

    val observingList = arrayListOf<ObserverWrapper<*>>()

    /**
     * The activity calls this at the end of onCreate, after binding and observer setup, so events
     * emitted here already have observers.
     */
    open fun afterCreated() {
    }

    /**
     * Adding to the list in place does not notify observers, so the same list is assigned back to
     * trigger them. This assignment must run on the main thread. If the value is null, the add is
     * skipped and null is assigned again.
     */
    open fun updateComponentList(viewModel: ComponentViewModel) {
        componentViewModelList.value?.add(viewModel)
        componentViewModelList.value = componentViewModelList.value
    }

    open fun updateFlowList(flow: BaseFlow) {
        flowList.value?.add(flow)
        flowList.value = flowList.value
    }

    @CallSuper
    open fun onClickFirstButton(popupId: Int?) {
    }

    @CallSuper
    open fun onClickSecondButton(popupId: Int?) {
    }

    /**
     * The block is wrapped in an Observer and registered through ObserverWrapper. The wrapper is
     * kept in observingList, which the activity hands to its ObservableLifecycleObserver.
     */
    @CallSuper
    open fun <T> addObserver(observable: LiveData<T>, block: (T) -> Unit) {
        val observer = Observer<T> {
            block.invoke(it)
        }
        val observerWrapper = ObserverWrapper(observer, observable)
        observerWrapper.register()
        observingList.add(observerWrapper)
    }

    /**
     * The component is built with reflection, so T needs a no-argument constructor. Its
     * navigation, finish, flow list, loading and popup channels are replaced by this view model's,
     * so whatever it emits reaches the activity that observes the parent. Components already in
     * its own list get the same rewiring, but only one level deep. It is then appended to
     * componentViewModelList.
     */
    open fun <T : ComponentViewModel> generateComponentViewModel(clazz: Class<T>): T {
        val returnValue = clazz.newInstance()
        returnValue.apply {
            activityNavigation = this@BaseViewModel.activityNavigation
            shareNavigation = this@BaseViewModel.shareNavigation
            flowList = this@BaseViewModel.flowList
            finish = this@BaseViewModel.finish
            error = this@BaseViewModel.error
            customDialogData = this@BaseViewModel.customDialogData
            unauthorizedError = this@BaseViewModel.unauthorizedError
            toastData = this@BaseViewModel.toastData
            loading = this@BaseViewModel.loading
        }
        returnValue.componentViewModelList.value?.forEach {
            it.apply {
                activityNavigation = this@BaseViewModel.activityNavigation
                shareNavigation = this@BaseViewModel.shareNavigation
                flowList = this@BaseViewModel.flowList
                finish = this@BaseViewModel.finish
                error = this@BaseViewModel.error
                customDialogData = this@BaseViewModel.customDialogData
                unauthorizedError = this@BaseViewModel.unauthorizedError
                toastData = this@BaseViewModel.toastData
                loading = this@BaseViewModel.loading
            }
        }
        updateComponentList(returnValue)
        return returnValue
    }

    /**
     * Only the loading and popup channels are shared here. The flow is not added to flowList, so
     * the activity observes it only after it is passed to updateFlowList.
     */
    open fun <T : BaseFlow> generateFlow(clazz: Class<T>): T {
        val returnValue = clazz.newInstance()
        returnValue.apply {
            loading = this@BaseViewModel.loading
            error = this@BaseViewModel.error
            customDialogData = this@BaseViewModel.customDialogData
            unauthorizedError = this@BaseViewModel.unauthorizedError
            toastData = this@BaseViewModel.toastData
        }
        return returnValue
    }

    @CallSuper
    open fun onDeepLinkClicked(deeplinkModel: DeeplinkNavigationDetails?, deeplinkNavigationHub: DeeplinkNavigationHub? = null) {
        navigateToDeepLink(deeplinkModel, deeplinkNavigationHub)
    }

    /**
     * Returning false means the up click is not handled, so the activity falls back to
     * onBackPressed.
     */
    open fun onHandleUpClick(): Boolean {
        return false
    }

    open fun onHandleBackPress(): Boolean {
        return false
    }

    override fun getString(@StringRes stringResId: Int): String {
       return resourceHelper.getString(stringResId)
    }

    override fun getString(@StringRes stringResId: Int, vararg formatArgs: Any?): String {
        return resourceHelper.getString(stringResId, *formatArgs)
    }

    @ColorInt
    override fun getColorInt(@ColorRes colorResId: Int): Int {
       return resourceHelper.getColor(colorResId)
    }

    override fun getDimensionPixelSize(@DimenRes dimenResId: Int): Int {
       return resourceHelper.getDimensionPixelSize(dimenResId)
    }

    override fun getDrawable(@DrawableRes drawableResId: Int, context: Context): Drawable? {
        return resourceHelper.getDrawable(drawableResId, context)
    }

    override fun getInteger(@IntegerRes integerResId: Int): Int {
        return resourceHelper.getInteger(integerResId)
    }

    override fun getStringArray(@ArrayRes stringArrayRes: Int): Array<String> {
        return  resourceHelper.getStringArray(stringArrayRes)
    }

    override fun getIntegerArray(@ArrayRes intArrayRes: Int): IntArray {
        return resourceHelper.getIntegerArray(intArrayRes)
    }


    override val deeplinkModel get() = deepLinkOwner.deeplinkModel

    /**
     * The setter stores the given LiveData in the delegate. This is how generated children come to
     * share the parent's loading state.
     */
    override var loading: MutableLiveData<Boolean>
        get() = loadingOwner.loading
        set(value) {
            loadingOwner.loading = value
        }

    /**
     * Each popup channel works like loading: assigning it replaces the instance that popupOwner
     * holds.
     */
    override var customDialogData: LiveEvent<CustomDialogData>
        get() = popupOwner.customDialogData
        set(value) {
            popupOwner.customDialogData = value
        }

    override var toastData: LiveEvent<ToastData>
        get() = popupOwner.toastData
        set(value) {
            popupOwner.toastData = value
        }

    override var error: LiveEvent<PopupData>
        get() = popupOwner.error
        set(value) {
            popupOwner.error = value
        }

    override var unauthorizedError: LiveEvent<HeaderErrorResponse>
        get() = popupOwner.unauthorizedError
        set(value) {
            popupOwner.unauthorizedError = value
        }

    override fun showError() {
       popupOwner.showError()
    }

    override fun showError(action: (PopupData) -> Unit) {
        popupOwner.showError(action)
    }

    override fun showToast(action: (ToastData) -> Unit) {
        popupOwner.showToast(action)
    }

    override fun showCustomDialog(action: (CustomDialogData) -> Unit) {
        popupOwner.showCustomDialog(action)
    }

    override fun showUnauthorizedError(headerErrorResponse: HeaderErrorResponse) {
        popupOwner.showUnauthorizedError(headerErrorResponse)
    }

    override fun dismissLoading() {
        loadingOwner.dismissLoading()
    }

    override fun showLoading() {
        loadingOwner.showLoading()
    }

    override fun navigateToDeepLink(deeplinkNavigationDetails: DeeplinkNavigationDetails?, navigationHub: DeeplinkNavigationHub?) {
        deepLinkOwner.navigateToDeepLink(deeplinkNavigationDetails, navigationHub)
    }

    /**
     * generateComponentViewModel does not rewire this event, so each component keeps its own
     * instance.
     */
    val showIsCepInfoPopup = SingleLiveEvent<String>()
}
