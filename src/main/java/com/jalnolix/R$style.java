/*
 * Holds integer identifiers for the app's theme styles.
 */
package com.jalnolix;

public final class R$style {
	public static final int AppBaseTheme = 0x7f080000;
	public static final int AppTheme = 0x7f080001;
	public static final int AppThemeNoActionBar = 0x7f080002;
}
