/*
 * Checks that MultiMap keeps repeated values of a key in insertion order, gives an empty list for
 * an absent key, and lists each key once.
 */
package com.obralin;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class MultiMapTest {
	@Test
	public void keepsEveryValueOfAKeyInOrder() {
		MultiMap<Integer, String> map = new MultiMap<Integer, String>();
		map.put(1, "a");
		map.put(2, "b");
		map.put(1, "a");
		map.put(1, "c");
		assertEquals(Arrays.asList("a", "a", "c"), map.get(1));
		assertEquals(Arrays.asList("b"), map.get(2));
		assertTrue(map.get(3).isEmpty());
		assertEquals(2, map.getKeyList().size());
	}
}
