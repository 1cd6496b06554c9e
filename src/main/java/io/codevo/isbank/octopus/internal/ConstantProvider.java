/*
 * Module source named by a decrypted constant, whose createTask returns a new
 * PassThroughStringConverter on each call.
 */
package io.codevo.isbank.octopus.internal;

public class ConstantProvider implements ModuleSource<String> {

   @Override
   public String getName() {
      return (String) ApiKeys.keyQ.decrypt();
   }

   @Override
   public StringParser createTask() {
      return new PassThroughStringConverter();
   }
}
