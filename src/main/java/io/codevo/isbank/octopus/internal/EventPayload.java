/*
 * Serializable event record of a title, a description, an item list and an optional nested
 * AppInfoRecord; title and description use the same two StringKeys key names as DeviceReport's
 * label and code.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class EventPayload extends JsonRecord2 {

   private String title;
   private String description;
   private List items;
   private AppInfoRecord detail;

   @Override
   public JSONObject toJson() {
      JsonBuilder2 builder = new JsonBuilder2()
         .putValue((String) StringKeys.clientNameKey.decrypt(), title)
         .putValue((String) StringKeys.clientIdKey.decrypt(), description)
         .putObjectList((String) CipherKeyHolder.primaryKey.decrypt(), items);
      // A null detail leaves its key out entirely; otherwise the detail's own toJson object is
      // nested under it.
      if (detail != null) {
         builder.putValue((String) CipherKeyHolder.secondaryKey.decrypt(), detail.toJson());
      }
      return builder;
   }

   public void setDetail(AppInfoRecord detail) {
      this.detail = detail;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setItems(List items) {
      this.items = items;
   }

   public AppInfoRecord getDetail() {
      return detail;
   }

   public void setDescription(String description) {
      this.description = description;
   }
}
