/*
 * Holds integer identifiers for the app's string resources.
 */
package com.jalnolix;

public final class R$string {
	public static final int app_name = 0x7f070000;
	public static final int descripcion_app = 0x7f070001;
	public static final int main_activity = 0x7f070002;
}
