/*
 * Fragment whose only setup step hands its bound ivImg view to ImageLoader with a null URL.
 */
package cn.cyroro.translate.ui.translate.file;

import android.content.Context;
import android.os.Bundle;

import cn.cyroro.translate.databinding.FragmentOtherImportBinding;
import cn.cyroro.translate.ui.base.BaseNewFragment;

import me.hgj.mvvmhelper.base.BaseViewModel;

import app.image.ImageLoader;

import org.jetbrains.annotations.Nullable;

public final class ImportOtherFragment extends BaseNewFragment<BaseViewModel, FragmentOtherImportBinding> {
    @Override
    public void initView(@Nullable Bundle bundle) {
        Context context = getContext();
        // getContext returns null when the fragment is not attached, and the load is skipped in
        // that case.
        if (context != null)
            ImageLoader.loadUrl(context, null, mBind.ivImg);
    }
}
