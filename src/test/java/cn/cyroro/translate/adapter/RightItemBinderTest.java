/*
 * Drives the voice-translation row binder inside a real RecyclerView on a Robolectric activity and
 * checks three behaviours in turn. The row shows the translated text, its copy button puts that
 * text on the clipboard, and its more button opens a menu whose enlarge entry starts
 * TranslateLandActivity with the translation as an extra. The clickText helper walks the menu's
 * view tree to find that entry by its label.
 */
package cn.cyroro.translate.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.VoiceTranslateRightEntity;
import cn.cyroro.translate.ui.translate.TranslateLandActivity;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RightItemBinderTest {

    @Test
    public void voiceRowCopiesItsTranslationAndOpensItFullScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter holds only this one binder, so the single row is bound by RightItemBinder.
        BaseBinderAdapter adapter = new BaseBinderAdapter();
        adapter.addItemBinder(VoiceTranslateRightEntity.class, new RightItemBinder(null), null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        VoiceTranslateRightEntity row = new VoiceTranslateRightEntity();
        row.setContent("你好");
        row.setTransResult("Hello");
        adapter.setList(Collections.singletonList(row));
        // Without an exact measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View item = list.getChildAt(0);
        assertEquals("Hello", ((TextView) item.findViewById(R.id.tv_translate_content)).getText().toString());

        item.findViewById(R.id.btn_item_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        item.findViewById(R.id.btn_item_more).performClick();
        // The menu is shown through posted main-looper work, so the looper is run before the
        // latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is the first child of the dialog's content frame, and its entries are searched
        // below it by their text.
        ViewGroup menu = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The result is not checked here; if no entry is clicked, the started intent read below is
        // null and the next line throws.
        clickText(menu, "放大");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslateLandActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Hello", started.getStringExtra("to_language_result"));
    }

    /**
     * Does a depth-first search that clicks the first TextView whose text equals the label and
     * whose performClick reports a handled click. A matching view with no click listener returns
     * false, so it is passed over and the search goes on; the method returns false when nothing is
     * clicked.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
