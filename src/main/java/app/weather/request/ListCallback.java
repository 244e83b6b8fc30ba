/*
 * Receives a list result on success, or the throwable on failure.
 */
package app.weather.request;

import java.util.List;

public interface ListCallback<T> {
    void onSuccess(List<T> data);

    void onError(Throwable throwable);
}
