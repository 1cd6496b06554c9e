/*
 * Adds to ScanConfig parsing a required nested object holding a localized title, a localized
 * footer and a list of SettingsPayload items.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductConfig extends ScanConfig {

   private LocalizedText title;
   private LocalizedText footer;
   /**
    * Starts empty so getItems is non-null before handleJson runs; title and footer stay null until
    * then.
    */
   private List items = new ArrayList<>();

   @Override
   public void handleJson(JSONObject reader) {
      super.handleJson(reader);
      try {
         // getJSONObject throws when the nested object is absent, and that is rethrown unchecked;
         // the inner keys are read with opt methods, which return null when missing.
         JSONObject dataReader = reader.getJSONObject((String) StatusKeys.KEY_E.decrypt());
         title = new LocalizedText(JsonHelper.toStringMap(dataReader.optJSONObject((String) StatusKeys.KEY_F.decrypt())));
         footer = new LocalizedText(JsonHelper.toStringMap(dataReader.optJSONObject((String) StatusKeys.KEY_G.decrypt())));
         items = JsonHelper.toObjectList(dataReader.optJSONArray((String) StatusKeys.KEY_H.decrypt()), SettingsPayload::new);
      } catch (JSONException e) {
         throw new RuntimeException(e);
      }
   }

   public List getItems() {
      return items;
   }

   public LocalizedText getFooter() {
      return footer;
   }

   public LocalizedText getTitle() {
      return title;
   }
}
