/*
 * Starts class loading on the caller's thread, then runs MainThreadRunner.start on a new thread.
 */
package io.codevo.isbank.octopus.internal;

public final class AppInitializer {

   public static void initialize() {
      ClassLoaderInvoker.startLoading();

      Thread main = new Thread(MainThreadRunner::start);
      main.start();
   }
}
