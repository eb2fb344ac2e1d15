/*
 * Checks that md5 gives the expected 32 lowercase hex digits for ASCII and for UTF-8 text, and
 * returns null rather than throwing for null.
 */
package app.md5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Md5UtilTest {

    @Test
    public void hashesUtf8AsLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
        assertEquals("7eca689f0d3389d9dea66ae112e5cfd7", Md5Util.md5("你好"));
        assertNull(Md5Util.md5(null));
    }
}
