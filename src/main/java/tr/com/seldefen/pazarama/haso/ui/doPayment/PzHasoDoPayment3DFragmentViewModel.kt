/*
 * Turns one repository call for a 3D payment result into a LiveData stream that emits a loading
 * state and then either an error built from the network failure or a success carrying the response
 * data, each wrapped in an Event.
 */
package tr.com.seldefen.pazarama.haso.ui.doPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import tr.com.seldefen.pazarama.haso.data.HasoDoPayment3DResultRequestItem
import tr.com.seldefen.pazarama.haso.repository.HasoRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PzHasoDoPayment3DFragmentViewModel(
	private val repository: HasoRepository
): ViewModel() {

	fun paymentResult(req: HasoDoPayment3DResultRequestItem)
			: LiveData<Event<Resource<HasoDoPayment3DResultRequestItem?>>> =
		liveData {
			emit(Event(Resource.Loading))

			when (val res = repository.doPaymentResult(req)) {
				is NetworkResult.Failure -> {
					emit(Event(Resource.Error(res.resolveNetworkFailure())))
				}

				is NetworkResult.Success -> {
					// Only the PazaramaResponse type is checked at runtime, and a null response or
					// null data ends as Success(null), not as an Error.
					val result = res.response as PazaramaResponse<HasoDoPayment3DResultRequestItem>?

					emit(Event(Resource.Success(result?.data)))
				}
			}
		}
}
