/*
 * JsonHandler whose handleJson ignores its input; the class carries the RuntimeSensitive
 * annotation.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.internal.annotation.RuntimeSensitive;

import org.json.JSONObject;

@RuntimeSensitive
public class NoOpJsonHandler implements JsonHandler {

   @Override
   public void handleJson(JSONObject json) {
      // No-op implementation
   }
}
