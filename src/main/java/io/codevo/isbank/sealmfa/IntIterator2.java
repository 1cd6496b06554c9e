/*
 * Declares an int iterator whose next and peekNext may throw NoSuchElementException.
 */
package io.codevo.isbank.sealmfa;

import java.util.NoSuchElementException;

public interface IntIterator2 {

    boolean hasNext();

    int next() throws NoSuchElementException;

    int peekNext() throws NoSuchElementException;
}
