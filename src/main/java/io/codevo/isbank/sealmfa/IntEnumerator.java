/*
 * Extends IntIterator2 with backward movement over int values. hasPrevious, previous and
 * peekPrevious mirror the forward methods, and each step or peek declares NoSuchElementException.
 */
package io.codevo.isbank.sealmfa;

import java.util.NoSuchElementException;

public interface IntEnumerator extends IntIterator2 {

	@Override
	boolean hasNext();

	@Override
	int next() throws NoSuchElementException;

	boolean hasPrevious();

	int previous() throws NoSuchElementException;

	@Override
	int peekNext() throws NoSuchElementException;

	int peekPrevious() throws NoSuchElementException;
}
