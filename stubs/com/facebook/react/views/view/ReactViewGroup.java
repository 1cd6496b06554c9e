// Stand-in for React Native (not taken, see ReadableArray): ReactViewGroup, the native view of a
// React <View>; its children are laid out by React, here where they already are.
package com.facebook.react.views.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ReactViewGroup extends ViewGroup {
    public ReactViewGroup(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.layout(c.getLeft(), c.getTop(), c.getLeft() + c.getMeasuredWidth(), c.getTop() + c.getMeasuredHeight());
        }
    }
}
