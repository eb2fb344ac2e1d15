/*
 * Shows photos in a ViewPager. instantiateItem builds a new ImageView for each position, loads
 * that photo's path into it through GlideUtil, adds it to the container and returns the view
 * itself as the page key. isViewFromObject matches that key by identity, and destroyItem removes
 * the same view.
 */
package com.melretia.onlinelibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melretia.onlinelibrary.Entities.PhotoEntity;
import com.melretia.onlinelibrary.glide.GlideUtil;

import java.util.ArrayList;

/** One page per photo of the preview screen; a tap on a photo closes it. */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<PhotoEntity> photos;

    public PhotoPagerAdapter(Activity activity, ArrayList<PhotoEntity> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        GlideUtil.loadImage(activity, photos.get(position).getPath(), imageView);
        // A tap on any page finishes the hosting activity, so the whole preview closes, not just
        // that page.
        imageView.setOnClickListener(v -> activity.finish());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
