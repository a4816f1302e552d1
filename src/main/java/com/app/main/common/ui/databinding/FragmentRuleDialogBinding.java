package com.app.main.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.main.R;

/**
 * Base binding for the fragment_rule_dialog layout: the rules dialog's close button, text, card and
 * title.
 */
public abstract class FragmentRuleDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatTextView ruleContent;
    @NonNull
    public final ConstraintLayout ruleRootView;
    @NonNull
    public final AppCompatTextView ruleTitle;

    public FragmentRuleDialogBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView btnClose, AppCompatTextView ruleContent, ConstraintLayout ruleRootView,
            AppCompatTextView ruleTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.ruleContent = ruleContent;
        this.ruleRootView = ruleRootView;
        this.ruleTitle = ruleTitle;
    }

    @NonNull
    public static FragmentRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return (FragmentRuleDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rule_dialog,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
