// Alias: the shrunk code's name for com.bumptech.glide.c_2 (kotlin.ResultKt).
package com.bumptech.glide;

public final class ResultHelper extends c_2 {
    private ResultHelper() {}
}
