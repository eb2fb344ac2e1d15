/*
 * A FileProvider subclass with no members, so it behaves exactly like FileProvider.
 */
package cn.cyroro.translate.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
