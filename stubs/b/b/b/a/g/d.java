// Replacement for the task's failure listener.
package b.b.b.a.g;

public interface d {
    void onFailure(Exception failure);
}
