/*
 * Builds AnswerCallUseCase objects for a Dagger graph: the constructor keeps three javax.inject
 * providers, and each get() call pulls a repository, a thread executor and a post-execution thread
 * from them and passes these to the static newAnswerCallUseCase.
 */
package com.ixdevia.interactor.calling;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.CallingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerCallUseCase_Factory implements Factory<AnswerCallUseCase> {
  /**
   * Held unresolved; it is asked for a CallingRepository only when get() runs, not at
   * construction.
   */
  private final Provider<CallingRepository> callingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AnswerCallUseCase_Factory(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is queried first and the
   * post-execution-thread provider last; a null provider throws NullPointerException here rather
   * than in the constructor.
   */
  @Override
  public AnswerCallUseCase get() {
    return newAnswerCallUseCase(
        callingRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static AnswerCallUseCase_Factory create(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AnswerCallUseCase_Factory(
        callingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AnswerCallUseCase newAnswerCallUseCase(
      CallingRepository callingRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new AnswerCallUseCase(callingRepository, threadExecutor, postExecutionThread);
  }
}
