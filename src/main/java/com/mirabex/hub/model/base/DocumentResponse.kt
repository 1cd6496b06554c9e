package com.mirabex.hub.model.base

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of GetDocument: a document of the hub.
 */
class DocumentResponse : BaseResponseMaximum()
