/*
 * Two interpolator resource ids, written in hexadecimal unlike sibling classes.
 */
package com.qualenor.qualenor;

public final class R$interpolator {

	public static final int mr_fast_out_slow_in = 0x7F070000;
	public static final int mr_linear_out_slow_in = 0x7F070001;
}
