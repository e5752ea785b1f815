/*
 * Wraps the web_view_popup layout, a LinearLayout root holding one required WebView, as a typed
 * binding; inflate builds the tree and bind checks for the WebView by id, so a returned instance
 * always has a non-null policyWebView.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;

public final class WebViewPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView policyWebView;

  /**
   * Private, so bind is the only path, and it runs only after the null check on policyWebView.
   */
  private WebViewPopupBinding(@NonNull LinearLayout rootView, @NonNull WebView policyWebView) {
    this.rootView = rootView;
    this.policyWebView = policyWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for LayoutParams during inflation; it must be non-null if
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static WebViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.policy_web_view;
      WebView policyWebView = rootView.findViewById(id);
      if (policyWebView == null) {
        break missingId;
      }

      // Casts the root last, so a missing WebView is reported before a root that is not a
      // LinearLayout would fail the cast.
      return new WebViewPopupBinding((LinearLayout) rootView, policyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
