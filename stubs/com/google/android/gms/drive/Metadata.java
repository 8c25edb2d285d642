// Stand-in for Play Services drive's Metadata, the metadata of a file or folder.
package com.google.android.gms.drive;

public abstract class Metadata {
}
