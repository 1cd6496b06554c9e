package com.mirabex.hub.ui.istanbulKart

import java.io.Serializable

/**
 * The result block of an İstanbulkart (ulaşım kartı) reply; the replies hold it, nothing reads its
 * fields.
 */
class UKResultInfo : Serializable
