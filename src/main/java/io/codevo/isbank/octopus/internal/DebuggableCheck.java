/*
 * Passes when the application's FLAG_DEBUGGABLE bit is clear and fails with an APP-sourced policy
 * result when the bit is set.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebuggableCheck extends AbstractSimpleCheck {

   private final Context context;

   public DebuggableCheck(Context context) {
      this.context = context;
   }

   @Override
   public void addCallback(Request2.Callback2 cb) {

      // Bitwise test: a set FLAG_DEBUGGABLE bit makes the masked value nonzero, whatever other
      // flags the field holds.
      final boolean isDebug
         = (context.getApplicationContext().getApplicationInfo().flags
         & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

      if (!isDebug) {
         cb.onComplete(successResult());
      } else {
         cb.onComplete(new PolicyJsonParams(false, PolicyJsonParams.Source.APP));
      }
   }


   @Override
   public String getId() {
      return (String) EncodedKeysF2.keyA.decrypt();
   }
}
