// Stand-in for Glide's request-manager retriever (obfuscated name): hands on to
// com.bumptech.glide.manager.RequestManagerRetriever.
package c.c.a.n;

import android.app.Activity;

import c.c.a.i;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class l {
    private final RequestManagerRetriever retriever;

    public l(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    /** The request manager bound to the activity's lifecycle. */
    public i c(Activity activity) {
        return new i(retriever.get(activity));
    }
}
