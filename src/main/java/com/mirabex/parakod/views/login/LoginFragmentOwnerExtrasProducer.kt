/*
 * Resolves CreationExtras for a view model whose owner is created lazily. A supplied producer
 * takes priority. Otherwise it uses the owner's default extras if the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty if not. Reading ownerDelegate.value
 * builds the owner on first use.
 */
package com.mirabex.parakod.views.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LoginFragmentOwnerExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.let { function ->
            function() ?: ownerDelegate.value.let { owner ->
                (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty)
            }
        } ?: ownerDelegate.value.let { owner ->
            (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty)
        }
    }
}
