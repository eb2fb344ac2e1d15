// Stand-in for the Baidu translate-ASR SDK's languages (com.baidu.translate.asr.data).
package com.baidu.translate.asr.data;

public enum Language {
    Chinese("中文", "zh"),
    English("英语", "en"),
    Cantonese("粤语", "yue"),
    Japanese("日语", "jp"),
    Korean("韩语", "kor"),
    Thai("泰语", "th"),
    Russian("俄语", "ru"),
    French("法语", "fra");

    private final String language;
    private final String abbreviation;

    Language(String language, String abbreviation) {
        this.language = language;
        this.abbreviation = abbreviation;
    }

    public String getLanguage() {
        return language;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /** Spoken translations are given for Chinese and English targets. */
    public static boolean isTtsAvailable(String abbreviation) {
        return Chinese.abbreviation.equals(abbreviation) || English.abbreviation.equals(abbreviation);
    }
}
