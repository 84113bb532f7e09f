/*
 * Builds its whole view in code: the drawables of the array named by the ArrayId extra, default
 * arrays_stars, become the frames of a one-shot animation, shown under a centered label with the
 * Point extra. A tap anywhere finishes the activity, and so does a timer set to the animation's
 * length plus 1.5 seconds.
 */
package com.allero.games.wordx;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The winning screen: plays the frames of the R.array given as "ArrayId" once over the whole
 * screen, with the points given as "Point", and closes on a tap or when the frames are done.
 */
public class FullscreenActivity extends Activity {
    static final int frameMillis = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which follows below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        AnimationDrawable frames = new AnimationDrawable();
        TypedArray ids = getResources().obtainTypedArray(getIntent().getIntExtra("ArrayId", R.array.arrays_stars));
        for (int i = 0; i < ids.length(); i++)
            frames.addFrame(ids.getDrawable(i), frameMillis);
        // The typed array is recycled once read; the frames keep the drawables it gave.
        ids.recycle();
        frames.setOneShot(true);

        FrameLayout layout = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setImageDrawable(frames);
        layout.addView(image);
        TextView points = new TextView(this);
        // Without a Point extra the label reads 0 Points.
        points.setText(getIntent().getLongExtra("Point", 0) + " Points");
        points.setTextSize(40);
        layout.addView(points, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(layout);
        frames.start();
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, (long) frameMillis * frames.getNumberOfFrames() + 1500);
    }
}
