package com.daniel.lupianez.casares;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Stand-in for the outside popover library, which no registry serves: a view holding the given
 * layout, shown over a parent at a given rect and dismissed by a tap.
 */
public class PopoverView extends RelativeLayout {
    Point contentSize = new Point(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    PopoverViewDelegate delegate;

    public interface PopoverViewDelegate {
        void popoverViewWillDismiss(PopoverView popover);

        void popoverViewDidShow(PopoverView popover);

        void popoverViewDidDismiss(PopoverView popover);

        void popoverViewWillShow(PopoverView popover);
    }

    public PopoverView(Context context, int layout) {
        super(context);
        LayoutInflater.from(context).inflate(layout, this, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContentSizeForViewInPopover(Point size) {
        contentSize = size;
    }

    public void setDelegate(PopoverViewDelegate delegate) {
        this.delegate = delegate;
    }

    /** Shows the popover in parent, just below the rect. */
    public void showFromRect(ViewGroup parent, Rect rect, int arrowDirection, boolean animated) {
        if (delegate != null) delegate.popoverViewWillShow(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(contentSize.x, contentSize.y);
        params.leftMargin = rect.left;
        params.topMargin = rect.bottom;
        parent.addView(this, params);
        if (delegate != null) delegate.popoverViewDidShow(this);
    }

    void dismiss() {
        if (delegate != null) delegate.popoverViewWillDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
        if (delegate != null) delegate.popoverViewDidDismiss(this);
    }

    /** The rect a view takes in its window. */
    public static Rect frameOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
