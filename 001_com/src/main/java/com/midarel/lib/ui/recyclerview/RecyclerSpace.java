package com.midarel.lib.ui.recyclerview;

public class RecyclerSpace extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
