/*
 * Maps the app's two data-binding layouts to their binding classes. A static block fills two
 * tables: one from an R.layout id to a small internal number that the switch uses, and one from a
 * root-view tag string back to the R.layout id. getDataBinder checks the root view's tag before it
 * builds the binding, and getLayoutId does the reverse lookup. Layouts that are not in the tables
 * give null or 0.
 */
package com.cyvarix.cc2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvarix.cc2.databinding.ActivityWidgetConfigureBindingImpl;
import com.cyvarix.cc2.databinding.SearchAddLayoutBindingImpl;

import java.util.HashMap;

/**
 * Hands out the binding of each data-binding layout, checked against the tag on its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYWIDGETCONFIGURE = 1;

  private static final int LAYOUT_SEARCHADDLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_configure, LAYOUT_ACTIVITYWIDGETCONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_add_layout, LAYOUT_SEARCHADDLAYOUT);
    LAYOUT_IDS.put("layout/activity_widget_configure_0", R.layout.activity_widget_configure);
    LAYOUT_IDS.put("layout/search_add_layout_0", R.layout.search_add_layout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.search_add_layout gives 2 and reaches the second case, while an id
    // that was never registered gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag can match neither layout string, so it fails here with its own message rather
      // than in the switch.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYWIDGETCONFIGURE: {
          // The tag must equal this exact string. A view with any other tag under this layout id
          // is rejected, not bound.
          if ("layout/activity_widget_configure_0".equals(tag)) {
            return new ActivityWidgetConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_configure is invalid. Received: " + tag);
        }
        case LAYOUT_SEARCHADDLAYOUT: {
          if ("layout/search_add_layout_0".equals(tag)) {
            return new SearchAddLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_add_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only ids this mapper does not know reach this line, because each case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root, so no binding spans several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same answer as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables.
    return null;
  }
}
