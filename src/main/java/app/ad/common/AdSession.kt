package app.ad.common

/** Called before each reward video; the SDKs keep the session, so there is nothing to reset here. */
object AdSession {
    fun prepare() {}
}
