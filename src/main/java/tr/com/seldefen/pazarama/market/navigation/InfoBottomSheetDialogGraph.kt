/*
 * Registers a navigation dialog that shows an info bottom sheet and reports back how the user
 * closed it. The route carries a required request id and optional display fields.
 * parseInfoBottomSheetArgs turns the arguments Bundle into an InfoBottomSheetArg. Each user action
 * sends a result string keyed by the request id through the BottomSheetResultManager, then pops
 * the dialog off the back stack. The matching route is built by
 * MarketDestinations.InfoBottomSheet.
 */
package tr.com.seldefen.pazarama.market.navigation

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument
import tr.com.seldefen.pazarama.composeNavigation.BottomSheetResultManager
import tr.com.seldefen.pazarama.market.NavArgumentHelper
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.PzInfoBottomSheet
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum

internal fun NavGraphBuilder.infoBottomSheetDialog(
    navController: NavHostController,
    resultManager: BottomSheetResultManager
) {
    // The placeholder names in this template must match the keys that
    // MarketDestinations.InfoBottomSheet appends and the keys read in parseInfoBottomSheetArgs, or
    // the values never arrive.
    dialog(
        route = "market_info_bottom_sheet?requestId={requestId}&icon={icon}&title={title}&description={description}&type={type}&applyText={applyText}&cancelText={cancelText}",
        arguments = listOf(
            navArgument("requestId") { type = NavType.StringType },
            navArgument("icon") { NavArgumentHelper.addNavArgument(this, NavType.StringType, true, null) },
            navArgument("title") { NavArgumentHelper.addNavArgument(this, NavType.StringType, true, null) },
            navArgument("description") { NavArgumentHelper.addNavArgument(this, NavType.StringType, true, null) },
            navArgument("type") { NavArgumentHelper.addNavArgument(this, NavType.StringType, true, null) },
            navArgument("applyText") { NavArgumentHelper.addNavArgument(this, NavType.StringType, true, null) },
            navArgument("cancelText") { NavArgumentHelper.addNavArgument(this, NavType.StringType, true, null) }
        ),
        dialogProperties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) { backStackEntry ->
        val arguments = backStackEntry.arguments
        // Without a request id no result could be routed back, so the dialog body renders nothing.
        val requestId = arguments?.getString("requestId") ?: return@dialog
        val bottomSheetData = parseInfoBottomSheetArgs(arguments)
        // remember is keyed on the three collaborators, so the same lambda survives recompositions
        // unless one of them changes.
        val dismissAction = remember(resultManager, requestId, navController) {
            {
                resultManager.sendResult(requestId, "dismissed")
                navController.popBackStack()
                Unit
            }
        }
        // Sends the back press through dismissAction, so the caller receives "dismissed" here too.
        BackHandler(
            onBack = dismissAction
        )
        // "apply", "cancel" and "dismissed" are the only result strings this dialog sends, and
        // each is followed by popping the dialog.
        val onApply = remember(resultManager, requestId, navController) {
            {
                resultManager.sendResult(requestId, "apply")
                navController.popBackStack()
                Unit
            }
        }
        val onCancel = remember(resultManager, requestId, navController) {
            {
                resultManager.sendResult(requestId, "cancel")
                navController.popBackStack()
                Unit
            }
        }
        val onDismiss = remember(resultManager, requestId, navController) {
            {
                resultManager.sendResult(requestId, "dismissed")
                navController.popBackStack()
                Unit
            }
        }

        PzInfoBottomSheet(
            arg = bottomSheetData,
            onApplyClick = onApply,
            onCancelClick = onCancel,
            onDismissRequest = onDismiss
        )
    }
}

/**
 * A missing or blank argument becomes null instead of an empty value, so the sheet gets null for
 * anything not supplied.
 */
private fun parseInfoBottomSheetArgs(arguments: Bundle?): InfoBottomSheetArg {
    // The icon travels as text: "12" gives 12, while "abc" or a blank value gives null.
    val iconResId = arguments?.getString("icon")?.takeIf { it.isNotBlank() }?.toIntOrNull()
    // Navigation has already decoded the free-text arguments, so they are read as they are, like icon and type.
    val title = arguments?.getString("title")?.takeIf { it.isNotBlank() }
    val description = arguments?.getString("description")?.takeIf { it.isNotBlank() }
    // The text must equal an enum constant name exactly, case included. Catching valueOf's
    // exception turns an unknown name into null instead of a crash.
    val type = arguments?.getString("type")?.takeIf { it.isNotBlank() }?.let { typeString ->
        runCatching { TypeBottomSheetEnum.valueOf(typeString) }.getOrNull()
    }
    val applyText = arguments?.getString("applyText")?.takeIf { it.isNotBlank() }
    val cancelText = arguments?.getString("cancelText")?.takeIf { it.isNotBlank() }

    return InfoBottomSheetArg(
        icon = iconResId,
        title = title,
        description = description,
        typeBottomSheet = type,
        applyText = applyText,
        cancelText = cancelText
    )
}
