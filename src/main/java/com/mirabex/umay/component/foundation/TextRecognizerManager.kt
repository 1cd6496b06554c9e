/*
 * A member-less singleton object, so every reference shares one instance.
 */
package com.mirabex.umay.component.foundation

object TextRecognizerManager
