/*
 * Leaves or declines a call through CallingRepository.disconnectCall, with the work done off the
 * main thread and the members list after the change delivered on it.
 */
package com.ixdevia.interactor.calling;

import chat.hola.com.app.calling.model.Data;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.CallingRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/** Declines a call that rings, or hangs up one the user is in. */
public class DisconnectCallUseCase extends UseCase {

    private final CallingRepository callingRepository;

    @Inject
    DisconnectCallUseCase(CallingRepository callingRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.callingRepository = callingRepository;
    }

    /**
     * Decline and hang-up call this alike: only the call id is sent, with nothing saying which
     * button was pressed.
     */
    public Disposable execute(String callId, Consumer<List<Data>> onResult, Consumer<Throwable> onError) {
        return run(callingRepository.disconnectCall(callId), onResult, onError);
    }
}
