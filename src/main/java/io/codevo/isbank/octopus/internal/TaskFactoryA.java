/*
 * Module source named by a decoded key; createTask returns a new SizeParser each call.
 */
package io.codevo.isbank.octopus.internal;

public class TaskFactoryA implements ModuleSource<SensorReading2> {

	@Override
	public String getName() {
		return (String) ApiKeys.keyH.decrypt();
	}

	@Override
	public StringParser createTask() {
		return new SizeParser();
	}

}
