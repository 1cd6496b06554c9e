package com.valranix.appconnect.sdk.core.event;

import java.util.LinkedHashMap;

/**
 * Key-value attributes sent with an AppConnect event.
 */
public class Attributes extends LinkedHashMap<String, Object> {
}
