/*
 * Maps each Kotlin primitive numeric type onto an int result. Integer inputs are routed through
 * IntUnsignedConversions.fromInt and floating point inputs through
 * FloatUnsignedConversions.fromFloatingPoint. The methods share no state, and all are private and
 * InlineOnly.
 */
package unsigned;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.internal.InlineOnly;

public final class UIntConversionsKt {
   /** Converts this [Byte] value to [UInt]. */
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   @InlineOnly
   private static final int uintFromByte(byte $this$uintFromByte) {
      // Java widens the byte with sign extension before the call, so (byte)-1 arrives as the int
      // -1, not as 255.
      return IntUnsignedConversions.fromInt($this$uintFromByte);
   }

   /** Converts this [Double] value to [UInt]. */
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   @InlineOnly
   private static final int uintFromDouble(double $this$uintFromDouble) {
      return FloatUnsignedConversions.fromFloatingPoint($this$uintFromDouble);
   }

   /** Converts this [Float] value to [UInt]. */
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   @InlineOnly
   private static final int uintFromFloat(float $this$uintFromFloat) {
      // The float is handed to fromFloatingPoint just as the Double overload hands over its value.
      return FloatUnsignedConversions.fromFloatingPoint($this$uintFromFloat);
   }

   /** Converts this [Int] value to [UInt]. */
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   @InlineOnly
   private static final int uintFromInt(int $this$uintFromInt) {
      return IntUnsignedConversions.fromInt($this$uintFromInt);
   }

   /** Converts this [Long] value to [UInt]. */
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   @InlineOnly
   private static final int uintFromLong(long $this$toUInt) {
      // The (int) cast keeps only the low 32 bits before fromInt runs, so 0x1_0000_0005L arrives
      // as 5 and the high bits are lost.
      return IntUnsignedConversions.fromInt((int)$this$toUInt);
   }

   /** Converts this [Short] value to [UInt]. */
   @SinceKotlin(
      version = "1.5"
   )
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   @InlineOnly
   private static final int uintFromShort(short $this$uintFromShort) {
      // As in the byte case, the short is sign-extended, so (short)-2 arrives as the int -2.
      return IntUnsignedConversions.fromInt($this$uintFromShort);
   }
}
