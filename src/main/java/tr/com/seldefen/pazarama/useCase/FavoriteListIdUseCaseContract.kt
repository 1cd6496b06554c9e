package tr.com.seldefen.pazarama.useCase

/**
 * Loads the id of the user's favorites list into PzDataManager.
 */
interface FavoriteListIdUseCaseContract {
    suspend operator fun invoke()
}
