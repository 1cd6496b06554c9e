/*
 * Fetches the customer's info, stores it in PzDataManager and sends some of its fields to the
 * analytics tag manager as user properties. A failed call or missing data leaves both untouched,
 * and no error reaches the caller.
 */
package tr.com.seldefen.pazarama.sharedPlatform.usecase

import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.sharedPlatform.repository.customerEventRepository.CustomerEventRepository
import tr.com.seldefen.pazarama.useCase.CustomerInfoUseCaseContract

internal class GetCustomerInfoUseCaseContractImpl(
    private val customerEventRepository: CustomerEventRepository
) : CustomerInfoUseCaseContract {
    override suspend fun invoke() {
        when (val response = customerEventRepository.getCustomerInfoEvent()) {
            is NetworkResult.Failure -> {}
            is NetworkResult.Success -> {
                response.response?.data?.let { customerInfo ->
                    PzDataManager.customerInfo = customerInfo
                    PzDataManager.userBirthday = customerInfo.birthday
                    // Guests are sent with a null user id, so their properties are not tied to an
                    // id. The buyer value is sent as its string form.
                    GoogleFirebaseTagManager.getInstance().setCustomUserProperties(
                        userId = if (PzLoginManager.isGuest()) null else customerInfo.userId,
                        "age" to customerInfo.age,
                        "buyer" to customerInfo.buyer.toString(),
                        "predicted_gender" to customerInfo.predictedGender,
                        "gender" to customerInfo.gender
                    )
                }
            }
        }
    }
}
