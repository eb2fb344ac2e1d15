package cn.cyroro.translate.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.popup.PopupUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecodeGuideViewTest {

    @Test
    public void reusedGuideStartsEachRecordingFromItsDefaults() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecodeGuideView guide = new RecodeGuideView(activity);

        PopupUtils.showPopup(activity, guide);
        guide.setAlter("正在翻译");
        guide.showLoading();
        assertEquals(View.VISIBLE, guide.pb_loading.getVisibility());
        assertEquals(View.GONE, guide.rl_translating.getVisibility());
        guide.dismiss();

        PopupUtils.showPopup(activity, guide);
        assertTrue(guide.isShow());
        assertEquals("松开翻译，上划取消", guide.tv_alter.getText().toString());
        assertEquals(View.GONE, guide.pb_loading.getVisibility());
        assertEquals(View.VISIBLE, guide.rl_translating.getVisibility());
    }
}
