/*
 * Binds the activity_tenants_referrers layout, rooted at a RelativeLayout, to typed fields for its
 * search views, list, refresh container, empty-state panel, a constraint container and an included
 * title bar. The inflate overloads build the tree and pass its root to bind. bind resolves ten
 * required children in order and wraps the included title view in its own CommonTitleWhiteBinding.
 * It throws on the first child not found, so a returned binding has every field set.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.nengyuanshangcheng.R;

public final class ActivityTenantsReferrersBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout's top element to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyRelative;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ima;

    /**
     * Typed as ConstraintLayout despite its field name; the type comes from the view declared
     * under R.id.linear, and the lookup result is assigned to that type.
     */
    @NonNull
    public final ConstraintLayout linear;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView textSearch;

    @NonNull
    public final TextView textTop;

    /**
     * A nested binding for the included title layout; toolBar.getRoot() returns the included view
     * itself.
     */
    @NonNull
    public final CommonTitleWhiteBinding toolBar;

    @NonNull
    public final TextView tvSearch;

    private ActivityTenantsReferrersBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout emptyRelative, @NonNull EditText etSearch,
            @NonNull ImageView ima, @NonNull ConstraintLayout linear,
            @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView textSearch, @NonNull TextView textTop,
            @NonNull CommonTitleWhiteBinding toolBar, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.emptyRelative = emptyRelative;
        this.etSearch = etSearch;
        this.ima = ima;
        this.linear = linear;
        this.recyclerList = recyclerList;
        this.smartRefresh = smartRefresh;
        this.textSearch = textSearch;
        this.textTop = textTop;
        this.toolBar = toolBar;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTenantsReferrersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTenantsReferrersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters at this point; addView
        // below attaches it, and with attachToParent true a null parent fails at that call.
        View root = inflater.inflate(R.layout.activity_tenants_referrers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTenantsReferrersBinding bind(@NonNull View rootView) {
        int id;
        // One labelled block with a single failure exit: each lookup updates id before searching,
        // so any break leaves the ID of the missing view for the message below.
        missingId: {
            id = R.id.emptyRelative;
            RelativeLayout emptyRelative = ViewBindings.findChildViewById(rootView, id);
            if (emptyRelative == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ima;
            ImageView ima = ViewBindings.findChildViewById(rootView, id);
            if (ima == null) {
                break missingId;
            }

            id = R.id.linear;
            ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.textSearch;
            TextView textSearch = ViewBindings.findChildViewById(rootView, id);
            if (textSearch == null) {
                break missingId;
            }

            id = R.id.textTop;
            TextView textTop = ViewBindings.findChildViewById(rootView, id);
            if (textTop == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Fetched as a plain View because the include's concrete type depends on the included
            // layout's root element.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Runs before the tv_search lookup, so if tv_search turns out to be missing, this
            // nested binding is built and then dropped when the exception is thrown.
            CommonTitleWhiteBinding binding_toolBar = CommonTitleWhiteBinding.bind(toolBar);

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The argument order must match the constructor; textSearch, textTop and tvSearch
            // share a type, so a swap would compile yet bind the wrong views.
            return new ActivityTenantsReferrersBinding((RelativeLayout) rootView, emptyRelative,
                    etSearch, ima, linear, recyclerList, smartRefresh, textSearch, textTop,
                    binding_toolBar, tvSearch);
        }
        // For example, a missing textTop leaves id equal to R.id.textTop, and the exception
        // message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
