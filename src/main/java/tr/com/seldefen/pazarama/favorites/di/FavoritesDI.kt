/*
 * Registers the favorites feature with Koin. The repository and the favorite-id use case are
 * factories, so each injection builds a new instance, and MyFavoritesViewModel is tied to its
 * owner's lifecycle through viewModel.
 */
package tr.com.seldefen.pazarama.favorites.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import tr.com.seldefen.pazarama.favorites.repository.MyFavoritesRepositoryImpl
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesViewModel
import tr.com.seldefen.pazarama.favorites.useCase.FavoriteListIdUseCaseImpl
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract

val favoritesModule = module {
    // Binding under the interface type lets other modules request MyFavoritesRepository without
    // knowing the implementation.
    factory<MyFavoritesRepository> {
        MyFavoritesRepositoryImpl(
            pazaramaBFFService = get()
        )
    }
    factory<FavoriteListIdUseCaseContract> {
        FavoriteListIdUseCaseImpl(
            get()
        )
    }

    // Arguments: product list repository, favorites repository, basket repository, favorite id use case
    viewModel {
        // Each get() is resolved from the type of the constructor parameter it fills. If any of
        // the four types is not registered, Koin throws when it builds the view model.
        MyFavoritesViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
