/*
 * Supplies DisconnectCallUseCase instances on demand: three providers are stored at construction,
 * and every get() resolves them and hands the results, in constructor order, to
 * newDisconnectCallUseCase.
 */
package com.ixdevia.interactor.calling;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.repository.CallingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectCallUseCase_Factory implements Factory<DisconnectCallUseCase> {
  private final Provider<CallingRepository> callingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DisconnectCallUseCase_Factory(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.callingRepositoryProvider = callingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call queries all three providers again and caches nothing, so whether two results share a
   * repository or executor depends on how those providers are scoped, not on this factory.
   */
  @Override
  public DisconnectCallUseCase get() {
    return newDisconnectCallUseCase(
        callingRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same three providers in the same order.
   */
  public static DisconnectCallUseCase_Factory create(
      Provider<CallingRepository> callingRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DisconnectCallUseCase_Factory(
        callingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from ready objects with no provider lookup, and get() goes through here
   * too.
   */
  public static DisconnectCallUseCase newDisconnectCallUseCase(
      CallingRepository callingRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DisconnectCallUseCase(callingRepository, threadExecutor, postExecutionThread);
  }
}
