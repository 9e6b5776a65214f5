/*
 * Application class that keeps a static reference to itself, set in onCreate, and a handler on the
 * main looper for delayed work on the main thread.
 */
package com.dalribex.xingzuo.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * 应用入口：保存全局实例，提供主线程延时执行
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /**
     * The handler is bound to the main looper when the class loads, so posted runnables run on the
     * main thread whichever thread calls runOnUiThreadDelay.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * 延时 delay 毫秒后在主线程执行 r
     */
    public static void runOnUiThreadDelay(Runnable r, long delay) {
        mainHandler.postDelayed(r, delay);
    }
}
