/*
 * Supplies the scheduler that UseCase observes results on; a singleton with no state of its own.
 */
package com.ixdevia.executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The thread a use case hands its result to: the main thread, where the screen may be changed. */
@Singleton
public class PostExecutionThread {

    @Inject
    public PostExecutionThread() {
    }

    /**
     * Each call returns Android's main-thread scheduler.
     */
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
