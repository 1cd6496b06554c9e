/*
 * Passes the config's details and the dialog state's activity to the report callback's onShow,
 * doing nothing when the components or their callback are null.
 */
package io.codevo.isbank.octopus.internal;

public class ResultDispatcher implements Collector {

	@Override
	public void collect(AppComponents components, DialogState state,
			SdsConfig config) {
		if (components == null) {
			return;
		}
		if (components.getReportCallback() == null) {
			return;
		}
		components.getReportCallback().onShow(config
				.getDetails(), state.getActivity());
	}

}
