/*
 * Wraps a SocialCommerceFragment as a no-argument Kotlin function. Each call to invoke resolves a
 * FeatureBasketNavigation from that fragment's Koin scope.
 */
package tr.com.seldefen.pazarama.socialCommerce;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation;
import tr.com.seldefen.pazarama.ui.socialCommerceVideo.SocialCommerceFragment;

public final class KoinBasketNavigationProvider implements Function0 {
    public final SocialCommerceFragment fragment;

    public KoinBasketNavigationProvider(SocialCommerceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Both nulls mean no qualifier and no injection parameters; the lookup runs on every
        // invoke, not in the constructor.
        return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(FeatureBasketNavigation.class), null, null);
    }
}
