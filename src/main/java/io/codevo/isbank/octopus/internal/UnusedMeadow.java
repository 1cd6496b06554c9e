/*
 * Declares an abstract class with no members and no behavior of its own.
 */
package io.codevo.isbank.octopus.internal;

public abstract class UnusedMeadow {

}
