/*
 * Two-method callback that a caller implements to receive either a confirm or a cancel outcome.
 */
package app.translate;

public interface ConfirmListener {
    void onConfirm();
    void onCancel();
}
