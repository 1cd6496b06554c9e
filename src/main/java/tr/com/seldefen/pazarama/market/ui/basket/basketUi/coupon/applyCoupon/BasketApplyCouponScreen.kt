/*
 * Shows a bottom sheet where the user types a coupon code for one basket, with the field, its
 * error and the apply request all held in the shared basket view model. The screen collects the
 * view model's apply-coupon result and hands it to the content. The content reacts to each new
 * result in one effect: an inline validation message puts an error on the field, any other success
 * refreshes coupons, notifies and closes the sheet, and an error calls showCouponError. Both ways
 * of closing call onDismiss first and then resetApplyCoupon.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.applyCoupon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.pazarama.composables.HorizontalConfirmationButtons
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.inputs.PzTextField
import tr.com.seldefen.pazarama.composables.inputs.transformations.AllCapsTransformation
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection.ApplyCouponUIModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.utils.UIState

@Composable
fun BasketApplyCouponScreen(
    state: PzBottomSheetState<ApplyCouponUIModel>,
    basketId: String,
    onDismiss: () -> Unit,
    viewModel: MarketBasketMainViewModel = koinViewModel()
) {
    // Collected with lifecycle awareness, so new values arrive only while the lifecycle is at
    // least started; each new value restarts the effect in the content.
    val applyCouponState by viewModel.applyCouponEvent.collectAsStateWithLifecycle()

    PzBottomSheet(
        state = state,
        onDismiss = {
            onDismiss()
            viewModel.resetApplyCoupon()
        },
        title = dynamicStringResource(
            "ADD_COUPON_CODE",
            R.string.pz_basket_coupon_sheet_title
        ),
        description = dynamicStringResource(
            "ENTER_COUPON_CODE",
            R.string.pz_basket_coupon_sheet_description
        )
    ) {
        // Only a null check: the content shows whether hasCampaign is true or false, but null
        // sheet data or a null flag leaves just the title and description.
        if (state.bottomSheetData?.hasCampaign != null) {
            BasketApplyCouponContent(
                state = applyCouponState,
                model = viewModel,
                basketId = basketId,
                onDismiss = {
                    onDismiss()
                    viewModel.resetApplyCoupon()
                }
            )
        }
    }
}

@Composable
private fun BasketApplyCouponContent(
    state: UIState<DiscountCode>,
    model: MarketBasketMainViewModel,
    basketId: String,
    onDismiss: () -> Unit,
    manager: FocusManager = LocalFocusManager.current
) {

    // Keyed on the state value, so the block runs again only when a state unequal to the last one
    // arrives; any state other than Success or Error does nothing here.
    LaunchedEffect(state) {
        if (state is UIState.Success) {
            // Comparing with true makes a null flag count as false, so a Success without the flag
            // takes the coupon-added path.
            if (state.data.showInlineValidationMessage == true) {
                // A null message becomes an empty string before it is stored as the field error.
                model.onCouponErrorChanged(state.data.message.orEmpty())
                model.couponDescription.showError()
            } else {
                model.getCoupons(basketId)
                model.showCouponNotification(
                    getStringFromLocale(
                        "COUPON_CODE_ADDED",
                        tr.com.seldefen.pazarama.market.R.string.pz_market_basket_coupon_added
                    )
                )
                // Closing comes last, after the coupon refresh and the notification have been
                // requested; it also runs resetApplyCoupon through the caller's lambda.
                onDismiss()
            }
        } else if (state is UIState.Error) {
            model.showCouponError()
        }
    }

    // The clickable has no indication and no interaction source, so a tap on empty space in the
    // column only clears focus from the text field, with no ripple.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = { manager.clearFocus() }
            ),
        verticalArrangement = Arrangement.Top
    ) {
        CouponTextSection(model = model)
        CouponInfoText()
        ConfirmationButtons(
            onConfirm = { model.onApplyCouponClick(basketId) },
            onCancel = onDismiss
        )
    }
}

@Composable
private fun CouponTextSection(model: MarketBasketMainViewModel) {
    // The field's text state and error message both come from the view model, so the apply request
    // and the effect above read and change the same values this field shows.
    PzTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        state = model.couponDescription,
        label = dynamicStringResource(
            "COUPON_CODE",
            R.string.pz_coupon_code
        ),
        errorMessage = model.getCouponErrorState(),
        inputTransformation = AllCapsTransformation()
    )
}

@Composable
private fun CouponInfoText() {
    // Adds 8 dp between the text field and the warning, since this function emits both into the
    // parent column.
    Spacer(modifier = Modifier.height(8.dp))
    PzIconText(
        text = dynamicStringResource(
            "COUPON_CODE_WARNING",
            tr.com.seldefen.pazarama.market.R.string.pz_market_coupon_applied_other_discounts_warning
        ),
        icon = {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        },
        fontSize = 12.sp
    )
}


@Composable
private fun ConfirmationButtons(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The first button is cancel and the second is add, so onFirstClick gets the dismiss path and
    // onSecondClick sends the apply request for this basket.
    HorizontalConfirmationButtons(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .height(48.dp),
        secondButtonText = dynamicStringResource(
            "ADD",
            R.string.pz_basket_coupon_add
        ),
        firstButtonText = dynamicStringResource(
            "CANCEL",
            R.string.pz_cancel
        ),
        onFirstClick = onCancel,
        onSecondClick = onConfirm
    )
}
