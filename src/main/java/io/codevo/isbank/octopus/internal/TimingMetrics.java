/*
 * Timing record that writes an active flag, an overall start and end, and a phase start and end,
 * adding a derived length for each pair whose two bounds are both set.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class TimingMetrics extends JsonRecord2 {

   private Boolean active;
   private Long start;
   private Long end;
   private Long phaseStart;
   private Long phaseEnd;

   @Override
   public JSONObject toJson() {
      JsonBuilder2 builder = new JsonBuilder2();
      builder.putValue((String) EncodedKeysSetC.keyOne.decrypt(), active);
      builder.putValue((String) EncodedKeysSetC.keyTwo.decrypt(), start);
      builder.putValue((String) EncodedKeysSetC.keyThree.decrypt(), end);
      // Example: start 1000 and end 1250 add 250 under the fourth key; if either bound is null the
      // length key is left out instead of failing on unboxing.
      if (start != null && end != null) {
         builder.putValue((String) EncodedKeysSetC.keyFour.decrypt(), end - start);
      }
      builder.putValue((String) EncodedKeysSetC.keyFive.decrypt(), phaseStart);
      builder.putValue((String) EncodedKeysSetC.keySix.decrypt(), phaseEnd);
      if (phaseStart != null && phaseEnd != null) {
         builder.putValue((String) EncodedKeysSetC.keySeven.decrypt(), phaseEnd - phaseStart);
      }
      return builder;
   }

   public void setActive(Boolean active) {
      this.active = active;
   }

   public void setPhaseStart(Long phaseStart) {
      this.phaseStart = phaseStart;
   }

   public void setStart(Long start) {
      this.start = start;
   }

   public void setPhaseEnd(Long phaseEnd) {
      this.phaseEnd = phaseEnd;
   }

   public void setEnd(Long end) {
      this.end = end;
   }
}
