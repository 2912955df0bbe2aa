/*
 * Binds the trust badge section, a ConstraintLayout root with one RecyclerView child. Callers
 * either inflate the layout here, optionally attaching it to a parent, or pass an existing view to
 * bind. Both paths fail with a NullPointerException naming rv_trust_badge when that child is
 * absent.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class SectionTrustBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTrustBadge;

  private SectionTrustBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTrustBadge) {
    this.rootView = rootView;
    this.rvTrustBadge = rvTrustBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTrustBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the badge root itself; when attachToParent is true,
    // parent must not be null for the addView that follows.
    View root = inflater.inflate(R.layout.section_trust_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTrustBadgeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_trust_badge;
      RecyclerView rvTrustBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvTrustBadge == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookup, so a missing rv_trust_badge is reported
      // even if the root type is also wrong.
      return new SectionTrustBadgeBinding((ConstraintLayout) rootView, rvTrustBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
