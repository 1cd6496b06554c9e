package tr.com.seldefen.pazarama.market.ui.order.orderReturn

/**
 * Navigates to the return success screen when the order is returned.
 */

class ReturnSuccessNavigator (private val viewModel: MarketOrderReturnSharedViewModel){

    suspend operator fun invoke(states: MarketOrderReturnProductScreenStates) {
        // Any other state is ignored; only ReturnSuccess carries the response handed to the
        // success screen.
        if (states is MarketOrderReturnProductScreenStates.ReturnSuccess) {
            viewModel.onAction(
                MarketOrderReturnNavigation.NavigateToReturnSuccess(states.response)
            )
        }
    }
}
