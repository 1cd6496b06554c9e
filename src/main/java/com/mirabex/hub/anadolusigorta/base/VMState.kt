package com.mirabex.hub.anadolusigorta.base

/**
 * A state that a screen's view model publishes for its screen to render.
 */
interface VMState
