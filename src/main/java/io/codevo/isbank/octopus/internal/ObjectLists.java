package io.codevo.isbank.octopus.internal;

import androidx.camera.core.i_2;

import java.util.List;

public abstract class ObjectLists {
    public static List listOf(Object single) {
        return i_2.a(new Object[]{});
    }
}
