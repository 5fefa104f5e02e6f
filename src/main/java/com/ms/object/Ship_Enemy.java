/*
 * An enemy ship that, from construction on, attaches properties.countRocketPerTime enemy rockets
 * every 3 seconds through an engine timer. Each rocket carries properties.Rocket_DV damage. With
 * weapon 3 selected, a tap on it calls GameScene.fireRocketShip. The timer and properties are
 * public so that bullet.sink can lower Heart and unregister the timer when the ship sinks.
 */
package com.ms.object;

import com.ms.manager.ResourcesManager;
import com.ms.scene.GameScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The enemy ship on the right: fires countRocketPerTime rockets at your ship each period.
 */
public class Ship_Enemy extends Sprite {
	public TimerHandler rocket_frequency;
	public enemyShipProperties properties;
	private final GameScene scene;

	public Ship_Enemy(float pX, float pY, ITextureRegion pTextureRegion, final VertexBufferObjectManager vbom,
			final GameScene scene, final enemyShipProperties properties) {
		super(pX, pY, pTextureRegion, vbom);
		this.scene = scene;
		this.properties = properties;
		setTag(ResourcesManager.getInstance().Tag_EnemyShip);
		scene.registerTouchArea(this);
		// The timer is registered on the engine rather than on the sprite, so it keeps running
		// regardless of the sprite until bullet.sink unregisters it.
		rocket_frequency = new TimerHandler(3, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Rockets in a volley are spaced 40 units apart toward the left and start 20 units
				// above the ship. For example, three per volley start at x, x-40 and x-80.
				for (int i = 0; i < properties.countRocketPerTime; i++)
					scene.attachChild(new enemyRocket_Ship(getX() - 40 * i, getY() + 20, vbom, scene, properties.Rocket_DV));
			}
		});
		ResourcesManager.getInstance().engine.registerUpdateHandler(rocket_frequency);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only weapon 3 makes the ship claim the touch; otherwise false is returned.
		if (scene.Weapons_Selected != 3)
			return false;
		if (pSceneTouchEvent.isActionDown())
			scene.fireRocketShip(this);
		return true;
	}
}
