/*
 * Holds typed references to every view with an id in the activity_widget_configure layout. A
 * screen can use them to reach its toolbar, widget preview rows, dark/light style selectors,
 * opacity seek bar and parent and mode pickers without calling findViewById. The static inflate
 * and bind methods pass the layout resource to ViewDataBinding, which builds the concrete
 * subclass. That subclass finds the views and passes them to the protected constructor in a fixed
 * order. Every field is final and set once in that constructor, so each reference stays the same
 * for the life of the binding. The overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.cyvarix.cc2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvarix.cc2.R;

public abstract class ActivityWidgetConfigureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addListWidget;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bigWidgetMock;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivParentIcon;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivReminder2;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivTitleBackground;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivWidgetBackground;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llIcons2;

  @NonNull
  public final LinearLayout llIcons3;

  @NonNull
  public final LinearLayout llOpacity;

  @NonNull
  public final TextView modeHeader;

  @NonNull
  public final Spinner modeSpinner;

  @NonNull
  public final AppCompatSeekBar opacitySeekBar;

  @NonNull
  public final TextView parentHeader;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout selectModeLayout;

  @NonNull
  public final LinearLayout selectParentLayout;

  @NonNull
  public final AppCompatTextView selectedParentName;

  @NonNull
  public final ImageView selectedSwitchDark;

  @NonNull
  public final ImageView selectedSwitchLight;

  @NonNull
  public final LinearLayout selectorSwitchDark;

  @NonNull
  public final LinearLayout selectorSwitchLight;

  /**
   * First of three matching preview task rows: the fields ending in 2 and 3 hold the same kinds of
   * views for the second and third rows.
   */
  @NonNull
  public final ImageView taskCheckboxFake;

  @NonNull
  public final ImageView taskCheckboxFake2;

  @NonNull
  public final ImageView taskCheckboxFake3;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final TextView taskTitleRemote;

  @NonNull
  public final TextView taskTitleRemote2;

  @NonNull
  public final TextView taskTitleRemote3;

  @NonNull
  public final LinearLayout tasksList;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvTitleListWidget;

  @NonNull
  public final TextView tvWidgetOpacity;

  @NonNull
  public final TextView tvWidgetStyle;

  @NonNull
  public final TextView tvWidgetStyleDark;

  @NonNull
  public final TextView tvWidgetStyleLight;

  /**
   * Parameters follow the same alphabetical order as the fields, and each one is only stored, so a
   * caller must put every view in the slot of the field with the same name. A view in the wrong
   * slot is saved without any check unless its type does not match. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityWidgetConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addListWidget, AppBarLayout appbar, RelativeLayout bigWidgetMock,
      ImageView ivArrowDown, ImageView ivParentIcon, ImageView ivReminder, ImageView ivReminder2,
      ImageView ivRepeat, ImageView ivTitleBackground, ImageView ivWallpaper,
      ImageView ivWidgetBackground, LinearLayout llIcons, LinearLayout llIcons2,
      LinearLayout llIcons3, LinearLayout llOpacity, TextView modeHeader, Spinner modeSpinner,
      AppCompatSeekBar opacitySeekBar, TextView parentHeader, LinearLayout parentLayout,
      LinearLayout selectModeLayout, LinearLayout selectParentLayout,
      AppCompatTextView selectedParentName, ImageView selectedSwitchDark,
      ImageView selectedSwitchLight, LinearLayout selectorSwitchDark,
      LinearLayout selectorSwitchLight, ImageView taskCheckboxFake, ImageView taskCheckboxFake2,
      ImageView taskCheckboxFake3, RelativeLayout taskLayout, TextView taskTitleRemote,
      TextView taskTitleRemote2, TextView taskTitleRemote3, LinearLayout tasksList,
      RelativeLayout titleLayout, Toolbar toolbar, TextView tvPercent, TextView tvStatus1,
      TextView tvStatus2, TextView tvStatus3, TextView tvTitleListWidget,
      TextView tvWidgetOpacity, TextView tvWidgetStyle, TextView tvWidgetStyleDark,
      TextView tvWidgetStyleLight) {
    // The base class keeps the binding component, the root view and the observable-field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addListWidget = addListWidget;
    this.appbar = appbar;
    this.bigWidgetMock = bigWidgetMock;
    this.ivArrowDown = ivArrowDown;
    this.ivParentIcon = ivParentIcon;
    this.ivReminder = ivReminder;
    this.ivReminder2 = ivReminder2;
    this.ivRepeat = ivRepeat;
    this.ivTitleBackground = ivTitleBackground;
    this.ivWallpaper = ivWallpaper;
    this.ivWidgetBackground = ivWidgetBackground;
    this.llIcons = llIcons;
    this.llIcons2 = llIcons2;
    this.llIcons3 = llIcons3;
    this.llOpacity = llOpacity;
    this.modeHeader = modeHeader;
    this.modeSpinner = modeSpinner;
    this.opacitySeekBar = opacitySeekBar;
    this.parentHeader = parentHeader;
    this.parentLayout = parentLayout;
    this.selectModeLayout = selectModeLayout;
    this.selectParentLayout = selectParentLayout;
    this.selectedParentName = selectedParentName;
    this.selectedSwitchDark = selectedSwitchDark;
    this.selectedSwitchLight = selectedSwitchLight;
    this.selectorSwitchDark = selectorSwitchDark;
    this.selectorSwitchLight = selectorSwitchLight;
    this.taskCheckboxFake = taskCheckboxFake;
    this.taskCheckboxFake2 = taskCheckboxFake2;
    this.taskCheckboxFake3 = taskCheckboxFake3;
    this.taskLayout = taskLayout;
    this.taskTitleRemote = taskTitleRemote;
    this.taskTitleRemote2 = taskTitleRemote2;
    this.taskTitleRemote3 = taskTitleRemote3;
    this.tasksList = tasksList;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvPercent = tvPercent;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvTitleListWidget = tvTitleListWidget;
    this.tvWidgetOpacity = tvWidgetOpacity;
    this.tvWidgetStyle = tvWidgetStyle;
    this.tvWidgetStyleDark = tvWidgetStyleDark;
    this.tvWidgetStyleLight = tvWidgetStyleLight;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root and the views
   * are not added to it. With true, the layout is added to root.
   */
  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_widget_configure and returns the binding built
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_widget_configure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root element has no parent to resolve its layout
   * params against until the caller attaches it.
   */
  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the parent fixed to null and attachToRoot to
    // false.
    return ViewDataBinding.<ActivityWidgetConfigureBinding>inflateInternal(inflater, R.layout.activity_widget_configure, null, false, component);
  }

  /**
   * For a view tree that already exists: view must be the root of an inflated
   * activity_widget_configure layout.
   */
  public static ActivityWidgetConfigureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetConfigureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view. The cast narrows its general
    // ViewDataBinding result to this type.
    return (ActivityWidgetConfigureBinding)bind(component, view, R.layout.activity_widget_configure);
  }
}
