/*
 * Holds a named command as a Serializable pair of strings.
 */
package com.mirabex.hub.ui.istanbulKart

import java.io.Serializable

data class CardCommandListObj(val CommandName:String,val Command:String):Serializable
