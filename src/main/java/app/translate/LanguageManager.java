/*
 * Lazily created singleton holding language lists as name-and-code pairs: three fixed arrays and
 * one list parsed from JSON stored under MMKVConstant's language type. getLanguagesByType routes
 * each translation type to one of these lists, and getLanguageName and indexOfLanguage look up
 * codes in whatever list the caller passes. getCachedLanguages parses the JSON once and keeps it,
 * whereas getLanguages parses a fresh copy on each call so it can drop a leading auto entry
 * without changing the cache.
 */
package app.translate;

import app.json.JsonHelper;

import cn.cyroro.translate.R;
import cn.cyroro.translate.entity.LanguageEntry;
import cn.cyroro.translate.entity.TranslationType;
import cn.cyroro.translate.utils.MMKVConstant;

import com.baidu.translate.asr.data.Language;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * 语言管理
 */

public class LanguageManager {
    private static LanguageManager instance;

    /**
     * Set on the first getCachedLanguages call and reused after that; nothing resets it, so later
     * changes to the stored JSON do not show up through it.
     */
    private List<LanguageEntry> cachedLanguages;

    /**
     * The arrays are public and mutable, and the getters wrap them with Arrays.asList, which gives
     * a fixed-size view over the same array, so set calls on a returned list write into these
     * arrays.
     */
    public LanguageEntry[] domesticLanguages = new LanguageEntry[]{

            new LanguageEntry("中文简体", "zh"),
            new LanguageEntry("英文","en"),
            new LanguageEntry("日语","jp"),
            new LanguageEntry("韩语","kor"),
            new LanguageEntry("法语","fra"),
            new LanguageEntry("西班牙语","spa"),
            new LanguageEntry("俄语","ru"),
            new LanguageEntry("泰语","th"),
            new LanguageEntry("葡萄牙语","pt"),
            new LanguageEntry("德语","de"),
            new LanguageEntry("意大利语","it"),
            new LanguageEntry("丹麦语","dan"),
            new LanguageEntry("荷兰语","nl"),
            new LanguageEntry("马来语","may"),
            new LanguageEntry("瑞典语","swe"),
            new LanguageEntry("印尼语","id"),
            new LanguageEntry("波兰语","pl"),
            new LanguageEntry("罗马尼亚语","rom"),
            new LanguageEntry("土耳其语","tr"),
            new LanguageEntry("希腊语","el"),
            new LanguageEntry("匈牙利语","hu"),
    };

    /**
     * Twelve entries, returned for VOICE. Codes shared with the domestic list match it (jp, kor,
     * fra), and yue and ara appear only here.
     */
    public LanguageEntry[] translateLanguages = new LanguageEntry[] {
            new LanguageEntry("中文", "zh"),
            new LanguageEntry("英语", "en"),
            new LanguageEntry("日语", "jp"),
            new LanguageEntry("韩语", "kor"),
            new LanguageEntry("粤语", "yue"),
            new LanguageEntry("俄语", "ru"),
            new LanguageEntry("德语", "de"),
            new LanguageEntry("法语", "fra"),
            new LanguageEntry("泰语", "th"),
            new LanguageEntry("葡萄牙语", "pt"),
            new LanguageEntry("西班牙语", "spa"),
            new LanguageEntry("阿拉伯语(巴林)", "ara")
    };

    /**
     * Names and codes come from the speech SDK's Language enum instead of literals, and each entry
     * also carries an icon resource. getLanguagesByType returns this list for no type.
     */
    public LanguageEntry[] baiduLanguages = new LanguageEntry[]{
            new LanguageEntry(Language.English.getLanguage(), Language.English.getAbbreviation(), R.mipmap.icon_language_en),
            new LanguageEntry(Language.Japanese.getLanguage(), Language.Japanese.getAbbreviation(), R.mipmap.icon_language_japan),
            new LanguageEntry(Language.Korean.getLanguage(), Language.Korean.getAbbreviation(), R.mipmap.icon_language_korea),
            new LanguageEntry(Language.Thai.getLanguage(), Language.Thai.getAbbreviation(), R.mipmap.icon_language_thailand),
            new LanguageEntry(Language.Russian.getLanguage(), Language.Russian.getAbbreviation(), R.mipmap.icon_language_russia),
            new LanguageEntry(Language.French.getLanguage(), Language.French.getAbbreviation(), R.mipmap.icon_language_france)

    };


    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private LanguageManager() {
    }

    /**
     * The first call creates the instance, and every later call returns that same one.
     */
    public static LanguageManager getInstance() {
        if (instance == null) {
            instance = new LanguageManager();
        }
        return instance;
    }

    public List<LanguageEntry> getTranslateLanguages(){
        return Arrays.asList(translateLanguages);
    }

    @SuppressWarnings("unchecked")
    public List<LanguageEntry> getCachedLanguages() {
        if (cachedLanguages == null) {
            // getListType builds a List-of-LanguageEntry type so the parser yields typed elements;
            // the cast is unchecked, which is why the warning is suppressed.
            final Type type = JsonHelper.getListType(LanguageEntry.class);
            cachedLanguages = (List<LanguageEntry>) JsonHelper.fromJson(MMKVConstant.INSTANCE.getLanguageType(), type);
        }
        return cachedLanguages;
    }

    @SuppressWarnings("unchecked")
    public List<LanguageEntry> getLanguages(boolean autoDetect) {
        final Type type = JsonHelper.getListType(LanguageEntry.class);
        // A fresh list is parsed on every call, so removing an entry below leaves cachedLanguages
        // unchanged.
        List<LanguageEntry> languages = (List<LanguageEntry>) JsonHelper.fromJson(MMKVConstant.INSTANCE.getLanguageType(), type);
        // An empty parsed list makes get(0) throw. With stored [auto, zh, en], autoDetect false
        // returns [zh, en] and true returns all three.
        if (!autoDetect && languages.get(0).getCode().equals("auto")) {
            languages.remove(0);
        }
        return languages;
    }


    /**
     * IMAGE and DOCUMENT both get the 21-entry domestic list, VOICE gets the 12-entry translate
     * list, and TEXT and any other type get the cached stored list. A null type throws in the
     * switch.
     */
    public List<LanguageEntry> getLanguagesByType(TranslationType translationType) {
        switch (translationType) {
            case TEXT: //文本
                return getCachedLanguages();
            case IMAGE:
                return getDomesticLanguages();
            case VOICE:
                return getTranslateLanguages();
            case DOCUMENT:
                return getDomesticLanguages();
            default:
                return getCachedLanguages();
        }
    }
    /**
     * 获取语言字符串对应的名字
     */
    public String getLanguageName(List<LanguageEntry> languageEntries, String lang){
        // Linear scan comparing codes exactly and case-sensitively; the first match wins, and an
        // unknown code returns an empty string rather than null. For example, code jp in the
        // domestic list returns 日语.
        for (int i = 0; i < languageEntries.size() ; i++){
            if (languageEntries.get(i).getCode().equals(lang)){
                return languageEntries.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Same scan as getLanguageName but returns the position, or -1 when the code is absent; kor,
     * for example, is at index 3 in the translate list.
     */
    public int indexOfLanguage(List<LanguageEntry> languageEntries, String lang){
        for (int i = 0; i < languageEntries.size() ; i++){
            if (languageEntries.get(i).getCode().equals(lang)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Every call wraps the same backing array, so all returned lists share it.
     */
    public List<LanguageEntry> getDomesticLanguages(){
        return Arrays.asList(domesticLanguages);
    }

    public List<LanguageEntry> getBaiduLanguages(){
        return Arrays.asList(baiduLanguages);
    }
}
