/*
 * Copies a list of ParsedRecord objects into a new list of ReportData, mapping title to name and
 * copying the items and the start and end times.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;

public class ListConverter implements ResultMapper {

	@Override
	public List map(
		final List input
	) {
		// A null list maps to null, while null elements become null entries, so size and positions
		// are kept.
		if (input == null) {
			return null;
		}
		final List result = new ArrayList<>(input.size());
		for (final ParsedRecord parsedRec : (List<ParsedRecord>) input) {
			result.add(convertItem(parsedRec));
		}
		return result;
	}

	public ReportData convertItem(final ParsedRecord input) {

		if (input == null) {
			return null;
		}
		final ReportData result = new ReportData();

		result.setName(input.getTitle());

		final List items = input.getItems();
		if (items != null) {
			// The items list is copied, so later adds or removes on the record's list do not reach
			// the report; a null items list leaves setItems uncalled.
			result.setItems(new ArrayList<>(items));
		}

		result.setStartTime(input.getStartTime());
		result.setEndTime(input.getEndTime());

		return result;
	}
}
