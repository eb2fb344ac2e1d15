package cn.cyroro.translate.entity;

/**
 * The data of one scenic item in MultiScenicEntity; nothing reads a field of it.
 */
public class TopicEntry {
}
