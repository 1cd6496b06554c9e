package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of FaceIdDocument: the document for the face check.
 */
class FaceIdDocumentResponse : BaseResponseMaximum()
