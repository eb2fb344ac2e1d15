package com.melretia.onlinelibrary.eventbus;

/** The event the chat screens receive through EveBusUtil. */
public class Eve {
}
