package com.melretia.onlinelibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.melretia.onlinelibrary.Entities.PhotoEntity;
import com.melretia.onlinelibrary.PhotoPagerAdapter;
import com.melretia.onlinelibrary.R;
import com.melretia.onlinelibrary.Utils.LogUtils;
import com.melretia.onlinelibrary.view.HackyForOnlineViewPager;

import java.util.ArrayList;

public class PhotoPreviewForOnlineActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public TextView tvSum;
    public TextView symbol;
    public HackyForOnlineViewPager viewPager;
    public TextView tvPosition;
    public RelativeLayout layoutBottom;
    public ImageView ivBack;
    private ArrayList<PhotoEntity> photos = new ArrayList<>();

    /**
     * @param photos   资源集合
     * @param position 当前索引
     */
    public static void actionStart(Activity activity, ArrayList<PhotoEntity> photos, int position) {
        Intent intent = new Intent(activity, PhotoPreviewForOnlineActivity.class);
        intent.putParcelableArrayListExtra("obj", photos);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_for_online_lib;
    }

    @Override
    public void initData() {
        if (tvSum != null) {
            // photos has already been replaced by the intent extra, because initView runs before
            // initData.
            tvSum.setText(String.valueOf(photos.size()));
        }
        // With one photo or none there is nothing to page through, so the position bar is hidden.
        if (photos == null || photos.size() <= 1) {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_00)
                .statusBarDarkFont(true)
                .init();
        tvSum = findViewById(R.id.sum_pager);
        symbol = findViewById(R.id.symbol);
        viewPager = findViewById(R.id.viewpager);
        tvPosition = findViewById(R.id.position_pager);
        layoutBottom = findViewById(R.id.layout_bottom);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> onViewClicked());
        // This replaces the empty default list; a missing "obj" extra leaves photos null.
        photos = getIntent().getParcelableArrayListExtra("obj");
        int position = getIntent().getIntExtra("position", 0);
        LogUtils.i("current photos:" + photos.size() + " position:" + position);
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(PhotoPreviewForOnlineActivity.this, photos);
        viewPager.setAdapter(photoPagerAdapter);
        // The listener is added before setCurrentItem, so a jump to a non-zero start index updates
        // the position label.
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(position);
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager indices are 0-based but the label is 1-based: index 0 shows "1".
        tvPosition.setText(String.valueOf(position + 1));
    }


    public void onViewClicked() {
        finish();
    }

}
