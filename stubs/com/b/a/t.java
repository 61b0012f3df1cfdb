package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Thin replacement for the shrunk name of Picasso, with its RequestCreator folded in. */
public class t {

    private final Picasso picasso;
    private RequestCreator request;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    public t a(String path) {
        request = picasso.load(path);
        return this;
    }

    public t a(int placeholder) {
        request.placeholder(placeholder);
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
