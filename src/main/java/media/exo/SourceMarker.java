/*
 * Declares an empty marker interface, with no members, annotated NonNullApi.
 */
package media.exo;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi

public interface SourceMarker {}
