/*
 * A Serializable class with no fields; an instance carries nothing beyond its type.
 */
package com.mirabex.parakod.views.login

import java.io.Serializable

class OpenHomeScreenEvent : Serializable
