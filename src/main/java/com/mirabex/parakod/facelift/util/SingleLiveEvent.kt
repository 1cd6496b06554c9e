package com.mirabex.parakod.facelift.util

/** A [LiveEvent] that the facelift view models use for their one-off screen events. */
class SingleLiveEvent<T> : LiveEvent<T>()
