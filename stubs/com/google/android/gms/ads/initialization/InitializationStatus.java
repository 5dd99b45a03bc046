// Stand-in for the ad service's initialization status; the screens read nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
