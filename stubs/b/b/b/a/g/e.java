// Replacement for the task's success listener.
package b.b.b.a.g;

public interface e<T> {
    void onSuccess(T result);
}
