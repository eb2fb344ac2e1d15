/*
 * Static entry point that must be initialized once before any other call. init asks the core
 * singleton whether identifiers are available and records that answer, plus an initialized flag,
 * in the shared SdkState. isSupported returns the recorded answer, and each getter passes a fixed
 * type key to the same singleton's getIdentifier. Every method except init throws a
 * RuntimeException until init has completed.
 */
package identifier.facade;

import android.content.Context;

import identifier.core.IdentifierCore;
import identifier.core.SdkState;

public class IdentifierFacade {
    public static void init(Context context) {
        // The application context is passed here and in every getter rather than the caller's own
        // context, such as an Activity.
        SdkState.supported = IdentifierCore.Holder.INSTANCE.init(context.getApplicationContext());
        // This flag is set only after the support check returns, so if that check throws, the flag
        // stays false and later calls keep failing.
        SdkState.initialized = true;
    }

    public static boolean isSupported() {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkState.supported;
    }

    public static String getGUID(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return IdentifierCore.Holder.INSTANCE.getIdentifier(context.getApplicationContext(), "GUID");
    }

    public static String getOUID(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return IdentifierCore.Holder.INSTANCE.getIdentifier(context.getApplicationContext(), "OUID");
    }

    public static String getAUID(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return IdentifierCore.Holder.INSTANCE.getIdentifier(context.getApplicationContext(), "AUID");
    }

    public static String getDUID(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return IdentifierCore.Holder.INSTANCE.getIdentifier(context.getApplicationContext(), "DUID");
    }
}
