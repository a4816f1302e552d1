/*
 * Abstract binding base holding final references to four TextScaleTextViews and an
 * AppCompatImageView of one layout, which a subclass locates and passes in; it adds no binding
 * logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class YellowTimeBinding
  extends ViewDataBinding
{
  public final TextScaleTextView gridJi;
  public final TextScaleTextView gridYi;
  public final TextScaleTextView itemYellowTime;
  public final AppCompatImageView yellowLogo;
  public final TextScaleTextView yellowTimeText;
  
  /**
   * The three leading text views become gridJi, gridYi and itemYellowTime, the image becomes
   * yellowLogo, and the last text view becomes yellowTimeText.
   */
  public YellowTimeBinding(Object paramObject, View paramView, int paramInt, TextScaleTextView paramTextScaleTextView1, TextScaleTextView paramTextScaleTextView2, TextScaleTextView paramTextScaleTextView3, AppCompatImageView paramAppCompatImageView, TextScaleTextView paramTextScaleTextView4)
  {
    super(paramObject, paramView, paramInt);
    this.gridJi = paramTextScaleTextView1;
    this.gridYi = paramTextScaleTextView2;
    this.itemYellowTime = paramTextScaleTextView3;
    this.yellowLogo = paramAppCompatImageView;
    this.yellowTimeText = paramTextScaleTextView4;
  }
}
