/*
 * Produces PostCallUseCase objects: three providers kept from construction are resolved on each
 * get() call, and the resulting repository, executor and post-execution thread are passed, in that
 * order, to newPostCallUseCase.
 */
package com.ixdevia.interactor.calling;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.CallingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCallUseCase_Factory implements Factory<PostCallUseCase> {
  private final Provider<CallingRepository> callingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Supplies the thread passed last to the use case; like the other two providers it is final and
   * set once in the constructor.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PostCallUseCase_Factory(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves every provider anew per call, so this factory adds no caching of its own.
   */
  @Override
  public PostCallUseCase get() {
    return newPostCallUseCase(
        callingRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static PostCallUseCase_Factory create(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PostCallUseCase_Factory(
        callingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely and builds straight from the given objects.
   */
  public static PostCallUseCase newPostCallUseCase(
      CallingRepository callingRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PostCallUseCase(callingRepository, threadExecutor, postExecutionThread);
  }
}
