package app.base.ui.component.dialog;

/**
 * Marks an activity that may show the app's dialogs on its own, e.g. the ad shown when the app
 * comes back to the foreground.
 */
public interface DialogHost {
}
