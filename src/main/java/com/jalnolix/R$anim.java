/*
 * Holds the integer resource identifier of the shake animation.
 */
package com.jalnolix;

public final class R$anim {
	public static final int shake = 0x7f040000;
}
