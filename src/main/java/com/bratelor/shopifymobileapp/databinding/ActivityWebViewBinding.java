/*
 * Binds the activity_web_view layout, giving typed access to a toolbar include held as a
 * LayoutToolbarBinding, a LinearLayout, a WebView and a ProgressBar. inflate builds the view tree
 * and bind resolves the four IDs in order, throwing on the first one missing, so a returned
 * instance has no null fields.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent; it is added
    // to parent afterwards only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull LinearLayout linearLayoutProgressBar,
      @NonNull WebView mWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.mWebView = mWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this block, leaving id set to the ID that failed so the
    // message after the block can name it.
    missingId: {
      View appbar;
      id = R.id.appbar;
      appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.linearLayoutProgressBar;
      LinearLayout linearLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new ActivityWebViewBinding((CoordinatorLayout) rootView, binding_appbar,
          linearLayoutProgressBar, mWebView, progressBar);
    }
    // If appbar and linearLayoutProgressBar are found but mWebView is not, id equals R.id.mWebView
    // and the message ends with the package name followed by ":id/mWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
