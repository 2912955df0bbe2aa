/*
 * Binds the fragment_home layout, which has a ConstraintLayout root holding a FrameLayout and two
 * CircleView buttons. inflate builds the tree and hands its root to bind, which finds the three
 * views by id in order. It throws a NullPointerException naming the first missing one; otherwise
 * it stores all of them once through the private constructor. Callers then reach each view through
 * a final field and the root through getRoot.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * CircleView comes from the shapeofview library; this field and fabWhatsApp are typed as that
   * class, so the views in the XML must be CircleView or a subclass of it.
   */
  @NonNull
  public final CircleView fabFacebook;

  @NonNull
  public final CircleView fabWhatsApp;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull CircleView fabFacebook, @NonNull CircleView fabWhatsApp) {
    this.rootView = rootView;
    this.container = container;
    this.fabFacebook = fabFacebook;
    this.fabWhatsApp = fabWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent; attaching, if asked
    // for, is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups go container, fab_facebook, fab_whats_app; if, say, both FABs are absent, the
      // message names fab_facebook.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_facebook;
      CircleView fabFacebook = ViewBindings.findChildViewById(rootView, id);
      if (fabFacebook == null) {
        break missingId;
      }

      id = R.id.fab_whats_app;
      CircleView fabWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsApp == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means a root of any other type throws a
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, container, fabFacebook,
          fabWhatsApp);
    }
    // getResourceName gives the full name, e.g. "<package>:id/fab_whats_app", which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
