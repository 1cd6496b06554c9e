/*
 * Passes only if the default accelerometer reports more than one distinct value vector.
 * addCallback registers a listener at the fastest rate and blocks until the listener has counted
 * 100 events or 60 seconds pass, then unregisters it and judges the distinct readings collected in
 * the shared map; a missing sensor manager fails at once.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@ModuleAnnotations.FeatureMarker
public class SensorCheck extends BaseCheck {

   private final Context ctx;
   private AtomicInteger readCount = new AtomicInteger();
   /**
    * Count of one and never reset, as are readCount and uniqueReadings, so a second addCallback on
    * the same instance does not wait and reuses the earlier readings.
    */
   private final CountDownLatch doneLatch = new CountDownLatch(1);

   private ConcurrentMap uniqueReadings = new ConcurrentHashMap<>();

   public SensorCheck(Context context) {
      ctx = context;
   }

   @Override
   public void addCallback(Request2.Callback2 cb) {
      List entries = new ArrayList<>();
      SensorManager sensorManager
         = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
      if (sensorManager == null) {
         entries.add(new JsonEntry((String) ConfigKeys2.configKey.decrypt(), "null", "Manager not found"));
         cb.onComplete(new FlaggedStringResult(false, false, entries));
         return;
      }
      Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      SensorListener listener = new SensorListener();
      try {
         // Without a Handler argument, events arrive on the main looper, so this method must run
         // off the main thread or the await blocks their delivery until the timeout.
         sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
         doneLatch.await(60, TimeUnit.SECONDS);
      } catch (Exception e) {
         entries.add(new JsonEntry("ReadingException", "Exception", e.getMessage()));
      } finally {
         sensorManager.unregisterListener(listener, accelerometer);
      }
      // The key is the printed value array; e.g. a sensor stuck at [0.0, 9.81, 0.0] for every
      // event gives one key and fails with detail "Value: [0.0, 9.81, 0.0] No of readings: 100" or
      // higher, since events keep counting until unregistration.
      if (uniqueReadings.keySet().size() > 1) {
         cb.onComplete(defaultResult());
      } else {
         final int size = uniqueReadings.keySet().size();
         String detail;
         if (size == 1) {
            detail = "Value: " + new ArrayList<>(uniqueReadings.keySet()).get(0) + " No of readings: "
               + readCount;
         } else {
            detail = size == 0 ? "Could not read anything until timeout" : "Not enough unique readings";
         }
         entries.add(new JsonEntry("Reading",
            String.valueOf(size),
            detail));
         cb.onComplete(new FlaggedStringResult(false, false, entries));
      }
   }

   @Override
   public String getId() {
      return (String) ConfigKeys8.sensorKey.decrypt();
   }

   private class SensorListener implements SensorEventListener {

      @Override
      public void onSensorChanged(SensorEvent event) {
         int currentCount = readCount.addAndGet(1);
         uniqueReadings.putIfAbsent(Arrays.toString(event.values), currentCount);
         Objects.toString(readCount);
         Arrays.toString(event.values);
         if (currentCount >= 100) {
            doneLatch.countDown();
         }
      }

      @Override
      public void onAccuracyChanged(Sensor sensor, int accuracy) {
      }
   }
}
