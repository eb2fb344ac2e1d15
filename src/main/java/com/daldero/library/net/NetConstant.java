/*
 * Holds shared response codes: string codes for empty and error results, and the integer 0 for
 * success.
 */
package com.daldero.library.net;

import org.jetbrains.annotations.NotNull;

public final class NetConstant {
    @NotNull
    public static final NetConstant INSTANCE = new NetConstant();

    @NotNull
    public static final String EMPTY_CODE = "99999";

    @NotNull
    public static final String ERROR_CODE = "10000";

    public static final int SUCCESS_CODE = 0;

    private NetConstant() {
    }

}
