/*
 * Holds one process-wide cached thread pool in a singleton created at class load; execute and
 * getExecutor both reach that same pool.
 */
package app.util.common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    private static final ExecutorHolder instance = createInstance();
    /**
     * Threads are created without a limit when all are busy, and idle ones are reused.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorHolder() {

    }

    public static ExecutorHolder getInstance() {
        return instance;
    }

    private static ExecutorHolder createInstance() {
        return new ExecutorHolder();
    }

    public Executor getExecutor() {
        return executor;
    }

    public void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }
}
