package app.welcome.permission;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.DispatchRunnable;

/**
 * State of the agreement dialog: its title and its hint, whose "用户协议" and "隐私政策" open those
 * pages.
 */
public final class WelcomeViewMode extends ViewModel {

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<CharSequence> hint = new MutableLiveData<>();

    public final SpannableStringBuilder createLinkText(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        addLink(builder, "用户协议", DispatchRunnable.actionOne);
        addLink(builder, "隐私政策", DispatchRunnable.actionTwo);
        return builder;
    }

    private static void addLink(SpannableStringBuilder builder, String name, final Runnable action) {
        int start = builder.toString().indexOf(name);
        if (start < 0) {
            return;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
