/*
 * Reads a call's current members through CallingRepository.getParticipants without changing the
 * call; CallingActivity runs it on every poll.
 */
package com.ixdevia.interactor.dashboard;

import chat.hola.com.app.calling.model.Data;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.CallingRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/** The members of a call and how each stands in it. */
public class GetParticipantsInCallUseCase extends UseCase {

    private final CallingRepository callingRepository;

    @Inject
    GetParticipantsInCallUseCase(CallingRepository callingRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.callingRepository = callingRepository;
    }

    /**
     * Each run is one read and repeating it is left to the caller; a failure ends only that run's
     * subscription, through onError.
     */
    public Disposable execute(String callId, Consumer<List<Data>> onResult, Consumer<Throwable> onError) {
        return run(callingRepository.getParticipants(callId), onResult, onError);
    }
}
