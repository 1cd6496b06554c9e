/*
 * Broadcasts product favorite changes to any observer of one shared LiveData. Each change is
 * wrapped in an Event.
 */
package tr.com.seldefen.pazarama.datamanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.utils.Event

object FavoritesManager {

    private val _updateFavoriteStatus = MutableLiveData<Event<FavoriteEventData>>()
    val updateFavoriteStatus: LiveData<Event<FavoriteEventData>> = _updateFavoriteStatus

    /**
     * Sets the value on Dispatchers.Main because LiveData.value must be assigned on the main
     * thread. The returned Job lets a caller await or cancel the post.
     */
    fun postUpdatedFavoriteStatus(favoriteEventData: FavoriteEventData): Job = CoroutineScope(Dispatchers.Main).launch {
        _updateFavoriteStatus.value = Event(favoriteEventData)
    }
}
