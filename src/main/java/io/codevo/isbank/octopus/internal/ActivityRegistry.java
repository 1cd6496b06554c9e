/*
 * Acts as both the handler that creates launch builders and the id-keyed store of launch requests,
 * passing itself to each new builder.
 */
package io.codevo.isbank.octopus.internal;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ActivityRegistry implements ActivityHandler, KeyValueStore {

   /**
    * Launch requests by id; put replaces an earlier request with the same id and get returns null
    * for unknown ids.
    */
   private final Map builders = new HashMap<>();

   @Override
   public OctopusLaunchRequest.OctopusLaunchBuilder createHandle(Activity activity) {
      final OctopusLaunchRequest.OctopusLaunchBuilder builder
         = new OctopusLaunchRequest.OctopusLaunchBuilder(activity, this);
      return builder;
   }

   @Override
   public void remove(String id) {
      builders.remove(id);
   }

   @Override
   public OctopusLaunchRequest get(String id) {
      return (OctopusLaunchRequest) this.builders.get(id);
   }

   @Override
   public void put(String id, OctopusLaunchRequest handler) {
      this.builders.put(id, handler);
   }

   @Override
   public KeyValueStore getHandler() {
      return this;
   }
}
