// Stand-in for the ad SDK's request: it holds the network extras that it is built with.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
	public final Bundle extras = new Bundle();

	public static class Builder {
		private final AdRequest request = new AdRequest();

		public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
			request.extras.putAll(bundle);
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
