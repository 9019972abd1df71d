/*
 * Builder drops test device IDs, unlike the real SDK's builder.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's ad request, which no package registry serves. It holds only
 * what this app calls; the stand-in AdView asks no server, so the request carries nothing.
 */
public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
