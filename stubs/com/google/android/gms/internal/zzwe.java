// Stand-in for Google Play Services' zzwe, the buffer over the places rows of a DataHolder.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

public class zzwe {
    public zzwe(DataHolder dataHolder) {
    }

    public int getCount() {
        return 0;
    }

    public zzwd get(int position) {
        return null;
    }

    public void release() {
    }
}
