/*
 * Gives typed access to the activity_collection_layout views: a RecyclerView, a SmartRefreshLayout
 * and a TitleBarView under a RelativeLayout root. Callers get an instance only from inflate or
 * bind. bind refuses to build one unless all three views are present and reports the first missing
 * one by resource name.
 */
package cn.cyroro.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.cyroro.translate.R;
import cn.cyroro.translate.view.TitleBarView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlCollection;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityCollectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlCollection, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.rlCollection = rlCollection;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only if asked, so the value passed to
    // bind is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order rl_collection, srl_refresh, title_bar; a failure leaves id at
    // the one that returned null.
    missingId: {
      id = R.id.rl_collection;
      RecyclerView rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast succeeds only when the bound tree's root is a RelativeLayout.
      return new ActivityCollectionLayoutBinding((RelativeLayout) rootView, rlCollection, srlRefresh,
          titleBar);
    }
    // getResourceName produces package:id/name, so a missing srl_refresh yields a message ending
    // in id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
