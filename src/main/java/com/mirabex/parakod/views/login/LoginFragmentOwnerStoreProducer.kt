/*
 * Returns the ViewModelStore of the lazily created owner. The first call forces that owner to be
 * built.
 */
package com.mirabex.parakod.views.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class LoginFragmentOwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
