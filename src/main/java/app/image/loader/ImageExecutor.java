/*
 * Provides one shared thread pool for image loading. The synchronized getInstance creates it
 * lazily and every ImageLoader reuses it. Pool sizes scale with the CPU count, and
 * NamedThreadFactory names the threads.
 */
package app.image.loader;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageExecutor extends ThreadPoolExecutor {

    /**
     * CPU 核数
     */
    public final static int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * 核心线程数
     */
    public final static int corePoolSize = cpuCount * 2 + 1;
    /**
     * 最大线程数
     */
    public final static int maxPoolSize = cpuCount * 3 + 1;
    /**
     * 新线程工厂
     */
    public final static ThreadFactory threadFactory = new NamedThreadFactory();


    /**
     * With 4 cores this builds a pool of 9 core and 13 maximum threads over an unbounded FIFO
     * queue, and idle extra threads end after 10 seconds.
     */
    public synchronized static ImageExecutor getInstance() {
        if (instance == null) {
            instance = new ImageExecutor(corePoolSize, maxPoolSize, 10, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(), threadFactory);
        }
        return instance;
    }


    public ImageExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * Written only inside the synchronized getInstance; the constructor stays public, so other
     * pools can still be built.
     */
    public static ImageExecutor instance;

}
