/*
 * Binds the hot-keyword item layout, a single TextView that serves both as the root and as
 * tvHotWord. Both inflate overloads end in bind, which checks the root for null and casts it, with
 * no child lookups.
 */
package com.cn.elvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.R;

public final class MainItemHotKeywordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHotWord;

  private MainItemHotKeywordBinding(@NonNull TextView rootView, @NonNull TextView tvHotWord) {
    this.rootView = rootView;
    this.tvHotWord = tvHotWord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHotKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHotKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so bind always receives the TextView itself
    // rather than the parent. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.main_item_hot_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHotKeywordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvHotWord = (TextView) rootView;

    return new MainItemHotKeywordBinding((TextView) rootView, tvHotWord);
  }
}
