/*
 * Receives a response body as one string, or the throwable on failure.
 */
package app.weather.request;

public interface StringCallback {
    void onSuccess(String s);

    void onError(Throwable throwable);
}
