package com.mirabex.parakod.watchItems.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The watch's data-layer events (Play services binds the app's listener for them) reach the service the manifest
 * names, and a deleted item marks the watch's data unavailable. The events Play services hands in live in a gms
 * DataHolder, which this JVM refuses (its constructor's exception handler covers the not yet constructed object:
 * R8 output that Android's runtime takes and HotSpot's verifier does not), so the batch here is a DataEventBuffer
 * allocated without its constructor that iterates over the given events.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerServiceFromPhoneTest {

    private static class Events extends DataEventBuffer {
        List<DataEvent> events;

        Events() {
            super(null);    // never run: allocated without a constructor
        }

        @Override
        public Iterator<DataEvent> iterator() {
            return events.iterator();
        }
    }

    private static DataEventBuffer batchOf(int... types) throws Exception {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Events batch = (Events) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Events.class);
        batch.events = new ArrayList<>();
        for (int type : types) {
            batch.events.add(new DataEvent() {
                @Override public int getType() { return type; }
                @Override public DataItem getDataItem() { return null; }
                @Override public DataEvent freeze() { return this; }
                @Override public boolean isDataValid() { return true; }
            });
        }
        return batch;
    }

    @Test
    public void theWatchsDataEventsAreHandedToTheAppsListenerAndADeletedItemMarksItsDataUnavailable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent dataChanged = new Intent("com.google.android.gms.wearable.DATA_CHANGED", Uri.parse("wear://node-1/wallet")).setPackage(app.getPackageName());
        List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentServices(dataChanged, 0);
        assertEquals(1, found.size());
        ServiceInfo registered = found.get(0).serviceInfo;
        assertEquals(ListenerServiceFromPhone.class.getName(), registered.name);
        assertTrue(registered.exported);     // Play services binds it from its own process

        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putBoolean("WATCH_DATA_AVAILABLE", true).commit();
        ListenerServiceFromPhone service = Robolectric.buildService(ListenerServiceFromPhone.class, dataChanged).create().get();
        service.onDataChanged(batchOf(DataEvent.TYPE_CHANGED));
        assertTrue(prefs.getBoolean("WATCH_DATA_AVAILABLE", false));
        service.onDataChanged(batchOf(DataEvent.TYPE_CHANGED, DataEvent.TYPE_DELETED));
        assertFalse(prefs.getBoolean("WATCH_DATA_AVAILABLE", true));
    }
}
