/*
 * An abstract base that only fixes the view-model and view-binding type parameters of
 * BaseVbFragment and adds no behaviour.
 */
package cn.cyroro.translate.ui.base;

import androidx.viewbinding.ViewBinding;

import me.hgj.mvvmhelper.base.BaseVbFragment;
import me.hgj.mvvmhelper.base.BaseViewModel;

public abstract class BaseNewFragment<VM extends BaseViewModel, VB extends ViewBinding>
        extends BaseVbFragment<VM, VB> {

}
