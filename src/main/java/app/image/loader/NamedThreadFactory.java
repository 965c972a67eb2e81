/*
 * Names pool threads EasyImageLoader#1, #2 and so on. The AtomicInteger gives each concurrently
 * created thread its own number.
 */
package app.image.loader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        String name = new StringBuilder().append("EasyImageLoader#")
                .append(threadCounter.getAndIncrement())
                .toString();
        return new Thread(r, name);
    }

}
