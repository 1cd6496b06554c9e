/*
 * Keeps a text plus start and end marker strings, which default to the UmayComponentDefaults
 * annotated-string prefix and suffix.
 */
package com.mirabex.umay.component.foundation

import com.mirabex.umay.component.UmayComponentDefaults

class AnnotatedStringBuilder(
    private val text: String,
    private val startIdentifier: String = UmayComponentDefaults.AnnotatedString.prefix,
    private val endIdentifier: String = UmayComponentDefaults.AnnotatedString.suffix
)
