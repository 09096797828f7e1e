/*
 * Places a new call to one user through CallingRepository.postCall, off the main thread, and hands
 * the created call back on it.
 */
package com.ixdevia.interactor.calling;

import chat.hola.com.app.calling.model.Data;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.CallingRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/** Calls a user: the server holds the call and rings the callee. */
public class PostCallUseCase extends UseCase {

    private final CallingRepository callingRepository;

    @Inject
    PostCallUseCase(CallingRepository callingRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.callingRepository = callingRepository;
    }

    /**
     * Unlike the other calling use cases, the result is a single Data carrying the new call's id
     * and room, not a member list.
     */
    public Disposable execute(String userId, String type, Consumer<Data> onResult, Consumer<Throwable> onError) {
        return run(callingRepository.postCall(userId, type), onResult, onError);
    }
}
