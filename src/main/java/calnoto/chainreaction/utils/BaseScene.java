package calnoto.chainreaction.utils;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import calnoto.chainreaction.ChainActivity;

/**
 * Every scene of the game. The constructor takes the shared objects from ResourceManager, sets
 * the background colour, then builds the scene with createScene.
 */
public abstract class BaseScene extends Scene {
	protected Engine engine;
	protected ChainActivity activity;
	protected Camera camera;
	protected VertexBufferObjectManager vbm;
	protected ResourceManager resManager;

	public BaseScene() {
		resManager = ResourceManager.getInstance();
		engine = resManager.getEngine();
		activity = resManager.getActivity();
		camera = resManager.getCamera();
		vbm = resManager.getVbm();
		setBackground(new Background(Helper.APP_BGCOLOR));
		createScene();
	}

	public abstract void createScene();

	public abstract void disposeScene();

	public abstract void onBackPressed();

	/**
	 * Scenes place things from the top of the 1280 high screen; the engine counts y from the
	 * bottom.
	 */
	protected float y(float v) {
		return 1280 - v;
	}

	public void showBanner() {
		activity.showBanner();
	}

	public void hideBanner() {
		activity.hideBanner();
	}

	@Override
	public BaseScene getChildScene() {
		return (BaseScene) super.getChildScene();
	}
}
