/*
 * Holds the integer resource identifier of the array of audio names.
 */
package com.jalnolix;

public final class R$array {
	public static final int audio_names_array = 0x7f050000;
}
