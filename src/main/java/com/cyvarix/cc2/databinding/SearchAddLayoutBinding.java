/*
 * Holds typed references to the three views with ids in the search_add_layout layout: the app bar,
 * the toolbar and the RecyclerView of search results. The static inflate and bind methods pass the
 * layout resource to ViewDataBinding, which builds the concrete subclass. That subclass hands the
 * found views to the protected constructor. Each field is final and set once, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.cyvarix.cc2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvarix.cc2.R;

public abstract class SearchAddLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are passed in field order (appbar, searchResultList, toolbar) and stored without checks,
   * so swapping two arguments of the same type would go undetected.
   */
  protected SearchAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView searchResultList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.searchResultList = searchResultList;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated tree is not added
   * to it.
   */
  @NonNull
  public static SearchAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.search_add_layout and returns the binding built for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<SearchAddLayoutBinding>inflateInternal(inflater, R.layout.search_add_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved until the caller
   * attaches the view.
   */
  @NonNull
  public static SearchAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchAddLayoutBinding>inflateInternal(inflater, R.layout.search_add_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of an already-inflated search_add_layout.
   */
  public static SearchAddLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of the base lookup for this layout id to this binding
    // type.
    return (SearchAddLayoutBinding)bind(component, view, R.layout.search_add_layout);
  }
}
