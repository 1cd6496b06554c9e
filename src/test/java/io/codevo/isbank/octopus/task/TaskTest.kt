package io.codevo.isbank.octopus.task

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class TaskTest {
    private val now = TaskExecutors.immediate

    @Test
    fun continuationsCarryResultsAndFailures() {
        val source = TaskCompletionSource<Int>()
        val doubled = source.task.continueWith(now, Continuation<Int, Int> { it.result * 2 })
        val chained = doubled.onSuccessTask(now, SuccessContinuation<Int, String> { v ->
            TaskCompletionSource<String>().apply { setResult("v=$v") }.task
        })
        source.setResult(21)
        assertEquals(42, doubled.result)
        assertEquals("v=42", chained.result)

        val failing = TaskCompletionSource<Int>()
        val after = failing.task.continueWith(now, Continuation<Int, Int> { it.result + 1 })
        val boom = IllegalStateException("boom")
        failing.setException(boom)
        // The continuation's RuntimeExecutionException is unwrapped to the original failure.
        assertFalse(after.isSuccessful)
        assertEquals(boom, after.exception)
        assertFalse(failing.trySetResult(1))
    }

    @Test
    fun whenAllCompleteKeepsOnlyTheSuccessfulTasks() {
        val a = TaskCompletionSource<String>()
        val b = TaskCompletionSource<String>()
        val all = Tasks.whenAll(listOf(a.task, b.task))
        val done = Tasks.whenAllComplete(listOf(a.task, b.task))
        a.setResult("a")
        assertFalse(all.isComplete)
        b.setException(RuntimeException("b failed"))
        assertEquals("b failed", all.exception!!.message)
        assertEquals(listOf(a.task), done.result)
    }

    @Test
    fun listenersWithoutExecutorRunOnTheMainThread() {
        val source = TaskCompletionSource<String>()
        var seen: String? = null
        source.task.addOnSuccessListener { seen = it }
        source.setResult("ok")
        assertNull(seen)
        ShadowLooper.idleMainLooper()
        assertEquals("ok", seen)
    }

    @Test
    fun timedTaskFailsWhenTheUnderlyingTaskIsLate() {
        val slow = TaskCompletionSource<String>()
        val timed = TimedTask(slow.task, 50, TimeUnit.MILLISECONDS)
        val deadline = System.currentTimeMillis() + 20000
        while (!timed.isComplete && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(timed.exception is TimeoutException)
    }
}
