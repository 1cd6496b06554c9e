/*
 * Keeps the first value of one header. The header name is decoded from a stored constant on each
 * call, and the value is read back through getHeaderValue.
 */
package io.codevo.isbank.sealmfa;

import io.codevo.isbank.sealmfa.annotation.RuntimeSensitive;

import java.util.List;
import java.util.Map;

@RuntimeSensitive
public class HeaderValueReader implements HeaderConsumer {
   public String headerValue;

   public HeaderValueReader() {
   }

   @Override
   public void loadFromHeaders(Map<String, List<String>> headers) {
      List<String> values = headers.get(ObjectDecoder.decodeBase64Object(EncryptedConstants.encryptedString11.value, EncryptedConstants.encryptedString11.valueType));
      // A missing or empty list keeps any earlier value instead of clearing it.
      if (values != null && !values.isEmpty()) {
         this.headerValue = values.get(0);
      }

   }

   public String getHeaderValue() {
      return this.headerValue;
   }
}
