/*
 * Builds GetParticipantsInCallUseCase objects for dependency injection; although it sits in the
 * dashboard package it draws on the same CallingRepository as the calling use cases, resolving it
 * together with a thread executor and a post-execution thread on each get() call.
 */
package com.ixdevia.interactor.dashboard;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.CallingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the three providers as final fields, fixed for the factory's lifetime once the constructor
 * assigns them.
 */
public final class GetParticipantsInCallUseCase_Factory implements Factory<GetParticipantsInCallUseCase> {
  private final Provider<CallingRepository> callingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetParticipantsInCallUseCase_Factory(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Java evaluates the three provider calls left to right, and none of their results is stored, so
   * each invocation asks all providers again.
   */
  @Override
  public GetParticipantsInCallUseCase get() {
    return newGetParticipantsInCallUseCase(
        callingRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Same result as the public constructor; the arguments keep the repository, executor, thread
   * order.
   */
  public static GetParticipantsInCallUseCase_Factory create(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetParticipantsInCallUseCase_Factory(
        callingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, the path get() also takes.
   */
  public static GetParticipantsInCallUseCase newGetParticipantsInCallUseCase(
      CallingRepository callingRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetParticipantsInCallUseCase(callingRepository, threadExecutor, postExecutionThread);
  }
}
