package com.mirabex.hub.model

import java.io.Serializable

/**
 * An address of the customer, offered on the donation form.
 */
class Addresses : Serializable
