/*
 * Connects a coordinator to a NavHostController inside a composable, with two independent effects.
 * The first collects the coordinator's commands while the lifecycle is at least STARTED and turns
 * each one into a navigate or popBackStack call. The second feeds each new back-stack entry's
 * route back to the coordinator. The coordinator is therefore both the source of commands and the
 * holder of the current route, whether navigation came from a command or from elsewhere.
 */
package tr.com.seldefen.pazarama.composeNavigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.compose.koinInject

/**
 * [NavigationCoordinator] üzerinden gelen navigation command'larını [navController]'a uygular
 * ve mevcut destination route'ını coordinator'a bildirir.
 *
 * Command collection, lifecycle `STARTED` veya üstündeyken çalışır.
 */
@Composable
fun NavigationEffect(
    navController: NavHostController,
    coordinator: NavigationCoordinator = koinInject()
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Command stream collector'ı lifecycle aware başlat: STARTED state'ten & üstünde.
    // Lifecycle STARTED'ın altına düştüğünde collection durur, tekrar STARTED olduğunda
    // yeniden başlar.
    LaunchedEffect(navController, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            coordinator.navigationCommands
                .onEach { command ->
                    when (command) {
                        is NavigationCommand.Navigate -> {
                            // Only the destination's base route is passed, with no args, so
                            // createRoute returns it unchanged.
                            navController.navigate(NavigationManager.createRoute(command.destination.route)) {
                                with(NavigationManager) {
                                    // Besides the command's popUpTo, inclusive and singleTop
                                    // values, this also turns restoreState on for every Navigate.
                                    applyNavigationOptions(
                                        command.popUpTo,
                                        command.inclusive,
                                        command.singleTop
                                    )
                                }
                            }
                        }

                        is NavigationCommand.NavigateBack -> {
                            // A null route pops just the top entry. Otherwise the stack pops back
                            // to the named route, removing that route too when inclusive is true.
                            if (command.route != null) {
                                navController.popBackStack(command.route, command.inclusive)
                            } else {
                                navController.popBackStack()
                            }
                        }

                        is NavigationCommand.PopUpTo -> {
                            navController.popBackStack(command.route, command.inclusive)
                        }

                        is NavigationCommand.Replace -> {
                            // Read before navigating because navigate changes currentDestination.
                            // When it is null, nothing is popped and Replace behaves like a plain
                            // single-top navigate.
                            val currentRoute = navController.currentDestination?.route
                            navController.navigate(NavigationManager.createRoute(command.destination.route)) {
                                currentRoute?.let {
                                    popUpTo(it) { inclusive = true }
                                }
                                // Avoids stacking a second copy when the target is already on top.
                                launchSingleTop = true
                            }
                        }
                    }
                }
                .collect()
        }
    }

    // Current destination route'ını track et ve coordinator'a bildir.
    LaunchedEffect(navController) {
        // Not tied to the lifecycle; it restarts only when navController changes. Entries whose
        // destination has no route are skipped, so the coordinator keeps its previous route.
        navController.currentBackStackEntryFlow
            .onEach { backStackEntry ->
                backStackEntry.destination.route?.let { route ->
                    coordinator.updateCurrentRoute(route)
                }
            }
            .collect()
    }
}
