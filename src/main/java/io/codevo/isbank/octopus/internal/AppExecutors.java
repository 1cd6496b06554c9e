/*
 * Holds process-wide executors created once when the class loads, each with named threads.
 * newBoundedPool makes pools that add threads before queueing, and shutdown swaps in a new
 * scheduler before stopping the old one, so getScheduler returns the replacement after the swap.
 */
package io.codevo.isbank.octopus.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Provides the shared executors.
 */
public class AppExecutors {

   private static final ExecutorService serialExecutor = Executors
      .newSingleThreadExecutor(new NamedThreadFactory("Oct"));

   private static final ExecutorService networkExecutor = Executors
      .newSingleThreadExecutor(new NamedThreadFactory2("OctN"));

   /**
    * Cached thread pool executor.
    */
   private static final ExecutorService cachedExecutor = Executors
      .newCachedThreadPool(new NamedThreadFactory2("OctIN"));

   /**
    * Worker executor. Starts new threads up to the maximum and queues tasks instead of rejecting them.
    */
   private static final ExecutorService workerExecutor
      = newBoundedPool(0, Integer.max(4, Runtime.getRuntime().availableProcessors()),
      30, new NamedThreadFactory2("OctW", 8));

   private static final ScheduledExecutorService scheduledExecutor
      = new ScheduledThreadPoolExecutor(0, new NamedThreadFactory2("OctToSc"));

   private static ScheduledExecutorService scheduler;

   static {
      initScheduler();
   }

   /**
    * The queue accepts a task only while it is empty, so ThreadPoolExecutor starts extra threads
    * up to max, and at max the rejection handler queues the task instead of failing. Example with
    * max 4 and one thread running: the next task waits in the empty queue, and the one after finds
    * it occupied and starts a second thread. Idle threads exit after keepAlive seconds, since min
    * is the core size.
    */
   public static ExecutorService newBoundedPool(int min, int max, int keepAlive, ThreadFactory factory) {
      ThreadPoolExecutor executor
         = new ThreadPoolExecutor(min, max, keepAlive, TimeUnit.SECONDS,
         new LinkedBlockingQueue<Runnable>() {
            @Override
            public boolean offer(Runnable r) {
               if (isEmpty()) {
                  return super.offer(r);
               }
               return false;
            }
         }, factory);
      executor.setRejectedExecutionHandler((r, ex) -> rejectTask(r, ex));
      return executor;
   }

   private static void initScheduler() {
      scheduler = new ScheduledThreadPoolExecutor(0, new NamedThreadFactory2("OctScSch"));
   }

   /**
    * put on a LinkedBlockingQueue created without a capacity, which means Integer.MAX_VALUE, so it
    * does not wait in practice.
    */
   private static void rejectTask(Runnable r, ThreadPoolExecutor ex) {
      try {
         // Queue the task instead of rejecting it
         ex.getQueue()
            .put(r);
      } catch (InterruptedException ie) {
         // On interrupt the task is neither queued nor run; the flag is restored for the caller.
         Thread.currentThread()
            .interrupt();
      }
   }

   /**
    * Executor used for the worker jobs
    */
   public static ExecutorService getWorkerExecutor() {
      return workerExecutor;
   }

   public static void shutdown() {
      // Keep the old scheduler so it can be stopped after the new one is in place.
      ExecutorService executor = scheduler;
      Logger3.debug("#OE01#");
      initScheduler();
      executor.shutdownNow();
   }

   public static ScheduledExecutorService getScheduledExecutor() {
      return scheduledExecutor;
   }

   /**
    * Executes tasks sequentially on a single thread.
    */
   public static ExecutorService getSerialExecutor() {
      return serialExecutor;
   }

   public static ExecutorService getNetworkExecutor() {
      return networkExecutor;
   }

   /**
    * Current scheduler; replaced by a new one on shutdown()
    */
   public static ScheduledExecutorService getScheduler() {
      return scheduler;
   }

   public static ExecutorService getCachedExecutor() {
      return cachedExecutor;
   }
}
