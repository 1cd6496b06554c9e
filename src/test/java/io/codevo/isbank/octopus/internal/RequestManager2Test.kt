package io.codevo.isbank.octopus.internal

import io.codevo.isbank.octopus.task.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RequestManager2Test {

    /** What RemoteConfigStore answers before any remote setting is stored: each setting's default. */
    private val defaults = ParamResolver { it.createTask().describe() }

    private fun <T> done(task: Task<T>): Task<T> {
        val deadline = System.currentTimeMillis() + 20_000
        while (!task.isComplete && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(task.isComplete)
        return task
    }

    @Test
    fun suiteRunsThroughTheManagerAsOneGroupOfResults() {
        val manager = RequestManager2(RequestExecutor(), defaults)

        val run = done(manager.fetchBatch(listOf(CheckGroup7(RuntimeEnvironment.getApplication()))))

        assertTrue(run.isSuccessful)
        val group = (run.result as ResultGroup).groups.single() as CheckGroup<*>
        assertEquals(3, group.items.size)
        assertTrue(group.items.all { it.isSuccess && it.result is PolicyJsonParams })
    }

    @ModuleAnnotations.DurationSchedule(duration = 200, timeUnit = TimeUnit.MILLISECONDS)
    class SilentCheck : Request2<BooleanPayload> {
        override fun getId() = "silent"
        override fun addCallback(callback: Request2.Callback2<BooleanPayload>) {}
    }

    @Test
    fun aCheckThatNeverAnswersTimesOutAfterItsDurationAndAStoppedManagerRunsNothing() {
        val manager = RequestManager2(RequestExecutor(), defaults)
        val silent = done(manager.enqueue(SilentCheck()))
        val result = silent.result as RequestResult<*>
        assertTrue(result.isTimedOut)
        assertNull(result.result)

        manager.stop()
        val refused = done(manager.enqueue(SilentCheck()))
        assertTrue(refused.exception is IllegalStateException)
    }

    @ModuleAnnotations.ServiceMarker
    class MarkedCheck(private val id: String) : Request2<BooleanPayload> {
        override fun getId() = id
        override fun addCallback(callback: Request2.Callback2<BooleanPayload>) = callback.onComplete(BooleanPayload(true))
    }

    @Test
    fun checksTheRemoteSettingNamesAreLeftOutOfTheRun() {
        val skip = ParamResolver { if (it === CheckTypes.checkType22) "CDV-X-.*;" else it.createTask().describe() }
        val suite = object : RequestBatch<MarkedCheck> {
            override fun getId() = "CDV-X"
            override fun getRequests() = listOf(MarkedCheck("CDV-X-1"), MarkedCheck("CDV-Y-1"))
        }

        val run = done(RequestManager2(RequestExecutor(), skip).fetchBatch(listOf(suite)))

        val group = (run.result as ResultGroup).groups.single() as CheckGroup<*>
        assertEquals(listOf("CDV-Y-1"), group.items.map { it.requestId })
    }
}
