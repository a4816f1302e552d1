/*
 * Abstract binding base holding final references to the header views and a CalendarView, all
 * supplied by a subclass that has located them; it adds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class CalendarHeaderBinding
  extends ViewDataBinding
{
  public final CalendarView calendarView;
  public final ImageView leftImage;
  public final ImageView rightImage;
  public final TextScaleTextView timeImage;
  public final ImageView todayImage;
  public final ConstraintLayout topLayout;
  
  /**
   * Arguments are stored in declaration order, so a subclass must pass them in this order rather
   * than in its slot order.
   */
  public CalendarHeaderBinding(Object paramObject, View paramView, int paramInt, CalendarView paramCalendarView, ImageView paramImageView1, ImageView paramImageView2, TextScaleTextView paramTextScaleTextView, ImageView paramImageView3, ConstraintLayout paramConstraintLayout)
  {
    super(paramObject, paramView, paramInt);
    this.calendarView = paramCalendarView;
    this.leftImage = paramImageView1;
    this.rightImage = paramImageView2;
    this.timeImage = paramTextScaleTextView;
    this.todayImage = paramImageView3;
    this.topLayout = paramConstraintLayout;
  }
}
