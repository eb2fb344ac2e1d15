package cn.cyroro.translate.ui.translate.file;

import android.content.Context;
import android.os.Bundle;

import cn.cyroro.translate.databinding.FragmentOtherImportBinding;
import cn.cyroro.translate.ui.base.BaseNewFragment;

import me.hgj.mvvmhelper.base.BaseViewModel;

import o0O0o0Oo.o0OO00O_2;

import o0O0o0o0.OooO0O0;

import org.jetbrains.annotations.Nullable;

public final class ImportOtherFragment extends BaseNewFragment<BaseViewModel, FragmentOtherImportBinding> {
    @Override
    public void initView(@Nullable Bundle bundle) {
        Context context = getContext();
        if (context != null)
            o0OO00O_2.OooO00o.Oooo0OO(context, OooO0O0.OooOo.OooO00o()
                    .OooOooo(false)
                    .Oooo0(false)
                    .OooOoO0(mBind.ivImg)
                    .OooO0O0());
    }
}
