package com.jalnolix;

public final class R {
}
