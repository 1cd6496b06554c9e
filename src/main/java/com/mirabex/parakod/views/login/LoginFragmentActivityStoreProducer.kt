/*
 * Returns the host activity's ViewModelStore, so view models come from activity scope.
 */
package com.mirabex.parakod.views.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LoginFragmentActivityStoreProducer(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
