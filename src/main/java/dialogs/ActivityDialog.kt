package dialogs

/**
 * BaseActivity's loading dialog: the app's one LoadingDialog.
 */
typealias ActivityDialog = dialog.LoadingDialog
