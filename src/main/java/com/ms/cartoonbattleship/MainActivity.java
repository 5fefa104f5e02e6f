/*
 * Starts the game. onCreateEngineOptions builds a landscape BoundCamera sized from
 * ResourcesManager. onCreateResources hands the engine, this activity, that camera and the buffer
 * manager to ResourcesManager.prepareManager. onCreateScene shows the splash through SceneManager
 * and schedules the menu. The engine calls these three in that order, so prepareManager has run
 * before any BaseScene constructor reads ResourcesManager. The back key goes to whichever scene
 * SceneManager holds as current.
 */
package com.ms.cartoonbattleship;

import android.view.KeyEvent;

import com.ms.manager.ResourcesManager;
import com.ms.manager.SceneManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {
	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		int width = ResourcesManager.getInstance().camera_WIDTH;
		int height = ResourcesManager.getInstance().camera_HEIGHT;
		// The camera is kept in a field because onCreateResources passes this same instance to
		// ResourcesManager, where every BaseScene picks it up.
		camera = new BoundCamera(0, 0, width, height);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(width, height), camera);
	}

	@Override
	protected void onCreateResources() {
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
	}

	@Override
	protected Scene onCreateScene() {
		SceneManager.getInstance().createSplashScene();
		// The splash stays about two seconds, then the menu replaces it.
		mEngine.registerUpdateHandler(new TimerHandler(2f, false, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Unregistering inside the callback makes this one-shot timer leave the engine
				// before the menu is built.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		// At this point getCurrentScene is the splash that createSplashScene just set, so the
		// engine's first scene and SceneManager's current scene agree.
		return SceneManager.getInstance().getCurrentScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the current scene's onBackKeyPressed alone
		// decides what back does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
