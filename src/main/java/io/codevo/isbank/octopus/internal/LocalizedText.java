package io.codevo.isbank.octopus.internal;

import java.util.Locale;
import java.util.Map;

/**
 * Represents a text that can have translations for different languages. It uses the current language or provides the first
 * available value if no translation is available for the current language.
 */
public class LocalizedText {

   private final Map texts;

   /**
    * @param texts language key - value map
    */
   public LocalizedText(Map<String, String> texts) {
      this.texts = texts;
   }

   /**
    * Returns text for the current locale or the first available text if the text is not localized for that locale
    */
   @Override
   public String toString() {
      // Only the language part is compared, so one "de" entry serves every German region.
      final String currentLocale = Locale.getDefault().getLanguage();
      String text = (String) texts.get(currentLocale);
      if (text == null && !texts.isEmpty()) {
         // The fallback takes the first key in the map's iteration order, which a HashMap does not
         // fix.
         text = (String) texts.get(texts.keySet().iterator().next());
      }
      // Never returns null; with no entry at all the result is the empty string.
      if (text == null) {
         text = "";
      }
      return text;
   }
}
