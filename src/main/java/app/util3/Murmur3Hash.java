/*
 * Computes the 32-bit x86 MurmurHash3 of a byte range with a caller-supplied seed. Four-byte
 * little-endian blocks are mixed into the state, up to three trailing bytes are folded in, and
 * then the length and a final avalanche step finish the hash.
 */
package app.util3;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * MurmurHash3 哈希算法的实现。
 */
@KeepForSdk
public class Murmur3Hash {

    /**
     * These are the multipliers, rotation counts and finalizer constants of the standard x86_32
     * algorithm; changing any of them changes every hash produced.
     */
    private static final int C1_32 = 0xcc9e2d51;
    private static final int C2_32 = 0x1b873593;
    private static final int N_32 = 0xe6546b64;
    private static final int M_32 = 5;
    private static final int F1_32 = 0x85ebca6b;
    private static final int F2_32 = 0xc2b2ae35;
    private static final int R_1_32 = 15;
    private static final int R_2_32 = 13;
    private static final int R_3_32 = 16;

    private Murmur3Hash() {
    }

    /**
     * 计算 murmurhash3 (x86_32 版本)。
     * @param data 哈希的数据。
     * @param offset 在数据中偏移量。
     * @param size 数据的大小。
     * @param key 32 位密钥。
     * @return 哈希。
     */
    @KeepForSdk
    public static int hash(@RecentlyNonNull final byte[] data, final int offset, final int size, final int key) {
        int k1;
        int h = key;
        // For example, size 7 gives 3 extra bytes and 4 divisible bytes, so the loop runs one
        // block. Offset plus size must lie inside data.
        final int extra_bytes = size & 3;
        final int divisible_size = size - extra_bytes;
        final int end = offset + divisible_size;
        for (int i = offset; i < end; i += 4) {
            k1 = data[i] & 0xFF;
            k1 |= (data[i + 1] & 0xFF) << 8;
            k1 |= (data[i + 2] & 0xFF) << 16;
            // The top byte needs no mask, because shifting it left 24 discards its sign-extension
            // bits.
            k1 |= data[i + 3] << 24;
            k1 *= C1_32;
            k1 = (k1 << R_1_32) | (k1 >>> (32 - R_1_32));
            k1 *= C2_32;
            h = h ^ k1;
            h = (h << R_2_32) | (h >>> (32 - R_2_32));
            h = (h * M_32) + N_32;
        }
        k1 = 0;
        // The cases fall through on purpose, so 3 extra bytes XOR in the bytes at end+2, end+1 and
        // end before the single mix.
        switch (extra_bytes) {
            case 3:
                k1 ^= (data[end + 2] & 0xFF) << 16;
            case 2:
                k1 ^= (data[end + 1] & 0xFF) << 8;
            case 1:
                k1 ^= (data[end] & 0xFF);
                k1 *= C1_32;
                k1 = (k1 << R_1_32) | (k1 >>> (32 - R_1_32));
                k1 *= C2_32;
                h ^= k1;
        }
        h ^= size;
        h ^= h >>> R_3_32;
        h *= F1_32;
        h ^= h >>> R_2_32;
        h *= F2_32;
        h ^= h >>> R_3_32;
        return h;
    }
}
