/*
 * Inflates or wraps the separator section layout and exposes its LinearLayout root twice, as
 * mainLayout and through getRoot, along with the separator view inside it. Both inflate overloads
 * end in bind. bind checks that the required child exists before it builds the immutable holder,
 * so callers get either a complete binding or an exception naming the missing id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class SectionSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View viewSeparator;

  private SectionSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of the parent, while parent
    // still supplies layout params. Attaching is done afterwards only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.section_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionSeparatorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is itself the main layout, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new SectionSeparatorBinding((LinearLayout) rootView, mainLayout, viewSeparator);
    }
    // Reached only through the break, so id holds the id that was not found, and the message
    // carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
