package com.mirabex.hub.ui.istanbulKart

import java.io.Serializable

/** One chip command of an İstanbulkart load, carried to and from the server in CommandList. */
class NFCCommandClientData : Serializable
