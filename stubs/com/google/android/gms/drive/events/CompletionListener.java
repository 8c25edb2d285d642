// Stand-in for Play Services drive's CompletionListener.
package com.google.android.gms.drive.events;

public interface CompletionListener extends zzh {
    void onCompletion(CompletionEvent event);
}
