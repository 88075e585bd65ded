/*
 * Holds the integer resource identifiers of the main and splash layouts.
 */
package com.jalnolix;

public final class R$layout {
	public static final int activity_main = 0x7f030000;
	public static final int activity_splash = 0x7f030001;
}
