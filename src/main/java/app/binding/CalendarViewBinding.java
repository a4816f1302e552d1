/*
 * Abstract binding base that stores the CSCalendarView a subclass locates, exposing it as the
 * final calendarView field; it holds no binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tool.calendar.ui.view.CSCalendarView;

public abstract class CalendarViewBinding
  extends ViewDataBinding
{
  public final CSCalendarView calendarView;
  
  public CalendarViewBinding(Object paramObject, View paramView, int paramInt, CSCalendarView paramCSCalendarView)
  {
    super(paramObject, paramView, paramInt);
    this.calendarView = paramCSCalendarView;
  }
}
