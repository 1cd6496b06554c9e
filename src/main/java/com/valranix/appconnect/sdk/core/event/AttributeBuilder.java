package com.valranix.appconnect.sdk.core.event;

/**
 * Attributes that an SDK part builds up for one of its own events.
 */
public abstract class AttributeBuilder extends Attributes {
}
