/*
 * Rings the given users into an existing call through CallingRepository.inviteMembers, scheduled
 * like every UseCase, and gives back the call's members.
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

/** Rings more users into a call the user is in. */
public class InviteMembersToCallUseCase extends UseCase {

    private final CallingRepository callingRepository;

    @Inject
    InviteMembersToCallUseCase(CallingRepository callingRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.callingRepository = callingRepository;
    }

    /**
     * userIds are passed on as given, an empty list included; onResult gets the list the server
     * answers with, ready for CallingActivity.show.
     */
    public Disposable execute(String callId, List<String> userIds, Consumer<List<Data>> onResult, Consumer<Throwable> onError) {
        return run(callingRepository.inviteMembers(callId, userIds), onResult, onError);
    }
}
