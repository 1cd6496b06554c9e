/*
 * Collects per-request settings: extras and headers maps handed out as the live objects, an
 * optional timeout in milliseconds, and a trace context made of an id and a state map.
 */
package io.codevo.isbank.sealmfa;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RequestOptions2 {
   @NotNull
   protected final Map<String, String> requestExtras = new HashMap<>();
   @NotNull
   protected final Map<String, String> headers = new HashMap<>();
   @NotNull
   private TraceContext traceContext = new TraceContext();
   /**
    * null means no timeout was set. setTimeout converts its input, so 5 with SECONDS is stored as
    * 5000.
    */
   @Nullable
   private Long timeoutInMillis = null;

   @NotNull
   public Map<String, String> getRequestExtras() {
      return this.requestExtras;
   }

   /**
    * Returns the previous value for the key, or null if there was none.
    */
   public String setHeader(@NotNull String key, String value) {
      return this.headers.put(key, value);
   }

   public String removeHeader(@NotNull String key) {
      return this.headers.remove(key);
   }

   public void addTraceState(@NotNull String key, @NotNull String value) {
      this.traceContext.getState().put(key, value);
   }

   /**
    * Returns the live map, so edits made by the caller change this object's headers.
    */
   @NotNull
   public Map<String, String> getHeaders() {
      return this.headers;
   }

   public String getHeader(@NotNull String key) {
      return this.headers.get(key);
   }

   @Nullable
   public Long getTimeoutInMillis() {
      return this.timeoutInMillis;
   }

   public void setTimeout(@NotNull Long timeout, @NotNull TimeUnit unit) {
      this.timeoutInMillis = unit.toMillis(timeout);
   }

   /**
    * Swapping in a new context changes the id. Copying the old entries keeps any state added
    * before the id was set.
    */
   public void setTraceId(@NotNull String traceId) {
      Map<String, String> oldState = this.traceContext.getState();
      this.traceContext = new TraceContext(traceId);
      this.traceContext.getState().putAll(oldState);
   }

   @NotNull
   public String getTraceId() {
      return this.traceContext.getTraceId();
   }

   @NotNull
   public Map<String, String> getTraceState() {
      return this.traceContext.getState();
   }

   public void addTraceState(@NotNull Map<String, String> state) {
      this.traceContext.getState().putAll(state);
   }
}
