/*
 * Holds integer identifiers for drawable resources. They include patata and pou_sonriendo, the two
 * images MainActivity switches between.
 */
package com.jalnolix;

public final class R$drawable {
	public static final int ic_launcher = 0x7f020000;
	public static final int main_bg = 0x7f020001;
	public static final int patata = 0x7f020002;
	public static final int pou_pestan = 0x7f020003;
	public static final int pou_reposo = 0x7f020004;
	public static final int pou_sonriendo = 0x7f020005;
	public static final int splash_bg = 0x7f020006;
}
