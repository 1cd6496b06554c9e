/*
 * Wraps a SocialCommerceFragment and a parameter supplier as a no-argument Kotlin function. Each
 * call to invoke resolves a SocialCommerceViewModel from the fragment's Koin scope.
 */
package tr.com.seldefen.pazarama.socialCommerce;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import tr.com.seldefen.pazarama.socialCommerce.viewModel.SocialCommerceViewModel;
import tr.com.seldefen.pazarama.ui.socialCommerceVideo.SocialCommerceFragment;

public final class SocialCommerceViewModelProvider implements Function0 {
    public final SocialCommerceFragment fragment;
    public final Function0 parameters;

    public SocialCommerceViewModelProvider(SocialCommerceFragment fragment, Function0 parameters) {
        this.fragment = fragment;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The qualifier is null, and parameters is passed to Koin as the supplier of injection
        // parameters, so the view model definition receives whatever that function produces at
        // resolution time.
        return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.getOrCreateKotlinClass(SocialCommerceViewModel.class), null, parameters);
    }
}
