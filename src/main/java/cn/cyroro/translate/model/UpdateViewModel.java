/*
 * An empty view model that adds nothing to BaseViewModel and inherits all of its behaviour.
 */
package cn.cyroro.translate.model;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class UpdateViewModel extends BaseViewModel {
}
