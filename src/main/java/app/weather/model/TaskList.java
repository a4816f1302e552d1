/*
 * Keeps a mutable list of task entries for a card. reset empties that list, either clearing it in
 * place or replacing a null or empty one with a new ArrayList. reset then calls addDefaultTasks,
 * which appends two fixed entries and, while FeatureGate.isEnabled() is false, three more. The
 * constructor stores the caller's list as given and adds nothing, so the defaults appear only
 * after reset or a direct addDefaultTasks call.
 */
package app.weather.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.platform.common.service.feature.FeatureGate;
import app.weather.R;
import app.weather.data2.BaseCard;
import kotlin.jvm.internal.Intrinsics;

/**
 * List of today's money tasks shown to the user.
 */
public final class TaskList extends BaseCard {
  public List<TaskItem> tasks;

  /**
   * Appends without checking what is already there, so a second call without reset lists every
   * default task twice; each add rereads this.tasks and is skipped if it is null.
   */
  public final void addDefaultTasks() {
    List<TaskItem> tasks = this.tasks;
    if (tasks != null) {
      // Type 1 entry with progress 0 and target 1; the (0/1) in its title is fixed text and is not
      // built from those fields.
      tasks.add(
          new TaskItem("签到奖励 (0/1)", "每日连续送大额红包", "",
              0, 1,
                  R.drawable.wmodel_item_sign_in_icon, true, 1));
    }
    tasks = this.tasks;
    if (tasks != null) {
      tasks.add(
          new TaskItem("领取额外奖励 (0/5)", "最多得20元现金", "必做",
                  0, 5,
                  R.drawable.wmodel_item_video_money_icon, true, 2));
    }

    // With the gate enabled the list ends with 2 entries (types 1 and 2); otherwise types 8, 4 and
    // 5 follow, for 5 entries.
    if (!FeatureGate.isEnabled()) {
      tasks = this.tasks;
      if (tasks != null) {
        tasks.add(
            new TaskItem("刮刮乐赢现金", "超多现金刮出来", "",
                    0, 0,
                    R.drawable.wmodel_item_mirorio, true, 8));
      }

      tasks = this.tasks;
      if (tasks != null) {
        tasks.add(
            new TaskItem("幸运转盘抽现金", "好运相伴,现金抽抽抽", "",
                    0, 0,
                    R.drawable.wmodel_item_lottery_icon, true, 4));
      }
      tasks = this.tasks;
      if (tasks != null) {
        tasks.add(
            new TaskItem("猜成语赢现金", "猜成语,用智慧赚取现金", "",
                    0, 0,
                    R.drawable.wmodel_item_phrash_icon, true, 5));
      }

    }


  }

  /**
   * A null list is accepted, and addDefaultTasks adds nothing to it until reset replaces it.
   */
  public TaskList(List<TaskItem> tasks) {
    super(0L);
    this.tasks = tasks;
  }

  @Override
  public void reset() {
    super.reset();
    Collection<TaskItem> tasks = this.tasks;
    // A non-empty list is cleared in place, so any other holder of the same list sees it emptied
    // and refilled.
    boolean equals = tasks == null || tasks.isEmpty();
    if (equals) {
      this.tasks = new ArrayList<>();
    } else {
      List<TaskItem> tasks2 = this.tasks;
      if (tasks2 != null) {
        tasks2.clear();
      }
    }
    // Runs after the clear, so reset leaves only the default entries.
    addDefaultTasks();
  }

  public static final  class TaskItem  {
    public String title;
    public String subTitle;
    public String tips;
    public int progress;
    public int targetProgress;
    public int imageRes;
    public boolean isAward;
    public int type;

    /**
     * A null title, subTitle or tips throws here, but the public fields can be set to null later,
     * and equals and hashCode handle that.
     */
    public TaskItem(String title, String subTitle, String tips, int progress, int targetProgress, int imageRes, boolean isAward, int type) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subTitle, "subTitle");
      Intrinsics.checkNotNullParameter(tips, "tips");

      this.title = title;
      this.subTitle = subTitle;
      this.tips = tips;
      this.progress = progress;
      this.targetProgress = targetProgress;
      this.imageRes = imageRes;
      this.isAward = isAward;
      this.type = type;
    }

    @Override
    public boolean equals(Object other) {
      // The same instance is equal at once; any other TaskItem must match on all eight fields,
      // with the strings compared null-safely.
      if (this != other) {
        if (other instanceof TaskItem) {
          TaskItem task = (TaskItem)other;
          if (Intrinsics.areEqual(this.title, task.title) && Intrinsics.areEqual(this.subTitle, task.subTitle) && Intrinsics.areEqual(this.tips, task.tips) && this.progress == task.progress && this.targetProgress == task.targetProgress && this.imageRes == task.imageRes && this.isAward == task.isAward && this.type == task.type) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // Folds the fields in the order equals compares them, multiplying by 31 at each step; a null
      // counts as 0, isAward adds 1 or 0, and int overflow wraps.
      String value = this.title;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.subTitle;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.tips;
      result = ((((result + (value != null ? value.hashCode() : 0)) * 31 + this.progress) * 31 + this.targetProgress) * 31 + this.imageRes) * 31;
      int award = this.isAward ? 1 : 0;
      return (result + (award != 0 ? 1 : award)) * 31 + this.type;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TodayMoneyTask(title=");
      sb.append(this.title);
      sb.append(", subTitle=");
      sb.append(this.subTitle);
      sb.append(", tips=");
      sb.append(this.tips);
      sb.append(", progress=");
      sb.append(this.progress);
      sb.append(", targetProgress=");
      sb.append(this.targetProgress);
      sb.append(", imageRes=");
      sb.append(this.imageRes);
      sb.append(", isAward=");
      sb.append(this.isAward);
      sb.append(", type=");
      sb.append(this.type);
      sb.append(")");
      return sb.toString();
    }
  }
}
