/*
 * Switches the engine between the splash, menu and grid scenes. For each scene it loads that
 * scene's resources through ResourceManager before building the scene, and unloads them when the
 * scene is disposed. It also records which scene was set last.
 */
package calnoto.chainreaction.utils;

import org.andengine.engine.Engine;

import calnoto.chainreaction.scenes.GridScene;
import calnoto.chainreaction.scenes.MainMenuScene;
import calnoto.chainreaction.scenes.SplashScene;

public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();
	/**
	 * Read once, when the single instance is built on first use of SceneManager. If prepareManager
	 * has not run by then, engine stays null and setScene throws.
	 */
	private Engine engine = ResourceManager.getInstance().getEngine();
	
	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene gridScene;
	private BaseScene currentScene;
	
	private SceneManager(){}
	
	public void setScene(BaseScene scene){
		engine.setScene(scene);
		currentScene = scene;
	}
	
	public static SceneManager getInstance(){
		return INSTANCE;
	}
	
	public BaseScene getCurrentScene(){
		return currentScene;
	}
	
	public void createSplashScene(){
		// Resources are loaded first, so the region fields are already set when the scene is
		// built.
		ResourceManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		setScene(splashScene);
		currentScene = splashScene;
	}
	
	public void disposeSplashScene(){
		// Must follow createSplashScene, because splashScene is null otherwise.
		ResourceManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	} 

	public void createMenuScene(){
		ResourceManager.getInstance().loadMainMenuScreen();
		menuScene = new MainMenuScene();
		setScene(menuScene);
	}

	public void disposeMenuScene(){
		ResourceManager.getInstance().unloadMainMenuScreen();
		menuScene.disposeScene();
		menuScene = null;
	}
	
	public void createGridScene(){
		ResourceManager.getInstance().loadGridScreen();
		gridScene = new GridScene();
		setScene(gridScene);
	}

	public void disposeGridScene(){
		ResourceManager.getInstance().unloadGridScreen();
		gridScene.disposeScene();
		gridScene = null;
	}
}
