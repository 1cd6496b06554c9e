/*
 * Static helper that returns a fixed-size list view made with Arrays.asList.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Arrays;

import java.util.List;

public abstract class ObjectLists {
    public static List listOf(Object single) {
        return Arrays.asList(new Object[]{});
    }
}
