/*
 * A splash scene: createScene centres one sprite with the splash texture in the camera,
 * disposeScene detaches it, and back is ignored. disposeScene must follow createScene, since
 * splash is null until then.
 */
package com.ms.scene;

import com.ms.base.BaseScene;
import com.ms.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {
	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(resourcesManager.camera_WIDTH / 2, resourcesManager.camera_HEIGHT / 2,
				resourcesManager.splash_region, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		splash.detachSelf();
	}
}
