package com.mirabex.hub.util.extensions

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Binding delegates of the hub and the bank screens. On an Activity the layout becomes the content
 * view, through DataBindingUtil, the first time the binding is read; on a Fragment it is inflated
 * unattached, for onCreateView to return its root. The names are the ones the screens use.
 */

private fun <T : ViewDataBinding> Activity.contentLazy(@LayoutRes layoutId: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView<T>(this, layoutId) }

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
