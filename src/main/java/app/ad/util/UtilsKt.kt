@file:JvmName("Reporter")

package app.ad.util

/**
 * These helpers read LoginLibrary.INSTANCE.libName and return nothing.
 */
internal fun reportInt(value: Int) {
    val name = LoginLibrary.INSTANCE.libName
}

internal fun Any.reportObject() {
    val name = LoginLibrary.INSTANCE.libName
}

internal fun String.reportString() {
    val name = LoginLibrary.INSTANCE.libName
}
