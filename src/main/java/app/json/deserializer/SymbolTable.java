/*
 * Maps a caller-supplied hash to one slot by masking it, and keeps at most one interned string per
 * slot for both String and char[] sources. A slot is filled by the first symbol that lands in it
 * and is never replaced, so later lookups of that symbol return the same instance. The table does
 * not hash text itself; a hit needs the caller's hash, the length and every character to match.
 */
package app.json.deserializer;

// Interns symbols into a fixed-size table; when a slot is taken by another symbol, a fresh copy is returned instead.
public class SymbolTable {
    private final int indexMask;
    private final Entry[] symbols;

    /**
     * The mask reaches every slot only when tableSize is a power of two; with 1024 the mask is
     * 1023, and a hash of 1025 lands in slot 1.
     */
    public SymbolTable(int tableSize) {
        this.indexMask = tableSize - 1;
        this.symbols = new Entry[tableSize];
        // Both keys are seeded with fixed hashes, so a later lookup returns these instances only
        // if its caller passes the same hash values.
        this.addSymbol("$ref", 0, 4, 1185263);
        this.addSymbol("@type", 0, 5, 62680954);
    }

    /**
     * Builds a new String from the chars in the range offset to offset+length.
     */
    private static String subString(String text, int offset, int length) {
        char[] chars = new char[length];
        text.getChars(offset, offset + length, chars, 0);
        return new String(chars);
    }

    public String addSymbol(String buffer, int offset, int length, int hash) {
        int bucket = this.indexMask & hash;
        Entry entry = this.symbols[bucket];
        if (entry != null) {
            if (hash == entry.hash && length == entry.chars.length && buffer.regionMatches(offset, entry.symbol, 0, length)) {
                return entry.symbol;
            } else {
                return subString(buffer, offset, length);
            }
        } else {
            String text = buffer;
            // When the length equals the whole buffer, the buffer itself is interned without
            // copying.
            if (length != buffer.length()) {
                text = subString(buffer, offset, length);
            }

            String symbol = text.intern();
            Entry newEntry = new Entry(symbol, hash);
            this.symbols[bucket] = newEntry;
            return symbol;
        }
    }

    public String addSymbol(char[] buffer, int offset, int length, int hash) {
        int bucket = this.indexMask & hash;
        Entry entry = this.symbols[bucket];
        if (entry != null) {
            boolean matches = false;
            // Hash and length are compared before the character loop, so most mismatches fail
            // without reading the chars.
            if (hash == entry.hash && length == entry.chars.length) {
                matches = true;
                int i = 0;

                while(true) {
                    if (i >= length) {
                        break;
                    }

                    if (buffer[offset + i] != entry.chars[i]) {
                        matches = false;
                        break;
                    }

                    ++i;
                }
            }

            if (matches) {
                return entry.symbol;
            } else {
                // A collision returns an uninterned copy and leaves the slot's occupant in place.
                return new String(buffer, offset, length);
            }
        } else {
            String symbol = new String(buffer, offset, length);
            symbol = symbol.intern();
            Entry newEntry = new Entry(symbol, hash);
            this.symbols[bucket] = newEntry;
            return symbol;
        }
    }

    /**
     * Keeps the symbol's chars as an array so the char[] lookup can compare without building a
     * String.
     */
    public static class Entry {
        public final char[] chars;
        public final int hash;
        public final String symbol;

        public Entry(String symbol, int hash) {
            this.symbol = symbol;
            this.chars = symbol.toCharArray();
            this.hash = hash;
        }
    }
}
