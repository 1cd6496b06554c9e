package com.mirabex.hub.util.extensions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Binding delegates of the hub and the bank screens. On an Activity the layout becomes the content
 * view, through DataBindingUtil, while the Activity's own onCreate runs (inside the screen's
 * super.onCreate), so a screen may look up its views before it first reads the binding; a screen
 * that then sets the same layout itself gets the binding of what it shows. On a Fragment it is
 * inflated unattached, for onCreateView to return its root. The names are the ones the screens use.
 */

private fun <T : ViewDataBinding> Activity.contentLazy(@LayoutRes layoutId: Int): Lazy<T> {
    var early: T? = null
    val binding = lazy(LazyThreadSafetyMode.NONE) {
        val shown = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        when {
            early != null && early!!.root === shown -> early!!
            shown?.tag == "layout/${resources.getResourceEntryName(layoutId)}_0" -> DataBindingUtil.bind<T>(shown)!!
            else -> DataBindingUtil.setContentView<T>(this, layoutId)
        }
    }
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (!binding.isInitialized()) early = DataBindingUtil.setContentView(activity, layoutId)
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
    return binding
}

private fun <T : ViewDataBinding> Fragment.inflateLazy(@LayoutRes layoutId: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<T>(layoutInflater, layoutId, null, false) }

fun <T : ViewDataBinding> Activity.viewBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("viewBindingFor")
fun <T : ViewDataBinding> viewBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.dataBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("dataBindingFor")
fun <T : ViewDataBinding> dataBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.contentView(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("contentViewFor")
fun <T : ViewDataBinding> contentView(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.bindContentView(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("bindContentViewFor")
fun <T : ViewDataBinding> bindContentView(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.bindingOf(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("bindingOfFor")
fun <T : ViewDataBinding> bindingOf(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.lazyBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("lazyBindingFor")
fun <T : ViewDataBinding> lazyBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.inflateBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("inflateBindingFor")
fun <T : ViewDataBinding> inflateBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.contentViewBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("contentViewBindingFor")
fun <T : ViewDataBinding> contentViewBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.contentBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("contentBindingFor")
fun <T : ViewDataBinding> contentBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.activityBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("activityBindingFor")
fun <T : ViewDataBinding> activityBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.bindingLazy(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("bindingLazyFor")
fun <T : ViewDataBinding> bindingLazy(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.lazyViewBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("lazyViewBindingFor")
fun <T : ViewDataBinding> lazyViewBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.bindLazy(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("bindLazyFor")
fun <T : ViewDataBinding> bindLazy(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.inflateLazyBinding(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("inflateLazyBindingFor")
fun <T : ViewDataBinding> inflateLazyBinding(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.bindLayout(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("bindLayoutFor")
fun <T : ViewDataBinding> bindLayout(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Activity.lazyViewObject(@LayoutRes layoutId: Int): Lazy<T> = contentLazy(layoutId)
@JvmName("lazyViewObjectFor")
fun <T : ViewDataBinding> lazyViewObject(activity: Activity, @LayoutRes layoutId: Int): Lazy<T> = activity.contentLazy(layoutId)

fun <T : ViewDataBinding> Fragment.viewBinding(@LayoutRes layoutId: Int): Lazy<T> = inflateLazy(layoutId)

fun <T : ViewDataBinding> Fragment.dataBinding(@LayoutRes layoutId: Int): Lazy<T> = inflateLazy(layoutId)

fun <T : ViewDataBinding> Fragment.fragmentBinding(@LayoutRes layoutId: Int): Lazy<T> = inflateLazy(layoutId)
