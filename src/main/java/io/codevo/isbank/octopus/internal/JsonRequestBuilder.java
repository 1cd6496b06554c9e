/*
 * Collects a name, id, items and optional detail; getId does not return the id field but
 * serializes all four into JSON text, so two builders with equal ids and different items give
 * different getId results.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

public class JsonRequestBuilder implements Identifiable {

   private String id;

   private String name;

   private List items;

   private AppInfoRecord detail;

   /**
    * Only setId returns this, so it alone can be chained.
    */
   public JsonRequestBuilder setId(String id) {
      this.id = id;
      return this;
   }

   public void setDetail(AppInfoRecord detail) {
      this.detail = detail;
   }

   public void setItems(List items) {
      this.items = items;
   }

   public AppInfoRecord getDetail() {
      return detail;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getId() {
      JsonBuilder2 builder = new JsonBuilder2()
         .putValue((String) StringKeys.clientNameKey.decrypt(), name)
         .putValue((String) StringKeys.clientIdKey.decrypt(), id)
         .putJsonList((String) PathStrings.itemsKey.decrypt(), items);
      if (detail != null) {
         builder.putValue((String) PathStrings.detailKey.decrypt(), detail.toJson());
      }
      return builder.toString();
   }
}
