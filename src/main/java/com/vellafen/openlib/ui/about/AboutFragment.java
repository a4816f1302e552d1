/*
 * Builds an About screen from two parts: a list of four option rows (version, two agreement rows,
 * feedback) shown through OptionAdapter and OptionViewHolder, and a separate contact row bound
 * straight into the fragment layout. Each row carries a Runnable that OptionViewHolder runs on
 * click. The contact address is picked by matching the "CompanyIndex" config value against
 * ProtocolType codes. AdActivityTracker's isEnabled flag is cleared when launchAboutTask starts
 * the feedback coroutine and set back to true in onDestroyView.
 */
package com.vellafen.openlib.ui.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.adapter.RecycleDiffListAdapter;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.DispatchRunnable;
import app.autosize.compat.AdActivityTracker;
import app.info.AppInfo;
import app.info.CacheHolder;
import app.boot.EventDispatcher;
import app.console.props.state.ConsoleShowTask;
import app.base.lib.core.common.adapter.BaseViewHolder;
import app.init.lifecycle.BaseBindingFragment;
import app.process.ConfigXmlSource;
import app.ui.databinding2.AboutFragmentBinding;
import app.ui.databinding2.CardLayoutBinding;
import com.module.open.protocol.ProtocolType;
import app.about.feedback.OpenFeedCoroutine;
import app.about.feedback.AboutOpenRunnable;

@Route(path = "/open/fragment/about")
public class AboutFragment extends BaseBindingFragment {
    public AboutFragmentBinding aboutBinding;

    /**
     * Clears the tracker flag, then launches OpenFeedCoroutine on the fragment's lifecycle scope,
     * so the coroutine is cancelled when that lifecycle is destroyed. A null fragment throws a
     * NullPointerException through throw null.
     */
    public static final void launchAboutTask(AboutFragment fragment) {
        if (fragment == null) {
            throw null;
        }
        AdActivityTracker.getInstance().isEnabled = false;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenFeedCoroutine(fragment, null));
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container. The binding is kept in aboutBinding as well
        // as returned.
        AboutFragmentBinding inflate = AboutFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "OpenFragmentAboutBinding…flater, container, false)");
        aboutBinding = inflate;
        return inflate;
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        // The company index defaults to 1 when the config string is missing or not an integer.
        int i = 1;
        super.onActivityCreated(savedInstanceState);
        // Records a "concern_show" event each time onActivityCreated runs for this fragment.
        EventDispatcher.INSTANCE.track("concern_show");
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("关于");
        }

        AboutOptItem[] aboutOptItemArr = new AboutOptItem[4];
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The version row has icon id 0 and type 2. Its value is the cached app version prefixed
        // with "v", and its click runs ConsoleShowTask.
        AboutOptItem versionItem = new AboutOptItem(0, "当前版本", 2, new ConsoleShowTask(requireActivity));
        AppInfo appInfo = CacheHolder.cache.get();
        String version = "v" + appInfo.getAppVersion();
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        versionItem.value = version;
        aboutOptItemArr[0] = versionItem;
        // The next three rows are type 1 and keep the empty value set in the constructor.
        aboutOptItemArr[1] = new AboutOptItem(1, "用户协议", 1, DispatchRunnable.actionOne);
        aboutOptItemArr[2] = new AboutOptItem(2, "隐私政策", 1, DispatchRunnable.actionTwo);
        aboutOptItemArr[3] = new AboutOptItem(3, "意见反馈", 1, new AboutOpenRunnable(this));

        // The list is built before the contact row is created, so the contact entry never enters
        // the adapter.
        ArrayList items = kotlin.collections.CollectionsKt.arrayListOf(aboutOptItemArr);
        Lazy lazy = ConfigXmlSource.configProvider;
        // toIntOrNull returns null for non-numeric text, which leaves the default of 1.
        Integer intOrNull = StringsKt.toIntOrNull(((ConfigXmlSource) lazy.getValue()).getString("CompanyIndex"));
        if (intOrNull != null)
            i = intOrNull.intValue();
        // Compares the index with each ProtocolType code in turn. The first equal code picks its
        // address, and an index that matches none falls through to the final literal.
        String string = i == ProtocolType.PROTOCOL_TYPE_DN.code
                ? "support@brand-a.example"
                : i == ProtocolType.PROTOCOL_TYPE_FN.code
                ? "customer@brand-b.example"
                : i == ProtocolType.PROTOCOL_TYPE_TZ.code
                ? "customer@brand-c.example"
                : i ==  ProtocolType.PROTOCOL_TYPE_WB.code
                ? "customerservice@brand-d.example" :
                 i ==  ProtocolType.PROTOCOL_TYPE_QPAY.code
                         ? "customer@brand-e.example" :
                        i == ProtocolType.PROTOCOL_TYPE_MC.code
                                ? "customerservice@brand-f.example" :
                         i == ProtocolType.PROTOCOL_TYPE_KQ.code
                                ? "customer@brand-b.example" :
                                i == ProtocolType.PROTOCOL_TYPE_XD.code
                                        ? "contact-g@mail.example" :
                                        i == ProtocolType.PROTOCOL_TYPE_YM.code
                                                ? "contact-h@mail.example" :
                                                i == ProtocolType.PROTOCOL_TYPE_YL.code
                                                        ? "contact-i@mail.example" :  "service-j@mail.example";
        if (string.length() > 0) {
            // The contact row uses icon id 4 and type 2. It is set on the fragment binding's about
            // variable, not added to the list.
            AboutOptItem aboutOptItem2 = new AboutOptItem(4, "联系客服", 2, DispatchRunnable.actionZero);
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            aboutOptItem2.value = string;
            ((AboutFragmentBinding) getBinding()).setAbout(aboutOptItem2);
        }

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        OptionAdapter optionAdapter = new OptionAdapter(requireContext);
        RecyclerView recyclerView = ((AboutFragmentBinding) getBinding()).list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.list");
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView2 = ((AboutFragmentBinding) getBinding()).list;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.list");
        recyclerView2.setAdapter(optionAdapter);
        // The adapter reads every position and view type from differ's current list, so rows
        // appear only once the differ holds this list.
        optionAdapter.differ.submitList(items);
    }

    public final class OptionAdapter extends RecycleDiffListAdapter {
        @Override
        public int getItemViewType(int i) {
            // The view type is the row's type field, so the version row (2) and the other rows (1)
            // get separate view types, even though onCreateViewHolder inflates the same card
            // layout for both.
            return ((AboutOptItem) differ.getCurrentList().get(i)).type;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            // A null entry is skipped, so the holder keeps whatever it last showed.
            AboutOptItem model = (AboutOptItem) differ.getCurrentList().get(position);
            if (model != null) {
                ((BaseViewHolder) viewHolder).bind(model, position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            AboutFragment aboutFragment = AboutFragment.this;
            // Every view type gets the same card layout, inflated without attaching to the parent.
            CardLayoutBinding cardLayoutBinding = CardLayoutBinding.inflate(inflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(cardLayoutBinding, "OpenItemAboutOpt2Binding…(inflater, parent, false)");
            return aboutFragment.new OptionViewHolder(cardLayoutBinding);
        }

        public OptionAdapter(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }

    public final class OptionViewHolder extends BaseViewHolder implements View.OnClickListener {
        @Override
        public void bind(Object obj, int position) {
            // Registers this holder as the click listener and sets the item on the card binding.
            // executePendingBindings applies it at once, so a recycled view doesn't briefly show
            // its previous row.
            AboutOptItem item = (AboutOptItem) obj;
            Intrinsics.checkNotNullParameter(item, "item");
            ((CardLayoutBinding) binding).clickArea.setOnClickListener(this);
            ((CardLayoutBinding) binding).setAbout(item);
            ((CardLayoutBinding) binding).executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Reads the item back from the binding rather than storing it, so a click runs the
            // action of the row currently bound. A null item or action does nothing.
            AboutOptItem item = ((CardLayoutBinding) binding).aboutItem;
            if (item != null) {
                Runnable action = item.action;
                if (action != null) {
                    action.run();
                }
            }
        }

        public OptionViewHolder(CardLayoutBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

    /**
     * Row model. equals and hashCode use only iconRes, name and type, so two rows that differ only
     * in value or action compare equal.
     */
    public static final class AboutOptItem {
        public Runnable action;
        public final int iconRes;
        public final CharSequence name;
        public String value;
        public final int type;

        public AboutOptItem(int i, CharSequence name,
                            int type, Runnable run) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(run, "run");
            Intrinsics.checkNotNullParameter(name, "name");
            // The value starts empty, and callers assign it after construction.
            this.value = "";
            this.action = run;
            this.iconRes = i;
            this.name = name;
            this.type = type;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof AboutOptItem) {
                    AboutOptItem aboutOptItem = (AboutOptItem) object;
                    return this.iconRes == aboutOptItem.iconRes && Intrinsics.areEqual(this.name, aboutOptItem.name) && this.type == aboutOptItem.type;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31, and a null name contributes 0.
            int hashCode = this.iconRes * 31;
            CharSequence charSequence = this.name;
            return ((hashCode + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + this.type;
        }

        @Override
        public String toString() {
            return "AboutOptItem(iconRes=" + this.iconRes + ", name=" + this.name + ", type=" + this.type + ")";
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the tracker flag back to true whether or not launchAboutTask ran.
        AdActivityTracker.getInstance().isEnabled = true;
    }
}
