/*
 * Shows a MapLibre map in Compose by hosting a classic MapView inside an AndroidView, with an
 * optional fixed pin image over the centre, and reports the camera's centre coordinates each time
 * the camera comes to rest. The factory builds the view once and loads a raster style, then stores
 * the ready map in remembered state. The update block reads that state and redraws service-area
 * polygons and marker symbols only when the incoming lists differ from the last applied ones. The
 * update block, updateServiceAreas and addServiceAreas share fixed layer and source ids, so old
 * layers and sources are removed before new ones with the same id are added.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import org.maplibre.android.MapLibre
import org.maplibre.android.WellKnownTileServer
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.MapMode
import java.util.UUID

/**
 * onMapClick receives the camera centre after every camera idle, not the raw tap point. Markers
 * are only processed when serviceAreas is non-null, because the update block returns early on a
 * null serviceAreas.
 */
@Composable
fun MapLibreMapView(
    modifier: Modifier = Modifier,
    mode: MapMode = MapMode.Interactive,
    initialLatitude: Double = 39.21412499862414,
    initialLongitude: Double =  34.72533269746542,
    zoom: Int = 6,
    onMapClick: ((Double, Double) -> Unit)? = null,
    onMapReady: ((MapLibreMap) -> Unit)? = null,
    markerIcon: Int? = null,
    /**
     * Coğrafi sınır listesi. Liste değişirse sınırlar yeniden çizilir.
     * Boş ise önceki sınırlar kaldırılır.
     */
    serviceAreas: List<MapLibreServiceAreaUIModel>? = null,
    markers: List<PzCoordinates>? = null
) {
    val context = LocalContext.current
    // This stays null until the style callback finishes, so the camera effect and the update block
    // do nothing before the map is ready.
    val mapInstance = remember { mutableStateOf<MapLibreMap?>(null) }
    // Son uygulanan sınırlar: aynı liste tekrar uygulanmasın
    val lastAppliedAreas = remember { mutableStateOf<List<MapLibreServiceAreaUIModel>>(emptyList()) }
    // Keeps the last marker list drawn, so the update block can skip redrawing when the list has
    // not changed.
    val lastAppliedMarkers = remember { mutableStateOf<List<PzCoordinates>>(emptyList()) }

    // With the Unit key this runs once while the composable stays in the composition, setting up
    // the MapLibre singleton with the given context.
    LaunchedEffect(Unit) {
        MapLibre.getInstance(context, "", WellKnownTileServer.MapLibre)
    }

    // initialLatitude/initialLongitude değiştiğinde haritayı yeni konuma taşı
    LaunchedEffect(initialLatitude, initialLongitude) {
        // Before the style loads there is no map to move, so the effect returns and the style
        // callback sets the starting position instead.
        val map = mapInstance.value ?: return@LaunchedEffect
        val newPosition = CameraPosition.Builder()
            .target(LatLng(initialLatitude, initialLongitude))
            .build()
        // Assigning cameraPosition jumps at once, with no animation.
        map.cameraPosition = newPosition
    }


    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { ctx ->
                val mapView = MapView(ctx)
                val centerMapView = CenterPinchMapView(mapView)
                val frameLayout = FrameLayout(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The map view is added first so the pin ImageView, added later, draws on top
                    // of it.
                    addView(
                        centerMapView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
                markerIcon?.let { icon ->
                    ImageView(ctx).apply {
                        setImageResource(icon)
                        // Worked example: at density 2.0 the pin is 80 by 100 px and is shifted up
                        // 50 px, which is half its height, so its bottom edge sits on the frame's
                        // centre.
                        val scale = ctx.resources.displayMetrics.density
                        val widthPx = (40 * scale).toInt()
                        val heightPx = (50 * scale).toInt()
                        layoutParams = FrameLayout.LayoutParams(
                            widthPx,
                            heightPx
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        translationY = -(25 * scale) // markerın alt ucu tam merkeze oturur
                        frameLayout.addView(this)
                    }
                }
                mapView.onCreate(null)
                mapView.getMapAsync { maplibreMap ->
                    maplibreMap.setMaxZoomPreference(18.0)
                    // The minimum of 6 matches the raster source's minzoom and the default zoom
                    // parameter.
                    maplibreMap.setMinZoomPreference(6.0)
                    // The style has a single raster source of 256 px tiles covering zoom 6 to 18,
                    // drawn by one raster layer.
                    val style = """
{
    "version": 8,
    "sources": {
        "basarsoft": {
            "type": "raster",
            "tiles": ["https://bms.basarsoft.com.tr/Service/api/v1/map/ProMap?accId=YOUR_ACC_ID&appCode=YOUR_APP_CODE&x={x}&y={y}&z={z}"],
            "tileSize": 256,
            "minzoom": 6,
            "maxzoom": 18
        }
    },
    "layers": [{
        "id": "basarsoft-tiles",
        "type": "raster",
        "source": "basarsoft"
    }]
}
""".trimIndent()
                    // The starting camera is applied inside the style callback, so the first
                    // rendered frame already uses the initial position and zoom.
                    maplibreMap.setStyle(Style.Builder().fromJson(style)) { loadedStyle ->
                        maplibreMap.cameraPosition =
                            CameraPosition.Builder()
                                .target(LatLng(initialLatitude, initialLongitude))
                                .zoom(zoom.toDouble())
                                .build()

                        // Registers the bitmap under the id that the markers SymbolLayer uses as
                        // its icon image; if the drawable resolves to null, no image is added.
                        ContextCompat.getDrawable(ctx, R.drawable.pz_market_ic_map_pin_market)?.let { drawable ->
                            loadedStyle.addImage("marker-icon", drawable.toBitmap())
                        }

                        // This is set only after the icon image is added, so the update block
                        // cannot add marker symbols before their icon exists. The update block
                        // reads this state, so assigning it triggers the update block again, which
                        // then applies any pending areas and markers.
                        mapInstance.value = maplibreMap
                        onMapReady?.invoke(maplibreMap)
                    }
                    maplibreMap.uiSettings.apply {
                        // In any mode other than Interactive, scrolling and zooming are turned
                        // off. Rotation and tilt are always off.
                        isScrollGesturesEnabled = mode == MapMode.Interactive
                        isZoomGesturesEnabled = mode == MapMode.Interactive
                        isRotateGesturesEnabled = false
                        isTiltGesturesEnabled = false
                        isCompassEnabled = false
                        isLogoEnabled = false
                        isAttributionEnabled = false
                    }

                    // This fires after any camera movement, including the tap animation below and
                    // programmatic moves. It reports the point under the centre pin.
                    maplibreMap.addOnCameraIdleListener {
                        val pos = maplibreMap.cameraPosition.target ?: return@addOnCameraIdleListener
                        onMapClick?.invoke(pos.latitude, pos.longitude)
                    }

                    if (mode == MapMode.Interactive) {
                        // A tap animates the centre to the tapped point over 400 ms. Returning
                        // true consumes the click, and the idle listener then reports the new
                        // centre.
                        maplibreMap.addOnMapClickListener { point ->
                            val update = CameraUpdateFactory.newLatLng(point)
                            maplibreMap.animateCamera(update, 400)
                            true
                        }
                    }

                }

                mapView.onStart()
                mapView.onResume()
                frameLayout
            },
            modifier = Modifier.fillMaxSize(),
            update = { _ ->
                val map = mapInstance.value ?: return@AndroidView
                val currentStyle = map.style ?: return@AndroidView

                if (serviceAreas == null) return@AndroidView

                //  Service Areas

                if (serviceAreas != lastAppliedAreas.value) {

                    // Önce eski layer + source'u temizle
                    currentStyle.removeLayer("service-areas-fill")
                    currentStyle.removeLayer("service-areas-border")
                    // The source is removed after both layers that read from it, because MapLibre
                    // will not remove a source that a layer still uses.
                    currentStyle.removeSource("service-areas-source")

                    // An empty list leaves the map cleared. The empty list is still recorded
                    // below, so it is not processed again.
                    if (serviceAreas.isNotEmpty()) {
                        addServiceAreas(currentStyle, serviceAreas)
                    }

                    lastAppliedAreas.value = serviceAreas
                }

                if (markers != lastAppliedMarkers.value) {
                    // This branch is reached only when the map, its style and serviceAreas are all
                    // non-null.
                    currentStyle.removeLayer("markers-layer")
                    currentStyle.removeSource("markers-source")

                    if (!markers.isNullOrEmpty()) {
                        val features = markers.map { marker ->
                            val point = Point.fromLngLat(
                                (marker.longitude).orZero(),
                                (marker.latitude).orZero()
                            )
                            Feature.fromGeometry(point).apply {
                                // Each redraw gives every feature a new random id, so the ids are
                                // not stable between redraws.
                                addStringProperty("id", UUID.randomUUID().toString())
                                addStringProperty("title", "")
                            }
                        }

                        currentStyle.addSource(
                            GeoJsonSource("markers-source", FeatureCollection.fromFeatures(features))
                        )

                        // Bottom anchoring puts the pin's tip on the coordinate. Allowing overlap
                        // and ignoring placement keep every marker visible even when markers crowd
                        // together.
                        val layer = SymbolLayer("markers-layer", "markers-source").apply {
                            setProperties(
                                PropertyFactory.iconImage("marker-icon"),
                                PropertyFactory.iconSize(1.0f),
                                PropertyFactory.iconAllowOverlap(true),
                                PropertyFactory.iconIgnorePlacement(true),
                                PropertyFactory.iconAnchor("bottom")
                            )
                        }
                        currentStyle.addLayer(layer)
                        lastAppliedMarkers.value = markers
                    }
                }

            }
        )
    }
}

/**
 * Haritaya daha önce eklenmiş sınır layer'larını kaldırıp yenilerini ekler.
 * [update] bloğunun dışından da çağrılabilir.
 */
fun MapLibreMap.updateServiceAreas(areas: List<MapLibreServiceAreaUIModel>) {
    // Returns without doing anything while no style is loaded.
    val style = getStyle() ?: return
    // Önce eski layer + source'u temizle
    style.removeLayer("service-areas-fill")
    style.removeLayer("service-areas-border")
    style.removeSource("service-areas-source")

    // Unlike the update block, this path keeps no record of the last applied list, so each call
    // redraws the areas.
    if (areas.isNotEmpty()) {
        addServiceAreas(style, areas)
    }
}

/** Coğrafi sınırları harita stiline ekler. */
private fun addServiceAreas(
    style: Style,
    areas: List<MapLibreServiceAreaUIModel>
) {
    // Each area becomes a polygon with a single ring. Point.fromLngLat takes longitude first, so
    // p.longitude fills the longitude slot.
    val features = areas.map { area ->
        val ring = area.coordinates.map { p ->
            Point.fromLngLat(p.longitude, p.latitude)
        }
        // Each area becomes a polygon with one outer ring and no holes.
        val polygon = Polygon.fromLngLats(listOf(ring))

        Feature.fromGeometry(polygon).apply {
            // These properties drive the data-driven expressions in the layers below. When
            // borderColor or fillOpacity is null, that property is left off the feature.
            addStringProperty("name", area.name)
            addStringProperty("fillColor", area.fillColor)
            area.borderColor?.let { addStringProperty("borderColor", it) }
            area.fillOpacity?.let { addNumberProperty("fillOpacity", it.toFloat()) }
            addNumberProperty("borderWidth", area.borderWidth)
        }
    }

    val fc = FeatureCollection.fromFeatures(features)
    style.addSource(
        GeoJsonSource("service-areas-source", fc)
    )

    val fillLayer = FillLayer(
        "service-areas-fill",
        "service-areas-source"
    ).apply {
        // Both fill colour and opacity are read from each feature's own properties, so a single
        // layer can style each area differently.
        setProperties(
            PropertyFactory.fillColor(
                Expression.get("fillColor")
            ),
            PropertyFactory.fillOpacity(
                Expression.get("fillOpacity")
            )
        )
    }
    // The fill layer is added before the border layer, so borders draw on top of the fills.
    style.addLayer(fillLayer)

    val borderLayer = LineLayer(
        "service-areas-border",
        "service-areas-source"
    ).apply {
        setProperties(
            PropertyFactory.lineColor(
                Expression.get("borderColor")
            ),
            PropertyFactory.lineWidth(
                Expression.get("borderWidth")
            )
        )
    }
    // The line colour and width also come from each feature's borderColor and borderWidth
    // properties.
    style.addLayer(borderLayer)
}
