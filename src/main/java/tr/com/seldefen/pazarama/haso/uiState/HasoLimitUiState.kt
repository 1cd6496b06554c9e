/*
 * Sealed states for a limit screen: loading, an error message, or a card model holding limit info
 * to show.
 */
package tr.com.seldefen.pazarama.haso.uiState

import tr.com.seldefen.pazarama.model.LimitInfoCardUIModel

sealed class HasoLimitUiState {
    data class Error(val message: String) : HasoLimitUiState()
    data class HasoLimitInfoCard(val hasoLimitInfoCardUIModel: LimitInfoCardUIModel) :
        HasoLimitUiState()

    data object Loading : HasoLimitUiState()
}
