/*
 * Holds eight public static final LazyString constants, each built from a fixed string with zero
 * as the second argument. They are created once when the class initializes and are shared by every
 * reader; how a value is produced when used is left to LazyString.
 */
package io.codevo.isbank.sealmfa;

public final class ServiceConstants {
    /**
     * The fields are final, so each name always refers to the same instance.
     */
    public static final LazyString<String> serviceValue1 = new LazyString<>("a+29duotHNH85kq6xoF4M6Y=", 0);
    public static final LazyString<String> serviceValue2 = new LazyString<>("tcIxdTQCkNIiycyxFKfdMniwB1jiBSU=", 0);
    public static final LazyString<String> serviceValue3 = new LazyString<>("VHjgpNW4QQPDcwV5wyViwagtnLQtktNiPuItxp2jGw==", 0);
    public static final LazyString<String> serviceValue4 = new LazyString<>("0CEib1Hhg8hHKvCyR3ygCix0XmCjzRLPg67jOjjVk02ThHgcukqynVJOt4l6Wg==", 0);
    public static final LazyString<String> serviceValue5 = new LazyString<>("M6MWQ7Jjt+SkqMKepP6UJs/2akxATybjYCzXFttXp2IEXmkTesPwp+H4hqiT1tUE", 0);
    public static final LazyString<String> serviceValue6 = new LazyString<>("XDj9bN34XMvLMymxy2V/CaBtgWMv1M3MD7c8ObTMTExmx4I8FVgbiI5jbYf8TT4r", 0);
    public static final LazyString<String> serviceValue7 = new LazyString<>("1prKEldaa7VBkR7PQcdIdyrPth2ldvqyhRULRz5uezTlY7VCn/os9gTBWvl27wlV", 0);
    public static final LazyString<String> serviceValue8 = new LazyString<>("rGn1hC2pVCM7YgBOKzEQ", 0);
}
