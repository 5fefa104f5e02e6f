package com.ms.base;

import com.ms.cartoonbattleship.MainActivity;
import com.ms.manager.ResourcesManager;
import com.ms.manager.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A scene with the shared resources at hand. The constructor does not call createScene: the
 * subclass's field initialisers run after it and would undo what createScene set, so SceneManager
 * calls createScene right after construction.
 */
public abstract class BaseScene extends Scene {
	protected Engine engine;
	protected MainActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();
}
