package io.codevo.isbank.octopus.internal;

import java.lang.reflect.Method;

public class ClassLoaderInvoker {
    /**
     * The work runs on a new thread so the caller never blocks. A failure is rethrown on that
     * thread only and never reaches the caller.
     */
    public static void startLoading() {

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Class<?> clientClass = ClassLoaderInvoker.class
                            .getClassLoader()
                            .loadClass((String) EncodedKeyTriple.encodedKeyA.decrypt());
                    Method method = clientClass.getMethod(
                            (String) EncodedKeyTriple.encodedKeyB.decrypt(),
                            int.class);

                    // Reflection unboxes the decrypted value for the int parameter, so it must be
                    // an Integer.
                    method.invoke(null,
                            EncodedKeyTriple.encodedKeyC.decrypt());

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });

        t.start();
    }
}
