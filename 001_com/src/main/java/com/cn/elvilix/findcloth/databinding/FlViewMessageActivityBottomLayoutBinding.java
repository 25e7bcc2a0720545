/*
 * Gives typed access to one inflated layout whose root is a LinearLayout holding an
 * EmoticonPickerView. Both inflate methods end in bind, and bind can also be called on a view the
 * caller already has. Bind looks up the picker, fails at once with a NullPointerException naming
 * the missing ID, and otherwise builds the binding. The instance holds only final references, and
 * getRoot returns the same view bind was given.
 */
package com.cn.elvilix.findcloth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.findcloth.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public final class FlViewMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  /**
   * This is the same object as rootView. The root itself carries this ID, so bind takes it by
   * casting the root instead of by a child lookup.
   */
  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  private FlViewMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlViewMessageActivityBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlViewMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and still return
    // the inflated root, which bind needs. Attaching here would return parent instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fl_view_message_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlViewMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view comes from a cast.
      // A root that is not a LinearLayout throws ClassCastException.
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      return new FlViewMessageActivityBottomLayoutBinding((LinearLayout) rootView,
          emoticonPickerView, messageActivityBottomLayout);
    }
    // This line is reached only by break. id still holds the ID whose lookup came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
