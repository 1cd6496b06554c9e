/*
 * Callback that receives a whole raw list of actions in one call.
 */
package io.codevo.isbank.octopus.event;

import io.codevo.isbank.octopus.internal.InternalApi;

import java.util.List;

@InternalApi
public interface ClientActionHandler {
    void onActionsReceived(List actions);
}
