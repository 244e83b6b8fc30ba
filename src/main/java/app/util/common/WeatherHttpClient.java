/*
 * Sends form-encoded POST and query-string GET requests through one shared OkHttpClient and hands
 * each outcome to the caller's callback by posting a Runnable to a shared ExecutorHolder.
 * getInstance is the only way to obtain an instance, and it is what creates the client and
 * executor held in the static fields. Both request methods add the same client headers, plus a bid
 * header taken from ContextHolder's application context when one is set, and then enqueue the call
 * asynchronously. post delivers the raw body string, while getList delivers the body wrapped in a
 * one-element list.
 */
package app.util.common;

import app.weather.sdk.api.ApiConfig;
import app.weather.sdk.api.ContextHolder;
import app.weather.request.ListCallback;
import app.weather.request.StringCallback;

import android.os.Build;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Process-wide OkHttp wrapper. Results are handed to callbacks through callbackExecutor rather
 * than on OkHttp's own thread.
 */
public class WeatherHttpClient {


    /**
     * Volatile, so a thread that reads this outside the lock in getInstance sees a fully published
     * object.
     */
    private static volatile WeatherHttpClient instance;
    /**
     * Built once with default builder settings and shared by every request, so all calls share one
     * connection pool and dispatcher.
     */
    private static volatile OkHttpClient httpClient;
    /**
     * Every callback call in this class is routed through this executor; when it is null, results
     * are dropped.
     */
    private static volatile ExecutorHolder callbackExecutor;
    private static volatile Gson gson;

    private WeatherHttpClient() {
    }

    /**
     * The unlocked null check skips the lock once instance is set. Inside the lock the helpers are
     * created before instance, so any thread that sees a non-null instance also finds the client
     * and executor set.
     */
    public static WeatherHttpClient getInstance() {
        if (instance == null) {
            synchronized (WeatherHttpClient.class) {
                if (gson == null) {
                    gson = new Gson();
                }
                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder().build();
                }
                if (callbackExecutor == null) {
                    callbackExecutor = ExecutorHolder.getInstance();
                }
                if (instance == null) {
                    instance = new WeatherHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Each map entry becomes one form field, and a null params map sends an empty form body. The
     * method returns at once, and the result arrives later through callback.
     */
    public void post(String url, Map<String, String> params, final StringCallback callback) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                formBuilder.add(key, params.get(key));
            }
        }

        Request.Builder requestBuilder = new Request.Builder()
                .post(formBuilder.build())
                .url(url)
                .addHeader("client", "android")
                .addHeader("SdkVersion", "4.11")
                .addHeader("version", Build.VERSION.RELEASE);

        // bid is sent only if the application context was stored in ContextHolder before this
        // call.
        if (ContextHolder.appContext != null) {
            requestBuilder.addHeader("bid", ContextHolder.appContext.getPackageName());
        }

        Request request = requestBuilder.build();
        // The call runs asynchronously. If callback or callbackExecutor is null, the outcome is
        // dropped and a response is closed at once.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Network failures reach onError wrapped in a RuntimeException, with the
                // IOException as its cause.
                if (callback != null && callbackExecutor != null) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(new RuntimeException(" Request weather data occurred IOException ", e));
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (callback != null && callbackExecutor != null) {
                    // The body is read on the executor thread rather than OkHttp's, so the
                    // response stays open until this Runnable runs and is closed in its finally
                    // block.
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Any exception thrown while reading the body, including one
                                // caused by a null body, goes to onError instead of onSuccess.
                                callback.onSuccess(response.body().string());
                            } catch (Exception e) {
                                callback.onError(e);
                            } finally {
                                try {
                                    response.close();
                                } catch (Exception e) {
                                }
                            }

                        }
                    });
                } else {
                    // With nothing to deliver to, the response is closed here so its connection is
                    // released.
                    response.close();
                }
            }
        });
    }

    /**
     * Appends params to url as a query string in the map's iteration order, with keys and values
     * appended as given. For example, url "a" with {x=1, y=2} becomes "a?x=1&y=2". Unlike post,
     * this method also sends a keyId header when the context is set.
     */
    public <T> void getList(String url, Map<String, String> params, final ListCallback<T> callback) {
        try {
            if (params != null) {
                StringBuilder builder = new StringBuilder(url);
                // first selects "?" for the first entry and "&" for the rest. An empty map leaves
                // url unchanged.
                boolean first = true;
                for (String key : params.keySet()) {
                    if (first) {
                        builder.append("?");
                        builder.append(key);
                        builder.append("=");
                        builder.append(params.get(key));
                        first = false;
                    } else {
                        builder.append("&");
                        builder.append(key);
                        builder.append("=");
                        builder.append(params.get(key));

                    }
                }
                url = builder.toString();
            }

            Request.Builder builder = new Request.Builder()
                    .get()
                    .url(url)
                    .addHeader("client", "android")
                    .addHeader("SdkVersion", "4.11")
                    .addHeader("version", Build.VERSION.RELEASE);
            if (ContextHolder.appContext != null) {
                builder.addHeader("bid", ContextHolder.appContext.getPackageName());
                // keyId comes from ApiConfig and, like bid, is added only when the application
                // context is present.
                builder.addHeader("keyId", ApiConfig.getKeyId());
            }
            Request request = builder.build();
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    if (callback != null && callbackExecutor != null) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(new RuntimeException(" Request weather data occurred IOException ", e));
                            }
                        });
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Here the body is read on OkHttp's callback thread before any hand-off, so
                    // the response can be closed in finally right away.
                    try {
                        // A null body is not an error: the list then holds a single null element.
                        String value = null;
                        if (response.body() != null) {
                            value = response.body().string();
                        }

                        final List<T> list = new ArrayList<>();

                        // The list always has exactly one element, the raw body string, which is
                        // stored through an unchecked cast to T.
                        list.add((T) value);

                        if (callback != null && callbackExecutor != null) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(list);
                                }
                            });
                        }
                    } catch (final Exception e) {
                        // Any failure while reading the body is reported with the parse-error
                        // message and the original exception as its cause.
                        if (callback != null && callbackExecutor != null) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(new RuntimeException(" Parse weather data (json format) occurred JSONException ", e));
                                }
                            });
                        }
                    } finally {
                        try {
                            response.close();
                        } catch (Exception e) {
                        }
                    }
                }
            });
        } catch (final Exception exception) {
            // Catches failures while building the URL or the request, such as an invalid url
            // rejected by Request.Builder, and reports them through the same executor.
            if (callback != null && callbackExecutor != null) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(new RuntimeException(" Request weather data occurred unexpected exception ", exception));
                    }
                });
            }
        }
    }
}
