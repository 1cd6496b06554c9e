/*
 * Central registry of ModuleSource instances. Each is a single shared object created when the
 * class loads. Callers pass these constants to a config store to read a typed setting, as
 * AudioModeMonitor does with checkType03 through RemoteConfigStore.resolve to get its poll
 * interval.
 */
package io.codevo.isbank.octopus.internal;

public final class CheckTypes {

    public static final ModuleSource checkType01 = new ModuleProvider();

    public static final ModuleSource checkType02 = new BooleanFeature();

    /**
     * Resolved by AudioModeMonitor and cast to Integer as its poll interval in seconds, where a
     * value of zero or less disables monitoring.
     */
    public static final ModuleSource checkType03 = new IntegerConfig();

    public static final ModuleSource checkType04 = new BooleanConfig();

    public static final ModuleSource checkType05 = new RemoteSettingsProvider();

    public static final ModuleSource checkType06 = new HeaderConfig();

    public static final ModuleSource checkType07 = new TaskFactoryA();

    public static final ModuleSource checkType08 = new TaskFactoryB();

    public static final ModuleSource checkType09 = new DefaultProvider();

    /**
     * Its name comes from an encrypted constant, and each createTask call returns a new IntParam.
     */
    public static final ModuleSource checkType10 = new ProfileCheckType();

    public static final ModuleSource checkType11 = new DataSourceProvider();

    public static final ModuleSource checkType12 = new SourceKeySpec();

    public static final ModuleSource checkType13 = new LongKeyProvider();

    public static final ModuleSource checkType14 = new StatusCheck();

    public static final ModuleSource checkType15 = new ResolverSpec();

    public static final ModuleSource checkType16 = new ConfigKeyProvider();

    public static final ModuleSource checkType17 = new ConstantProvider();

    public static final ModuleSource checkType18 = new RequestConfig();

    public static final ModuleSource checkType19 = new StatusCheckupSource();

    public static final ModuleSource checkType20 = new LongSettingSpec();

    public static final ModuleSource checkType21 = new LongConfig();

    public static final ModuleSource checkType22 = new StringTokenProvider();

    public static final ModuleSource checkType23 = new NamedProvider();

    public static final ModuleSource checkType24 = new CategoryProvider();

    public static final ModuleSource checkType25 = new StringConfigEntry();
}
