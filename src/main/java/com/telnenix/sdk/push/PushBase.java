/*
 * Declares an empty abstract base type; subclasses supply all behavior, since it has no members.
 */
package com.telnenix.sdk.push;

public abstract class PushBase {}
