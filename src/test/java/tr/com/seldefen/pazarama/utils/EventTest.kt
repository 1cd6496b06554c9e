package tr.com.seldefen.pazarama.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTest {

    @Test
    fun anEventReachesObserversOnceUnlessForced() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val liveData = MutableLiveData<Event<Resource<String>>>()
        val seen = mutableListOf<Resource<String>>()

        liveData.observeEvent(activity) { seen.add(it) }
        liveData.value = Event(Resource.Success("sepet"))
        // A second observer (a re-created screen) does not get the handled event again.
        liveData.observeEvent(activity) { seen.add(it) }
        assertEquals(listOf<Resource<String>>(Resource.Success("sepet")), seen)

        liveData.value = Event(Resource.Error("hata"), forceTrigger = true)
        liveData.observeEvent(activity) { seen.add(it) }
        assertEquals(4, seen.size)
        assertEquals(Resource.Error<String>("hata"), seen.last())
    }
}
