package com.mirabex.umay.component.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A one-shot UI event kept in state: triggered by a view model, run once by the screen and then
 * consumed, so that a recomposition or a configuration change does not run it again.
 */
class StateEvent internal constructor(val isTriggered: Boolean)

/** A one-shot event that carries content while it is triggered. */
class StateEventWithContent<T> internal constructor(val isTriggered: Boolean, val content: T?)

fun createEmptyStateEvent(): StateEvent = StateEvent(false)

fun <T> emptyStateEvent(): StateEventWithContent<T> = StateEventWithContent(false, null)

fun <T> stateEventWithContent(content: T): StateEventWithContent<T> = StateEventWithContent(true, content)

fun createStateEvent(): MutableState<StateEvent> = mutableStateOf(createEmptyStateEvent())

fun mutableStateEventOf(): MutableState<StateEvent> = createStateEvent()

fun <T> createStateEventWithContent(): MutableState<StateEventWithContent<T>> = mutableStateOf(emptyStateEvent())

fun <T> mutableStateEventWithContentOf(): MutableState<StateEventWithContent<T>> = createStateEventWithContent()

fun MutableState<StateEvent>.trigger() {
    value = StateEvent(true)
}

@JvmName("triggerEvent")
fun trigger(event: MutableState<StateEvent>) = event.trigger()

fun <T> MutableState<StateEventWithContent<T>>.triggerWithContent(content: T) {
    value = stateEventWithContent(content)
}

@JvmName("triggerEventWithContent")
fun <T> triggerWithContent(event: MutableState<StateEventWithContent<T>>, content: T) = event.triggerWithContent(content)

/** Runs [action] with the content of a triggered [event], then calls [onConsumed]. */
@Composable
fun <T> EventEffect(event: StateEventWithContent<T>, onConsumed: () -> Unit, action: suspend (T) -> Unit) {
    LaunchedEffect(event) {
        if (event.isTriggered) {
            onConsumed()
            @Suppress("UNCHECKED_CAST")
            action(event.content as T)
        }
    }
}

/** Runs [action] once each time [event] is triggered, consuming it first. */
@Composable
fun SingleEvent(event: MutableState<StateEvent>, action: suspend () -> Unit) {
    val current = event.value
    LaunchedEffect(current) {
        if (current.isTriggered) {
            event.value = createEmptyStateEvent()
            action()
        }
    }
}

/** Runs [action] with the content once each time [event] is triggered, consuming it first. */
@Composable
fun <T> SingleEventWithContent(event: MutableState<StateEventWithContent<T>>, action: suspend (T) -> Unit) {
    EventEffect(event.value, onConsumed = { event.value = emptyStateEvent() }, action = action)
}

@Composable
fun <T> SingleContentEvent(event: MutableState<StateEventWithContent<T>>, action: suspend (T) -> Unit) =
    SingleEventWithContent(event, action)
