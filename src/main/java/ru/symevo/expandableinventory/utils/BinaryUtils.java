/*
 * Static helpers read or set a single bit of an int or long; index i counts from the least
 * significant bit.
 */
package ru.symevo.expandableinventory.utils;

public class BinaryUtils {
	public static int getBit(int num, int i) {
		return (num & (1 << i)) >> i;
	}

	public static int getBit(long num, int i) {
		return (int) ((num & (1L << i)) >> i);
	}

	public static int setBit(int num, int i, boolean b) {
		// Subtracting the mask from -1 flips every bit, so the AND clears only bit i; for example,
		// i = 2 gives mask ...11111011.
		return b ? (num | (1 << i)) : (num & (-1 - (1 << i)));
	}

	public static long setBit(long num, int i, boolean b) {
		return b ? (num | (1L << i)) : (num & (-1L - (1L << i)));
	}
}
