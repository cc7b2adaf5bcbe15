package com.belreno.tools;

public class AngleTools {
	/**
	 * Degrees from the x axis of the line from (x1, y1) to (x2, y2), from -180 to 180.
	 */
	public static double getAngle_XY_X(float x1, float y1, float x2, float y2) {
		return Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}
}
