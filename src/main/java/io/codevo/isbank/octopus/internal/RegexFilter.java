/*
 * Compiles regex patterns from a semicolon-separated parameter and filters requests: any request
 * whose class lacks the ProcessMarker annotation passes, while a marked request passes only when
 * some pattern matches its whole id.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class RegexFilter implements CallLogFilter {

   private final List patterns = new ArrayList<>();

   private RegexFilter(ParamResolver input) {
      try {
         String filters = (String) input.resolve(CheckTypes.checkType23);
         if (StringUtils.isEmpty(filters)) {
            return;
         }
         // Empty pieces are skipped, so "a;;b" yields two patterns; if one piece is not a valid
         // regex, the exception ends the loop and only the patterns compiled before it are kept.
         String[] split = filters.split(";");
         for (String string : split) {
            if (StringUtils.isNotEmpty(string)) {
               patterns.add(Pattern.compile(string));
            }
         }
      } catch (Throwable e) {
         Logger3.warnWithThrowable("#CAF02#", e);
      }
   }

   public static RegexFilter create(ParamResolver input) {
      return new RegexFilter(input);
   }

   /**
    * Returns true for requests without the process marker, otherwise true if any filter matches the id
    */
   @Override
   public boolean matches2(Request2 record) {
      final boolean logAll = !record.getClass()
         .isAnnotationPresent(ModuleAnnotations.ProcessMarker.class);
      if (logAll) {
         return true;
      } else {
         if (patterns == null || patterns.isEmpty()) {
            return false;
         }
         try {
            for (Pattern regEx : (List<Pattern>) patterns) {
               // matches() needs the entire id to match, so pattern "abc" rejects id "abcd" while
               // "abc.*" accepts it.
               if (regEx.matcher(record.getId())
                  .matches()) {
                  Logger3.info("#CAF04#" + record.getId());
                  record.getId();
                  return true;
               }
            }
         } catch (Throwable ignored) {}
         return false;
      }
   }
}
