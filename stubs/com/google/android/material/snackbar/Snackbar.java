// Stand-in for Material's Snackbar, reduced to what the app builds by hand: a view wrapping the
// content layout, shown (added to the parent at its bottom) and dismissed (removed) by the
// snackbar manager c.f.b.c.x.p. No animations.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.f.b.c.x.p;

public class Snackbar {

    /**
     * Theme attributes for the content style: the framework's button and text-view styles stand
     * in for Material's snackbar styles (a theme that sets both gets the mtrl layout).
     */
    public static final int[] s = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private final ViewGroup parent;

    /** The snackbar's view; child 0 is the content layout. */
    public final FrameLayout g;

    /** Duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int i;

    /** Whether the action button is set. */
    public boolean u;

    /** The manager's handle on this snackbar. */
    public final p.b_2 r = new p.b_2() {
        @Override
        public void show() {
            if (g.getParent() == null) {
                parent.addView(g, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(g);
            p.b().onDismissed(this);
        }
    };

    /** contentViewCallback is where Material animates the content; unused here. */
    public Snackbar(Context context, ViewGroup parent, View content,
            SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.g = new FrameLayout(context);
        g.addView(content);
    }

    public int getDuration() {
        return i;
    }

    /** Dismisses the snackbar through the manager (event 1: the action was tapped). */
    public void dismiss(int event) {
        p.b().dismiss(r, event);
    }
}
