/*
 * Wraps a data binding in a RecyclerView holder that is also its own lifecycle owner. This lets
 * LiveData and other lifecycle-aware bindings in the layout follow the holder. It is created in
 * the CREATED state, moves to STARTED after `bind` sets the variables, to RESUMED on `resume`, and
 * to DESTROYED on `destroy`. Later state changes are posted through `runOnMainThread`.
 */
package com.mirabex.parakod.facelift.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import com.mirabex.hub.util.runOnMainThread

class MaximumMvvmViewHolder private constructor(
    private val binding: ViewDataBinding,
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    /**
     * The registry belongs to this holder and backs the `lifecycle` property below.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // Making this holder the binding's lifecycle owner scopes the binding's observers to the
        // holder's state instead of the screen's.
        binding.lifecycleOwner = this
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        // Stepping through INITIALIZED to CREATED happens during construction, which
        // `onCreateViewHolder` performs.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun bind(bindingPairs: List<ViewHolderBindingPair>) {
        // Each pair sets one binding variable, identified by its binding id, to the wrapped
        // object.
        bindingPairs.forEach { variableWithId ->
            binding.setVariable(
                variableWithId.bindingId,
                variableWithId.variableWrapper.wrappedObject,
            )
        }
        // STARTED is set only after all variables are in place, so observers begin with the new
        // values.
        runOnMainThread { this.moveToStarted() }
    }

    fun resume() {
        runOnMainThread { this.moveToResumed() }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun destroy() {
        runOnMainThread { this.moveToDestroyed() }
    }

    private fun moveToStarted() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    private fun moveToResumed() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    private fun moveToDestroyed() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    companion object {

        /**
         * Inflates with `attachToParent` set to false because RecyclerView adds the view to the
         * parent itself.
         */
        fun create(parentView: ViewGroup, layoutId: Int): MaximumMvvmViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parentView.context),
                layoutId,
                parentView,
                false,
            )
            return MaximumMvvmViewHolder(binding)
        }

    }

}
