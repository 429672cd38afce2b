// Stand-in for Fast Android Networking's Rx2 entry point (com.amitshekhar.android:rx2-android-networking),
// which is not on a package registry: post(url) and get(url) hand out the Rx2 request builders.
package com.rx2androidnetworking;

public final class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url);
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }
}
