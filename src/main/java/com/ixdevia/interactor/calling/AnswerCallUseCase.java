/*
 * Sends the user's answer to a ringing call through CallingRepository, scheduled by UseCase, and
 * hands the call's members after the answer to onResult on the main thread.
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

/** Answers a call that rings: the user joins it. */
public class AnswerCallUseCase extends UseCase {

    private final CallingRepository callingRepository;

    @Inject
    AnswerCallUseCase(CallingRepository callingRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.callingRepository = callingRepository;
    }

    /**
     * callId must be the ringing call's id; errors reach onError rather than being thrown, and the
     * Disposable is the caller's to dispose.
     */
    public Disposable execute(String callId, Consumer<List<Data>> onResult, Consumer<Throwable> onError) {
        return run(callingRepository.answerCall(callId), onResult, onError);
    }
}
