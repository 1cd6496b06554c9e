package com.mirabex.parakod.testing

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The map as Play services hands it to getMapAsync's callback, over a stand-in of its engine
 * (this host has none): it keeps the markers drawn, the camera's place and how often it was cleared.
 * The camera and marker-icon factories are set up as MapsInitializer does.
 */
class MapOnThisHost {
    val markers = ArrayList<LatLng>()
    var camera: LatLng? = null
    var clears = 0
    val map: GoogleMap

    init {
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap<Any>(args!![0]!!) })
        BitmapDescriptorFactory.zza(engine(zzi::class.java) { _, args -> ObjectWrapper.wrap<Any>(args!![0]!!) })
        map = GoogleMap(engine(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getUiSettings" -> engine(IUiSettingsDelegate::class.java) { _, _ -> null }
                "moveCamera" -> { camera = ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as LatLng; null }
                "addMarker" -> { markers += (args!![0] as MarkerOptions).position; null }
                "clear" -> { markers.clear(); clears++; null }
                else -> null
            }
        })
    }

    private fun <T> engine(type: Class<T>, answer: (Method, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method, args) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        })
}
