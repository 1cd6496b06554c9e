/*
 * JSON record of a key with a before and an after value, written under three decrypted key names.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public final class Triple2<T> implements JsonSerializable {

   private final String key;
   private final Object before;
   private final Object after;

   public Triple2(String key, T before, T after) {
      this.key = key;
      this.before = before;
      this.after = after;
   }

   @Override
   public JSONObject toJson() {

      JSONObject json = new JSONObject();

      // JsonUtil.putValue swallows JSONException, so a value that JSONObject rejects, such as
      // Double.NaN, is silently left out.
      JsonUtil.putValue(json, (String) CryptoKeysC.KEY_A.decrypt(), key);
      JsonUtil.putValue(json, (String) CryptoKeysC.KEY_B.decrypt(), before);
      JsonUtil.putValue(json, (String) CryptoKeysC.KEY_C.decrypt(), after);

      return json;
   }
}
