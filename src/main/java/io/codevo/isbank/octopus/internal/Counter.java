/*
 * Holds an int that starts at zero and rises by one per increment call.
 */
package io.codevo.isbank.octopus.internal;

public class Counter {

    private int count = 0;

    public int getCount() {
        return count;
    }

    public void increment() {
        count++;
    }
}
