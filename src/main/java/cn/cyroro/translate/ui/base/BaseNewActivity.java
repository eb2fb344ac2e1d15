/*
 * An abstract base that only fixes the view-model and view-binding type parameters of
 * BaseVBActivity and adds no behaviour.
 */
package cn.cyroro.translate.ui.base;

import androidx.viewbinding.ViewBinding;

import me.hgj.mvvmhelper.base.BaseVBActivity;
import me.hgj.mvvmhelper.base.BaseViewModel;

public abstract class BaseNewActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends BaseVBActivity<VM, VB> {

}
