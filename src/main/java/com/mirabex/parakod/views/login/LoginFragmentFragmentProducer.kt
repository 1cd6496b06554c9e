/*
 * Function object that always returns the fragment given to its constructor.
 */
package com.mirabex.parakod.views.login

import androidx.fragment.app.Fragment

class LoginFragmentFragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
