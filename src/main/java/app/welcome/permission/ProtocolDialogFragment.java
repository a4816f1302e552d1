/*
 * Shows a non-cancelable agreement dialog. Once its activity is created, it fills an
 * activity-scoped WelcomeViewMode with a title and a link-bearing hint, and lists three permission
 * descriptors in a vertical RecyclerView. createBinding inflates the layout, stores it in binding
 * and attaches a ButtonClickListener to each button. It must run before onActivityCreated, which
 * reads binding and throws if it is still null. The view model comes from a lazy delegate resolved
 * on first use against the hosting activity, and PermissionAdapter and PermissionViewHolder push
 * each PermissionDescriptor into a data-bound row.
 */
package app.welcome.permission;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.open.lib.databinding.OpenLayoutWelcome1Binding;
import app.ui.databinding2.PermissionItemBinding;
import app.ui.open.R;
import app.boot.EventDispatcher;
import app.platform.common.service.feature.FeatureGate;
import app.init.lifecycle.AppComponentHolder;
import app.init.lifecycle.DeviceMetrics;
import app.base.lib.core.common.adapter.BaseViewHolder;
import app.base.lib.core.common.adapter.BaseRecyclerAdapter;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.common.util.text.StringUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ProtocolDialogFragment extends BaseDialogFragment {
    /**
     * Set by createBinding; the null check before each use turns an early read into an
     * UninitializedPropertyAccessException.
     */
    public OpenLayoutWelcome1Binding binding;

    /**
     * Holds the lazy WelcomeViewMode: the first getValue runs ViewModelInitializer, and later
     * calls return the cached result.
     */
    public final Lazy viewModelDelegate;

    /**
     * Rounds to the nearest pixel: a 2000 px screen gives 1600, and a 1999 px screen gives 1599.2,
     * rounded to 1599.
     */
    @Override
    public int getDialogHeight() {
        // 80% of the screen height.
        return MathKt.roundToInt(DeviceMetrics.INSTANCE.getScreenHeight() * 0.8f);
    }

    /**
     * Nothing is loaded up front; all content is set in onActivityCreated.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The show event fires each time the activity is created, including after a recreation.
        EventDispatcher.instance.onEvent("app_agreement_show");
        OpenLayoutWelcome1Binding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view model is given to the binding first so the layout's expressions can read title
        // and hint, which are filled in next.
        binding1.setViewModel((WelcomeViewMode) viewModelDelegate.getValue());
        WelcomeViewMode viewModel = (WelcomeViewMode) viewModelDelegate.getValue();
        // The title is the fixed prefix followed by FeatureGate.getAppName().
        viewModel.title.setValue(StringUtils.newBuilder("欢迎使用").append(FeatureGate.getAppName()).toString());
        AppComponentHolder app = AppComponentHolder.instance;
        int i = R.string.open_welcome_continue_hint2;
        CharSequence text = app.getApplication().getText(i);
        Intrinsics.checkNotNullExpressionValue(text, "app.getText(res)");
        // The hint text is read from a string resource through the application context, not the
        // fragment's, and createLinkText turns it into the spannable shown as the hint.
        SpannableStringBuilder spannable = viewModel.createLinkText(text);
        viewModel.hint.setValue(spannable);
        OpenLayoutWelcome1Binding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.text2;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.text2");
        // Without LinkMovementMethod the TextView ignores taps on clickable spans, so the hint's
        // links would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The order of this array sets the row order in the list: phone state, then storage, then
        // location.
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION"};
        ArrayList arrayList = new ArrayList<>(3);
        int i2 = 0;
        while (i2 < 3) {
            String permission = permissions[i2];
            Intrinsics.checkNotNullParameter(permission, "permission");
            Application app2 = AppComponentHolder.instance.getApplication();
            // String.hashCode narrows the choice first and equals then confirms it, since
            // different strings can share a hash; each hash constant is paired with the name it is
            // checked against.
            int hashCode = permission.hashCode();
            PermissionDescriptor descriptor;
            // hash-dispatched match on the permission name, falling back to an empty descriptor
            if (hashCode != -5573545) {
                if (hashCode != 1365911975) {
                    if (hashCode == -1888586689 && permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                        int i3 = R.drawable.open__icon_map;
                        String string = app2.getString(R.string.open_perm_name_weizhi);
                        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.open_perm_name_weizhi)");
                        String string2 = app2.getString(R.string.open_perm_desc_weizhi);
                        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(R.string.open_perm_desc_weizhi)");
                        descriptor = new PermissionDescriptor(i3, string, string2, permission);
                    } else {
                        // Fallback for a name matching none of the three: icon 0 and empty texts,
                        // keeping only the permission string.
                        descriptor = new PermissionDescriptor(0, "", "", permission);
                    }
                } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    int i4 = R.drawable.open__icon_cunchu;
                    String string3 = app2.getString(R.string.open_perm_name_cunchu);
                    Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(R.string.open_perm_name_cunchu)");
                    String string4 = app2.getString(R.string.open_perm_desc_cunchu);
                    Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(R.string.open_perm_desc_cunchu)");
                    descriptor = new PermissionDescriptor(i4, string3, string4, permission);
                } else {
                    // The same fallback applies when the hash matches but the name differs.
                    descriptor = new PermissionDescriptor(0, "", "", permission);
                }
            } else if (permission.equals("android.permission.READ_PHONE_STATE")) {
                int i5 = R.drawable.open__icon_sheb;
                String string5 = app2.getString(R.string.open_perm_name_shebei);
                Intrinsics.checkNotNullExpressionValue(string5, "ctx.getString(R.string.open_perm_name_shebei)");
                String string6 = app2.getString(R.string.open_perm_desc_shebei);
                Intrinsics.checkNotNullExpressionValue(string6, "ctx.getString(R.string.open_perm_desc_shebei)");
                descriptor = new PermissionDescriptor(i5, string5, string6, permission);
            } else {
                descriptor = new PermissionDescriptor(0, "", "", permission);
            }
            arrayList.add(descriptor);
            i2++;
        }
        OpenLayoutWelcome1Binding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding3.list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in
        // top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The three descriptors give three rows, in the order of the permissions array.
        List list = CollectionsKt.toList(arrayList);
        recyclerView.setAdapter(new PermissionAdapter(requireContext, list));
    }

    public ProtocolDialogFragment() {
        // resolves the activity-scoped view model on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws IllegalStateException while the fragment is not attached,
                // which is why this runs on first access rather than in the constructor.
                ViewModelStoreOwner owner = ProtocolDialogFragment.this.requireActivity();
                // NewInstanceFactory creates the model through its no-argument constructor when
                // the store holds none yet.
                ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
                // The provider reuses an instance already kept under the default key in the
                // activity's store.
                WelcomeViewMode model = new ViewModelProvider(owner, factory).get(WelcomeViewMode.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requir\u2026comeViewMode::class.java)");
                return model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside touches no longer dismiss the dialog, leaving the two buttons
        // to close it.
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container. The binding is stored before the listeners
        // are wired so that later reads of the field find it.
        OpenLayoutWelcome1Binding inflate = OpenLayoutWelcome1Binding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "OpenLayoutWelcome1Bindin…flater, container, false)");
        this.binding = inflate;
        // which 0 selects the agree path in ButtonClickListener, and 1 selects the close path.
        inflate.confirmButton.setOnClickListener(new ButtonClickListener(0, this));
        OpenLayoutWelcome1Binding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.cancelButton.setOnClickListener(new ButtonClickListener(1, this));
        OpenLayoutWelcome1Binding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding2;
    }

    /**
     * Binds PermissionDescriptor items to PermissionItemBinding rows, using the list and inflater
     * inherited from BaseRecyclerAdapter.
     */
    public static final class PermissionAdapter extends BaseRecyclerAdapter<PermissionViewHolder, PermissionDescriptor> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            BaseViewHolder holder = (PermissionViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            PermissionDescriptor item = (PermissionDescriptor) getItem(i);
            // A null item skips binding, so the row keeps its previous content.
            if (item != null) {
                // executePendingBindings applies the new item at once instead of on the next
                // frame, so a recycled row does not briefly show its old item.
                Intrinsics.checkNotNullParameter(item, "item");
                ((PermissionItemBinding) holder.binding).setPermissionItem(item);
                ((PermissionItemBinding) holder.binding).executePendingBindings();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            PermissionItemBinding itemBinding = PermissionItemBinding.inflate(inflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "OpenItemPermissionsBindi…(inflater, parent, false)");
            return new PermissionViewHolder(itemBinding);
        }

        /**
         * The given list becomes the adapter's data, one row per descriptor.
         */
        public PermissionAdapter(Context context, List<PermissionDescriptor> list) {
            super(context, list);
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }

    /**
     * Row holder whose binding, kept by BaseViewHolder, is a PermissionItemBinding.
     */
    public static final class PermissionViewHolder extends BaseViewHolder {
        /**
         * Performs the same two binding steps as PermissionAdapter.onBindViewHolder, but throws if
         * item is null instead of skipping it.
         */
        @Override
        public void bind(Object obj, int i) {
            PermissionDescriptor item = (PermissionDescriptor) obj;
            Intrinsics.checkNotNullParameter(item, "item");
            ((PermissionItemBinding) binding).setPermissionItem(item);
            ((PermissionItemBinding) binding).executePendingBindings();
        }

        public PermissionViewHolder(PermissionItemBinding permissionItemBinding) {
            super(permissionItemBinding);
            Intrinsics.checkNotNullParameter(permissionItemBinding, "binding");
        }
    }
}
