/*
 * An empty public class whose only role is to implement the Marker4 interface.
 */
package io.codevo.isbank.octopus.internal;

public class DefaultOctopusComponent implements Marker4 {
}
