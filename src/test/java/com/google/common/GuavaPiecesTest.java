/*
 * Checks two helpers placed in Guava's packages. BloomFilterMerger is expected to fold the right
 * filter into the left in place and return the left. AtomicLongMapOperator yields the value it was
 * built with, whatever it is applied to.
 */
package com.google.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.hash.BloomFilter;
import com.google.common.hash.BloomFilterMerger;
import com.google.common.hash.Funnels;
import com.google.common.util.concurrent.AtomicLongMapOperator;

import org.junit.Test;

public class GuavaPiecesTest {

    @Test
    public void mergesTheRightFilterIntoTheLeft() {
        BloomFilter<Integer> left = BloomFilter.create(Funnels.integerFunnel(), 100);
        BloomFilter<Integer> right = BloomFilter.create(Funnels.integerFunnel(), 100);
        left.put(1);
        right.put(2);
        // With one entry in a filter sized for 100, a false hit on 2 is unlikely.
        assertFalse(left.mightContain(2));
        assertSame(left, BloomFilterMerger.INSTANCE.apply(left, right));
        assertTrue(left.mightContain(1));
        assertTrue(left.mightContain(2));
    }

    @Test
    public void operatorYieldsItsValue() {
        assertEquals(7L, new AtomicLongMapOperator(7).applyAsLong(3));
    }
}
