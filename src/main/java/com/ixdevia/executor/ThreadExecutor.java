/*
 * Adapts one single-thread ExecutorService to Executor so that UseCase can wrap it as an RxJava
 * scheduler.
 */
package com.ixdevia.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The background thread the use cases do their work on, so that no server call runs on the main
 * thread. One thread, so that the calls reach the server, and their answers come back, in the order
 * they were made: a refresh asked for before an answer cannot undo it on the screen.
 */
@Singleton
public class ThreadExecutor implements Executor {

    /**
     * One pool per instance; as the class is a singleton, every use case shares this thread and
     * queues behind the others.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    @Inject
    public ThreadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
