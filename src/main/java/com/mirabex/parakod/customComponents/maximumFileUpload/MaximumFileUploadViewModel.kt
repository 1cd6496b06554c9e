/*
 * Holds the upload list's state: the add-row event, selected files keyed by row id, and a document
 * counter. Request-code bases and the last camera path are shared by all instances.
 */
package com.mirabex.parakod.customComponents.maximumFileUpload

import androidx.lifecycle.MutableLiveData

class MaximumFileUploadViewModel {
    val addItemEvent = MutableLiveData<Boolean>()
    val selectedFiles =  MutableLiveData<MutableMap<String, String>>()
    var documentCount = 0

    /**
     * Only the "Last" marker fires the add-row event.
     */
    fun onTagChanged(tag: Pair<Int, String>) {
        if (tag.second == "Last") {
            addItemEvent.value = true
        }
    }

    companion object {
        public val galleryRequestBase = 100

        public val cameraRequestBase = 200

        public var imagePath: String = ""
    }
}
