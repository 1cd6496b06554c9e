/*
 * Compiles an array of regular expressions into a list of Patterns, in array order, with optional
 * flags.
 */
package io.codevo.isbank.octopus.internal;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * RegexUtils
 * Common functions for regular expressions.
 */

public final class RegexUtils {
    public static List compileAll(String[] items) {
        return compileAllWithFlags(items, 0);
    }

    public static List compileAllWithFlags(String[] items, int flags) {
        List out = new LinkedList();
        // An invalid expression throws PatternSyntaxException and no list is returned. An empty
        // array gives an empty list.
        for (String item: items)
            out.add(Pattern.compile(item, flags));
        return out;
    }
}
