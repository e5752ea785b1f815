/*
 * Binds the scan_qr_code layout: inflate builds the view tree and passes its root to bind, which
 * looks up seven required child views and stores them in public final fields. These include a
 * CodeScannerView from the code scanner library, a toolbar and a recycler. The first ID not found
 * stops the lookup and raises a NullPointerException naming it, so no instance exists with a
 * missing view. The root view must be a LinearLayout.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class ScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BritevexNormalTextview noRecentTransactionTxt;

  @NonNull
  public final BritevexBoldTextview recentTransactionHeaderTxt;

  @NonNull
  public final LinearLayout recentTransactionLayout;

  @NonNull
  public final RecyclerView recentTransactionRecycler;

  @NonNull
  public final RelativeLayout scannerRl;

  /**
   * Typed as CodeScannerView so that the methods specific to that library are reachable without a
   * cast.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar; a view of the platform class with
   * this ID would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ScanQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull BritevexNormalTextview noRecentTransactionTxt,
      @NonNull BritevexBoldTextview recentTransactionHeaderTxt,
      @NonNull LinearLayout recentTransactionLayout, @NonNull RecyclerView recentTransactionRecycler,
      @NonNull RelativeLayout scannerRl, @NonNull CodeScannerView scannerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noRecentTransactionTxt = noRecentTransactionTxt;
    this.recentTransactionHeaderTxt = recentTransactionHeaderTxt;
    this.recentTransactionLayout = recentTransactionLayout;
    this.recentTransactionRecycler = recentTransactionRecycler;
    this.scannerRl = scannerRl;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; any attachment happens in the next step, so bind
    // always searches the inflated root.
    View root = inflater.inflate(R.layout.scan_qr_code, parent, false);
    // With a null parent and attachToParent true, the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in the order below; id tracks the current one so the error path can report
    // the first that failed.
    missingId: {
      id = R.id.no_recent_transaction_txt;
      BritevexNormalTextview noRecentTransactionTxt = rootView.findViewById(id);
      if (noRecentTransactionTxt == null) {
        break missingId;
      }

      id = R.id.recent_transaction_header_txt;
      BritevexBoldTextview recentTransactionHeaderTxt = rootView.findViewById(id);
      if (recentTransactionHeaderTxt == null) {
        break missingId;
      }

      id = R.id.recent_transaction_layout;
      LinearLayout recentTransactionLayout = rootView.findViewById(id);
      if (recentTransactionLayout == null) {
        break missingId;
      }

      id = R.id.recent_transaction_recycler;
      RecyclerView recentTransactionRecycler = rootView.findViewById(id);
      if (recentTransactionRecycler == null) {
        break missingId;
      }

      id = R.id.scanner_rl;
      RelativeLayout scannerRl = rootView.findViewById(id);
      if (scannerRl == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      // Checked last, so if the toolbar and an earlier view are both absent, the earlier view is
      // reported.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when every child was found.
      return new ScanQrCodeBinding((LinearLayout) rootView, noRecentTransactionTxt,
          recentTransactionHeaderTxt, recentTransactionLayout, recentTransactionRecycler, scannerRl,
          scannerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of one missing ID, never a list of all missing ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
