/*
 * Supplies CreationExtras for view models scoped to the host activity. It uses the given
 * producer's result when a producer exists, and otherwise the activity's default extras.
 */
package com.mirabex.parakod.views.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LoginFragmentActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.let { function ->
            function() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
