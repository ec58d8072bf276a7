/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

/** Takes its content from a layout that holds the RenderSurfaceView. */
public abstract class LayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override protected void onSetContentView() {
		setContentView(getLayoutID());
		((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(getEngine());
	}
}
