package tr.com.seldefen.pazarama.account.ui.personalInformations

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * When called, will get instance of PersonalInformationViewModel from Koin's scope of the given [callbacks].
 *
 * Other params are same with Koin's resolvers.
 */
class PersonalInformationViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PersonalInformationViewModel {
    /**
     * Nothing is resolved at construction. Each invoke looks up the view model again in the Koin
     * scope of callbacks, using the given qualifier and parameters.
     */
    override fun invoke(): PersonalInformationViewModel =
        callbacks.getKoinScope()
            .get<PersonalInformationViewModel>(
                clazz = PersonalInformationViewModel::class,
                qualifier = qualifier,
                parameters = parameters,
            )
}
