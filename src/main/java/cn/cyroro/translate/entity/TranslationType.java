package cn.cyroro.translate.entity;

/**
 * ordinal() follows declaration order, so inserting a value shifts the later ones.
 */
public enum TranslationType{
    TEXT, //文本翻译
    IMAGE,//图片翻译
    VOICE,
    DOCUMENT,//文档翻译
}
