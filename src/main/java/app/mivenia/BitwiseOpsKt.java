/*
 * Bitwise and, or, xor and inversion helpers for byte and short values. Each one widens its
 * operands to int, applies the Java operator, then narrows the result back with a cast.
 */
package app.mivenia;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class BitwiseOpsKt {

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte and(byte $this$and, byte other) {
        // The cast keeps only the low eight bits: (byte)0x0F and (byte)0xF3 give 0x03.
        return (byte) ($this$and & other);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short and(short $this$and, short other) {
        return (short) ($this$and & other);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte inv(byte $this$inv) {
        // The byte is sign-extended to int before ~, but the cast drops the extra high bits, so
        // inv((byte)0x0F) yields (byte)0xF0, which is -16.
        return (byte) ~$this$inv;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short inv(short $this$inv) {
        return (short) ~$this$inv;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short or(short $this$or, short other) {
        // Sign extension sets bits above sixteen for negative shorts, and the cast discards them
        // again.
        return (short) ($this$or | other);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte or(byte $this$or, byte other) {
        return (byte) ($this$or | other);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte xor(byte $this$xor, byte other) {
        return (byte) ($this$xor ^ other);
    }

    /**
     * Performs a bitwise XOR operation between the two values.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short xor(short $this$xor, short other) {
        return (short) ($this$xor ^ other);
    }
}
