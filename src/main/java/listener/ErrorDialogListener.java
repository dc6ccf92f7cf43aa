package listener;

/**
 * Told when the error dialog's confirm button is pressed.
 */
public interface ErrorDialogListener {
    void clickConfirm();
}
