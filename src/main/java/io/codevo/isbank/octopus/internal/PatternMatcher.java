/*
 * Matches lines of text against a list of regex patterns. The text is either the output of a shell
 * command or the lines of a file whose path comes from an encoded key. Each line is tested with
 * matches(), so a pattern must cover the whole line. ONE stops at the first matching line.
 * ONE_PER_PATTERN drops each pattern after its first match. Any other mode tests every pattern on
 * every line. Matched lines are returned in order, and a line is added once for each pattern it
 * matches.
 */
package io.codevo.isbank.octopus.internal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public final class PatternMatcher {

    public static List matchPatterns(String command, List patterns, MatchMode mode) {
        // Works on a copy, so removals in ONE_PER_PATTERN leave the caller's list untouched.
        List remaining = new LinkedList<>(patterns);
        List matchedLines = new LinkedList();
        List lines = ShellUtils.runCommand(command);
        // Null command output gives an empty list, not null.
        if (lines == null) {
            return matchedLines;
        }

        List matchedPatterns = new LinkedList();
        // The label lets ONE mode leave both loops from inside the pattern loop.
        l1: for (String line : (List<String>) lines) {
            for (Pattern pattern : (List<Pattern>) remaining) {
                if (pattern.matcher(line).matches()) {
                    matchedLines.add(line);
                    if (MatchMode.ONE.equals(mode)) {
                        break l1;
                    }
                    // Patterns are collected and removed after the inner loop, because removing
                    // from remaining while iterating it would throw
                    // ConcurrentModificationException.
                    matchedPatterns.add(pattern);
                }
            }
            // Example: with patterns a.* and .*b and two lines both ab, the first line adds ab
            // twice and drops both patterns, so the second line adds nothing.
            if (MatchMode.ONE_PER_PATTERN.equals(mode)) {
                Iterator iterator = matchedPatterns.iterator();
                while (iterator.hasNext()) {
                    remaining.remove(iterator.next());
                }
                matchedPatterns.clear();
            }
        }
        return matchedLines;
    }

    /**
     * Reads the file in ONE mode, so the result holds at most one line.
     */
    public static List matchFirst(List patterns) {
        return matchFileLines(patterns, MatchMode.ONE);
    }

    public static List matchFileLines(List patterns, MatchMode mode) {
        List remaining = new LinkedList<>(patterns);
        List matchedLines = new LinkedList();
        BufferedReader reader = null;
        try {
            // The path is whatever ReportKeys3.reportKey yields.
            reader = new BufferedReader(new FileReader((String) ReportKeys3.reportKey.get()));
            String line;
            List matchedPatterns = new LinkedList();
            l1: while (true) {
                line = reader.readLine();
                // Stops at end of file, or as soon as ONE_PER_PATTERN has used up every pattern,
                // without reading further lines.
                if (line == null || remaining.size() <= 0) {
                    break;
                }
                for (Pattern pattern : (List<Pattern>) remaining) {
                    if (pattern.matcher(line).matches()) {
                        matchedLines.add(line);
                        if (MatchMode.ONE.equals(mode)) {
                            break l1;
                        }
                        matchedPatterns.add(pattern);
                    }
                }
                if (MatchMode.ONE_PER_PATTERN.equals(mode)) {
                    Iterator iterator = matchedPatterns.iterator();
                    while (iterator.hasNext()) {
                        remaining.remove(iterator.next());
                    }
                    matchedPatterns.clear();
                }
            }
            IoUtils.close(reader);
            return matchedLines;
        }
        catch (IOException e) {
            IoUtils.close(reader);
            return matchedLines;
        } catch (Throwable th) {
            IoUtils.close(reader);
            throw th;
        }
    }

    /**
     * Only ONE and ONE_PER_PATTERN are compared by name. ALL, and even a null mode, get the
     * default test of every pattern on every line.
     */
    public enum MatchMode { ONE, ONE_PER_PATTERN, ALL }
}
