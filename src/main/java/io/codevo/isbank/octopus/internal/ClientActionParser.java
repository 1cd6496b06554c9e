/*
 * Turns JSON responses posted on an EventBus into ClientActionItem objects and forwards them to an
 * EventDispatcher. The constructor registers an inner subscriber for JsonWrapper events, so a
 * parser listens as soon as create returns. Each event is parsed into items, filtered against keys
 * already seen, then dispatched; reset clears the record of seen keys.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.event.ClientAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientActionParser {

	/**
	 * Maps each item key to the last ClientActionItem accepted with that key, kept until reset is
	 * called.
	 */
	private final Map seenIds = new HashMap();

	private final EventDispatcher listener;

	private final ActionSubscriber subscriber;

	private static class ParseFailure extends Exception {
	}

	private ClientActionParser(
		final EventBus bus,
		final EventDispatcher dispatcher
	) {
		this.listener = dispatcher;
		this.subscriber = new ActionSubscriber();
		// Each call to create builds a new parser and so registers a fresh subscriber on the bus.
		bus.register(JsonWrapper.class, this.subscriber);
	}

	public static ClientActionParser create(
		final EventBus bus,
		final EventDispatcher dispatcher
	) {
		return new ClientActionParser(bus, dispatcher);
	}

	private List parseActions(final JsonWrapper eventWrapper) throws ParseFailure {

		final JSONObject json = eventWrapper.getJson();
		if (json == null) {
			throw new ParseFailure();
		}
		final List itemList = new ArrayList();
		final JSONArray itemArray;
		try {
			// A missing result object or items array, or a value of the wrong type, fails the
			// whole event with ParseFailure.
			final JSONObject resultObject = json.getJSONObject((String) PackageStrings.resultObjectKey.get());
			itemArray = resultObject.getJSONArray((String) PackageStrings.itemsArrayKey.get());
		} catch (final Exception e) {
			throw new ParseFailure();
		}
		// Items that fail to parse are skipped one at a time, so one bad item does not drop its
		// neighbours; an empty array yields an empty list.
		for (int i = 0; i < itemArray.length(); i++) {
			try {
				final JSONObject itemObject = itemArray.getJSONObject(i);
				itemList.add(new ClientActionItem(itemObject));
			} catch (final Exception e) {
				// ignore
			}
		}
		return itemList;
	}

	private List filterDuplicates(
		final List itemList
	) {
		final List result = new ArrayList();
		for (final Object value : itemList) {
			final ClientActionItem item = (ClientActionItem) value;
			// An item is dropped only when its key was seen before and it is required; a repeated
			// key that is not required passes again and replaces the stored entry. Example: two
			// required items with key A are kept then dropped in that order.
			if (this.seenIds.containsKey(item.key) && item.isRequired) {
				Logger3.debugFiltered("#CAS02#" + item.key);
			} else {
				this.seenIds.put(item.key, item);
				result.add(item);
			}
		}
		return result;
	}

	private void dispatch(
		final List itemList
	) {
		final List result = filterDuplicates(itemList);
		// The dispatcher is called even when filtering leaves an empty list.
		this.listener.dispatchActions(result);
	}

	public void reset() {

		this.seenIds.clear();
	}

	private final class ActionSubscriber implements ResponseCallback<JsonWrapper> {

		@Override
		public void onResult(final JsonWrapper eventWrapper) {

			try {
				final List itemList = parseActions(eventWrapper);
				dispatch(itemList);
			} catch (final ParseFailure e) {
				// A failed parse is logged with a marker and nothing is dispatched.
				Logger3.debugFiltered("#CAS01#");
			}
		}
	}

	public static class ClientActionItem implements ClientAction {

		public String key;
		public Boolean isRequired;
		public Boolean isAllowed;
		public Boolean isAutoRun;
		public String data;

		public ClientActionItem(
			final JSONObject json
		) throws ParseFailure {

			if (json == null) {
				throw new ParseFailure();
			}
			try {
				// key and data are mandatory, since getString and get throw JSONException when
				// they are absent, which becomes ParseFailure; the three flags default to false.
				this.key = json.getString((String) PackageStrings.keyField.get());
				this.isRequired = json.optBoolean((String) PackageStrings.requiredField.get(), false);
				this.isAllowed = json.optBoolean((String) PackageStrings.allowedField.get(), false);
				this.isAutoRun = json.optBoolean((String) PackageStrings.autoRunField.get(), false);
				final Object jsonData = json.get((String) PackageStrings.dataField.get());
				// data keeps the raw JSON value as text, so a nested object becomes its JSON
				// string.
				this.data = jsonData.toString();
			} catch (final JSONException e) {
				throw new ParseFailure();
			}
		}

		@Override
		public String getData() {
			return this.data;
		}
	}
}
