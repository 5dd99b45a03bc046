// Stand-in for the ad service's AdRequest, which is not here: the screens only build one and hand it on.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
