package tr.com.seldefen.pazarama.market;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

public abstract class KoinFactoryHelper {
    /**
     * Every call creates a new FactoryInstanceFactory, passes it to module.indexPrimaryType, and then returns
     * that same instance.
     */
    public static FactoryInstanceFactory createAndRegisterFactory(BeanDefinition beanDefinition, org.koin.core.module.Module module) {
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        return factoryInstanceFactory;
    }
}
