/*
 * Broadcasts seller follow and unfollow changes through one shared LiveData that screens can
 * observe. Each change is wrapped in an Event.
 */
package tr.com.seldefen.pazarama.datamanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.utils.Event

object FollowersManager {

    private val _updateFollowStatus = MutableLiveData<Event<FollowEventData>>()
    val updateFollowStatus: LiveData<Event<FollowEventData>> = _updateFollowStatus

    /**
     * Runs in a fresh main-thread scope because LiveData.value may only be assigned on the main
     * thread.
     */
    fun postUpdatedFollowStatus(followEventData: FollowEventData): Job = CoroutineScope(Dispatchers.Main).launch {
        _updateFollowStatus.value = Event(followEventData)
    }
}
