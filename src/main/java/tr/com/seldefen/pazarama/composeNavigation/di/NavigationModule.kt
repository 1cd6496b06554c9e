package tr.com.seldefen.pazarama.composeNavigation.di

import org.koin.dsl.module
import tr.com.seldefen.pazarama.composeNavigation.BottomSheetResultManager
import tr.com.seldefen.pazarama.composeNavigation.NavigationCoordinator
import tr.com.seldefen.pazarama.composeNavigation.NavigationCoordinatorImpl

/**
 * One navigation coordinator and one bottom-sheet result channel for the Compose screens, so every
 * screen sends to and listens on the same ones.
 */
val navigationModule = module {
    single<NavigationCoordinator> { NavigationCoordinatorImpl() }
    single { BottomSheetResultManager() }
}
