/*
 * Helpers that write a value into a JSONObject, drop any write error, and return the same object
 * so calls can be chained.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

   public static JSONObject putValue(JSONObject obj, String key, Object value) {
      try {
         obj.put(key, value);
      } catch (JSONException ex) {

      }
      return obj;
   }

   public static JSONObject putList(JSONObject obj, String key, List list) {
      if (list == null) {
         return obj;
      }
      JSONArray array = new JSONArray();
      // Each element must implement JsonSerializable; any other element throws ClassCastException
      // here, which is not caught, and an empty list writes an empty array.
      for (JsonSerializable entry : (List<JsonSerializable>) list) {

         array.put(entry.toJson());
      }
      return putValue(obj, key, array);
   }

   public static JSONObject putIfNotNull(JSONObject obj, String key, Object value) {
      try {
         if (value != null) {
            obj.put(key, value);
         }
      } catch (JSONException ex) {}
      return obj;
   }

   /**
    * Serializes JsonSerializable values through toJson first; because Throwable is caught, a
    * failing toJson leaves the key unwritten.
    */
   public static JSONObject putResolved(JSONObject object, String key, Object value) {
      try {
         if (value instanceof JsonSerializable) {
            object.put(key, ((JsonSerializable) value).toJson());
         } else {
            object.put(key, value);
         }
      } catch (Throwable e) {}
      return object;
   }

}
