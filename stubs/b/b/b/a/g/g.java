// Replacement for the services' task: one that is already complete, with a result or a failure.
package b.b.b.a.g;

public class g<T> {
    private final T result;
    private final Exception failure;

    private g(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> g<T> succeeded(T result) {
        return new g<>(result, null);
    }

    public static <T> g<T> failed(Exception failure) {
        return new g<>(null, failure);
    }

    /** The result; throws the failure when it is an X. */
    public <X extends Throwable> T j(Class<X> type) throws X {
        if (failure == null) {
            return result;
        }
        if (type.isInstance(failure)) {
            throw type.cast(failure);
        }
        throw new IllegalStateException(failure);
    }

    public g<T> e(e<T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public g<T> c(d listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
