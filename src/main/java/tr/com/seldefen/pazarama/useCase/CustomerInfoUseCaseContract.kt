package tr.com.seldefen.pazarama.useCase

/**
 * Loads the logged-in customer's information into PzDataManager.
 */
interface CustomerInfoUseCaseContract {
    suspend operator fun invoke()

    suspend fun getCustomerInfo() = invoke()
}
