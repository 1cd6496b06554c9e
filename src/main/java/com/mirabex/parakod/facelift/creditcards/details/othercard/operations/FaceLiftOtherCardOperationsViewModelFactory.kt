/*
 * Builds the operations bottom-sheet view model with its saved-state handle and with the details
 * view model given at construction, which a default factory could not supply. defaultARgs seeds
 * the handle's initial values.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard.operations

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.mirabex.parakod.facelift.creditcards.details.othercard.FaceLiftOtherCardDetailsViewModel

internal class FaceLiftOtherCardOperationsViewModelFactory(
    stateRegistryOwner: SavedStateRegistryOwner,
    defaultARgs: Bundle? = null,
    private val faceLiftOtherCardDetailsViewModel: FaceLiftOtherCardDetailsViewModel
) : AbstractSavedStateViewModelFactory(stateRegistryOwner, defaultARgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Returns this type whatever modelClass asks for, so only
        // FaceLiftOtherCardOperationsBottomSheetViewModel should be requested from this factory.
        return FaceLiftOtherCardOperationsBottomSheetViewModel(
            handle,
            faceLiftOtherCardDetailsViewModel
        ) as T
    }
}
