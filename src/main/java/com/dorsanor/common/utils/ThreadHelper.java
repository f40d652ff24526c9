/*
 * Runs short background jobs on one fixed pool that the private constructor builds once. Callers
 * reach the pool only through the shared instance and its execute method.
 */
package com.dorsanor.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One shared background pool for short jobs (clearing user data, preparing uploads, timed chat
 * sends). INST and INSTANCE are the same object: Java callers use INST, Kotlin callers either.
 * Jobs start in submission order on up to four daemon threads; idle threads end after 30
 * seconds.
 */
public final class ThreadHelper {

    public static final ThreadHelper INST = new ThreadHelper();
    public static final ThreadHelper INSTANCE = INST;

    private final ExecutorService executor;

    private ThreadHelper() {
        final AtomicInteger count = new AtomicInteger();
        // Core and maximum size are both 4 and the queue is unbounded, so a fifth job that arrives
        // while four are running waits in the queue; it neither adds a thread nor is rejected.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "ThreadHelper-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public void execute(Runnable runnable) {
        // A null job is dropped silently, because ThreadPoolExecutor.execute throws
        // NullPointerException on null.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
