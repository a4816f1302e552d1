package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.dialog.R;

/**
 * Binding of the gold award dialog (layout libcommon_fragment_dial_suc): its views by id, no
 * variables.
 */
public final class LibcommonFragmentDialSucBinding extends ViewDataBinding {
    public final ConstraintLayout dialSucRoot;
    public final AppCompatImageView dialSucClose;
    public final AppCompatTextView dialSucTitle;
    public final MySelfGoldView goldView;
    public final AppCompatTextView dialSucSubTitle;
    public final AppCompatButton dialSucDoubleBtn;
    public final AppCompatTextView dialSucDoubleAnim;
    public final FrameLayout dialSucAd;

    private LibcommonFragmentDialSucBinding(View root) {
        super(null, root, 0);
        this.dialSucRoot = (ConstraintLayout) root;
        this.dialSucClose = root.findViewById(R.id.dial_suc_close);
        this.dialSucTitle = root.findViewById(R.id.dial_suc_title);
        this.goldView = root.findViewById(R.id.gold_view);
        this.dialSucSubTitle = root.findViewById(R.id.dial_suc_sub_title);
        this.dialSucDoubleBtn = root.findViewById(R.id.dial_suc_double_btn);
        this.dialSucDoubleAnim = root.findViewById(R.id.dial_suc_double_anim);
        this.dialSucAd = root.findViewById(R.id.dial_suc_ad);
    }

    public static LibcommonFragmentDialSucBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LibcommonFragmentDialSucBinding(inflater.inflate(R.layout.libcommon_fragment_dial_suc, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
