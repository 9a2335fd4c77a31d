/*
 * Plays a raw GIF resource as a looping animation: the constructor decodes it into a Movie once,
 * and each onDraw seeks to the time elapsed since construction, wrapped by the movie's length,
 * then calls invalidate so drawing repeats.
 */
package com.beldario.lgcustomerservice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * The splash screen's loading animation: plays res/raw/loader.gif in a loop.
 */
public class CustomGifView extends View {

	private final Movie movie;
	private final long start = SystemClock.uptimeMillis();

	public CustomGifView(Context context, AttributeSet attrs) {
		super(context, attrs);
		InputStream in = getResources().openRawResource(R.raw.loader);
		movie = Movie.decodeStream(in);
		try {
			in.close();
		} catch (IOException ignored) {
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (movie == null) {
			return;
		}
		// A zero duration would make the modulo below divide by zero, so 1000 ms is used then.
		int duration = movie.duration() > 0 ? movie.duration() : 1000;
		movie.setTime((int) ((SystemClock.uptimeMillis() - start) % duration));
		movie.draw(canvas, 0, 0);
		invalidate();
	}
}
