/*
 * Base class for selection callbacks: subclasses must handle an item pick, given its position and
 * entry, while the language-pair change hook does nothing by default.
 */
package app.translate;

import cn.cyroro.translate.entity.LanguageEntry;

public abstract class LanguageSelectListener {
    public abstract void onItemSelected(int position,LanguageEntry languageEntry);
    public void onLanguageChanged(LanguageEntry input,LanguageEntry output){
    }
}
