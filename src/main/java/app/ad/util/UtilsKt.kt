package app.ad.util

/**
 * These helpers read LoginLibrary.libName and return nothing.
 */
internal fun reportInt(value: Int) {
    val name = LoginLibrary.libName
}

internal fun Any.reportObject() {
    val name = LoginLibrary.libName
}

internal fun String.reportString() {
    val name = LoginLibrary.libName
}
