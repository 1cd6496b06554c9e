/*
 * Keeps a MenuLimitListFlow inside a ViewModel built through its nested factory. The factory is
 * how the flow gets passed, since ViewModelProvider's default creation needs a no-argument
 * constructor.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MenuLimitListViewModel(
    private val flow: MenuLimitListFlow,
) : ViewModel() {

    private val liveData = MutableLiveData<Any?>()

    class MenuLimitListViewModelFactory(private val flow: MenuLimitListFlow) : ViewModelProvider.Factory {
        // The cast is unchecked because create returns this class whatever modelClass asks for; it
        // is valid only when requested with MenuLimitListViewModel::class.java.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MenuLimitListViewModel(flow) as T
        }
    }
}
