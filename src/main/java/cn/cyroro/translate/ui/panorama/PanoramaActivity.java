/*
 * Shows a panorama screen whose title-bar back button closes it. Two static launchers build the
 * Intent from the calling Activity. Both put latitude, longitude and an isShowIntroduce flag, and
 * only startWithIntroduce adds the name, address and content strings.
 */
package cn.cyroro.translate.ui.panorama;

import android.app.Activity;
import android.content.Intent;

import cn.cyroro.translate.R;
import cn.cyroro.translate.ui.base.BaseActivity;
import cn.cyroro.translate.view.TitleBarView;

public class PanoramaActivity extends BaseActivity implements TitleBarView.TitleBarListener {

    private TitleBarView titleBar;

    /**
     * 启动并显示介绍
     *
     * @param latitude        纬度
     * @param longitude       经度
     * @param buildingName    名称
     * @param buildingAddress 地址
     * @param buildingDesc    介绍内容
     */
    public static void startWithIntroduce(Activity context, double latitude, double longitude,
                                          String buildingName, String buildingAddress, String buildingDesc) {
        // The extra keys are plain strings that the reader of the Intent must match exactly. An
        // isShowIntroduce of true marks that name, address and content are present.
        Intent intent = new Intent(context, PanoramaActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("isShowIntroduce", true);
        intent.putExtra("name", buildingName);
        intent.putExtra("address", buildingAddress);
        intent.putExtra("content", buildingDesc);
        context.startActivity(intent);
    }

    public static void startWithoutIntroduce(Activity context, double latitude, double longitude) {
        Intent intent = new Intent(context, PanoramaActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Without the introduce extras, asking the Intent for name, address or content returns
        // null.
        intent.putExtra("isShowIntroduce", false);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // findViewById can only find the title bar once the layout from getLayoutId is in place.
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleBarClickListener(this);

    }

    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_panorama;
    }
}
