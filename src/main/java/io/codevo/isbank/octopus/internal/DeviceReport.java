/*
 * Mutable report record filled through setters and serialized by toJson, which writes every field
 * under a key name decrypted at call time and returns the JsonBuilder2 chain result as the
 * JSONObject. No field is derived from another: duration and elapsed are stored exactly as set,
 * and nothing checks them against startTime and endTime.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class DeviceReport extends JsonRecord2 {

   private String label;
   private String code;
   private Long startTime;
   private Long endTime;
   private String error;
   private String detail;
   /**
    * Primitive, so an unset report carries false here rather than null like the boxed fields.
    */
   private boolean passed;
   private List errors;
   private String reason;
   private Long duration;
   private String status;
   private List warnings;
   private String message;

   /**
    * timestamp and elapsed are set separately from the start, end and duration group and are
    * written under their own keys.
    */
   private Long timestamp;
   private Long elapsed;

   @Override
   public JSONObject toJson() {
      // errors and warnings are the only values written with putObjectList; all other fields, null
      // ones included, are passed to putValue, and the key order here differs from the field
      // order.
      return new JsonBuilder2()
         .putValue((String) StringKeys.clientNameKey.decrypt(), label)
         .putValue((String) StringKeys.clientIdKey.decrypt(), code)
         .putValue((String) EncodedConstantsE2.encodedB.decrypt(), startTime)
         .putValue((String) EncodedConstantsE2.encodedC.decrypt(), endTime)
         .putValue((String) EncodedConstantsE2.encodedD.decrypt(), duration)
         .putObjectList((String) EncodedConstantsE2.encodedA.decrypt(), errors)
         .putValue((String) StringKeys.reasonKey.decrypt(), reason)
         .putObjectList((String) EncodedConstantsE2.encodedE.decrypt(), warnings)
         .putValue((String) EncodedConstantsE2.encodedF.decrypt(), timestamp)
         .putValue((String) EncodedConstantsE2.encodedG.decrypt(), elapsed)
         .putValue((String) EncodedConstantsE2.encodedH.decrypt(), error)
         .putValue((String) EncodedConstantsE2.encodedI.decrypt(), detail)
         .putValue((String) EncodedConstantsE2.encodedJ.decrypt(), passed)
         .putValue((String) EncodedConstantsE2.encodedK.decrypt(), status)
         .putValue((String) EncodedConstantsE2.encodedL.decrypt(), message);
   }

   public void setDuration(Long duration) {
      this.duration = duration;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setPassed(boolean passed) {
      this.passed = passed;
   }

   public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

   public void setError(String error) {
      this.error = error;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setDetail(String detail) {
      this.detail = detail;
   }

   public void setEndTime(Long endTime) {
      this.endTime = endTime;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public void setWarnings(List warnings) {
      this.warnings = warnings;
   }

   public void setElapsed(Long elapsed) {
      this.elapsed = elapsed;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setStartTime(Long startTime) {
      this.startTime = startTime;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   public void setErrors(List errors) {
      this.errors = errors;
   }
}
