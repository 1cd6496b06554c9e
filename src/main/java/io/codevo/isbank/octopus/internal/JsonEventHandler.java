/*
 * Posts each JSON result to the shared Octopus event bus as a JsonWrapper, where JsonWrapper
 * subscribers such as ClientActionParser receive it; the priority is fixed at 12.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import org.json.JSONObject;

public class JsonEventHandler implements ResultSink {

	@Override
	public void handle(JSONObject jsonObject) {
		((OctopusCore) Octopus.getInstance()).getEventBus().post(new JsonWrapper(jsonObject));
	}

	@Override
	public int getPriority() {
		return 12;
	}
}
