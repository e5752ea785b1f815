/*
 * Gives typed access to the support_fragment layout: a ScrollView root holding a toolbar, an edit
 * text, a button and a RadioGroup with two RadioButtons. inflate creates the layout and hands its
 * root to bind, and bind also accepts a root inflated elsewhere. bind looks up the six children in
 * a fixed order and builds the holder only when every one is found. A missing one stops it with a
 * NullPointerException naming that id.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexEditText;

public final class SupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BritevexEditText bugdescriptiontext;

  @NonNull
  public final BritevexButton bugsubmitbtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobugbtn;

  @NonNull
  public final RadioButton radiofeedbackbtn;

  @NonNull
  public final Toolbar toolbar;

  private SupportFragmentBinding(@NonNull ScrollView rootView,
      @NonNull BritevexEditText bugdescriptiontext, @NonNull BritevexButton bugsubmitbtn,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radiobugbtn,
      @NonNull RadioButton radiofeedbackbtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bugdescriptiontext = bugdescriptiontext;
    this.bugsubmitbtn = bugsubmitbtn;
    this.radioGroup = radioGroup;
    this.radiobugbtn = radiobugbtn;
    this.radiofeedbackbtn = radiofeedbackbtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate yields this layout's root; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still identifies the missing view.
    int id;
    missingId: {
      id = R.id.bugdescriptiontext;
      BritevexEditText bugdescriptiontext = rootView.findViewById(id);
      if (bugdescriptiontext == null) {
        break missingId;
      }

      id = R.id.bugsubmitbtn;
      BritevexButton bugsubmitbtn = rootView.findViewById(id);
      if (bugsubmitbtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiobugbtn;
      RadioButton radiobugbtn = rootView.findViewById(id);
      if (radiobugbtn == null) {
        break missingId;
      }

      id = R.id.radiofeedbackbtn;
      RadioButton radiofeedbackbtn = rootView.findViewById(id);
      if (radiofeedbackbtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all six lookups succeed, so a wrong root
      // type fails with ClassCastException only once every child has been found.
      return new SupportFragmentBinding((ScrollView) rootView, bugdescriptiontext, bugsubmitbtn,
          radioGroup, radiobugbtn, radiofeedbackbtn, toolbar);
    }
    // For example, if radiofeedbackbtn is absent, id holds R.id.radiofeedbackbtn, and the message
    // ends with package:id/radiofeedbackbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
