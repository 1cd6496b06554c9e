/*
 * Turns a string into a consent provider whose state follows the number: 1 gives ENABLED, 2 gives
 * USER_CONSENT, and any other integer gives DISABLED.
 */
package io.codevo.isbank.octopus.internal;

public class ConsentLevelFactory implements StringParser<ConsentStateProvider> {

   @Override
   public ConsentStateProvider describe() {
      return new Level2(2);
   }

   @Override
   public ConsentStateProvider parse(String value) {
      try {
         return new Level2(Integer.parseInt(value));
      } catch (Throwable t) {
         // Null, empty or non-numeric input such as "abc" falls back to level 2, i.e.
         // USER_CONSENT, while "0" parses and yields DISABLED.
         return describe();
      }
   }

   private static final class Level2 extends ConsentStateProvider {

      private final int level;

      public Level2(int level) {
         this.level = level;
      }

      @Override
      public ConsentState getState() {
         switch (level) {
            case 1:
               return ConsentState.ENABLED;
            case 2:
               return ConsentState.USER_CONSENT;
            default:
               return ConsentState.DISABLED;
         }
      }
   }

}
