package app.ui.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the award_btn_view layout: the button's label, its background and the two
 * states shown in it.
 */
public abstract class AwardBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnTv;
    @NonNull
    public final LinearLayout moneyBtn;
    @NonNull
    public final LinearLayout weatherNo;
    @NonNull
    public final TextView weatherYes;

    public AwardBtnBinding(Object bindingComponent, View root, int localFieldCount, TextView btnTv,
            LinearLayout moneyBtn, LinearLayout weatherNo, TextView weatherYes) {
        super(bindingComponent, root, localFieldCount);
        this.btnTv = btnTv;
        this.moneyBtn = moneyBtn;
        this.weatherNo = weatherNo;
        this.weatherYes = weatherYes;
    }
}
