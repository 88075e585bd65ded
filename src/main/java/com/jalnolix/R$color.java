/*
 * Holds the integer resource identifier of the list background colour.
 */
package com.jalnolix;

public final class R$color {
	public static final int listBackground = 0x7f060000;
}
