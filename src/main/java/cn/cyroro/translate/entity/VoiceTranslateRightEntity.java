package cn.cyroro.translate.entity;

/** A right-speaker voice record: its own class so that the list picks the right-side binder. */
public class VoiceTranslateRightEntity extends VoiceTranslateEntity {
}
