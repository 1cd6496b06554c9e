package tr.com.seldefen.pazarama.market.ui.profile

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzBottomSheetButtonAlignment
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
internal fun MarketLogOutBottomSheet(state: PzBottomSheetState<Unit>, onAction: () -> Unit) {
  // Each text is looked up by an app text key, paired with a bundled string resource.
  val titleText = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.ARE_YOU_SURE_YOU_WANT_TO_LOG_OUT, R.string.pz_are_you_sure_logout)
  val buttonAlignment = PzBottomSheetButtonAlignment.HORIZONTAL
  val yesText = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.YES, R.string.pz_yes)
  val noText = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.NO, R.string.pz_no)
  // The right button ("Evet") calls onAction before hiding, so the action starts while the sheet
  // is still shown; the left button ("Hayır") and the dismiss control only hide it.
  PzBottomSheet(title = titleText, state = state, positiveButtonText = yesText, negativeButtonText = noText, onNegativeButtonClick = { state.hide() }, onPositiveButtonClick = {
    onAction.invoke()
    state.hide()
  }, buttonsAlignment = buttonAlignment, onDismiss = { state.hide() }, content = { })
}
