// Stand-in for AndEngine, which no registry serves: random numbers.
package org.andengine.util.math;

public class MathUtils {
	/** Both ends are included. */
	public static int random(int pMin, int pMax) {
		return pMin + (int) (Math.random() * (pMax - pMin + 1));
	}
}
