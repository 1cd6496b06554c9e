/*
 * Base for data-binding fragments. It inflates the layout once into a retained binding and binds
 * the view model to it. Once the view exists, it registers itself as the analytics receiver and
 * runs initUI and then initListener; each later onResume calls callAnalyticEvents. Subclasses
 * supply viewModel, layoutRes, the screen-state handler and the init hooks. Back presses reach
 * onBackPressed only after initOnBackPressed has been called.
 */
package com.mirabex.parakod.compose.foundation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.facelift.base.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), AnalyticEventsInf {

    /**
     * Stays null until onViewCreated, so the safe call in onResume skips analytics until the view
     * has been created.
     */
    private var analyticEventsInf: AnalyticEventsInf? = null

    protected abstract val viewModel: VM

    @get:LayoutRes
    protected abstract val layoutRes: Int

    protected var binding: DB? = null

    /**
     * Adds the fragment to the back stack, so a back press pops it. replaceFragment, by contrast,
     * does not use the back stack.
     */
    fun addFragment(containerViewId: Int, fragment: Fragment, tag: String? = null) {
        childFragmentManager.beginTransaction().add(containerViewId, fragment, tag)
            .addToBackStack(null).commit()
    }

    protected val baseActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    protected open fun onBackPressed() {

    }

    private val observer = Observer<VMState> { screenState ->
        onChangedScreenState(screenState)
    }

    protected abstract fun onChangedScreenState(state: VMState)

    /**
     * Call this only once the view exists, because viewLifecycleOwner is unavailable before then.
     * The callback is enabled, so it consumes every back press while the view is alive, and it is
     * removed when the view is destroyed.
     */
    fun initOnBackPressed() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once and is not cleared in onDestroyView. A recreated view
        // therefore reuses the same view hierarchy.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        }
        binding?.lifecycleOwner = this
        // data-binding variable id of the view model
        binding?.setVariable(44, viewModel)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected abstract fun initUI()

    protected abstract fun initListener()

    override fun onResume() {
        super.onResume()
        analyticEventsInf?.callAnalyticEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticEventsInf = this@BaseFragment
        initUI();
        initListener();
    }

    fun replaceFragment(containerViewId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(containerViewId, fragment)
            .commit()
    }
}
