/*
 * Module source named by a decoded key; createTask returns a new PairConfigParser each call.
 */
package io.codevo.isbank.octopus.internal;

public class TaskFactoryB implements ModuleSource<SensorReading> {

	@Override
	public String getName() {
		return (String) ApiKeys.keyG.decrypt();
	}

	@Override
	public StringParser createTask() {
		return new PairConfigParser();
	}

}
