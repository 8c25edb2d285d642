/*
 * Lazily builds one shared pair of 361-entry sine and cosine tables at whole degrees 0 to 360.
 * Fractional-degree queries are answered by linear interpolation between neighbouring entries.
 */
package com.qualenor.qualenor.other;

public class CosSineTable {
	double[] cosTable = new double[361];
	double[] sinTable = new double[361];
	
	private static CosSineTable instance = null;
	
	private CosSineTable() {
		for (int i = 0; i <= 360; i++) {
			cosTable[i] = Math.cos(Math.toRadians(i));
			sinTable[i] = Math.sin(Math.toRadians(i));
		}
	}
	
	public double getSin(double angle) {
		if (angle < 0) {
			angle += 360;
		}
		
		int intAngle = ((int)angle) % 360;
		// Weight of the lower entry: for 30.25, intAngle is 30 and angleFract 0.75, giving
		// 0.75*sin(30)+0.25*sin(31); entry 360 serves angles just below 360.
		double angleFract = 1.0 - angle + (double)((int)angle);
		
		return (sinTable[intAngle] * angleFract) + (sinTable[intAngle + 1] * (1.0 - angleFract));
	}
	
	public double getCos(double angle) {
		if (angle < 0) {
			angle += 360;
		}
		
		int intAngle = ((int)angle) % 360;
		double angleFract = 1.0 - angle + (double)((int)angle);
		
		return (cosTable[intAngle] * angleFract) + (cosTable[intAngle + 1] * (1.0 - angleFract));
	}
	
	public static CosSineTable getTable() {
		if (instance == null) {
			instance = new CosSineTable();
		}
		return instance;
	}
}
