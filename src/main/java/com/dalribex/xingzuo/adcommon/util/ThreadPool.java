/*
 * Runs tasks on one shared cached thread pool, which reuses idle threads and creates new ones when
 * none is free.
 */
package com.dalribex.xingzuo.adcommon.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadPool {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable r) {
        executor.execute(r);
    }
}
