/*
 * Chooses the ViewModelProvider.Factory for a lazily created owner. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and falls back to the
 * fragment's own default factory otherwise. The first call forces the owner to be created.
 */
package com.mirabex.parakod.views.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LoginFragmentOwnerFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
