package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsViewModel

/** Builds the card detail view model over the page's arguments (card, card list, contactless items). */
internal class FaceliftCardDetailsViewModelFactory(
    stateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(stateRegistryOwner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return FaceLiftCardDetailsViewModel(handle) as T
    }
}
