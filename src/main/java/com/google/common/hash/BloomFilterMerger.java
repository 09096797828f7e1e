package com.google.common.hash;

import java.util.function.BinaryOperator;

public final class BloomFilterMerger implements BinaryOperator<BloomFilter<?>> {
  public static final BloomFilterMerger INSTANCE = new BloomFilterMerger();

  private BloomFilterMerger() {}

  // Merges the right filter into the left one and hands back the left one.
  @Override
  public final BloomFilter<?> apply(BloomFilter<?> left, BloomFilter<?> right) {
    // Puts right's elements into left; putAll refuses filters of another size or strategy.
    ((BloomFilter) left).putAll(right);
    // The same left instance is returned, not a new filter.
    return left;
  }
}
