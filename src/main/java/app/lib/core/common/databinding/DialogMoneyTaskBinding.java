package app.lib.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.module.cash.withdraw.R;

/**
 * Base binding of the money-task dialog (layout dialog_money_task): close button, waiting text,
 * video button, balance, cash-out progress and tip.
 */
public abstract class DialogMoneyTaskBinding extends ViewDataBinding {
    public final AppCompatImageButton dialogMoneyTaskClose;
    public final AppCompatTextView dialogMoneyTaskAwaitTv;
    public final AppCompatButton dialogMoneyTaskBtn;
    public final AppCompatTextView dialogMoneyTaskContentTv;
    public final CashProgressLayout dialogMoneyTaskProgress;
    public final ConstraintLayout dialogMoneyTaskRoot;
    public final AppCompatTextView dialogMoneyTaskTipTv;

    public DialogMoneyTaskBinding(Object component, View root, int localFieldCount,
            AppCompatImageButton dialogMoneyTaskClose, AppCompatTextView dialogMoneyTaskAwaitTv,
            AppCompatButton dialogMoneyTaskBtn, AppCompatTextView dialogMoneyTaskContentTv,
            CashProgressLayout dialogMoneyTaskProgress, ConstraintLayout dialogMoneyTaskRoot,
            AppCompatTextView dialogMoneyTaskTipTv) {
        super(component, root, localFieldCount);
        this.dialogMoneyTaskClose = dialogMoneyTaskClose;
        this.dialogMoneyTaskAwaitTv = dialogMoneyTaskAwaitTv;
        this.dialogMoneyTaskBtn = dialogMoneyTaskBtn;
        this.dialogMoneyTaskContentTv = dialogMoneyTaskContentTv;
        this.dialogMoneyTaskProgress = dialogMoneyTaskProgress;
        this.dialogMoneyTaskRoot = dialogMoneyTaskRoot;
        this.dialogMoneyTaskTipTv = dialogMoneyTaskTipTv;
    }

    public static DialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (DialogMoneyTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_money_task,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
