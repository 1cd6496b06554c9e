/*
 * Turns camera frames into Base64 JPEG strings, sends them through the repository to look up group
 * codes, and publishes each outcome as a one-time event. It also holds the camera permission flag.
 * A caller builds the string with createBase64Image, passes it to getGroupCodeByImage with its
 * ImageSource, and observes groupCodeByImageEvent. A successful result carries that same source
 * back, so the observer knows where the image came from.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.ui

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.barcodeQrScan.repository.BarcodeQrScanRepository
import tr.com.seldefen.pazarama.barcodeQrScan.utils.toCorrectlyOrientedBitmap
import tr.com.seldefen.pazarama.extensions.reduceBitmapSizeIfNeeded
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GroupCodesByImageRequest
import tr.com.seldefen.pazarama.network.response.ImageScanResult
import tr.com.seldefen.pazarama.network.response.ImageSource
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class ProductScanViewModel(private val repository: BarcodeQrScanRepository) :
    ViewModel() {

    /**
     * Each result is wrapped in an Event so that an observer handles it once. Success events pass
     * an extra true argument and error events do not.
     */
    private val _groupCodeByImageEvent = MutableLiveData<Event<Resource<ImageScanResult>>>()
    val groupCodeByImageEvent: LiveData<Event<Resource<ImageScanResult>>> = _groupCodeByImageEvent

    private val _hasCameraPermission: MutableLiveData<Boolean> = MutableLiveData()
    val hasCameraPermission: LiveData<Boolean> = _hasCameraPermission

    /**
     * Converts camera image to base64 string by rotating it upright and optimize size for upload.
     * @param image Camera image to convert
     * @return Base64 encoded string
     */
    fun createBase64Image(image: ImageProxy): String {
        // The frame is rotated upright first, so resizing and compression work on the correctly
        // oriented bitmap.
        val rotatedBitmap = image.toCorrectlyOrientedBitmap()
        val sizeReducedBitmap = reduceBitmapSizeIfNeeded(rotatedBitmap)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 100 means the JPEG step does not shrink the data much, so the output size
        // depends on the earlier reduction step.
        sizeReducedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

        // creating base64 image
        @OptIn(ExperimentalEncodingApi::class)
        val imageEncoded = Base64.encode(byteArrayOutputStream.toByteArray())
        return imageEncoded
    }

    /**
     * Sends base64 image to API to detect barcode/QR code.
     * @param base64Image Base64 encoded image to scan
     * @param source Image source
     */
    fun getGroupCodeByImage(base64Image: String, source: ImageSource) {
        // The request runs in viewModelScope, so it is cancelled and posts nothing if the
        // ViewModel is cleared. The scope resumes on the main thread, which setting LiveData.value
        // requires.
        viewModelScope.launch {
            repository.getGroupCodesByImage(GroupCodesByImageRequest(base64Image)).let { result ->
                when (result) {
                    is NetworkResult.Failure -> {
                        _groupCodeByImageEvent.value =
                            Event(Resource.Error(result.resolveNetworkFailure()))
                    }
                    is NetworkResult.Success -> {
                        // A success with a null response still becomes Resource.Success, with null
                        // data inside ImageScanResult.
                        _groupCodeByImageEvent.value =
                            Event(
                                Resource.Success(
                                    ImageScanResult(
                                        result.response?.data, source
                                    )
                                ),
                                true
                            )
                    }
                }
            }
        }
    }

    /**
     * Handles camera permission grant from user.
     */
    fun onCameraPermissionGranted() {
        _hasCameraPermission.value = true
    }

    /**
     * Updates camera permission status.
     * @param cameraPermission Whether camera permission is granted
     */
    fun setPermissionStatus(cameraPermission: Boolean) {
        // Unlike onCameraPermissionGranted, this can also store false. Setting the same value
        // again still notifies observers.
        _hasCameraPermission.value = cameraPermission
    }
}
