/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.connection;

public final class EmptyMarker {}
