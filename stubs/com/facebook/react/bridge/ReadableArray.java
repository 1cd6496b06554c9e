// Stand-in for React Native (com.facebook.react:react-android; too large to take for 3 classes
// used in one file): ReadableArray, the arguments of a command sent from JavaScript.
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    boolean getBoolean(int index);
}
