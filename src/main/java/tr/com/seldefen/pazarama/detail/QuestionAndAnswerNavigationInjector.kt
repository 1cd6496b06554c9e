/*
 * Looks up the FeatureQuestionAndAnswerNavigation binding in the Koin scope of the supplied
 * ComponentCallbacks whenever invoked, passing along the optional qualifier and parameters.
 */
package tr.com.seldefen.pazarama.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation

class QuestionAndAnswerNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> FeatureQuestionAndAnswerNavigation {
    /**
     * Nothing is cached, and a missing definition surfaces as Koin's resolution failure at call
     * time.
     */
    override fun invoke(): FeatureQuestionAndAnswerNavigation =
        callbacks.getKoinScope().get(FeatureQuestionAndAnswerNavigation::class, qualifier, parameters)
}
