// Stand-in for Google Play Services' dynamic.zzd, which wraps an object in an IObjectWrapper and unwraps it.
package com.google.android.gms.dynamic;

public final class zzd implements IObjectWrapper {
    private final Object wrapped;

    private zzd(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper zzA(Object object) {
        return new zzd(object);
    }

    public static Object zzF(IObjectWrapper wrapper) {
        return wrapper instanceof zzd ? ((zzd) wrapper).wrapped : null;
    }
}
