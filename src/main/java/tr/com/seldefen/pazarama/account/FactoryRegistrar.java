package tr.com.seldefen.pazarama.account;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

/**
 * Registers a factory instance to module definition.
 */
public abstract class FactoryRegistrar {

  /**
   * Builds the factory for the definition, passes it to module.indexPrimaryType, and returns that same instance
   * to the caller.
   */
  public static FactoryInstanceFactory registerFactory(
      final BeanDefinition definition,
      final org.koin.core.module.Module module) {
    final FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(definition);
    module.indexPrimaryType(factoryInstanceFactory);
    return factoryInstanceFactory;
  }
}
