// Stand-in for the ad service's load error; this stand-in never fails a load, so nothing makes one.
package com.google.android.gms.ads;

public class LoadAdError {
}
