/*
 * Binds the item_about_pager layout, which requires a plain ImageView, a video PlayerView and a
 * WebView under a LinearLayout root. inflate creates the view tree and passes the root to bind.
 * bind either returns a binding with all three fields set or throws, naming the first id it could
 * not find.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bratelor.shopifymobileapp.R;

public final class ItemAboutPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here. The same id, R.id.imageView, is bound to a PhotoView in
   * ItemAboutPager1Binding.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final WebView webView;

  private ItemAboutPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull PlayerView videoView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoView = videoView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root itself. With a parent, the root
    // still gets LayoutParams built from its layout_* attributes.
    View root = inflater.inflate(R.layout.item_about_pager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups happen in this order. Because id is reassigned before each one, a break leaves it
      // holding the id of the first missing view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when imageView, videoView and webView were all found. A root that is not a
      // LinearLayout fails the cast.
      return new ItemAboutPagerBinding((LinearLayout) rootView, imageView, videoView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
