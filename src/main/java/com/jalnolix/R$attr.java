/*
 * Holds no attribute resource identifiers, because the class is empty.
 */
package com.jalnolix;

public final class R$attr {
}
