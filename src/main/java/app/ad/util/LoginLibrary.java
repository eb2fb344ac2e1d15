/*
 * Singleton that exposes the login library's name, "lib-login", through INSTANCE.getLibName(). The
 * private constructor keeps INSTANCE as the only instance.
 */
package app.ad.util;

import org.jetbrains.annotations.NotNull;

public final class LoginLibrary {

    private LoginLibrary() {
    }

    @NotNull
    public final static LoginLibrary INSTANCE = new LoginLibrary();

    @NotNull
    private final static String LIB_NAME = "lib-login";

    @NotNull
    public final String getLibName() {
        return LIB_NAME;
    }
}
