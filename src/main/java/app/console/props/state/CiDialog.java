package app.console.props.state;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The debug console's dialog ("ci"), which ConsoleShowTask shows from the About page's version row.
 * It lists the console pages; picking one closes it and opens that page. It gives its result code
 * once dismissed: -2 when closed with its button, 0 otherwise.
 */
public final class CiDialog extends AppCompatDialogFragment {

    public int resultCode;

    /** The console pages, by the titles they show. */
    private static final String[] PAGES = {"Console:BuildLib", "Console:OL"};

    private final PublishSubject<Integer> result = PublishSubject.create();

    /**
     * Shows the dialog and gives its result code once it is dismissed.
     */
    public Observable<Integer> showForResult(FragmentManager manager, String tag) {
        show(manager, tag);
        return result.take(1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("Console")
                .setItems(PAGES, (dialog, which) -> openPage(which))
                .setNegativeButton("close", (dialog, which) -> resultCode = -2)
                .create();
    }

    private void openPage(int which) {
        switch (which) {
            case 0:
                new WbVerConsoleFragment().show(getParentFragmentManager(), "ci:wbVer");
                break;
            case 1:
                new ConsoleListFragment().show(getParentFragmentManager(), "ci:ol");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        result.onNext(resultCode);
    }
}
