/*
 * Callback through which a component hands a selected File to its host.
 */
package com.mirabex.hub.ui

import java.io.File

interface OnDataPass {
    fun receiveFile(selectedFile: File)

}
