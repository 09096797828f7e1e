/*
 * Each subclass picks a CallingRepository call and passes its Observable to run, which fixes the
 * threads that the work and its results run on.
 */
package com.ixdevia.interactor;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * What the use cases share: the work runs on the background executor and its result comes back on
 * the post-execution thread.
 */
public abstract class UseCase {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * subscribeOn starts the Observable on the executor's thread, and observeOn moves both
     * callbacks to the main thread. The caller keeps the returned Disposable and disposes it to
     * drop a result that is still pending.
     */
    protected <T> Disposable run(Observable<T> work, Consumer<? super T> onResult, Consumer<? super Throwable> onError) {
        return work.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(onResult, onError);
    }
}
