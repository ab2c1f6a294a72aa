// Stand-in for Material's Snackbar, reduced to what the app builds by hand: a view wrapping the
// content layout, shown (added to the parent at its bottom) and dismissed (removed) by the
// SnackbarManager. No animations.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    /**
     * Theme attributes for the content style: the framework's button and text-view styles stand
     * in for Material's snackbar styles (a theme that sets both gets the mtrl layout).
     */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private final ViewGroup parent;

    /** The snackbar's view; child 0 is the content layout. */
    public final FrameLayout view;

    /** Duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int duration;

    /** Whether the action button is set. */
    public boolean hasAction;

    /** The manager's handle on this snackbar. */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (view.getParent() == null) {
                parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            SnackbarManager.getInstance().onDismissed(this);
        }
    };

    /** contentViewCallback is where Material animates the content; unused here. */
    public Snackbar(Context context, ViewGroup parent, View content,
            SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    /** Dismisses the snackbar through the manager (event 1: the action was tapped). */
    public void dismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }
}
