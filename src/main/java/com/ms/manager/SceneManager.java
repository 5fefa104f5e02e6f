/*
 * Single holder of the game's scenes. Each create or load method first loads the resources it
 * needs, then builds the scene, calls createScene on it, and makes it both the engine's scene and
 * the current one. Moving from splash to menu frees the splash. Going back from game to menu
 * reuses the stored menu scene and only swaps textures.
 */
package com.ms.manager;

import com.ms.base.BaseScene;
import com.ms.scene.GameScene;
import com.ms.scene.MainMenuScene;
import com.ms.scene.SplashScene;

import org.andengine.engine.Engine;

public class SceneManager {
	private BaseScene splashScene, menuScene, gameScene, currentScene;

	private static final SceneManager INSTANCE = new SceneManager();

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_GAME
	}

	/**
	 * The engine's scene and currentScene are set together, so MainActivity's back-key dispatch
	 * reaches the scene that is on screen.
	 */
	private void setScene(BaseScene scene) {
		ResourcesManager.getInstance().engine.setScene(scene);
		currentScene = scene;
	}

	public void createSplashScene() {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		splashScene.createScene();
		setScene(splashScene);
	}

	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		menuScene.createScene();
		setScene(menuScene);
		// The splash is disposed only after the menu is set, so the engine always has a scene.
		// This method needs createSplashScene to have run first, or splashScene is null here.
		splashScene.disposeScene();
		splashScene = null;
		ResourcesManager.getInstance().unloadSplashScreen();
	}

	public void loadGameScene(Engine engine) {
		ResourcesManager.getInstance().unloadMenuTextures();
		ResourcesManager.getInstance().loadGameResources();
		gameScene = new GameScene();
		gameScene.createScene();
		setScene(gameScene);
	}

	/**
	 * This needs loadGameScene to have run, since gameScene is disposed here. menuScene is not
	 * rebuilt; only its textures are reloaded.
	 */
	public void loadMenuScene(Engine engine) {
		gameScene.disposeScene();
		ResourcesManager.getInstance().unloadGameTextures();
		ResourcesManager.getInstance().loadMenuTextures();
		setScene(menuScene);
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}
}
