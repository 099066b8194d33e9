/*
 * Text view that takes every touch and calls its listener when a finger lifts at or beyond its
 * right edge.
 */
package com.pridator.och.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 滑动面板: 滑到最右端松手时回调
 */
public class SlidePanelView extends TextView {
    private OnSlidePanelMoveToEndListener listener;

    public SlidePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlidePanelMoveToEndListener(OnSlidePanelMoveToEndListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // X is relative to the view: with a width of 90, lifting at 80 does nothing and lifting at
        // 90 fires; with no listener, nothing is called.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() && listener != null) {
            listener.moveToEnd();
        }
        return true;
    }

    public interface OnSlidePanelMoveToEndListener {
        void moveToEnd();
    }
}
