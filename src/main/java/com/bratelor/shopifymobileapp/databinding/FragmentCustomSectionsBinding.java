/*
 * Binds the views of the fragment_custom_sections layout: a NestedScrollView root and one
 * LinearLayout found inside it by id. inflate builds the tree and hands its root to bind, which
 * throws a NullPointerException naming layout_container if that view is absent; otherwise the
 * private constructor stores both references once.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class FragmentCustomSectionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * This is the root view under its own field name, the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  private FragmentCustomSectionsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContainer, @NonNull NestedScrollView layoutScrollView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutScrollView = layoutScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomSectionsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so that the code after the block can name it if the lookup
    // fails.
    int id;
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // here; a root of another type throws a ClassCastException.
      NestedScrollView layoutScrollView = (NestedScrollView) rootView;

      return new FragmentCustomSectionsBinding((NestedScrollView) rootView, layoutContainer,
          layoutScrollView);
    }
    // layout_container is the only lookup, so it is the only id this message can ever name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
