/*
 * Returns the host activity's default ViewModelProvider.Factory, read on every call, so the
 * fragment must be attached.
 */
package com.mirabex.parakod.views.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LoginFragmentActivityFactoryProducer(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
