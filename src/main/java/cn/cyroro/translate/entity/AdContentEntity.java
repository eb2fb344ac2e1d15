package cn.cyroro.translate.entity;

import com.daldero.library.ad.AdContentData;

/**
 * description：AdContentData 根据需求添加内容
 */
public class AdContentEntity extends AdContentData {
}
