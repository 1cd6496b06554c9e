/*
 * Declares the UmaySwipe object, which has no members of its own.
 */
package com.mirabex.umay.component

object UmaySwipe
