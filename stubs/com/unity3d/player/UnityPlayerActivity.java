package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the Unity engine's player activity: the game itself is not here, so one plain
 * solid-colour view stands for its surface.
 */
public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View gameSurface = new View(this);
		gameSurface.setBackgroundColor(Color.rgb(40, 90, 40));
		// Unlike Unity's player activity, this stub passes no pause, resume or destroy on to an
		// engine.
		setContentView(gameSurface);
	}
}
