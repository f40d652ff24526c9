package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei's Task (library not served): a finished task, either successful or failed
 * with an exception. A listener added to it is called at once.
 */
public class Task<T> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    /** A task that has failed with the given cause (used by the stand-in HmsMessaging). */
    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
