/*
 * Builds the concrete binding for activity_widget_configure. The constructor walks the inflated
 * view tree once and stores each view with an id in an array slot chosen by sViewsWithIds. It then
 * passes those views to the parent class's fields. The layout declares no variables or observable
 * fields, so the binding's lifecycle is just dirty-flag bookkeeping. invalidateAll marks the
 * binding dirty and schedules a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether that clear is still pending. Every read and write of mDirtyFlags in these
 * methods happens inside synchronized(this).
 */
package com.cyvarix.cc2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvarix.cc2.R;

public class ActivityWidgetConfigureBindingImpl extends ActivityWidgetConfigureBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root LinearLayout, so the table runs from 1 to 46. That is why mapBindings is asked for
        // 47 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_wallpaper, 3);
        sViewsWithIds.put(R.id.big_widget_mock, 4);
        sViewsWithIds.put(R.id.iv_widget_background, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.iv_title_background, 7);
        sViewsWithIds.put(R.id.tv_title_list_widget, 8);
        sViewsWithIds.put(R.id.iv_arrow_down, 9);
        sViewsWithIds.put(R.id.add_list_widget, 10);
        sViewsWithIds.put(R.id.tasks_list, 11);
        sViewsWithIds.put(R.id.task_checkbox_fake, 12);
        sViewsWithIds.put(R.id.task_layout, 13);
        sViewsWithIds.put(R.id.task_title_remote, 14);
        sViewsWithIds.put(R.id.tv_status_1, 15);
        sViewsWithIds.put(R.id.ll_icons, 16);
        sViewsWithIds.put(R.id.iv_repeat, 17);
        sViewsWithIds.put(R.id.iv_reminder, 18);
        sViewsWithIds.put(R.id.task_checkbox_fake_2, 19);
        sViewsWithIds.put(R.id.task_title_remote_2, 20);
        sViewsWithIds.put(R.id.tv_status_2, 21);
        sViewsWithIds.put(R.id.ll_icons_2, 22);
        sViewsWithIds.put(R.id.task_checkbox_fake_3, 23);
        sViewsWithIds.put(R.id.task_title_remote_3, 24);
        sViewsWithIds.put(R.id.tv_status_3, 25);
        sViewsWithIds.put(R.id.ll_icons_3, 26);
        sViewsWithIds.put(R.id.iv_reminder_2, 27);
        sViewsWithIds.put(R.id.tv_widget_style, 28);
        sViewsWithIds.put(R.id.selector_switch_dark, 29);
        sViewsWithIds.put(R.id.tv_widget_style_dark, 30);
        sViewsWithIds.put(R.id.selected_switch_dark, 31);
        sViewsWithIds.put(R.id.selector_switch_light, 32);
        sViewsWithIds.put(R.id.tv_widget_style_light, 33);
        sViewsWithIds.put(R.id.selected_switch_light, 34);
        sViewsWithIds.put(R.id.ll_opacity, 35);
        sViewsWithIds.put(R.id.tv_widget_opacity, 36);
        sViewsWithIds.put(R.id.opacity_seek_bar, 37);
        sViewsWithIds.put(R.id.tv_percent, 38);
        sViewsWithIds.put(R.id.select_parent_layout, 39);
        sViewsWithIds.put(R.id.parent_header, 40);
        sViewsWithIds.put(R.id.parent_layout, 41);
        sViewsWithIds.put(R.id.iv_parent_icon, 42);
        sViewsWithIds.put(R.id.selected_parent_name, 43);
        sViewsWithIds.put(R.id.select_mode_layout, 44);
        sViewsWithIds.put(R.id.mode_header, 45);
        sViewsWithIds.put(R.id.mode_spinner, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 47-entry array (root plus 46 ids) before the private constructor runs.
     * The size must stay above the highest slot in sViewsWithIds, which is 46.
     */
    public ActivityWidgetConfigureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetConfigureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means there is nothing observable. Each argument is the array slot
        // for that field. For example, addListWidget comes from bindings[10] because sViewsWithIds
        // maps R.id.add_list_widget to 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.Spinner) bindings[46]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is always the root view handed to mapBindings, which is a LinearLayout in this
        // layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root.
        // DataBindingUtil can then find this instance from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track separately. Any
                // nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released, so the binding is not held locked while a
        // rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs. The starting value of
        // all ones is replaced with 1 by invalidateAll and cleared only by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
