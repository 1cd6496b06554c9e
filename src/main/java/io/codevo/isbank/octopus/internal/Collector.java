/*
 * One-method interface: collect receives app components, a dialog state and an SdsConfig.
 */
package io.codevo.isbank.octopus.internal;

public interface Collector {

   void collect(AppComponents ctx, DialogState tracker, SdsConfig npa);
}
