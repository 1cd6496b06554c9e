/*
 * Fails when the audio manager reports MODE_IN_COMMUNICATION, the mode Android sets during a VoIP
 * or video call, and otherwise completes with the inherited success result; the class carries a
 * 10-second interval schedule annotation.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
public class AudioModeCheck extends SecurityCheck<CheckResult> {

   private final Context context;

   public AudioModeCheck(Context context) {
      this.context = context;
   }

   @Override
   public void addCallback(Request2.Callback2 cb) {
      final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
         List entries = new ArrayList<>();
         entries.add(new JsonEntry((String) SecretKeys2.PRIMARY_KEY.decrypt(), null,
            (String) SecretKeys2.SECONDARY_KEY.decrypt()));
         // The failing outcome holds one entry made from two decrypted keys, with null as its
         // middle value.
         cb.onComplete(new CheckOutcomeList<>(false, entries));
         return;
      }
      cb.onComplete(newSuccessResult());
   }

   @Override
   public String getId() {
      return (String) ApiKeys7.keySix.decrypt();
   }
}
