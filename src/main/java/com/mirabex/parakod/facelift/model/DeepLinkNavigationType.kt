/*
 * Member-less annotation kept only in source and dropped at compile time.
 */
package com.mirabex.parakod.facelift.model

@Retention(AnnotationRetention.SOURCE)
annotation class DeepLinkNavigationType{
    companion object
}
