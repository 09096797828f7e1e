package com.google.common.util.concurrent;

import java.util.function.LongUnaryOperator;

public final class AtomicLongMapOperator implements LongUnaryOperator {
  private final long value;

  public AtomicLongMapOperator(long value) {
    this.value = value;
  }

  // Always yields the stored value, whatever the operand.
  @Override
  public final long applyAsLong(long operand) {
    return value;
  }
}
