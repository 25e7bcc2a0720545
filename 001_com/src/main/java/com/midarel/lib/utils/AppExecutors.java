/*
 * Holds one lazily made pair of background executors that the whole process shares.
 */
package com.midarel.lib.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executors: one thread for disk work, a small pool for network work.
 */
public class AppExecutors {

    /**
     * Volatile with the double check below, so only one instance is built and every thread sees it
     * fully made.
     */
    private static volatile AppExecutors instance;

    private final ExecutorService diskIO;
    private final ExecutorService networkIO;

    private AppExecutors() {
        // A single thread runs disk tasks one at a time, in the order they were given.
        diskIO = Executors.newSingleThreadExecutor();
        // At most three network tasks run at once; any more wait in a queue.
        networkIO = Executors.newFixedThreadPool(3);
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
