/*
 * Supplies a module name decrypted from ApiKeys.keyP and a PassThroughStringConverter as its task.
 */
package io.codevo.isbank.octopus.internal;

public class ConfigKeyProvider implements ModuleSource<String>{

	@Override
	public String getName() {
		return (String) ApiKeys.keyP.decrypt();
	}

	@Override
	public StringParser createTask() {
		return new PassThroughStringConverter();
	}
}
