package cn.cyroro.translate.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.Child;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonlySpokenListAdapterTest {

    @Test
    public void phraseCategoryRowsShowTheirNamesAndLoadTheirIcons() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File icon = new File(activity.getCacheDir(), "icon.png");
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CommonlySpokenListAdapter adapter = new CommonlySpokenListAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(Arrays.asList(
                new Child(icon.getPath(), 1, "", "问候", 0, "zh", "en"),
                new Child(icon.getPath(), 2, "", "购物", 0, "zh", "en")));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("购物", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_name)).getText().toString());
        ImageView iconView = list.getChildAt(0).findViewById(R.id.iv_item_icon);
        for (int i = 0; i < 100 && !(iconView.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(iconView.getDrawable() instanceof BitmapDrawable);
    }
}
