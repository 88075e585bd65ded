/*
 * Holds integer identifiers for the views in the layouts: twelve buttons, the simple_anim image
 * and the table rows and layouts around them. The button values are not consecutive, because the
 * row IDs fall between them; tableRow2 at 0x7f090006 sits between Button02 and Button03. Code must
 * therefore look up each button by its own constant and not by adding to an ID.
 */
package com.jalnolix;

public final class R$id {
	public static final int Button01 = 0x7f090004;
	public static final int Button02 = 0x7f090005;
	public static final int Button03 = 0x7f090007;
	public static final int Button04 = 0x7f090008;
	public static final int Button05 = 0x7f09000a;
	public static final int Button06 = 0x7f09000b;
	public static final int Button07 = 0x7f09000d;
	public static final int Button08 = 0x7f09000e;
	public static final int Button09 = 0x7f09000f;
	public static final int Button10 = 0x7f090010;
	public static final int Button11 = 0x7f090012;
	public static final int Button12 = 0x7f090014;
	public static final int RelativeLayout1 = 0x7f090000;
	public static final int animation = 0x7f090015;
	public static final int simple_anim = 0x7f090001;
	public static final int tableLayout1 = 0x7f090002;
	public static final int tableRow1 = 0x7f090003;
	public static final int tableRow2 = 0x7f090006;
	public static final int tableRow3 = 0x7f090009;
	public static final int tableRow4 = 0x7f09000c;
	public static final int tableRow5 = 0x7f090011;
	public static final int tableRow6 = 0x7f090013;
}
