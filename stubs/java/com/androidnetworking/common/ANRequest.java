// Stand-in for Fast Android Networking's ANRequest (com.amitshekhar.android:android-networking), which is not
// on a package registry: only the request builders' members the app calls (form body parameters, query
// parameters, a caller's OkHttpClient). The HTTP call itself is made by Rx2ANRequest.
package com.androidnetworking.common;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class ANRequest {

    protected final String method;
    protected final String url;
    protected final Map<String, String> bodyParameters;
    protected final Map<String, String> queryParameters;
    protected final OkHttpClient okHttpClient;

    protected ANRequest(String method, String url, Map<String, String> bodyParameters,
                        Map<String, String> queryParameters, OkHttpClient okHttpClient) {
        this.method = method;
        this.url = url;
        this.bodyParameters = bodyParameters;
        this.queryParameters = queryParameters;
        this.okHttpClient = okHttpClient;
    }

    public static class PostRequestBuilder<T extends PostRequestBuilder> {
        protected final String url;
        protected final Map<String, String> bodyParameters = new LinkedHashMap<>();
        /**
         * This stub has no setOkHttpClient on PostRequestBuilder, unlike the library's builder, so
         * okHttpClient stays null here.
         */
        protected OkHttpClient okHttpClient;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public T addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return (T) this;
        }
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        protected final String url;
        protected final Map<String, String> queryParameters = new LinkedHashMap<>();
        protected OkHttpClient okHttpClient;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        public T addQueryParameter(Map<String, String> queryParameterMap) {
            if (queryParameterMap != null) {
                queryParameters.putAll(queryParameterMap);
            }
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return (T) this;
        }
    }
}
