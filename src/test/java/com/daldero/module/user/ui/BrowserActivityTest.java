/*
 * Checks that BrowserActivity loads the URL passed in its url extra into a WebView.
 */
package com.daldero.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.daldero.module.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void opensTheGivenPageInTheRootLayout() {
        String url = "http://www.app.example/html/eula_translate.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("url", url);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The WebView sits inside a container that is the first child of ll_root, so the lookup
        // goes two levels down; Robolectric's shadow records the last URL loaded.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_root)).getChildAt(0);
        assertEquals(url, shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
    }
}
