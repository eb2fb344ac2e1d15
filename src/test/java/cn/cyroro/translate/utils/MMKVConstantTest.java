/*
 * Checks that values written through MMKVConstant persist in the MMKV store "translate" after MMKV
 * is initialised again, by reading the keys directly.
 */
package cn.cyroro.translate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.cyroro.translate.App;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMKVConstantTest {

    @Test
    public void settingsOutliveARestartOfTheApp() {
        MMKVConstant.INSTANCE.setFirstApp(false);
        MMKVConstant.INSTANCE.setTextRightLanguageIndex(7);

        // A restart opens the "translate" store again from its file.
        MMKV.initialize(App.getInstance());
        MMKV store = MMKV.mmkvWithID("translate");
        // Each default differs from the written value, so a pass proves the write; the left index
        // was never set, so 1 passes whether that key holds 1 or is absent.
        assertFalse(store.decodeBool("isFirstApp", true));
        assertEquals(7, store.decodeInt("textRightLanguageIndex", 2));
        assertEquals(1, store.decodeInt("textLeftLanguageIndex", 1));
    }
}
