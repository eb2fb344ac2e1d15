package cn.cyroro.translate.entity;

/** The barrage settings that the user-mode config holds; nothing reads any field of it. */
public class BarrageEntity {
}
