/*
 * Loads the content page list from the repository and exposes its progress as LiveData of events:
 * first Loading, then Success or Error. The liveData block starts when an observer becomes active.
 * After the block completes, later observers receive the last emitted value and the load does not
 * run again.
 */
package tr.com.seldefen.pazarama.content.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import tr.com.seldefen.pazarama.content.data.ContentPageListResponse
import tr.com.seldefen.pazarama.content.repository.ContentListRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class ContentListViewModel(
    private val repository: ContentListRepository,
    private val bannerLocationId: String?,
    private val url: String?,
) : ViewModel() {

    val contentList: LiveData<Event<Resource<PazaramaResponse<ContentPageListResponse>?>>> =
        liveData {
            emit(Event(Resource.Loading))
            // The request always asks for up to 100 items with subTypeId 0. Both ids may be null.
            // A failure without a message is emitted as an Error with an empty string, and with
            // forceTrigger set, which the other two emissions do not set.
            when (val result = repository.getContentList(
                size = 100,
                subTypeId = 0,
                bannerLocationId = bannerLocationId,
                dynamicLink = url,
            )) {
                is NetworkResult.Success -> emit(Event(Resource.Success(result.response)))
                is NetworkResult.Failure -> emit(Event(Resource.Error(result.error.message ?: ""), forceTrigger = true))
            }
        }
}
