/*
 * Forwards each call to the wrapped owner producer and returns whatever ViewModelStoreOwner it
 * yields.
 */
package com.mirabex.parakod.views.login

import androidx.lifecycle.ViewModelStoreOwner

class LoginFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer()
}
