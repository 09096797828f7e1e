package com.google.common.util.concurrent;

import java.util.function.LongUnaryOperator;

public final class AtomicLongMapOperator implements LongUnaryOperator {
  private final long value;

  public AtomicLongMapOperator(long value) {
    this.value = value;
  }

  // Always yields the stored value, whatever the operand.
  @Override
  public final long applyAsLong(long value) {
    long stored = this.value;
    // Whatever access$3900 yields is discarded, so the operand never affects the result.
    AtomicLongMap.access$3900(stored, value);
    return stored;
  }
}
