/*
 * Wraps a SocialCommerceFragment as a no-argument Kotlin function whose invoke returns that same
 * fragment on every call, so callers can pass the fragment wherever a Function0 is expected.
 */
package tr.com.seldefen.pazarama.socialCommerce;

import kotlin.jvm.functions.Function0;

import tr.com.seldefen.pazarama.ui.socialCommerceVideo.SocialCommerceFragment;

public final class SocialCommerceFragmentProvider implements Function0 {
    public final SocialCommerceFragment fragment;

    public SocialCommerceFragmentProvider(SocialCommerceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
