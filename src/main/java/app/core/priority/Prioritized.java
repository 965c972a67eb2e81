/*
 * Declares a readable and writable integer priority for objects that can be ordered by it.
 */
package app.core.priority;

public interface Prioritized {
    int getPriority();
    void setPriority(int priority);
}
