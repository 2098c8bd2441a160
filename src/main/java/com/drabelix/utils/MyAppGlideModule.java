package com.drabelix.utils;

import kotlin.ExceptionsKt;

public final class MyAppGlideModule extends ExceptionsKt {
}
