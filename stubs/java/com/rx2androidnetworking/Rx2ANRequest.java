// Stand-in for Fast Android Networking's Rx2ANRequest (com.amitshekhar.android:rx2-android-networking), which
// is not on a package registry: the request is made with OkHttp when the Single is subscribed to, a form-encoded
// body for POST and query parameters for GET; the answer is parsed with Gson (fields marked @Expose, as the
// app's models declare them); a non-2xx answer or a failed call is the Single's error.
package com.rx2androidnetworking;

import com.androidnetworking.common.ANRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The builders pass the base request's URL, parameters and client into this request, and the
 * returned Single makes the call and parses the body only when subscribed, on the subscribing
 * thread, failing when Gson yields null; when no client was set, one shared OkHttpClient is used.
 */
public class Rx2ANRequest extends ANRequest {

    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    Rx2ANRequest(String method, String url, Map<String, String> bodyParameters,
                 Map<String, String> queryParameters, OkHttpClient okHttpClient) {
        super(method, url, bodyParameters, queryParameters, okHttpClient);
    }

    public <T> Single<List<T>> getObjectListSingle(Class<T> objectClass) {
        return fetch(TypeToken.getParameterized(List.class, objectClass).getType());
    }

    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        return fetch(objectClass);
    }

    private <T> Single<T> fetch(final Type type) {
        return Single.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                try (Response response = execute()) {
                    String body = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + url + ": " + body);
                    }
                    T result = GSON.fromJson(body, type);
                    if (result == null) {
                        throw new IOException("empty answer from " + url);
                    }
                    return result;
                }
            }
        });
    }

    private Response execute() throws IOException {
        Request.Builder request = new Request.Builder();
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : bodyParameters.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            request.url(url).post(form.build());
        } else {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : queryParameters.entrySet()) {
                httpUrl.addQueryParameter(e.getKey(), e.getValue());
            }
            request.url(httpUrl.build()).get();
        }
        OkHttpClient client = okHttpClient != null ? okHttpClient : DEFAULT_CLIENT;
        return client.newCall(request.build()).execute();
    }

    public static class PostRequestBuilder extends ANRequest.PostRequestBuilder<PostRequestBuilder> {

        public PostRequestBuilder(String url) {
            super(url);
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest("POST", url, bodyParameters, new LinkedHashMap<String, String>(), okHttpClient);
        }
    }

    public static class GetRequestBuilder extends ANRequest.GetRequestBuilder<GetRequestBuilder> {

        public GetRequestBuilder(String url) {
            super(url);
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest("GET", url, new LinkedHashMap<String, String>(), queryParameters, okHttpClient);
        }
    }
}
