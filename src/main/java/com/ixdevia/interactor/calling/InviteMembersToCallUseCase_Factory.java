/*
 * Creates InviteMembersToCallUseCase objects from three injected providers; get() resolves a
 * CallingRepository, a ThreadExecutor and a PostExecutionThread and forwards them to
 * newInviteMembersToCallUseCase, which calls the use case constructor.
 */
package com.ixdevia.interactor.calling;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.CallingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteMembersToCallUseCase_Factory implements Factory<InviteMembersToCallUseCase> {
  private final Provider<CallingRepository> callingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as given, with no null checks, and calls none of them, so no dependency
   * is created while the factory itself is built.
   */
  public InviteMembersToCallUseCase_Factory(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * All three provider lookups happen on every invocation, in argument order, and this factory
   * keeps no result between calls.
   */
  @Override
  public InviteMembersToCallUseCase get() {
    return newInviteMembersToCallUseCase(
        callingRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static InviteMembersToCallUseCase_Factory create(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new InviteMembersToCallUseCase_Factory(
        callingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without any
   * providers.
   */
  public static InviteMembersToCallUseCase newInviteMembersToCallUseCase(
      CallingRepository callingRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new InviteMembersToCallUseCase(callingRepository, threadExecutor, postExecutionThread);
  }
}
