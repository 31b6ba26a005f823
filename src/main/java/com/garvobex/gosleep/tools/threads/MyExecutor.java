/*
 * Holds one eagerly created instance that callers reach through getInstance. Background tasks run
 * one at a time on a single thread, while main-thread tasks are posted to a Handler on the main
 * looper.
 */
package com.garvobex.gosleep.tools.threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: one background thread that runs tasks in submission order, and the main
 * thread.
 */
public class MyExecutor {

    private static final MyExecutor instance = new MyExecutor();

    private final Executor background = Executors.newSingleThreadExecutor();
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posts rather than runs, so even a call made on the main thread runs the task later.
            handler.post(command);
        }
    };

    public static MyExecutor getInstance() {
        return instance;
    }

    public Executor forBackgroundTasks() {
        return background;
    }

    public Executor forMainThreadTasks() {
        return mainThread;
    }
}
