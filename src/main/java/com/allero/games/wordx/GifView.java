/*
 * Decodes a GIF raw resource into a Movie once, in the constructor, and plays it by redrawing
 * without end. Each draw picks the frame for the current uptime, renders it into an offscreen
 * bitmap at the movie's own size, scales that bitmap to fill the view, then calls invalidate so
 * another draw follows.
 */
package com.allero.games.wordx;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {

    /**
     * Stays null when decoding fails; drawFrame checks for that before drawing.
     */
    Movie movie;

    /**
     * Constructor
     *
     * @param context
     * @param id  Res id for the gif file.
     */
    GifView(Context context, int id)
    {
        super(context);

        Resources res=context.getResources();
        InputStream in=res.openRawResource(id);
        movie=Movie.decodeStream(in);
        try {
            in.close();
        } catch (IOException e) {
            Log.d("GifView", "unable to close the gif stream: " + e.toString());
        }
    }

    protected void drawFrame(Canvas canvas)
    {
		if(movie==null)
		{
			Log.d("GifView","movie object cannot be null");
			return;
		}
        if(movie.duration()==0)
        {
            Log.d("GifView","movie object duration is 0, May be it is not a Gif?!");
            return;
        }
        // Uptime modulo duration loops the animation with no stored start time: for a 1200 ms
        // movie at uptime 5000700, relTime is 5000700 % 1200 = 300.
        final int relTime=(int) (SystemClock.uptimeMillis() % movie.duration());
        movie.setTime(relTime);
        Bitmap bm=Bitmap.createBitmap(movie.width(),movie.height(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas=new Canvas(bm);
        movie.draw(mCanvas, 0, 0);
        canvas.drawBitmap(bm, new Rect(0, 0, movie.width(), movie.height()), new Rect(0, 0, this.getWidth(), this.getHeight()), null);
        invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        drawFrame(canvas);
    }

}
