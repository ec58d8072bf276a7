/* Stand-in for the AndEngine game engine (it draws nothing): only what the game calls. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Makes the engine in onCreate; the first onResume creates the game (resources, scene,
 * population). The engine runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	private Engine mEngine;
	private boolean mGameCreated;

	@Override protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onCreateEngine(onCreateEngineOptions());
		onSetContentView();
	}

	protected abstract void onSetContentView();

	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	@Override protected synchronized void onResume() {
		super.onResume();
		if (!mGameCreated) {
			mGameCreated = true;
			onCreateGame();
		}
		mEngine.start();
	}

	@Override protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	private void onCreateGame() {
		// Finishing population does nothing here, whereas AndEngine goes on to call onGameCreated.
		final OnPopulateSceneCallback populated = () -> { };
		final OnCreateSceneCallback sceneCreated = scene -> {
			mEngine.setScene(scene);
			run(() -> onPopulateScene(scene, populated));
		};
		// The creation steps run one after another on the calling thread during onResume, whereas
		// AndEngine starts them when the render surface is first created.
		run(() -> onCreateResources(() -> run(() -> onCreateScene(sceneCreated))));
	}

	private interface GameStep {
		void run() throws IOException;
	}

	private static void run(final GameStep pStep) {
		try {
			pStep.run();
		} catch (final IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public SoundManager getSoundManager() {
		return mEngine.getSoundManager();
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}
}
